/*
 * Drives MainActivity's rumour-check and infringement tabs against the ReportServer shared through
 * AppHost, along with the report screen (ReportTypeActivity) that both open. Most tests begin with
 * startOnTab, which launches from the splash, waits for MainActivity and its bottom tabs, then
 * taps one. Helpers read card texts, swipe the StackLayout with synthetic touches and pick files
 * through the LFilePicker screen. votesOf lists the votes the server stored for a device. The
 * clock is moved on two seconds after each swipe and before taps that repeat on the same control.
 */
package com.talvofen.reporttool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fashare.stack_layout.StackLayout;
import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;
import com.talvofen.reporttool.activity.InfringementGuidelinesActivity;
import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.NewsListActivity;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.activity.report.ReportReportTypeActivity;
import com.talvofen.reporttool.activity.verify.ReportTypeActivity;
import com.talvofen.reporttool.adapter.MyViewPagerTitleAdapter;
import com.talvofen.reporttool.adapter.ProblemCardAdapter;
import com.talvofen.reporttool.bean.RemorEntity;
import com.talvofen.reporttool.costomview.BottomBar;
import com.talvofen.reporttool.dialog.DialogReportNeedKnow;
import com.talvofen.reporttool.dialog.DialogReportNeedKnow2;
import com.talvofen.reporttool.fragment.MainVerifyFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import reportserver.ReportServer;

/** Issue 9, J9-J14: the rumour tab, the infringement tab and the report screen they open. */
@RunWith(RobolectricTestRunner.class)
public class VerifyReportJobsTest {
    /**
     * Kept from startServer so that votesOf can read stored votes and tests can make the next
     * reply to a path fail.
     */
    private static ReportServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHost.server();
    }

    /**
     * Votes 真 on the first card and 假 on the second; each moves to 100% on the chosen side. Three
     * swipes in all bring the first card round again with its vote kept. The server must end with
     * one vote per card: contentId 1 with flag 1, contentId 2 with flag 2.
     */
    @Test
    public void rumourCardsVoteAndComeRound() {
        MainActivity main = startOnTab(1);
        StackLayout stack = main.findViewById(R.id.stack_layout);
        // The list arrives over HTTP, so the stack stays empty until the reply is handled.
        AppHost.runUntil(() -> stack.getChildCount() > 0, 10000);
        View card = top(stack);
        assertEquals("喝板蓝根能预防所有病毒感染", text(card, R.id.tv_problem_title));
        assertEquals("来源：朋友圈", text(card, R.id.tv_source));
        assertEquals("2030-12-31投票截止", text(card, R.id.tv_time));
        // With no votes yet, 0 of 0 shows as 50% on each side, as the first adapter case also
        // checks.
        assertEquals("真信息50%", text(card, R.id.tv_problem_left));

        card.findViewById(R.id.rl_problem_left).performClick();
        // top(stack) is read again inside the wait because the card view in front may be replaced
        // once the vote reply arrives.
        AppHost.runUntil(() -> "真信息100%".equals(text(top(stack), R.id.tv_problem_left)), 10000);
        assertEquals("假信息0%", text(top(stack), R.id.tv_problem_right));

        swipe(stack);
        card = top(stack);
        assertEquals("某地自来水含有致癌物已停止供水", text(card, R.id.tv_problem_title));
        card.findViewById(R.id.rl_problem_right).performClick();
        AppHost.runUntil(() -> "假信息100%".equals(text(top(stack), R.id.tv_problem_right)), 10000);

        swipe(stack);
        swipe(stack);
        card = top(stack);
        assertEquals("喝板蓝根能预防所有病毒感染", text(card, R.id.tv_problem_title));
        assertEquals("真信息100%", text(card, R.id.tv_problem_left));
        card.findViewById(R.id.rl_problem_right).performClick();
        // A vote on a card already voted on gives this toast instead of changing the shares.
        AppHost.runUntil(() -> "您已经投过票了".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("真信息100%", text(top(stack), R.id.tv_problem_left));

        assertEquals(Arrays.asList("1:1", "2:2"), votesOf("host-device"));
    }

    /** J9: an error reply, an empty one or an error page to the rumour list leaves the tab without cards; a refused vote whose tab is gone by its reply shows nothing. */
    @Test
    public void rumourListFailuresShowNoCardsAndALateVoteReplyIsDropped() throws IOException {
        // A vote for content 1 is posted directly under the ANDROID_ID the app will read, so the
        // app's own tap on that card later is a second vote from the same device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "late-device");
        AppHost.post("/report_xj/frontAPI/voteRumor", "contentId", "1", "flag", "1", "deviceUniqueCode", "late-device");
        MainActivity main = startOnTab(1);
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment tab = fm.getFragments().stream().filter(f -> f instanceof MainVerifyFragment).findFirst().get();
        // the first list comes back before the failures are set up
        AppHost.runUntil(() -> ((StackLayout) tab.getView().findViewById(R.id.stack_layout)).getChildCount() > 0, 10000);
        // Each body replaces the next rumour-list reply in turn; the last, ok, sets no failure, so
        // a normal list must reach the stack again.
        for (String body : new String[]{"{\"result\":\"300\"}", "", "<html>error</html>", "ok"}) {
            if (!body.equals("ok")) {
                server.failNext("/report_xj/frontAPI/achieveRumorList", body);
            }
            // Detaching and then attaching destroys and recreates the fragment's view, which makes
            // it ask for the list again. The stack is therefore looked up afresh below.
            fm.beginTransaction().detach(tab).commitNow();
            fm.beginTransaction().attach(tab).commitNow();
            StackLayout stack = tab.getView().findViewById(R.id.stack_layout);
            // A failure gives nothing to wait for, so the wait ends after one second or as soon as
            // a card appears, whichever comes first.
            long end = System.currentTimeMillis() + 1000;
            AppHost.runUntil(() -> System.currentTimeMillis() > end || stack.getChildCount() > 0, 10000);
            assertEquals(body.equals("ok"), stack.getChildCount() > 0);
        }
        ShadowToast.reset();
        // The tap sends a vote, and the fragment is removed before its reply is handled; no toast
        // may follow.
        top(tab.getView().findViewById(R.id.stack_layout)).findViewById(R.id.rl_problem_left).performClick();
        fm.beginTransaction().remove(tab).commitNow();
        long end = System.currentTimeMillis() + 1000;
        AppHost.runUntil(() -> System.currentTimeMillis() > end, 5000);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Each case holds yes count, no count and Havechooseyes. A share is a whole percent of yes
     * plus no, cut down: 1 and 2 give 33% and 66%, so the sides need not add to 100. A value of 2
     * must tint iv_problem_yes and 1 must tint iv_problem_no; only the presence of a tint is
     * checked, not its colour.
     */
    @Test
    public void cardShowsTheSharesAndGreysTheSideNotChosen() {
        // A bare Activity gives the adapter a themed Context for inflating cards without starting
        // the app.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProblemCardAdapter adapter = new ProblemCardAdapter(activity);
        int[][] cases = {{0, 0, 0}, {0, 3, 2}, {4, 0, 1}, {1, 2, 0}};
        String[][] shown = {{"真信息50%", "假信息50%"}, {"真信息0%", "假信息100%"}, {"真信息100%", "假信息0%"}, {"真信息33%", "假信息66%"}};
        List<RemorEntity.InfoBean> cards = new ArrayList<>();
        for (int[] c : cases) {
            RemorEntity.InfoBean card = new RemorEntity.InfoBean();
            card.setYesNum(c[0]);
            card.setNoNum(c[1]);
            card.setHavechooseyes(c[2]);
            cards.add(card);
        }
        adapter.setDatas(cards);
        for (int i = 0; i < cases.length; i++) {
            // A fresh holder per case keeps a tint set by an earlier bind from carrying into the
            // next check.
            StackLayout.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(shown[i][0], text(holder.itemView, R.id.tv_problem_left));
            assertEquals(shown[i][1], text(holder.itemView, R.id.tv_problem_right));
            ImageView yes = holder.itemView.findViewById(R.id.iv_problem_yes);
            ImageView no = holder.itemView.findViewById(R.id.iv_problem_no);
            assertEquals(cases[i][2] == 2, yes.getImageTintList() != null);
            assertEquals(cases[i][2] == 1, no.getImageTintList() != null);
        }
    }

    /**
     * Runs twice, so after the notice is refused and the screen closes, a second tap must open the
     * report screen again. Type 11 marks rumours here, against 12 from the infringement tab.
     */
    @Test
    public void rumourReportOpensTheReportScreenForRumours() {
        MainActivity main = startOnTab(1);
        for (int i = 0; i < 2; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            main.findViewById(R.id.ll_verify_report).performClick();
            AppHost.runUntil(() -> AppHost.top() instanceof ReportTypeActivity, 10000);
            Activity report = AppHost.top();
            assertEquals("11", report.getIntent().getStringExtra("type"));
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(notice instanceof DialogReportNeedKnow && notice.isShowing());
            assertTrue(AppHost.visibleTexts(report.findViewById(R.id.myviewpager)).contains("谣言类"));
            // Refusing the notice closes the report screen as well as the dialog, so MainActivity
            // is in front again.
            notice.findViewById(R.id.btn_refuse).performClick();
            AppHost.runUntil(() -> AppHost.top() == main, 5000);
            assertFalse(notice.isShowing());
        }
    }

    @Test
    public void rumourSearchOpensItsPage() {
        MainActivity main = startOnTab(1);
        main.findViewById(R.id.ll_verify_search).performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof WebActivity, 10000);
        WebView web = AppHost.top().findViewById(R.id.mywebview);
        // Robolectric's WebView records the URL without fetching it, so only the address asked for
        // is checked.
        assertEquals("https://www.report-center.example/piyao/web/home", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void infringementCardsOpenTheReportScreen() {
        MainActivity main = startOnTab(2);
        main.findViewById(R.id.ll_report_report).performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof ReportReportTypeActivity, 10000);
        Activity types = AppHost.top();
        // Each of the three cards must open the same report screen with type 12 and
        // DialogReportNeedKnow2. Refusing returns to the type list, ready for the next card.
        for (int card : new int[]{R.id.cv_personal_privacy_leakage, R.id.cv_insult, R.id.cv_slander}) {
            types.findViewById(card).performClick();
            AppHost.runUntil(() -> AppHost.top() instanceof ReportTypeActivity, 10000);
            Activity report = AppHost.top();
            assertEquals("12", report.getIntent().getStringExtra("type"));
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(notice instanceof DialogReportNeedKnow2 && notice.isShowing());
            assertTrue(AppHost.visibleTexts(report.findViewById(R.id.myviewpager)).contains("侵权类"));
            notice.findViewById(R.id.btn_refuse).performClick();
            AppHost.runUntil(() -> AppHost.top() == types, 5000);
        }
    }

    @Test
    public void guidelinesAndCasesOpenFromTheInfringementTab() {
        MainActivity main = startOnTab(2);
        main.findViewById(R.id.ll_report_guide).performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof InfringementGuidelinesActivity, 10000);
        Activity guide = AppHost.top();
        assertTrue(AppHost.visibleTexts(guide.getWindow().getDecorView()).contains(guide.getString(R.string.infringement_guidelines_text)));
        guide.findViewById(R.id.iv_back).performClick();
        AppHost.runUntil(() -> AppHost.top() == main, 5000);

        main.findViewById(R.id.ll_report_case).performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof NewsListActivity, 10000);
        View list = AppHost.top().getWindow().getDecorView();
        // The cases list fills from the server, so the wait is on one title, and the checks below
        // read the same filled list.
        AppHost.runUntil(() -> AppHost.visibleTexts(list).contains("案例警醒：泄露他人隐私被处罚"), 10000);
        List<String> texts = AppHost.visibleTexts(list);
        assertTrue(texts.contains("案例警醒"));
        assertTrue(texts.contains("案例警醒：编造灾情谣言被依法处理"));
    }

    @Test
    public void reportScreenNoticeTabsAndPickedFile() throws IOException {
        MainActivity main = startOnTab(1);
        main.findViewById(R.id.ll_verify_report).performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof ReportTypeActivity, 10000);
        ReportTypeActivity report = (ReportTypeActivity) AppHost.top();
        Dialog notice = ShadowDialog.getLatestDialog();
        // Agreeing must close only the notice and leave the report screen in front.
        notice.findViewById(R.id.btn_agree).performClick();
        AppHost.runUntil(() -> true, 0);
        assertFalse(notice.isShowing());
        assertSame(report, AppHost.top());

        ViewPager pager = report.findViewById(R.id.myviewpager);
        // The title strip is the RecyclerView inside R.id.Tab. Tapping the second item's
        // rl_allitem must move the pager to page 1 and show the underline there.
        RecyclerView titles = report.findViewById(R.id.Tab).findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("网站类型举报", "其他类型举报"), AppHost.visibleTexts(titles));
        titles.getChildAt(1).findViewById(R.id.rl_allitem).performClick();
        AppHost.runUntil(() -> true, 0);
        assertEquals(1, pager.getCurrentItem());
        assertUnderlineShows(report.findViewById(R.id.Tab), titles.getChildAt(1));
        // Turning the page from the pager side must move the underline back, and only the chosen
        // title shows it.
        pager.setCurrentItem(0);
        AppHost.runUntil(() -> true, 0);
        assertUnderlineShows(report.findViewById(R.id.Tab), titles.getChildAt(0));
        assertEquals(View.GONE, titles.getChildAt(1).findViewById(R.id.view_line).getVisibility());
        pager.setCurrentItem(1);
        View other = ((MyViewPagerTitleAdapter) pager.getAdapter()).getItem(1).getView();

        // Both the legacy storage permission and the per-media ones are granted, so the picker can
        // list files whichever the SDK level checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        File small = new File(Environment.getExternalStorageDirectory(), "chat-record.txt");
        Files.write(small.toPath(), "群聊记录".getBytes(StandardCharsets.UTF_8));
        File big = new File(Environment.getExternalStorageDirectory(), "screen-video.mp4");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // setLength makes the file 51 × 1024 × 1024 bytes without writing content, one MiB
            // over the 50M named in the toast.
            f.setLength(51L * 1024 * 1024);
        }
        pickFile(report, other, "chat-record.txt");
        AppHost.runUntil(() -> AppHost.visibleTexts(other).contains("chat-record.txt"), 10000);
        pickFile(report, other, "screen-video.mp4");
        // The too-big file is refused with a toast and not added, so the list still holds only
        // chat-record.txt.
        assertEquals("文件大小不得大于50M", ShadowToast.getTextOfLatestToast());
        RecyclerView files = other.findViewById(R.id.recyc_file);
        AppHost.runUntil(() -> true, 0);
        assertEquals(1, files.getAdapter().getItemCount());
    }

    /** The chosen title's underline lies inside the strip, not cut off below it. */
    private static void assertUnderlineShows(View strip, View title) {
        // Uses window coordinates. The line's bottom, l[1] plus its height, must not pass the
        // strip's bottom, s[1] plus the strip height. For example, a strip at y 100 that is 48
        // tall allows a 4-pixel line to start at y 144 at most.
        View line = title.findViewById(R.id.view_line);
        assertEquals(View.VISIBLE, line.getVisibility());
        int[] s = new int[2];
        int[] l = new int[2];
        strip.getLocationInWindow(s);
        line.getLocationInWindow(l);
        assertTrue(line.getHeight() > 0 && l[1] + line.getHeight() <= s[1] + strip.getHeight());
    }

    /** Taps 选择文件 on the other-report tab and picks the named file in the picker, which hands its result back. */
    private static void pickFile(Activity report, View other, String name) {
        // The clock is moved on before the tap, as before the other repeated taps in this class.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        other.findViewById(R.id.tv_choose_file).performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof LFilePickerActivity, 10000);
        Activity picker = AppHost.top();
        // The list is found by position, as the second child of the first view in the picker's
        // content frame, so any change to the picker's layout breaks this lookup.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < list.getCount(); i++) {
            // Items match when their string form contains the name, so every item whose text
            // includes it is clicked, not only an exact match.
            if (String.valueOf(list.getItemAtPosition(i)).contains(name)) {
                list.performItemClick(null, i, i);
            }
        }
        // Clicking a file must finish the picker at once, which is why its result can be read from
        // the shadow below.
        assertTrue(picker.isFinishing());
        AppHost.runUntil(() -> AppHost.top() == report, 5000);
        // Robolectric does not deliver a finished activity's result to its caller by itself.
        // receiveResult finds the request code the report screen used for the picker's intent and
        // hands over the code and data the picker set.
        shadowOf(report).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Starts from the splash as a launch does and waits up to 15 s, since the splash holds
     * MainActivity back for its duration. It then waits until the bar has more than tab children,
     * because the tabs are built after a reply. Index 1 is 谣言查证 and 2 is 侵权举报.
     */
    private static MainActivity startOnTab(int tab) {
        AppHost.launch();
        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity, 15000);
        MainActivity main = (MainActivity) AppHost.top();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        AppHost.runUntil(() -> bar.getTabLayout().getChildCount() > tab, 10000);
        bar.getTabLayout().getChildAt(tab).performClick();
        AppHost.runUntil(() -> true, 0);
        return main;
    }

    /** contentId:flag of each vote the server stored for this device. */
    private static List<String> votesOf(String device) {
        List<String> votes = new ArrayList<>();
        for (ReportServer.Vote v : server.votes()) {
            if (device.equals(v.deviceUniqueCode)) {
                // Formatted as contentId:flag, in the order the server returns its votes.
                votes.add(v.contentId + ":" + v.flag);
            }
        }
        return votes;
    }

    private static View top(StackLayout stack) {
        // A ViewGroup draws its last child above the others, so this is the card the user sees.
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Drags the top card two thirds of the way to the left and lets it go. */
    private static void swipe(StackLayout stack) {
        // Four events 20 ms apart run from 90% to 20% of the stack's width at y 40; on a
        // 1000-pixel-wide stack they land at 900, 700, 400 and 200. After the UP, 500 ms of
        // main-looper time let the card settle before the next read.
        long t = SystemClock.uptimeMillis();
        float w = stack.getWidth(), y = 40;
        float[] xs = {w * 0.9f, w * 0.7f, w * 0.4f, w * 0.2f};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, xs[i], y, 0);
            stack.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }
}
