/*
 * Drives the home tab flows end to end under Robolectric against a stub report server shared by
 * the whole class: the home news lists and banner, the paged news lists, the web page and its
 * share pop-up, report types and topics, the petition channels and QR save, and the livelihood
 * demand form with pictures, a file and a captcha. Every test moves through shared helpers: tap
 * advances the system clock and clicks, AppHost.runUntil waits for a condition within a time
 * limit, and back finishes the screen in front. Screens are checked through their views, launch
 * intents, toasts, pop-ups and dialogs, and through what the server records. Because the server
 * outlives each test, submissions are checked against the report count taken just before them
 * rather than against fixed totals.
 */
package com.talvofen.reporttool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;
import com.luck.picture.lib.PictureOnlyCameraFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.NewsListActivity;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.activity.info.PeopleDemandAcitivty;
import com.talvofen.reporttool.activity.info.PeopleDemandSubmitActivity;
import com.talvofen.reporttool.activity.info.ReportEnterActivity;
import com.talvofen.reporttool.activity.verify.ReportTypeActivity;
import com.talvofen.reporttool.bean.SpecialSubjectEntity;
import com.talvofen.reporttool.dialog.DialogReportSucceed;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import reportserver.ReportServer;

/**
 * Tab 首页 (J3-J8) as its user runs it, from the launcher against the server of stubs/: the home news,
 * the news lists, the web page, the report entry, the petition channels and the livelihood demand.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Shared by every test; its stored reports grow across tests, which is why the submit tests
     * compare counts before and after.
     */
    private static ReportServer server;

    @BeforeClass
    public static void startServer() {
        // AppHost supplies the instance; the tests use it to read captchas, stored reports and
        // uploads and to force a failed response.
        server = AppHost.server();
    }

    // ------------------------------------------------------------------ J3

    @Test
    public void homeNewsBannerAndTitlesOpenTheirPages() throws IOException {
        // home() has already waited for three rows in each list and a banner adapter, so these
        // counts and texts are stable here.
        Activity main = home();
        assertEquals(List.of("工作动态：召开网络举报工作推进会", "工作动态：举报受理流程优化上线", "工作动态：网评员培训班结业"),
                AppHost.visibleTexts(main.findViewById(R.id.recyc_work)));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recyc_notice)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recyc_verify)).getAdapter().getItemCount());
        // the banner: the three items with a picture (104 has none)
        ViewPager pager = bannerPager(main.findViewById(R.id.mzbanner));
        assertEquals(3, pager.getAdapter().getCount());

        int[] lists = {R.id.recyc_work, R.id.recyc_notice, R.id.recyc_verify};
        // (i + 1) % 3 picks row 1 of the first list, row 2 of the second and row 0 of the third,
        // so each row position is tried once.
        for (int i = 0; i < 3; i++) {
            RecyclerView list = main.findViewById(lists[i]);
            TextView title = list.getChildAt((i + 1) % 3).findViewById(R.id.tv_title);
            tap(title);
            // The tapped title must equal the title tag of the page the server answers for the URL
            // the web screen loaded, which ties each row to its own page.
            assertEquals(title.getText().toString(), pageTitle(openedUrl()));
            // Returns to the home screen so the next list can be tapped.
            back();
        }
        // Tapping the picture of the pager's first child page opens that banner item's web page.
        tap(((ViewGroup) pager.getChildAt(0)).findViewById(R.id.imageView));
        assertEquals("网络举报平台开展专项宣传活动", pageTitle(openedUrl()));
    }

    // ------------------------------------------------------------------ J4

    @Test
    public void newsListPagesRefreshesAndOpensRows() throws IOException {
        Activity main = home();
        tap(main.findViewById(R.id.ll_work_more));
        // Waiting for 15 items, not just for the activity, makes sure the first page has arrived
        // before its title and refresh layout are read.
        AppHost.runUntil(() -> AppHost.top() instanceof NewsListActivity && items(AppHost.top()) == 15, 10000);
        Activity list = AppHost.top();
        assertEquals("工作动态", ((TextView) list.findViewById(R.id.tv_news_list_title)).getText().toString());
        SmartRefreshLayout srf = list.findViewById(R.id.Srf);
        // the user pulls up: page 2 (2 items, the last) is added below
        assertTrue(srf.autoLoadMore());
        // animateUntil steps the clock so the footer animation finishes; RefreshState.None
        // together with 17 items means page 2 (15 + 2) has been appended.
        animateUntil(() -> items(list) == 17 && srf.getState() == RefreshState.None);
        assertFalse("a short page is the last", srf.autoLoadMore());
        // pulls down: page 1 again, in place of the list
        srf.autoRefresh();
        // 17 items before and 15 after shows page 1 replaced the list instead of being appended,
        // which would have given 32.
        animateUntil(() -> items(list) == 15 && srf.getState() == RefreshState.None);
        RecyclerView rows = list.findViewById(R.id.Rv_data);
        List<String> first = AppHost.visibleTexts(rows.getChildAt(0));
        // Only the first three texts of row 0 are checked: title, source and date.
        assertEquals(List.of("工作动态：召开网络举报工作推进会", "举报中心", "2024-05-31"), first.subList(0, 3));
        tap(rows.getChildAt(1).findViewById(R.id.ll_item2));
        assertEquals("工作动态：举报受理流程优化上线", pageTitle(openedUrl()));
        // The first back leaves the web page, the second the news list, so main is in front again.
        back();
        back();

        // the other two "more" rows
        int[] rowIds = {R.id.ll_notice_more, R.id.ll_verify_more};
        String[] titles = {"通知公告", "举报指南"};
        // Expected item counts of the notice and guide lists; size is copied into a local because
        // the lambda needs an effectively final value.
        int[] sizes = {5, 4};
        for (int i = 0; i < 2; i++) {
            int size = sizes[i];
            tap(main.findViewById(rowIds[i]));
            AppHost.runUntil(() -> AppHost.top() instanceof NewsListActivity && items(AppHost.top()) == size, 10000);
            assertEquals(titles[i], ((TextView) AppHost.top().findViewById(R.id.tv_news_list_title)).getText().toString());
            back();
        }

        // 侵权举报's case row: the other catalog
        tapTab(main, 2);
        tap(main.findViewById(R.id.ll_report_case));
        AppHost.runUntil(() -> AppHost.top() instanceof NewsListActivity && items(AppHost.top()) == 3, 10000);
        assertEquals("案例警醒", ((TextView) AppHost.top().findViewById(R.id.tv_news_list_title)).getText().toString());
        // Row 2 is the last of the three cases.
        tap(((RecyclerView) AppHost.top().findViewById(R.id.Rv_data)).getChildAt(2).findViewById(R.id.ll_item2));
        assertEquals("案例警醒：泄露他人隐私被处罚", pageTitle(openedUrl()));
    }

    /** J4: a list request that fails stops the spinner and says so; the next pull-up asks for the same page. */
    @Test
    public void newsListRequestThatFailsStopsItsSpinnerAndLosesNoPage() {
        // Opened directly with Type trends, whose pages hold 15 and then 2 items as asserted
        // below.
        Activity list = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class).putExtra("Type", "trends"));
        AppHost.runUntil(() -> items(list) == 15, 10000);
        SmartRefreshLayout srf = list.findViewById(R.id.Srf);
        // First a failing refresh (up false), then a failing load-more; each round must end in
        // RefreshState.None with a toast shown.
        for (boolean up : new boolean[]{false, true}) {
            // failNext makes the next request to this path answer with an HTML body in place of
            // list data.
            server.failNext("/pymhserver/news/listNewsByCategory.do", "<html>error</html>");
            assertTrue(up ? srf.autoLoadMore() : srf.autoRefresh());
            animateUntil(() -> srf.getState() == RefreshState.None && ShadowToast.getTextOfLatestToast() != null);
            // Clearing the toast makes the next round wait for a new one instead of passing on the
            // previous round's.
            ShadowToast.reset();
        }
        // After both failures, load-more still brings exactly page 2 (15 + 2 = 17), so a failed
        // request did not move the page counter.
        assertTrue(srf.autoLoadMore());
        animateUntil(() -> items(list) == 17 && srf.getState() == RefreshState.None);
    }

    // ------------------------------------------------------------------ J5

    @Test
    public void webPageTakesThePageTitleAndSharePopUpCancels() throws IOException {
        Activity main = home();
        // Row 1 of the notice list opens the web screen, whose loaded URL is read next.
        tap(((RecyclerView) main.findViewById(R.id.recyc_notice)).getChildAt(1).findViewById(R.id.tv_title));
        String url = openedUrl();
        Activity web = AppHost.top();
        WebView view = web.findViewById(R.id.mywebview);
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // a link tapped in the page opens in the page, not in a browser
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        TextView title = web.findViewById(R.id.tv_title);
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // The chrome client is fed the server's title directly, because the shadow WebView does
        // not fetch or render pages.
        chrome.onReceivedTitle(view, pageTitle(url));
        assertEquals("公告：举报受理范围说明", title.getText().toString());
        // an address for a title is not shown
        chrome.onReceivedTitle(view, "www.report-tool.example.com");
        assertEquals("公告：举报受理范围说明", title.getText().toString());

        tap(web.findViewById(R.id.iv_share));
        // The share pop-up is found as the latest PopupWindow recorded by the shadow application.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // The pop-up's five entries in order, the cancel entry last.
        assertEquals(List.of("微信", "朋友圈", "复制链接", "收藏", "取消"), AppHost.visibleTexts(share.getContentView()));
        tap(share.getContentView().findViewById(R.id.tv_cancel));
        assertFalse(share.isShowing());
        // tv_back closes the web screen, leaving the main screen in front.
        tap(web.findViewById(R.id.tv_back));
        assertTrue(AppHost.top() instanceof MainActivity);
    }

    // ------------------------------------------------------------------ J6

    @Test
    public void reportEntryTypesAndTopicsOpenTheReportScreen() {
        Activity main = home();
        tap(main.findViewById(R.id.iv_verify));
        // Waits for the report entry screen with rows in its type grid and two page views in its
        // topic banner.
        AppHost.runUntil(() -> AppHost.top() instanceof ReportEnterActivity
                && ((RecyclerView) AppHost.top().findViewById(R.id.recyc_type)).getChildCount() > 0
                && bannerPager(AppHost.top().findViewById(R.id.mzbanner)).getChildCount() == 2, 10000);
        Activity enter = AppHost.top();
        RecyclerView grid = enter.findViewById(R.id.recyc_type);
        List<String> labels = new ArrayList<>();
        // Ten types; row() scrolls each into view first, because the RecyclerView only creates
        // views for positions that are laid out.
        for (int i = 0; i < 10; i++) {
            labels.addAll(AppHost.visibleTexts(row(grid, i)));
            ImageView icon = row(grid, i).findViewById(R.id.iv_type);
            // Row i must show mipmap ic_report_type_(i + 1), e.g. row 0 uses ic_report_type_1; the
            // id is looked up by name and compared with the id the drawable was created from.
            assertEquals(enter.getResources().getIdentifier("ic_report_type_" + (i + 1), "mipmap", enter.getPackageName()),
                    shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(List.of("政治安全类", "涉党政军类", "涉爆涉恐类", "民族宗教类", "治疆政策类", "涉疆案（事）件类",
                "公共安全类", "组织人事类", "社会民生类", "其他类"), labels);
        // Rows 2 and 9 are sampled; the report screen gets the 1-based position as its type, so
        // row 2 sends 3 and row 9 sends 10, with no topic.
        for (int i : new int[]{2, 9}) {
            tap(row(grid, i).findViewById(R.id.ll_item));
            assertReportScreen(String.valueOf(i + 1), null);
        }
        ViewPager topics = bannerPager(enter.findViewById(R.id.mzbanner));
        for (int i = 0; i < 2; i++) {
            View page = topics.getChildAt(i);
            String topic = ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
            tap(page.findViewById(R.id.imageView));
            // A topic sends its own type, 14 for the named topic and 10 for the other, and travels
            // as the specialBean extra.
            assertReportScreen(topic.equals("数据安全和APP违法违规收集个人信息") ? "14" : "10", topic);
        }
    }

    /** The row at position, scrolled into view as the user does. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout; idling the main looper for 100 ms lets it run
        // so the view holder exists, otherwise findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits for the report screen, checks its type extra and the topic title of its specialBean
     * extra (null when no topic was sent), then closes it so the next tap starts from the entry
     * screen.
     */
    private static void assertReportScreen(String type, String topicTitle) {
        AppHost.runUntil(() -> AppHost.top() instanceof ReportTypeActivity, 5000);
        Intent intent = AppHost.top().getIntent();
        assertEquals(type, intent.getStringExtra("type"));
        SpecialSubjectEntity.DataBean topic = (SpecialSubjectEntity.DataBean) intent.getSerializableExtra("specialBean");
        assertEquals(topicTitle, topic == null ? null : topic.getTopicTitle());
        back();
    }

    // ------------------------------------------------------------------ J7

    @Test
    public void petitionChannelsOpenTheirSitesAndTheQrCodeIsSaved() {
        Activity main = home();
        tap(main.findViewById(R.id.iv_livelihood));
        AppHost.runUntil(() -> AppHost.top() instanceof PeopleDemandAcitivty, 5000);
        Activity demand = AppHost.top();
        // Each channel row opens its fixed address in the web screen, read back as the loaded URL.
        tap(demand.findViewById(R.id.ll_item1));
        assertEquals("http://liuyan.people.com.cn/", openedUrl());
        back();
        tap(demand.findViewById(R.id.ll_item5));
        assertEquals("https://12345.ts.cn/#/", openedUrl());
        back();

        // The second QR picture opens a dialog with its title and code image.
        tap(demand.findViewById(R.id.iv_pic2));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        assertEquals("自治区“互联网+督查”平台", ((TextView) qr.findViewById(R.id.tv_title)).getText().toString());
        ImageView code = qr.findViewById(R.id.iv_info);
        assertEquals(R.mipmap.ic_demand_qrcode2, shadowOf(code.getDrawable()).getCreatedFromResId());
        // long press: the user refuses photos, then allows them (music and videos are not asked for)
        answerPermissions(demand, () -> code.performLongClick());
        // With nothing granted every requested permission is refused, and the app shows its
        // failure toast instead of saving.
        AppHost.runUntil(() -> "权限申请失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Only READ_MEDIA_IMAGES is granted this time, so the save goes through.
        answerPermissions(demand, () -> code.performLongClick(), "android.permission.READ_MEDIA_IMAGES");
        AppHost.runUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()), 10000);
        List<ShadowContentResolver.InsertStatement> saved = shadowOf(demand.getContentResolver()).getInsertStatements();
        // Exactly one insert into MediaStore images: the refused attempt saved nothing.
        assertEquals(1, saved.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.get(0).getUri());
        assertEquals("Pictures/ReportTool", saved.get(0).getContentValues().getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        // tv_ensure closes the QR dialog.
        tap(qr.findViewById(R.id.tv_ensure));
        assertFalse(qr.isShowing());
    }

    /** Does what asks for permissions, then answers the system's dialog: granted ones allowed, the rest refused. */
    private static void answerPermissions(Activity activity, Runnable ask, String... granted) {
        int seen = AppHost.outside.size();
        ask.run();
        AppHost.runUntil(() -> AppHost.outside.size() > seen, 5000);
        Intent dialog = AppHost.outside.get(seen);
        String[] names = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = activity.checkSelfPermission(names[i]);
        }
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // As in tap, lets the looper run so the app handles the delivered result before the caller
        // checks toasts.
        AppHost.runUntil(() -> true, 0);
    }

    // ------------------------------------------------------------------ J8

    @Test
    public void livelihoodDemandWithPicturesAndFileIsSubmitted() throws Exception {
        // Logged in, so the stored report below carries userID 1 and user type 1.
        AppHost.logIn("zhangwei", "Test1234");
        Activity main = home();
        tap(main.findViewById(R.id.iv_livelihood));
        AppHost.runUntil(() -> AppHost.top() instanceof PeopleDemandAcitivty, 5000);
        tap(AppHost.top().findViewById(R.id.ll_item6));
        Activity form = demandForm(null);
        // Submitting the empty form stops at the first check, the helper's name.
        tap(form.findViewById(R.id.tv_submit));
        assertEquals("请输入求助人姓名", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_helped_name, "王小明");
        type(form, R.id.et_helped_tele, "13900000009");
        tap(form.findViewById(R.id.et_helped_city));
        // The region field opens an AlertDialog made of NumberPicker wheels.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // findWheels collects the wheels in view-tree order, so index 2 is the third wheel.
        findWheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(2).setValue(1);
        StringBuilder region = new StringBuilder();
        // The expected region is each wheel's displayed value at its current index, joined with no
        // separator.
        for (NumberPicker w : wheels) {
            region.append(w.getDisplayedValues()[w.getValue()]);
        }
        tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(region.toString(), ((TextView) form.findViewById(R.id.et_helped_city)).getText().toString());
        type(form, R.id.et_helped_area, "人民路1号");
        type(form, R.id.et_helped_problem, "小区冬季供暖不足");

        // Camera and media permissions are granted up front so no permission request interrupts
        // the picture entries.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        // Two solid colours give two different JPEGs, so the uploaded photo can later be matched
        // by its bytes.
        File photo = jpeg(form, "photo.jpg", 0xFFCC3333);
        choosePicture(form, R.id.tv_photo, photo);
        choosePicture(form, R.id.tv_album, jpeg(form, "album.jpg", 0xFF3333CC));
        RecyclerView pics = form.findViewById(R.id.recyc_pic);
        // With two pictures the adapter holds three items: two pictures with a delete button and
        // the add tile at position 2 without one.
        assertEquals(View.VISIBLE, pics.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
        assertEquals(View.GONE, pics.getChildAt(2).findViewById(R.id.iv_delete).getVisibility());

        // a file through the file picker, as its user picks it
        File doc = new File(Environment.getExternalStorageDirectory(), "demand-note.txt");
        doc.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("楼栋 3 单元暖气不热".getBytes("UTF-8"));
        }
        tap(form.findViewById(R.id.tv_choose_file));
        AppHost.runUntil(() -> AppHost.top() instanceof LFilePickerActivity, 5000);
        Activity files = AppHost.top();
        ListView list = findList(files.getWindow().getDecorView());
        int row = 0;
        // Scans the adapter for the file's name; if it were missing the index would run past the
        // last row and getItem would fail.
        while (!list.getAdapter().getItem(row).equals(doc.getName())) {
            row++;
        }
        // Clicking the row picks the file, after which the picker finishes with its result.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertTrue(files.isFinishing());
        // The picker's result code and intent are handed to the form through its shadow so the
        // form handles the picked file.
        shadowOf(form).receiveResult(files.getIntent(), shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        RecyclerView fileRows = form.findViewById(R.id.recyc_file);
        AppHost.runUntil(() -> fileRows.getChildCount() == 1, 10000);
        assertEquals(List.of("demand-note.txt"), AppHost.visibleTexts(fileRows));

        // a wrong code, then a new picture and its code
        String code = server.captchaFor(String.valueOf(currentTime(form)));
        // Off by one modulo 10000, e.g. 4821 becomes 4822 and 9999 becomes 0, so the code is
        // always wrong; parseInt requires a numeric code.
        type(form, R.id.et_verificationcode, String.valueOf((Integer.parseInt(code) + 1) % 10000));
        // Report count before submitting, because the server is shared with other tests.
        int stored = server.reports().size();
        tap(form.findViewById(R.id.tv_submit));
        AppHost.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        long first = currentTime(form);
        // Sleeping 5 ms lets the refreshed captcha get a time different from first.
        Thread.sleep(5);
        // Tapping the captcha picture asks for a new picture under a new time.
        tap(form.findViewById(R.id.iviv));
        assertNotEquals(first, currentTime(form));
        // Waits until the server has issued a code for the new time before typing it.
        AppHost.runUntil(() -> server.captchaFor(String.valueOf(currentTime(form))) != null, 10000);
        type(form, R.id.et_verificationcode, server.captchaFor(String.valueOf(currentTime(form))));
        tap(form.findViewById(R.id.tv_submit));
        // Both the stored report and the success dialog must appear before its fields are checked.
        AppHost.runUntil(() -> server.reports().size() == stored + 1 && ShadowDialog.getLatestDialog() instanceof DialogReportSucceed, 10000);

        ReportServer.Report report = server.reports().get(stored);
        Dialog done = ShadowDialog.getLatestDialog();
        // The success dialog shows the report number the server assigned.
        assertEquals(report.reportNo, ((TextView) done.findViewById(R.id.tv_code)).getText().toString());
        assertEquals("王小明", report.first("anonymousUserInfo.name"));
        assertEquals("13900000009", report.first("anonymousUserInfo.phone"));
        // The place is the chosen region followed directly by the typed address.
        assertEquals(region + "人民路1号", report.first("reportInfo.publishPlat"));
        assertEquals("小区冬季供暖不足", report.first("reportInfo.infoDescribe"));
        assertEquals("9", report.first("reportInfo.reportType"));
        assertEquals("1", report.userID);
        assertEquals("1", report.first("reportInfo.reportUserType"));
        // Three uploads: the two pictures and the file.
        assertEquals(3, report.uploads.size());
        assertTrue(report.first("batchId").contains("https://www.report-portal.example/webserver/generateImg/"));
        // the server keeps the photo as it was sent (pictures go in front: the album's, then the photo)
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(photo.toPath()),
                download("/webserver/generateImg/" + report.uploads.get(1))));

        // 继续: a blank form
        tap(done.findViewById(R.id.tv_continue));
        Activity next = demandForm(form);
        assertEquals("", ((TextView) next.findViewById(R.id.et_helped_name)).getText().toString());
        // One item left: the add tile alone, no pictures carried into the new form.
        assertEquals(1, ((RecyclerView) next.findViewById(R.id.recyc_pic)).getAdapter().getItemCount());
    }

    /** J8: a picture whose file is gone, or given only as a content link, uploads nothing and the wait closes. */
    @Test
    public void demandPictureWithoutAFileClosesTheWait() {
        // PictureSelector's double-tap guard keeps its last time in a static; this test's clock starts again
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        Activity form = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PeopleDemandSubmitActivity.class));
        RecyclerView pics = form.findViewById(R.id.recyc_pic);
        AppHost.runUntil(() -> pics.getChildCount() == 1, 5000);
        // Two cases: a path under the files directory that was never written, and a content link
        // with no file path.
        for (String path : new String[]{new File(form.getFilesDir(), "gone.jpg").getPath(), "content://media/external/images/media/7"}) {
            // Tapping the add tile and then the album entry makes the app configure the selector
            // whose result listener is called next.
            tap(pics.getChildAt(0).findViewById(R.id.iv_pic));
            tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            // Calls the app's result listener as if the user had chosen this media in the
            // selector.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
            // Closes the album screen so the form is in front again.
            back();
            // The wait dialog the app showed for the upload must have closed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Still only the add tile: neither media was added.
        assertEquals(1, pics.getAdapter().getItemCount());
    }

    /** The add tile, its pop-up entry, then what PictureSelector does with the picture taken or chosen. */
    private static void choosePicture(Activity form, int entry, File picture) {
        RecyclerView pics = form.findViewById(R.id.recyc_pic);
        // The add tile is taken as the last item, at before - 1.
        int before = pics.getAdapter().getItemCount();
        tap(pics.getChildAt(before - 1).findViewById(R.id.iv_pic));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        tap(pop.getContentView().findViewById(entry));
        assertFalse(pop.isShowing());
        // the selector's camera (a fragment) or album (an activity) opens; its screens can't be driven
        // here, so the picture goes through what the app gave the selector: compress engine, then result
        FragmentManager fm = ((FragmentActivity) form).getSupportFragmentManager();
        // The album opens an activity and the camera a fragment in the form; one of the two must
        // be present.
        boolean album = AppHost.top() instanceof PictureSelectorSupporterActivity;
        assertTrue(album || fm.findFragmentByTag(PictureOnlyCameraFragment.TAG).isAdded());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        String[] compressed = new String[1];
        // Runs the app's own compress engine on the picture and captures the path its callback
        // reports.
        config.compressFileEngine.onStartCompress(form, new ArrayList<>(List.of(Uri.fromFile(picture))),
                (source, path) -> compressed[0] = path);
        AppHost.runUntil(() -> compressed[0] != null, 10000);
        // Built as the selector reports a compressed JPEG: path and real path are the original
        // file, the compress path is the engine's output.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        media.setMimeType("image/jpeg");
        media.setCompressed(true);
        media.setCompressPath(compressed[0]);
        config.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // and closes
        if (album) {
            AppHost.top().finish();
        } else {
            fm.popBackStackImmediate();
        }
        // Done once the form is in front again and shows one more picture item than before.
        AppHost.runUntil(() -> AppHost.top() == form && pics.getChildCount() == before + 1, 10000);
    }

    /**
     * Fills a 64x48 bitmap with color and writes it as a JPEG of quality 90 into the activity's
     * files directory, returning that file.
     */
    private static File jpeg(Activity activity, String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The demand form that replaced previous, once its captcha picture shows. */
    private static Activity demandForm(Activity previous) {
        // previous excludes the form just submitted, so after continue the wait is for the new
        // form; a captcha drawable shows its first picture has loaded.
        AppHost.runUntil(() -> AppHost.top() instanceof PeopleDemandSubmitActivity && AppHost.top() != previous
                && ((ImageView) AppHost.top().findViewById(R.id.iviv)).getDrawable() != null, 10000);
        return AppHost.top();
    }

    /** The timeStr the form sends with its captcha. */
    private static long currentTime(Activity form) {
        // currentTime is a private field of the form, so it is read by reflection; if the field is
        // absent or not a long, the test fails with an AssertionError.
        try {
            java.lang.reflect.Field f = PeopleDemandSubmitActivity.class.getDeclaredField("currentTime");
            f.setAccessible(true);
            return f.getLong(form);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search that adds each NumberPicker in child order and does not look inside it.
     */
    private static void findWheels(View v, List<NumberPicker> wheels) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findWheels(((ViewGroup) v).getChildAt(i), wheels);
            }
        }
    }

    /**
     * Depth-first search returning the first ListView found, or null when there is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Fetches a path from the stub server on localhost at its port and returns the raw body bytes.
     */
    private static byte[] download(String path) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + path).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return r.body().bytes();
        }
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void demandFormToastsEachEmptyFieldInOrderAndSendsAnAnonymousDemandWithoutAttachments() {
        // No login here, so the stored report must carry no userID and user type 3.
        Activity form = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PeopleDemandSubmitActivity.class));
        AppHost.runUntil(() -> ((ImageView) form.findViewById(R.id.iviv)).getDrawable() != null, 10000);
        int[] fields = {R.id.et_helped_name, R.id.et_helped_tele, R.id.et_helped_city, R.id.et_helped_area,
                R.id.et_helped_problem, R.id.et_verificationcode};
        String[] toasts = {"请输入求助人姓名", "请输入手机号", "请选择涉事地区", "请填写涉事地", "请输入问题描述", "请输入验证码"};
        int stored = server.reports().size();
        // Each submit toasts the first empty field; filling field i moves the check to field i +
        // 1, so the six toasts must come in this order.
        for (int i = 0; i < fields.length; i++) {
            tap(form.findViewById(R.id.tv_submit));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // Field i gets 匿名 plus i; the captcha field gets 匿名5 at i = 5, which is replaced by
            // the real code below.
            type(form, fields[i], "匿名" + i);
        }
        // No report was stored while any field was empty.
        assertEquals(stored, server.reports().size());
        type(form, R.id.et_verificationcode, server.captchaFor(String.valueOf(currentTime(form))));
        tap(form.findViewById(R.id.tv_submit));
        AppHost.runUntil(() -> server.reports().size() == stored + 1, 10000);
        ReportServer.Report report = server.reports().get(stored);
        assertNull(report.userID);
        assertEquals("3", report.first("reportInfo.reportUserType"));
        // The city text 匿名2 followed by the area text 匿名3.
        assertEquals("匿名2匿名3", report.first("reportInfo.publishPlat"));
        // No pictures or files were added, so neither batch id is sent.
        assertNull(report.first("batchId"));
        assertNull(report.first("videoBatchId"));
    }

    @Test
    public void emptyFirstPageShowsTheEmptyPictureAndEndsPaging() {
        // Opened without a Type extra; its first page comes back empty.
        Activity list = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class));
        AppHost.runUntil(() -> list.findViewById(R.id.Img_empty).getVisibility() == View.VISIBLE, 10000);
        assertEquals(0, items(list));
        // Load-more must refuse once the empty first page has ended paging.
        assertFalse(((SmartRefreshLayout) list.findViewById(R.id.Srf)).autoLoadMore());
    }

    // ------------------------------------------------------------------ helpers

    /** The app from its launcher to the home tab with its news shown. */
    private static Activity home() {
        AppHost.launch();
        // Waits up to 15 s for the main screen with three rows in each home list and an adapter on
        // the banner's pager.
        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity
                && rows(R.id.recyc_work) == 3 && rows(R.id.recyc_notice) == 3 && rows(R.id.recyc_verify) == 3
                && bannerPager(AppHost.top().findViewById(R.id.mzbanner)).getAdapter() != null, 15000);
        return AppHost.top();
    }

    /** The rows shown by a 首页 list of the screen in front. */
    private static int rows(int listId) {
        // Counts child views laid out, not the adapter's items.
        return ((RecyclerView) AppHost.top().findViewById(listId)).getChildCount();
    }

    private static ViewPager bannerPager(ViewGroup banner) {
        // The banner's first child is taken as its ViewPager.
        return (ViewPager) banner.getChildAt(0);
    }

    private static void tapTab(Activity main, int index) {
        // The tab layout's children are the tabs, addressed by index.
        tap(((com.talvofen.reporttool.costomview.BottomBar) main.findViewById(R.id.bottomBar)).getTabLayout().getChildAt(index));
    }

    /** A user's tap (past the debounce of the last one), then the looper until the app settles. */
    private static void tap(View v) {
        // Two seconds of clock per tap puts each tap past the click debounce of the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // performClick returns false when no click listener ran, which fails with the view in the
        // message.
        assertTrue("not clickable: " + v, v.performClick());
        AppHost.runUntil(() -> true, 0);
    }

    /** Closes the screen in front and returns to the one below. */
    private static void back() {
        Activity top = AppHost.top();
        // Finishes the activity instead of sending a back key, then waits until another activity
        // is in front.
        top.finish();
        AppHost.runUntil(() -> AppHost.top() != top, 5000);
    }

    /** Runs the looper and its clock (the layout's animations) until done holds. */
    private static void animateUntil(BooleanSupplier done) {
        AppHost.runUntil(() -> {
            // Each step advances the main looper clock by 50 ms so the refresh layout's animations
            // move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        }, 10000);
    }

    private static int items(Activity list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list.findViewById(R.id.Rv_data)).getAdapter();
        // Zero while the adapter is not set yet.
        return a == null ? 0 : a.getItemCount();
    }

    /** The URL the WebActivity in front was asked to load. */
    private static String openedUrl() {
        AppHost.runUntil(() -> AppHost.top() instanceof WebActivity, 5000);
        // The shadow WebView records the last URL the screen asked it to load.
        return shadowOf((WebView) AppHost.top().findViewById(R.id.mywebview)).getLastLoadedUrl();
    }

    /** The title of the page the server answers for url. */
    private static String pageTitle(String url) throws IOException {
        // Only pages under the newsDetailUrl system property with an id query are accepted.
        assertTrue(url, url.startsWith(System.getProperty("newsDetailUrl") + "?id="));
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // . does not match line breaks and .* is greedy, so this takes the text between title
            // tags on one line.
            Matcher m = Pattern.compile("<title>(.*)</title>").matcher(r.body().string());
            assertTrue(url, m.find());
            return m.group(1);
        }
    }
}
