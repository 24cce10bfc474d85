/*
 * Robolectric tests that drive the app's "me" tab against the report server reached through
 * AppHost: they register and log in users, submit reports over HTTP, then tap through the screens
 * and compare what they show with the server's records. Each test opens the app or one activity
 * through AppHost, taps views with tap, and waits with AppHost.runUntil on a condition and a time
 * limit. The app's click listeners debounce, so later advances the shadow clock between taps that
 * must both count. AppHost.server.failNext replaces the next reply on one path with a given body,
 * which is how the tests check that screens keep their state on bad replies.
 */
package com.talvofen.reporttool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.activity.me.PersonalInfoEditActivity;
import com.talvofen.reporttool.activity.me.ReportDetailActivity;
import com.talvofen.reporttool.activity.me.ReportInfoActivity;
import com.talvofen.reporttool.activity.me.ReportTeleActivity;
import com.talvofen.reporttool.bean.ReportSucceedEntity;
import com.talvofen.reporttool.costomview.BottomBar;
import com.talvofen.reporttool.fragment.MainMeFragment;
import com.talvofen.reporttool.fragment.MeReportInfoFragment;
import com.talvofen.reporttool.util.MD5;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import reportserver.ReportServer;

/** Issue #12, tab 我的: personal info, my reports and their detail, hotlines, cache, policy pages, update check. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Count of users made so far; newUser adds it to the time-derived phone and timeStr, so two
     * users made within the same ten milliseconds still differ.
     */
    private static int serial;

    /**
     * Runs once before all tests, so the server is shared by them; tests make their own user and
     * compare only against their own report numbers rather than the server's totals.
     */
    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    // J24
    @Test
    public void personalInfoShowsTheUserAndSwitchesSex() {
        // newUser returns {id, account, phone, email}, so u[1] is the account expected in the name
        // fields and u[2], u[3] the phone and email.
        String[] u = newUser();
        View me = openMe();
        // The name appears only once the tab has loaded the logged-in user's data, hence the wait
        // rather than an immediate read.
        AppHost.runUntil(() -> text(me, R.id.tv_name).equals(u[1]), 10000);
        tap(me.findViewById(R.id.rl_img));
        AppHost.runUntil(() -> AppHost.top() instanceof PersonalInfoEditActivity && text(AppHost.top(), R.id.tv_email).equals(u[3])
                && text(AppHost.top(), R.id.tv_user_name).equals(u[1]) && text(AppHost.top(), R.id.tv_tele).equals(u[2]), 10000);
        Activity edit = AppHost.top();
        tap(edit.findViewById(R.id.rl_man));                // already 男: nothing is sent
        // A condition that is already true with a zero limit just drains the pending main-looper
        // work once, so any reaction to the tap has happened before the assertion.
        AppHost.runUntil(() -> true, 0);
        assertEquals(View.GONE, edit.findViewById(R.id.iv_woman_edit).getVisibility());

        tap(edit.findViewById(R.id.rl_woman));
        AppHost.runUntil(() -> edit.findViewById(R.id.iv_woman_edit).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, edit.findViewById(R.id.iv_man_edit).getVisibility());
        // The switch must reach three places: the server record (1 for woman), the value stored
        // under "sex", and the me tab's picture, which is still the live view captured earlier.
        assertEquals(1, user(u[0]).sex);
        assertEquals(1, MMKV.defaultMMKV().getInt("sex", 0));
        assertEquals(R.mipmap.ic_main_me_woman, picture(me.findViewById(R.id.iv_img)));

        // Moves the clock past the debounce so the next tap, soon after the woman tap, is not
        // dropped.
        later();
        tap(edit.findViewById(R.id.rl_man));
        AppHost.runUntil(() -> edit.findViewById(R.id.iv_man_edit).getVisibility() == View.VISIBLE, 10000);
        assertEquals(0, user(u[0]).sex);
        // Saving returns to MainActivity, whose me tab must now show the man picture again.
        tap(edit.findViewById(R.id.tv_save));
        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity, 5000);
        assertEquals(R.mipmap.ic_main_me_man, picture(me.findViewById(R.id.iv_img)));
    }

    // J24: an empty reply or an error page to a sex change keeps the old selection; without a stored login a tap sends nothing
    @Test
    public void failedSexChangeKeepsTheSelection() {
        Activity guest = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoEditActivity.class));
        later();
        tap(guest.findViewById(R.id.rl_woman));
        assertEquals(View.GONE, guest.findViewById(R.id.iv_woman_edit).getVisibility());
        String[] u = newUser();
        Activity edit = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoEditActivity.class));
        // Each body is served for one request to the sex-change path, so the same check runs once
        // for an empty reply and once for a non-JSON page.
        for (String body : new String[]{"", "<html>error</html>"}) {
            AppHost.server.failNext("/report_xj/frontAPI/updateUserSex", body);
            // Needed on each pass, or the debounce would drop the second pass's tap.
            later();
            tap(edit.findViewById(R.id.rl_woman));
            // There is no visible change to wait for, so the wait simply lets about a second pass,
            // giving the failing reply time to arrive and be handled.
            long end = System.currentTimeMillis() + 1000;
            AppHost.runUntil(() -> System.currentTimeMillis() > end, 5000);
            assertEquals(View.GONE, edit.findViewById(R.id.iv_woman_edit).getVisibility());
        }
        // The server still holds 0, so neither failed request changed the user.
        assertEquals(0, user(u[0]).sex);
    }

    // J25
    @Test
    public void myReportsListedInTheirTabs() throws IOException {
        String[] u = newUser();
        String first = submitReport(u, "7", "2", "第一条");
        String second = submitReport(u, "3_1", "4", "第二条");
        String third = submitReport(u, "9", "0", "第三条");
        // Only the second report is assessed, so it alone should carry the assessed state and
        // appear on the assessed tab.
        AppHost.server.assess(second, "85");
        View me = openMe();
        tap(me.findViewById(R.id.ll_report));
        // rows pairs each row's report number with its state; the list is expected newest first:
        // third, second, first.
        AppHost.runUntil(() -> AppHost.top() instanceof ReportInfoActivity && rows(page(0)).size() == 3, 10000);
        Activity list = AppHost.top();
        assertEquals(Arrays.asList(
                Arrays.asList(third, "待评估"), Arrays.asList(second, "已评估"), Arrays.asList(first, "待评估")), rows(page(0)));

        tap(find(list.findViewById(R.id.Tab), "已评估"));
        // The assessed page may not exist until its tab is picked, so the wait also checks for
        // null before reading rows.
        AppHost.runUntil(() -> page(2) != null && rows(page(2)).size() == 1, 10000);
        assertEquals(Arrays.asList(second, "已评估"), rows(page(2)).get(0));
        tap(find(list.findViewById(R.id.Tab), "待评估"));
        AppHost.runUntil(() -> rows(page(1)).size() == 2, 10000);
        assertEquals(Arrays.asList(Arrays.asList(third, "待评估"), Arrays.asList(first, "待评估")), rows(page(1)));

        // Tapping the row that shows the first report's number must open its detail, which
        // receives that number as the "reportId" extra.
        tap(find(page(1), first));
        AppHost.runUntil(() -> AppHost.top() instanceof ReportDetailActivity, 5000);
        assertEquals(first, AppHost.top().getIntent().getStringExtra("reportId"));
    }

    // J26
    @Test
    public void reportDetailShowsTheStoredReport() throws IOException {
        String[] u = newUser();
        // Type and source codes map to labels: "3_1" with source "4" must show 涉爆涉恐类 and 搜索引擎, and
        // "9" with "0" must show 社会民生类 and 网站.
        String pending = submitReport(u, "3_1", "4", "涉爆内容截图");
        String assessed = submitReport(u, "9", "0", "民生问题线索");
        AppHost.server.assess(assessed, "90");
        View me = openMe();
        tap(me.findViewById(R.id.ll_report));
        AppHost.runUntil(() -> AppHost.top() instanceof ReportInfoActivity && rows(page(0)).size() == 2, 10000);

        tap(find(page(0), assessed));
        AppHost.runUntil(() -> AppHost.top() instanceof ReportDetailActivity && text(AppHost.top(), R.id.tv_report_num).equals(assessed), 10000);
        Activity detail = AppHost.top();
        assertEquals(Arrays.asList("民生问题线索", "社会民生类", "网站", "90", "已评估"), Arrays.asList(text(detail, R.id.tv_content),
                text(detail, R.id.tv_report_type), text(detail, R.id.tv_report_origin), text(detail, R.id.tv_report_score), text(detail, R.id.tv_report_state)));
        // Back must return to the list, which still holds both rows for the second tap.
        tap(detail.findViewById(R.id.tv_back));
        AppHost.runUntil(() -> AppHost.top() instanceof ReportInfoActivity, 5000);

        tap(find(page(0), pending));
        AppHost.runUntil(() -> AppHost.top() instanceof ReportDetailActivity && text(AppHost.top(), R.id.tv_report_num).equals(pending), 10000);
        detail = AppHost.top();
        // A pending report has no score, so its score field is expected empty.
        assertEquals(Arrays.asList("涉爆内容截图", "涉爆涉恐类", "搜索引擎", "", "待评估"), Arrays.asList(text(detail, R.id.tv_content),
                text(detail, R.id.tv_report_type), text(detail, R.id.tv_report_origin), text(detail, R.id.tv_report_score), text(detail, R.id.tv_report_state)));
        // Expected time is the server's createTime formatted yyyy-MM-dd HH:mm:ss in the default
        // time zone.
        assertEquals(reportTime(pending), text(detail, R.id.tv_report_time));
    }

    // J25, J26: an empty reply to the list, and an empty one or an error without data to the detail, leave the screens as they were
    @Test
    public void emptyOrErrorRepliesLeaveTheReportScreensAsTheyWere() throws IOException {
        String[] u = newUser();
        String only = submitReport(u, "10", "5", "其他线索");
        // failNext affects just the next request to the list path.
        AppHost.server.failNext("/webserver/reportInfo/queryPersonReportedInfo.do", "");
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ReportInfoActivity.class));
        // Passes once both pages exist and together show at least one row, so it does not depend
        // on which page's request got the empty reply.
        AppHost.runUntil(() -> page(0) != null && page(1) != null && rows(page(1)).size() + rows(page(0)).size() > 0, 10000);
        // The second body is a status "0" reply with a message and no report data.
        for (String body : new String[]{"", "{\"status\":\"0\",\"message\":\"举报编号不存在\"}"}) {
            AppHost.server.failNext("/webserver/reportInfos/shortcutQueryReportInfo.do", body);
            Activity detail = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ReportDetailActivity.class).putExtra("reportId", only));
            long end = System.currentTimeMillis() + 1000;
            AppHost.runUntil(() -> System.currentTimeMillis() > end, 5000);
            // No report data was applied, so the number field keeps its empty starting text.
            assertEquals("", text(detail, R.id.tv_report_num));
        }
    }

    // J30
    @Test
    public void hotlineRowsDialTheirNumbers() {
        View me = openMe();
        tap(me.findViewById(R.id.ll_tele));
        AppHost.runUntil(() -> AppHost.top() instanceof ReportTeleActivity, 5000);
        RecyclerView list = AppHost.top().findViewById(R.id.recyc_tele);
        // Twelve hotline rows are expected in the list.
        assertEquals(12, list.getAdapter().getItemCount());
        tap(find(list, "乌鲁木齐市"));
        tap(find(list, "乌鲁木齐市"));                          // a second tap at once is dropped
        tap(find(list, "博尔塔拉蒙古自治州"));
        AppHost.runUntil(() -> true, 0);
        // Outgoing intents are collected in AppHost.outside; two distinct rows give two dial
        // intents, and the repeated tap adds none.
        assertEquals(2, AppHost.outside.size());
        assertEquals(Intent.ACTION_DIAL, AppHost.outside.get(0).getAction());
        // Intents are in tap order, each carrying its row's number as a tel: URI.
        assertEquals("tel:0991-4168123", AppHost.outside.get(0).getDataString());
        assertEquals("tel:0909-2319278", AppHost.outside.get(1).getDataString());
    }

    // J31
    @Test
    public void clearCacheAndPolicyPages() throws IOException {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        new File(cache, "pics").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "pics/a.jpg"))) {
            // 3 * 1024 = 3072 bytes, which the tab is expected to show as 3072 / 1024 = "3.00KB";
            // after clearing it shows "0.00B".
            out.write(new byte[3 * 1024]);
        }
        View me = openMe();
        assertEquals("3.00KB", text(me, R.id.tv_cache_num));
        tap(me.findViewById(R.id.ll_clearcache));
        assertEquals("0.00B", text(me, R.id.tv_cache_num));
        // Clearing removes the pics folder too, leaving the cache directory empty.
        assertEquals(0, cache.list().length);

        tap(me.findViewById(R.id.ll_yinsi));
        AppHost.runUntil(() -> AppHost.top() instanceof WebActivity, 5000);
        // The WebView shadow records the last URL loaded; only the file name at its end is
        // checked.
        assertTrue(shadowOf((WebView) AppHost.top().findViewById(R.id.mywebview)).getLastLoadedUrl().endsWith("/privacy_policy.html"));
        // Finishing the web page returns to MainActivity so the second policy row can be tapped.
        AppHost.top().finish();
        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity, 5000);
        tap(me.findViewById(R.id.ll_xieyi));
        AppHost.runUntil(() -> AppHost.top() instanceof WebActivity, 5000);
        assertTrue(shadowOf((WebView) AppHost.top().findViewById(R.id.mywebview)).getLastLoadedUrl().endsWith("/user_agreement.html"));
    }

    // J32
    @Test
    public void updateCheckOffersANewerVersionAndInstallsIt() throws IOException {
        View me = openMe();
        tap(me.findViewById(R.id.ll_update));
        // With no newer package published yet, the check ends in this toast instead of a dialog.
        AppHost.runUntil(() -> "当前版本已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000);

        byte[] apk = new byte[200 * 1024];
        Arrays.fill(apk, (byte) 7);
        // A 200 KiB package filled with the byte 7, so the downloaded copy can be compared byte
        // for byte.
        AppHost.server.publishApk(2, "1.1", apk);
        // Moves the clock past the debounce, or the second tap on the update row would be dropped.
        later();
        tap(me.findViewById(R.id.ll_update));
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();   // 取消: nothing fetched
        // Drains the looper so any download the cancel started would already have sent an intent.
        AppHost.runUntil(() -> true, 0);
        assertTrue(AppHost.outside.isEmpty());

        later();
        tap(me.findViewById(R.id.ll_update));
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming starts the download, which ends by sending the install intent.
        AppHost.runUntil(() -> !AppHost.outside.isEmpty(), 10000);
        Intent install = AppHost.outside.get(0);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is found by the last path segment of the install URI inside the
        // app's external Downloads directory.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.getData().getLastPathSegment());
        // Equal bytes mean the whole package arrived intact.
        assertTrue(Arrays.equals(apk, Files.readAllBytes(file.toPath())));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下载中100%"));   // the progress shown
    }

    // rules: a tab whose filter leaves nothing shows the empty picture
    @Test
    public void aTabWithoutReportsShowsTheEmptyPicture() throws IOException {
        String[] u = newUser();
        // One pending report: the all and pending pages each show one row, and the assessed page
        // has none.
        String only = submitReport(u, "10", "5", "其他线索");
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), ReportInfoActivity.class));
        AppHost.runUntil(() -> rows(page(0)).size() == 1 && page(1) != null && rows(page(1)).size() == 1, 10000);
        assertEquals(Arrays.asList(only, "待评估"), rows(page(0)).get(0));
        tap(find(AppHost.top().findViewById(R.id.Tab), "已评估"));
        // The assessed page must show the empty picture, while the all page, which has a row,
        // keeps it hidden.
        AppHost.runUntil(() -> page(2) != null && page(2).findViewById(R.id.Img_empty).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, page(0).findViewById(R.id.Img_empty).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** A fresh user (account, phone, email), registered as RegisterActivity does and logged in: {id, account, phone, email}. */
    private static String[] newUser() {
        int n = ++serial;
        // The phone is "139" plus eight digits, (millis / 10 + n) mod 100000000, zero-padded; if
        // that sum ends in 00012345 the phone is 13900012345 and the account me00012345.
        String phone = "139" + String.format("%08d", (System.currentTimeMillis() / 10 + n) % 100000000);
        String account = "me" + phone.substring(3), email = account + "@example.com";
        try {
            // Time in milliseconds followed by the serial, so each captcha request has its own
            // key.
            String timeStr = String.valueOf(System.currentTimeMillis()) + n;
            // The captcha must be requested for timeStr first, so captchaFor(timeStr) can return
            // the code the server made for it.
            AppHost.post("/webserver/captchaController/generateVerifyCodeOfReport.do", "timeStr", timeStr, "token", "");
            // The password goes in as its MD5 hash, while logIn below is given the plain text.
            AppHost.post("/webserver/userInfo/saveUserRegInfo.do", "userInfoVo.account", account, "userInfoVo.phone", phone,
                    "userInfoVo.email", email, "userInfoVo.country", "中国", "userInfoVo.password", MD5.string2MD5("Test1234"),
                    "userInfoVo.accountType", "1", "userInfoVo.verifyCode", AppHost.server.captchaFor(timeStr), "timeStr", timeStr);
        } catch (IOException e) {
            // Wraps IO failures so callers need not declare IOException.
            throw new AssertionError(e);
        }
        AppHost.logIn(account, "Test1234");
        // The registration reply is not read; the new id is looked up in the server's users by
        // account, failing if none matches.
        for (ReportServer.User x : AppHost.server.users()) {
            if (account.equals(x.account)) {
                return new String[]{x.id, account, phone, email};
            }
        }
        throw new AssertionError("not registered: " + account);
    }

    /** A report as the report forms send it (SERVER-API §3.12), with a right captcha; its number. */
    private static String submitReport(String[] u, String type, String source, String describe) throws IOException {
        // nanoTime keys this report's captcha so each submission gets its own code.
        String timeStr = String.valueOf(System.nanoTime());
        AppHost.post("/webserver/captchaController/generateVerifyCodeOfReport.do", "timeStr", timeStr, "token", "");
        String reply = AppHost.post("/webserver/reportInfos/submitReportInfos.do", "anonymousUserInfo.name", "张三",
                "anonymousUserInfo.phone", u[2], "anonymousUserInfo.email", "", "reportInfo.reportUser", "张三", "reportInfo.reportName", "张三",
                "reportInfo.reportType", type, "reportInfo.infoSource", source, "reportInfo.infoType", "1", "reportInfo.extendFiled10", "3",
                "reportInfo.infoDescribe", describe, "timeStr", timeStr, "verifyCode", AppHost.server.captchaFor(timeStr),
                "userID", u[0], "reportInfo.reportUserType", "1");
        // The reply is parsed as ReportSucceedEntity, and its report number is what the tests
        // match rows and details against.
        return new Gson().fromJson(reply, ReportSucceedEntity.class).getReportNo();
    }

    /**
     * Fails the test when the server holds no report with that number.
     */
    private static String reportTime(String reportNo) {
        for (ReportServer.Report r : AppHost.server.reports()) {
            if (r.reportNo.equals(reportNo)) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(r.createTime));
            }
        }
        throw new AssertionError(reportNo);
    }

    /**
     * Finds the server's record for the id, failing the test when none matches, so tests can check
     * stored fields such as sex.
     */
    private static ReportServer.User user(String id) {
        for (ReportServer.User x : AppHost.server.users()) {
            if (id.equals(x.id)) {
                return x;
            }
        }
        throw new AssertionError(id);
    }

    /** From the app's start to the tab 我的 (the last tab, once MainActivity has built them): the view of MainMeFragment. */
    private static View openMe() {
        AppHost.launch();
        // The tab bar is filled after MainActivity starts, so the wait needs both the activity and
        // at least one tab.
        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity && tabs().getChildCount() > 0, 15000);
        tap(tabs().getChildAt(tabs().getChildCount() - 1));
        // fragment returns a fragment only once its view exists, so this waits until the me tab's
        // view is built.
        AppHost.runUntil(() -> fragment(AppHost.top(), MainMeFragment.class) != null, 5000);
        return fragment(AppHost.top(), MainMeFragment.class).getView();
    }

    private static ViewGroup tabs() {
        return ((BottomBar) AppHost.top().findViewById(R.id.bottomBar)).getTabLayout();
    }

    /**
     * Returns the first attached fragment of that class whose view is already made, or null when
     * there is none yet.
     */
    private static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The view of the report list page of that index (0 全部, 1 待评估, 2 已评估), or null while it is not made. */
    private static View page(int index) {
        for (Fragment f : ((FragmentActivity) AppHost.top()).getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their "type" argument, which every MeReportInfoFragment is
            // expected to carry.
            if (f instanceof MeReportInfoFragment && f.getArguments().getInt("type") == index) {
                return f.getView();
            }
        }
        return null;
    }

    /** Report number and state of each row the page shows. */
    private static List<List<String>> rows(View page) {
        RecyclerView list = page.findViewById(R.id.Rv_data);
        // Measuring and laying out at 480 by 4000 pixels makes the RecyclerView bind its rows as
        // children; only rows fitting in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(Arrays.asList(text(row, R.id.tv_content), text(row, R.id.tv_state)));
        }
        return rows;
    }

    private static String text(View root, int id) {
        // The id must resolve to a TextView under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // Searches the whole window, so dialogs' views are not included but every view of the
        // activity is.
        return text(a.getWindow().getDecorView(), id);
    }

    private static int picture(ImageView v) {
        // The resource id the drawable was created from, so pictures compare as R.mipmap values.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The view below root that shows exactly this text. */
    private static View find(View root, String text) {
        // Depth first in child order: only a visible TextView matches, but children of hidden
        // groups are still searched.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user's tap: the view, or the nearest one above it that listens for taps. */
    private static void tap(View v) {
        assertNotNull(v);
        // Climbs parents until one has a listener; a view with no listening ancestor makes the
        // walk fail once it reaches the top.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Drains the looper so the tap's effects are in place when tap returns.
        AppHost.runUntil(() -> true, 0);
    }

    /** Lets the debounce of the app's click listeners pass. */
    private static void later() {
        // Two seconds on the shadow clock, enough for the debounce the tests rely on.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }
}
