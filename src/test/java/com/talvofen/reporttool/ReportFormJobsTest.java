/*
 * Drives the website and other-source report forms of ReportTypeActivity under Robolectric against
 * one local ReportServer that all tests share. Each test opens a screen through AppHost, agrees to
 * the notice, fills fields through the view tree and submits. Every tap first moves the shadow
 * clock past the debounce interval and then runs the main looper, so each step sees the app's
 * posted work done. Pictures and files skip the real pickers: the test hands a result to the
 * selector callback or to the report screen. The new report is read back from the server by count,
 * and the captcha by the form's currentTime.
 */
package com.talvofen.reporttool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.info.ReportEnterActivity;
import com.talvofen.reporttool.activity.verify.ReportTypeActivity;
import com.talvofen.reporttool.bean.SpecialSubjectEntity;
import com.talvofen.reporttool.dialog.DialogReportFailed;
import com.talvofen.reporttool.dialog.DialogReportSucceed;
import com.talvofen.reporttool.fragment.VerifyReportNetworkFragment;
import com.talvofen.reporttool.pop.PopChoosePic;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import reportserver.ReportServer;

/** Issue #9, J15/J16: the website and other-source report forms of ReportTypeActivity, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ReportFormJobsTest {
    /**
     * Set once per class. Its report list grows over every test, so tests count reports before
     * submitting instead of expecting a fixed total.
     */
    private static ReportServer server;
    private Application app;

    @BeforeClass
    public static void startServer() {
        server = AppHost.server();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granting these up front keeps the camera, gallery and file flows from stopping at a
        // permission prompt the test can't answer.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // PictureSelector's double-tap guard keeps its last time in a static; each test's clock starts again
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    @Test
    public void j15ReportAWebsiteFromATopicThenFromAType() throws IOException {
        AppHost.logIn("zhangwei", "Test1234");
        AppHost.open(new Intent(app, MainActivity.class));
        // The home screen lays out its views after opening, so the test polls for the icon before
        // tapping it.
        AppHost.runUntil(() -> AppHost.top().findViewById(R.id.iv_verify) != null, 10000);
        tap(AppHost.top().findViewById(R.id.iv_verify));
        String topic = "数据安全和APP违法违规收集个人信息";
        AppHost.runUntil(() -> AppHost.top() instanceof ReportEnterActivity && find(root(), topic) != null, 10000);
        // The topic's title TextView has no listener; the tap goes to the imageView inside the
        // same row, found through the title's parent.
        tap(((View) find(root(), topic).getParent()).findViewById(R.id.imageView));
        Fragment form = agreeAndOpenTab(0);
        View v = form.getView();
        // A logged-in user's name and phone are filled in by the form itself, after a server round
        // trip, hence the wait.
        AppHost.runUntil(() -> text(v, R.id.et_report_name).equals("zhangwei") && text(v, R.id.et_helped_tele).equals("13800000001"), 10000);
        assertEquals(topic, text(v, R.id.tv_special_subject));
        tap(v.findViewById(R.id.ll_special_subject_type2));
        tapText(v, "App未经用户同意收集使用个人信息");
        String url = "https://site-" + System.nanoTime() + ".example/page";
        // The URL carries System.nanoTime(), so on this first entry the server has never seen it
        // and the check answers not yet reported, in black.
        leaveWebField(v, url, "该网址暂未被举报", R.color.main_black);
        type(v, R.id.et_describe, "散布虚假信息");
        type(v, R.id.et_submit_name, "某发布人");
        type(v, R.id.et_submit_id, "uid-42");
        tap(v.findViewById(R.id.ll_choose_platform));
        pick(0, 1);
        assertEquals("腾讯微博", text(v, R.id.tv_helped_city));
        tap(v.findViewById(R.id.ll_new_media_no));
        // The captcha belongs to the image the form requested under its currentTime; captcha()
        // fetches the matching answer from the server.
        type(v, R.id.et_verificationcode, captcha(form));
        tap(v.findViewById(R.id.tv_submit));
        // Every field is valid here but no picture was added, so submitting stops at the
        // screenshot toast and sends nothing.
        assertEquals("请添加内容截图", ShadowToast.getTextOfLatestToast());
        File shot1 = jpeg("shot1.jpg");
        addPicture(form, shot1);
        addPicture(form, jpeg("shot2.jpg"));
        // the preview of the uploaded picture loads from the server
        ImageView preview = ((RecyclerView) v.findViewById(R.id.recyc_pic)).getChildAt(0).findViewById(R.id.iv_pic);
        AppHost.runUntil(() -> preview.getDrawable() != null, 10000);
        ReportServer.Report r = submit(v);
        assertEquals("14", r.first("reportInfo.reportType"));
        assertEquals("008c8a5f95a9015d9484c79a20be10bb", r.first("reportInfo.topicId"));
        assertEquals("1,13", r.first("reportInfo.publishPlat"));
        // When a sub-type is checked, the description is sent as the typed text, a dash, then the
        // sub-type label.
        assertEquals("散布虚假信息-App未经用户同意收集使用个人信息", r.first("reportInfo.infoDescribe"));
        assertEquals("uid-42", r.first("reportInfo.publishUserId"));
        // Tapping ll_new_media_no leaves isMedia out of the request; the second report skips that
        // tap and sends "1".
        assertNull(r.first("reportInfo.isMedia"));
        assertEquals(url, r.first("websiteInfo.reportWebsiteUrl"));
        // A logged-in report carries the account's userID and reportUserType "1"; the anonymous
        // report in j16 has no userID and type "3".
        assertEquals("1", r.userID);
        assertEquals("1", r.first("reportInfo.reportUserType"));
        assertEquals(2, r.uploads.size());
        assertEquals(1, r.fields.get("batchId").size());
        assertArrayEquals(Files.readAllBytes(shot1.toPath()), get("/webserver/generateImg/" + r.uploads.get(1)));

        // The success dialog's continue button goes back to the screen the report was started
        // from, here ReportEnterActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));
        AppHost.runUntil(() -> AppHost.top() instanceof ReportEnterActivity, 5000);
        tapText(root(), "涉爆涉恐类");
        form = agreeAndOpenTab(0);
        View w = form.getView();
        assertEquals("涉爆涉恐类", text(w, R.id.tv_type));
        AppHost.runUntil(() -> text(w, R.id.et_helped_tele).equals("13800000001"), 10000);
        // The same URL as the first report, now stored on the server, so the check answers already
        // reported and the text turns red.
        leaveWebField(w, url, "该网址已被举报", R.color.red_point);
        type(w, R.id.et_describe, "同一网址再次举报");
        type(w, R.id.et_submit_name, "另一发布人");
        type(w, R.id.et_submit_id, "uid-43");
        tap(w.findViewById(R.id.ll_choose_platform));
        pick(4, 0);
        assertEquals("抖音", text(w, R.id.tv_helped_city));
        addPicture(form, jpeg("shot3.jpg"));
        type(w, R.id.et_verificationcode, captcha(form));
        r = submit(w);
        assertEquals("3", r.first("reportInfo.reportType"));
        // This form was opened from a report type, not a topic, so no topicId is sent.
        assertNull(r.first("reportInfo.topicId"));
        assertEquals("5,7", r.first("reportInfo.publishPlat"));
        assertEquals("同一网址再次举报", r.first("reportInfo.infoDescribe"));
        assertEquals("1", r.first("reportInfo.isMedia"));
        assertEquals(1, r.uploads.size());
    }

    @Test
    public void j16ReportAChatToolThenAnAppFromTheRumourTab() throws IOException {
        AppHost.open(new Intent(app, MainActivity.class));
        // No login in this test, so the form starts empty and the report goes out anonymously.
        AppHost.runUntil(() -> find(root(), "谣言查证") != null, 10000);
        tapText(root(), "谣言查证");
        AppHost.runUntil(() -> AppHost.top().findViewById(R.id.ll_verify_report) != null, 5000);
        tap(AppHost.top().findViewById(R.id.ll_verify_report));
        // Tab 1 is the other-source form; agreeAndOpenTab switches to it by its tab label.
        Fragment form = agreeAndOpenTab(1);
        View v = form.getView();
        assertEquals("谣言类", text(v, R.id.tv_type));
        type(v, R.id.et_report_name, "王五");
        type(v, R.id.et_helped_tele, "13900000009");
        tap(v.findViewById(R.id.et_info_source));
        pick(0);
        assertEquals("聊天工具", text(v, R.id.et_info_source));
        tap(v.findViewById(R.id.ll_view_chat));
        pick(2);
        assertEquals("微信", text(v, R.id.tv_tool_name));
        type(v, R.id.et_describe, "群内传播谣言");
        tap(v.findViewById(R.id.tv_submit));
        // Choosing a chat tool makes the account field required, and that check comes before the
        // screenshot check.
        assertEquals("请输入对应账号", ShadowToast.getTextOfLatestToast());
        type(v, R.id.et_corr_account, "wx_rumour");
        File shot = jpeg("chat.jpg");
        addPicture(form, shot);
        File doc = chooseFile(form, "聊天记录.txt");
        String code = captcha(form);
        // Sends a wrong captcha by raising the first digit by one, wrapping 9 to 0: for "4821" it
        // types "5821", for "9051" it types "0051". The server rejects it, then the right code is
        // typed.
        type(v, R.id.et_verificationcode, (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
        tap(v.findViewById(R.id.tv_submit));
        AppHost.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        type(v, R.id.et_verificationcode, code);
        ReportServer.Report r = submit(v);
        assertEquals("10", r.first("reportInfo.reportType"));
        assertEquals("1", r.first("reportInfo.infoSource"));
        assertEquals("2", r.first("wechatInfo.reportChatTool"));
        assertEquals("wx_rumour", r.first("wechatInfo.reportChatNo"));
        assertEquals("王五", r.first("reportInfo.reportName"));
        assertEquals("13900000009", r.first("anonymousUserInfo.phone"));
        assertEquals("1", r.first("reportInfo.isMedia"));
        assertNull(r.userID);
        assertEquals("3", r.first("reportInfo.reportUserType"));
        assertNull(r.first("appInfo.reportAppName"));
        assertEquals(2, r.uploads.size());
        assertArrayEquals(Files.readAllBytes(shot.toPath()), get("/webserver/generateImg/" + r.uploads.get(0)));
        // The attached file is sent as a second upload; videoBatchId names it, and its bytes come
        // back at uploads index 1 after the picture at index 0.
        assertTrue(r.first("videoBatchId").contains("聊天记录.txt"));
        assertArrayEquals(Files.readAllBytes(doc.toPath()), get("/webserver/generateImg/" + r.uploads.get(1)));

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));
        // This report started from MainActivity's rumour tab, so continue returns there.
        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity, 5000);
        tap(AppHost.top().findViewById(R.id.ll_verify_report));
        form = agreeAndOpenTab(1);
        View w = form.getView();
        type(w, R.id.et_helped_tele, "13900000009");
        tap(w.findViewById(R.id.et_info_source));
        // Index 1 of the info-source wheel switches the form to the app fields: the app section
        // shows and the chat section hides.
        pick(1);
        assertEquals(View.VISIBLE, w.findViewById(R.id.ll_view_move_app).getVisibility());
        assertEquals(View.GONE, w.findViewById(R.id.ll_view_chat).getVisibility());
        type(w, R.id.et_app_name, "某谣言APP");
        tap(w.findViewById(R.id.tv_download_source));
        pick(5);
        assertEquals("华为市场", text(w, R.id.tv_download_source));
        type(w, R.id.et_describe, "APP内推送谣言");
        tap(w.findViewById(R.id.ll_new_media_no));
        addPicture(form, jpeg("app.jpg"));
        type(w, R.id.et_verificationcode, captcha(form));
        r = submit(w);
        assertEquals("2", r.first("reportInfo.infoSource"));
        assertEquals("某谣言APP", r.first("appInfo.reportAppName"));
        // The download-source wheel index is sent as the server's code for that source, not as its
        // label.
        assertEquals("5", r.first("appInfo.downloadUrl"));
        assertNull(r.first("wechatInfo.reportChatTool"));
        assertNull(r.first("reportInfo.isMedia"));
        assertNull(r.first("videoBatchId"));
        assertEquals(1, r.uploads.size());
    }

    @Test
    public void websiteFormNamesTheFirstMissingFieldThenReportsAnonymously() throws IOException {
        // type "1" with no topic and the website tab, as ReportTypeActivity.start would open it
        // with no logged-in user.
        Fragment form = openForm("1", null, 0);
        View v = form.getView();
        int before = server.reports().size();
        // Each expectOnSubmit fills nothing itself; the toast names the first field still empty,
        // so the order of these steps follows the form's validation order.
        expectOnSubmit(v, "请输入手机号");
        type(v, R.id.et_helped_tele, "13900000001");
        expectOnSubmit(v, "请输入网站网址");
        type(v, R.id.et_web, "https://anon-" + System.nanoTime() + ".example");
        expectOnSubmit(v, "请输入内容描述");
        type(v, R.id.et_describe, "匿名举报");
        expectOnSubmit(v, "请输入发布人");
        type(v, R.id.et_submit_name, "发布人");
        expectOnSubmit(v, "请输入发布人ID");
        type(v, R.id.et_submit_id, "id-1");
        expectOnSubmit(v, "请选择发布平台");
        tap(v.findViewById(R.id.ll_choose_platform));
        pick(7, 5);
        assertEquals("客户端新闻和WAP新闻-普通网站", text(v, R.id.tv_helped_city));
        expectOnSubmit(v, "请输入验证码");
        type(v, R.id.et_verificationcode, captcha(form));
        expectOnSubmit(v, "请添加内容截图");
        // No validation failure reached the server, so the stored report count is unchanged.
        assertEquals(before, server.reports().size());
        addPicture(form, jpeg("anon.jpg"));
        // an error page, then an empty reply: the report was not sent
        for (String reply : new String[]{"<html>error</html>", ""}) {
            // failNext makes the server answer the next submit with this reply; the app treats
            // both an HTML page and an empty body as failure and shows DialogReportFailed.
            server.failNext("/webserver/reportInfos/submitReportInfos.do", reply);
            tap(v.findViewById(R.id.tv_submit));
            AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogReportFailed && ShadowDialog.getLatestDialog().isShowing(), 10000);
            ShadowDialog.getLatestDialog().dismiss();
        }
        // After the two failures the same filled form submits normally and the server stores one
        // report.
        ReportServer.Report r = submit(v);
        assertEquals("8,42", r.first("reportInfo.publishPlat"));
        // An anonymous website report with no name typed sends reportName as an empty string
        // rather than leaving it out.
        assertEquals("", r.first("reportInfo.reportName"));
        assertNull(r.userID);
        assertEquals("3", r.first("reportInfo.reportUserType"));
    }

    @Test
    public void otherFormAsksForTheFieldsOfTheChosenSource() {
        Fragment form = openForm("10", null, 1);
        View v = form.getView();
        type(v, R.id.et_helped_tele, "13900000002");
        // Walks the info-source wheel through indexes 0 to 4; each choice brings its own required
        // fields, and the toast names the first of them that is still empty.
        expectOnSubmit(v, "请选择信息来源");
        source(v, 0);
        expectOnSubmit(v, "请选择工具名称");
        tap(v.findViewById(R.id.ll_view_chat));
        pick(0);
        expectOnSubmit(v, "请输入对应账号");
        // Switching source drops the previous source's requirements, so the filled chat fields
        // don't count here.
        source(v, 1);
        expectOnSubmit(v, "请输入APP名称");
        type(v, R.id.et_app_name, "app");
        expectOnSubmit(v, "请选择下载源");
        source(v, 2);
        expectOnSubmit(v, "请选择网盘名称");
        tap(v.findViewById(R.id.tv_netdisk_name));
        pick(4);
        expectOnSubmit(v, "请输入网盘账号");
        type(v, R.id.et_netdisk_account, "disk");
        expectOnSubmit(v, "请输入网盘网址");
        source(v, 3);
        expectOnSubmit(v, "请输入搜索引擎");
        type(v, R.id.et_search_engine, "engine");
        expectOnSubmit(v, "请输入关键字");
        // Index 4 needs no extra field, so validation moves on to the common fields.
        source(v, 4);
        expectOnSubmit(v, "请输入内容描述");
        type(v, R.id.et_describe, "d");
        expectOnSubmit(v, "请输入验证码");
        type(v, R.id.et_verificationcode, captcha(form));
        expectOnSubmit(v, "请添加内容截图");
    }

    /** J16: a picture whose file is gone closes the wait; a reply that comes after the user left shows nothing. */
    @Test
    public void otherFormClosesTheWaitForAGonePictureAndDropsALateReply() throws Exception {
        Fragment form = openForm("10", null, 1);
        View v = form.getView();
        type(v, R.id.et_helped_tele, "13900000002");
        source(v, 4);
        type(v, R.id.et_describe, "d");
        type(v, R.id.et_verificationcode, captcha(form));
        // The file doesn't exist, so the form gets a path it can't load; the wait dialog must
        // close and piclist stays the same.
        pickPicture(form, new File(app.getCacheDir(), "gone.jpg"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        addPicture(form, jpeg("late.jpg"));
        int before = server.reports().size();
        // Moves past the debounce interval so the direct performClick below is taken as a new tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // the user leaves before the reply comes (the server waits for its lock)
        synchronized (server) {
            v.findViewById(R.id.tv_submit).performClick();
            // Removes the top controller from AppHost's stack and drives it through finish, pause,
            // stop and destroy, as leaving the screen would.
            ActivityController<? extends Activity> screen = AppHost.stack.remove(AppHost.stack.size() - 1);
            screen.get().finish();
            screen.pause().stop().destroy();
        }
        AppHost.runUntil(() -> server.reports().size() == before + 1, 10000);
        // Gives the late reply time to come back on the network thread, then runs the main looper
        // once so any callback it posted would run.
        Thread.sleep(300);
        AppHost.runUntil(() -> true, 0);
        // The reply came after the screen was gone, so no success dialog may appear.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogReportSucceed);
    }

    @Test
    public void otherFormSendsTheNetDiskSearchEngineAndOtherSourcesFields() throws IOException {
        AppHost.logIn("wangmei", "Test1234");
        SpecialSubjectEntity.DataBean topic = new SpecialSubjectEntity.DataBean();
        topic.setTopicId("008c8a5f95a9015d9484c79a20be10bb");
        topic.setTopicTitle("数据安全和APP违法违规收集个人信息");
        Fragment form = openForm("14", topic, 1);
        View v = form.getView();
        // The login above is a different account, so the form fills in that account's phone.
        AppHost.runUntil(() -> text(v, R.id.et_helped_tele).equals("13800000003"), 10000);
        tapText(v, "网络数据安全违法行为");
        source(v, 2);
        tap(v.findViewById(R.id.tv_netdisk_name));
        pick(7);
        type(v, R.id.et_netdisk_account, "pan_user");
        type(v, R.id.et_netdisk_url, "https://pan.example/s/1");
        type(v, R.id.et_describe, "网盘分享");
        File kept = jpeg("d1.jpg");
        addPicture(form, kept);
        addPicture(form, jpeg("d2.jpg"));
        RecyclerView pics = v.findViewById(R.id.recyc_pic);
        // Deletes the first of the two pictures, so only d1.jpg's replacement order leaves d2...
        // the kept file is checked below by its bytes.
        tap(pics.getChildAt(0).findViewById(R.id.iv_delete));
        long shown = ReflectionHelpers.getField(form, "currentTime");
        // Tapping the captcha image asks for a new one; the form stamps it with a new currentTime,
        // so the old code no longer matches.
        tap(v.findViewById(R.id.iviv));
        assertNotEquals(shown, (long) ReflectionHelpers.getField(form, "currentTime"));
        type(v, R.id.et_verificationcode, captcha(form));
        ReportServer.Report r = submit(v);
        assertEquals("14", r.first("reportInfo.reportType"));
        assertEquals("3", r.first("reportInfo.infoSource"));
        assertEquals("7", r.first("diskInfo.reportDiskName"));
        assertEquals("pan_user", r.first("diskInfo.reportUserName"));
        assertEquals("https://pan.example/s/1", r.first("diskInfo.resourceUrl"));
        // infoDescribe is sent twice: once with the checked item appended after a dash, once as
        // typed.
        assertEquals(List.of("网盘分享-网络数据安全违法行为", "网盘分享"), r.fields.get("reportInfo.infoDescribe"));
        assertEquals("3", r.userID);
        assertEquals("2", r.first("reportInfo.reportUserType"));
        assertEquals(1, r.uploads.size());
        assertArrayEquals(Files.readAllBytes(kept.toPath()), get("/webserver/generateImg/" + r.uploads.get(0)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));

        // Sources 3 and 4 on a fresh form each time; the server's infoSource is the wheel index
        // plus one, so index 3 sends "4".
        for (int source = 3; source <= 4; source++) {
            form = openForm("5", null, 1);
            View w = form.getView();
            AppHost.runUntil(() -> text(w, R.id.et_helped_tele).equals("13800000003"), 10000);
            source(w, source);
            // Only source 3 has the search-engine fields; for source 4 the engine and keyword must
            // be absent from the request.
            if (source == 3) {
                type(w, R.id.et_search_engine, "某搜索");
                type(w, R.id.et_keyword, "谣言关键字");
            }
            type(w, R.id.et_describe, "来源" + source);
            addPicture(form, jpeg("s" + source + ".jpg"));
            type(w, R.id.et_verificationcode, captcha(form));
            r = submit(w);
            assertEquals(String.valueOf(source + 1), r.first("reportInfo.infoSource"));
            assertEquals(source == 3 ? "谣言关键字" : null, r.first("searchEngineInfo.keyWord"));
            assertEquals(source == 3 ? "某搜索" : null, r.first("searchEngineInfo.reportEngineName"));
            assertNull(r.first("diskInfo.reportDiskName"));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));
        }
    }

    // ------------------------------------------------------------------ helpers

    private static View root() {
        // The decor view of the top activity, so searches cover the whole window including its
        // toolbar and tabs.
        return AppHost.top().getWindow().getDecorView();
    }

    /** Types the URL, then moves on to the next field: the repeat check's message shows and the URL takes its colour. */
    private static void leaveWebField(View form, String url, String message, int colour) {
        EditText web = form.findViewById(R.id.et_web);
        // Setting text alone doesn't run the repeat check; moving focus from this field to the
        // next one does.
        web.setText(url);
        web.requestFocus();
        form.findViewById(R.id.et_describe).requestFocus();
        AppHost.runUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The colour is read from resources with a null theme and compared with the field's
        // current text colour.
        assertEquals(form.getResources().getColor(colour, null), web.getCurrentTextColor());
    }

    /** Taps 提交 and waits for the success dialog; the report the server stored under the number it shows. */
    private static ReportServer.Report submit(View form) {
        // Counted before the tap so the new report is the one at this index, whatever earlier
        // tests stored.
        int before = server.reports().size();
        tap(form.findViewById(R.id.tv_submit));
        // Waits for a showing dialog that has tv_code, which only the success dialog has; the
        // notice or a failure dialog doesn't pass.
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_code) != null, 10000);
        assertEquals(before + 1, server.reports().size());
        ReportServer.Report r = server.reports().get(before);
        // The number the dialog shows must be the reportNo the server gave this report.
        assertEquals(r.reportNo, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_code));
        return r;
    }

    /** ReportTypeActivity as ReportTypeActivity.start opens it, the notice agreed; the form of that tab. */
    private Fragment openForm(String type, SpecialSubjectEntity.DataBean topic, int tab) {
        // topic may be null, which opens the form without a topic, as a report type would.
        AppHost.open(new Intent(app, ReportTypeActivity.class).putExtra("type", type).putExtra("specialBean", topic));
        return agreeAndOpenTab(tab);
    }

    private static void source(View form, int index) {
        tap(form.findViewById(R.id.et_info_source));
        pick(index);
    }

    /**
     * The toast is read right after tap's looper run, so this only fits checks the form makes
     * without the network.
     */
    private static void expectOnSubmit(View form, String toast) {
        tap(form.findViewById(R.id.tv_submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** After the notice: agree, then the tab at index (0 website, 1 other); its fragment. */
    private Fragment agreeAndOpenTab(int index) {
        AppHost.runUntil(() -> AppHost.top() instanceof ReportTypeActivity, 10000);
        // Opening ReportTypeActivity shows the notice dialog first; it must be showing and must
        // close on agree.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        tap(notice.findViewById(R.id.btn_agree));
        assertFalse(notice.isShowing());
        FragmentActivity screen = (FragmentActivity) AppHost.top();
        if (index == 1) {
            tapText(root(), "其他类型举报");
        }
        // Index 0 returns the VerifyReportNetworkFragment; index 1 returns the first fragment of
        // any other class. With no match the test fails with "no tab".
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if ((index == 0) == (f instanceof VerifyReportNetworkFragment)) {
                return f;
            }
        }
        throw new AssertionError("no tab " + index);
    }

    /** Picks the picture and waits until the form has it. */
    private void addPicture(Fragment form, File picture) {
        // The form's own piclist, read by reflection; waiting on its size confirms the picture was
        // taken in, not just handed over.
        List<?> piclist = ReflectionHelpers.getField(form, "piclist");
        int size = piclist.size();
        pickPicture(form, picture);
        AppHost.runUntil(() -> piclist.size() == size + 1, 10000);
    }

    /** Taps the add tile, 相册 in the pop-up, and (PictureSelector's screen can't be driven here) hands the picture to the result callback the code gave it. */
    private void pickPicture(Fragment form, File picture) {
        RecyclerView recyc = form.getView().findViewById(R.id.recyc_pic);
        // piclist's size at this point equals the number of RecyclerView rows once it is laid out,
        // and the last row is the one tapped to add.
        int size = ((List<?>) ReflectionHelpers.getField(form, "piclist")).size();
        AppHost.runUntil(() -> recyc.getChildCount() == size, 5000);
        tap(recyc.getChildAt(size - 1).findViewById(R.id.iv_pic));
        PopChoosePic pop = ReflectionHelpers.getField(form, "popChoosePic");
        assertTrue(pop.getPopupWindow().isShowing());
        // The pop-up's album item sits behind the library's double-click guard, so the clock moves
        // past it first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        pop.getTv_album().performClick();
        // Only checks that the library's selector activity was asked for; the test never runs it.
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", gallery.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener the form registered in the library's selector config, as the selector
        // would with the user's choice.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** Taps 选择文件, picks the file in the picker's list, and hands its result to the report screen as the host does (request 1000). */
    private File chooseFile(Fragment form, String name) throws IOException {
        // The picker lists files from external storage, so the file is written there with content
        // that includes its name.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("聊天记录 " + name).getBytes(StandardCharsets.UTF_8));
        Activity screen = AppHost.top();
        List<?> filelist = ReflectionHelpers.getField(form, "filelist");
        int size = filelist.size();
        tap(form.getView().findViewById(R.id.tv_choose_file));
        // Tapping choose-file starts the picker activity, which AppHost shows on top.
        Activity picker = AppHost.top();
        List<ListView> lists = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), ListView.class, lists);
        View row = find(lists.get(0), name);
        // The first ListView in the picker holds the files; clicking the row by its position makes
        // the picker set a result and finish.
        lists.get(0).performItemClick(row, lists.get(0).getPositionForView(row), 0);
        settle();
        assertTrue(picker.isDestroyed());
        // Robolectric doesn't deliver the finished picker's result by itself, so it is passed to
        // the report screen with the picker's start intent, code and data.
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.runUntil(() -> filelist.size() == size + 1, 10000);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.tv_file_hint).getVisibility());
        return file;
    }

    private static String captcha(Fragment form) {
        // The server keys each captcha by the currentTime string the form sent when it asked for
        // the image.
        String timeStr = String.valueOf((long) ReflectionHelpers.getField(form, "currentTime"));
        // The image request may still be on its way, so the test polls until the server has a code
        // for this time.
        AppHost.runUntil(() -> server.captchaFor(timeStr) != null, 5000);
        return server.captchaFor(timeStr);
    }

    /** Turns the wheels of the picker dialog in front to these indexes and confirms. */
    private static void pick(int... indexes) {
        // The latest dialog must be an AlertDialog; its wheels are collected in view-tree order,
        // so indexes[0] turns the first wheel.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < indexes.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(indexes[i]);
            // NumberPicker.setValue doesn't call the change listener, so it is called here by hand
            // to let dependent wheels update.
            if (shadowOf(wheel).getOnValueChangeListener() != null) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, indexes[i]);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static File jpeg(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        // Sets one pixel from the name's hash, masked to 24 RGB bits, so pictures with different
        // names have different bytes.
        image.setRGB(3, 4, name.hashCode() & 0xFFFFFF);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static byte[] get(String path) throws IOException {
        // Fetches from the local server by its port, the way the app would load an uploaded image.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The try block closes the response after its whole body is read.
            return response.body().bytes();
        }
    }

    /** A tap as the user makes it: later than the debounce interval of the last one. */
    private static void tap(View view) {
        // Two seconds is more than the debounce interval, so no tap is dropped as a double click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // performClick returns false when the view has no click listener, which fails the test
        // instead of tapping nothing.
        assertTrue(view.performClick());
        settle();
    }

    /** Runs the main looper a few frames on (layout passes, the app's posted work). */
    private static void settle() {
        // Moves the main looper 100 ms on, so posted and delayed work such as layout runs before
        // the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppHost.runUntil(() -> true, 0);
    }

    private static void tapText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Text views inside a row often have no listener themselves; the tap goes to the nearest
        // ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown TextView with this text under root, or null. */
    private static TextView find(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, TextView.class, all);
        for (TextView t : all) {
            // Only shown views count, so a TextView hidden in another tab or gone section is
            // skipped even when its text matches.
            if (t.isShown() && t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Walks the tree depth first, root before its children, so the list follows the layout order.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, into);
            }
        }
    }
}
