/*
 * Robolectric tests of the messages tab and the group chat it opens, run against the ReportServer
 * that AppHost starts once and keeps in a static. Each test logs in through AppHost.logIn, opens
 * MainActivity with AppHost.open, taps the fourth tab, and then calls AppHost.runUntil to pump the
 * main looper until the screen matches what the server stores. The server's messages and read
 * marks carry over from test to test, so expectations are computed from server.messages() and
 * server.reads() at the time they are checked, never from fixed counts. Tests add messages by
 * posting sendMessage straight to the server, and server.failNext makes the next request to a path
 * fail or return a given body.
 */
package com.talvofen.reporttool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.message.ChatGroupActivity;
import com.talvofen.reporttool.activity.message.GroupPersonActivity;
import com.talvofen.reporttool.activity.message.MessageReadActivity;
import com.talvofen.reporttool.costomview.BottomBar;
import com.talvofen.reporttool.fragment.MainMessageFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import reportserver.ReportServer;

/** Tab 消息 (J17) and the group chat it opens (J18), with its members and readers screens. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Path prefix of the app's own chat API on the server; every direct post and failNext path is
     * built as OWN plus the endpoint.
     */
    private static final String OWN = "/report_xj/frontAPI";
    /**
     * Page size as the assertions use it: a chat first shows the newest PAGE messages, and each
     * pull prepends up to PAGE more.
     */
    private static final int PAGE = 20;
    /**
     * Static and shared by every test of the class, so messages posted by one test are still there
     * in the next.
     */
    private static ReportServer server;

    @BeforeClass
    public static void startServer() {
        // AppHost.server() starts the server only if none exists yet, then points the app at it
        // again.
        server = AppHost.server();
    }

    /** The host's list of screens is static: each test starts with none. */
    /** J17: the groups with their last message; a double tap opens the group once; back on the tab the list is fetched again. */
    @Test
    public void messageTabListsMyGroupsAndOpensOne() throws IOException {
        MainMessageFragment tab = openMessageTab("zhangwei");
        RecyclerView groups = tab.getView().findViewById(R.id.Rv_data);
        // Row 0 is group chatId 1 and row 1 is chatId 2; the expected texts come from the server's
        // data, so messages left by earlier tests do not break the check.
        assertEquals(expectedRow("网评员工作群", 1), row(groups, 0));
        assertEquals(expectedRow("举报线索通报群", 2), row(groups, 1));

        View row = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_clicklayout);
        row.performClick();
        row.performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof ChatGroupActivity, 10000);
        ChatGroupActivity chat = (ChatGroupActivity) AppHost.top();
        assertEquals(1, AppHost.stack.stream().filter(c -> c.get() instanceof ChatGroupActivity).count());
        assertEquals(2, chat.getIntent().getIntExtra("chatId", 0));
        assertEquals("举报线索通报群", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        // nanoTime keeps the text unique, so the later contains check cannot match a message from
        // an earlier run.
        String news = "通报" + System.nanoTime();
        // Posted as user 2 straight to the server, not through the app, so the row can only show
        // it if the tab fetches the list again after the chat closes.
        AppHost.post(OWN + "/sendMessage", "chatId", "2", "userID", "2", "content", news);
        chat.findViewById(R.id.iv_back).performClick();
        // row() returns a List, so contains needs the third cell to equal exactly "lina:" plus the
        // text; expectedRow maps every userID other than "1" to lina.
        AppHost.runUntil(() -> row(groups, 1).contains("lina:" + news), 10000);
    }

    /** J17: a pull on the list and either swipe-menu button fetch it again; the buttons change nothing on the server. */
    @Test
    public void pullAndSwipeButtonsReloadTheGroups() throws IOException {
        MainMessageFragment tab = openMessageTab("zhangwei");
        RecyclerView groups = tab.getView().findViewById(R.id.Rv_data);
        // Four messages are posted below (two pulls, two buttons), so exactly stored + 4 at the
        // end shows the swipe buttons neither add nor delete anything.
        int stored = server.messages().size();

        for (int pull = 0; pull < 2; pull++) {
            String news = "下拉" + System.nanoTime();
            AppHost.post(OWN + "/sendMessage", "chatId", "1", "userID", "1", "content", news);
            // A 600 px downward drag on the SmartRefreshLayout starts its refresh.
            drag(tab.getView().findViewById(R.id.Srf), 0, 600);
            // Robolectric's looper is paused, so the clock has to be advanced for the refresh
            // animation to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppHost.runUntil(() -> row(groups, 0).contains("zhangwei:" + news), 10000);
            // Advances the clock again before the next pull, so the next drag starts after this
            // refresh's time has passed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        for (int button : new int[]{R.id.btnDelete, R.id.btnPin}) {
            String news = "按钮" + System.nanoTime();
            AppHost.post(OWN + "/sendMessage", "chatId", "2", "userID", "2", "content", news);
            View swipe = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.swipeview);
            // A 400 px drag to the left opens the row's swipe menu, which shows as a positive
            // scrollX.
            drag(swipe, -400, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(swipe.getScrollX() > 0);
            swipe.findViewById(button).performClick();
            // The click closes the menu at once, before the reload has any reply.
            assertEquals(0, swipe.getScrollX());
            AppHost.runUntil(() -> row(groups, 1).contains("lina:" + news), 10000);
        }
        assertEquals(stored + 4, server.messages().size());
        // Still two groups after btnDelete, so the delete button removed no row.
        assertEquals(2, groups.getAdapter().getItemCount());
    }

    /** J17: a pull whose request fails, or whose reply is empty or an error page, ends its refresh and keeps the groups. */
    @Test
    public void failedPullsEndTheirRefreshAndKeepTheGroups() {
        MainMessageFragment tab = openMessageTab("zhangwei");
        RecyclerView groups = tab.getView().findViewById(R.id.Rv_data);
        SmartRefreshLayout srf = tab.getView().findViewById(R.id.Srf);
        // Snapshot of the first row before any failed pull; each failure must leave it exactly as
        // it was.
        List<String> first = row(groups, 0);
        // A null body makes the request itself fail; the empty string and the HTML page are
        // replies the app cannot parse.
        for (String body : new String[]{null, "", "<html>error</html>"}) {
            server.failNext(OWN + "/achieveChatList", body);
            drag(srf, 0, 600);
            AppHost.runUntil(() -> {
                // The clock advance sits inside the predicate so every poll gives the refresh
                // layout another 500 ms to go back to RefreshState.None.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return srf.getState() == RefreshState.None;
            }, 10000);
            assertEquals(first, row(groups, 0));
        }
    }

    /** J18: a writer's group: input open; an empty message is not sent; button and IME send put the new message at the bottom; ImgAdd shows the panel. */
    @Test
    public void writerSendsMessagesThatAppearAtTheBottom() {
        // Row 0 is chatId 1, where zhangwei may write.
        ChatGroupActivity chat = openGroup("zhangwei", 0);
        RecyclerView list = chat.findViewById(R.id.rv);
        EditText input = chat.findViewById(R.id.Et_msgContent);
        assertTrue((chat.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertEquals(contents(1), shown(list));
        assertTrue(input.isEnabled());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.Tv_send).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.tv_limit_talk).getVisibility());

        int stored = server.messages().size();
        input.setText("");
        chat.findViewById(R.id.Tv_send).performClick();
        // A zero timeout with a true predicate is a single pass: idle the looper once, handle
        // started activities, return.
        AppHost.runUntil(() -> true, 0);
        assertEquals(stored, server.messages().size());

        String first = "第一条" + System.nanoTime(), second = "第二条" + System.nanoTime();
        input.setText(first);
        // Each send click comes 2 s of clock after the previous click, so it is not taken as a
        // repeat of it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        chat.findViewById(R.id.Tv_send).performClick();
        AppHost.runUntil(() -> last(list).equals(first), 10000);
        assertEquals("", input.getText().toString());
        input.setText(second);
        // The keyboard's send action goes the same way as the button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppHost.runUntil(() -> last(list).equals(second), 10000);
        ReportServer.Message sent = server.messages().get(server.messages().size() - 1);
        // The server keeps chatId as an int and userID as a String; user "1" is zhangwei.
        assertEquals(List.of(1, "1", second), List.of(sent.chatId, sent.userID, sent.content));
        // After both sends the list still matches the server exactly, so neither message was added
        // twice.
        assertEquals(contents(1), shown(list));
        View count = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_raad_num);
        assertEquals(View.VISIBLE, count.getVisibility());
        // On the writer's own message the read count view is shown but empty.
        assertEquals("", ((TextView) count).getText().toString());

        chat.findViewById(R.id.Img_add).performClick();
        AppHost.runUntil(() -> true, 0);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.Rv_more).getVisibility());
        assertEquals(List.of("Photo", "Album"), AppHost.visibleTexts(chat.findViewById(R.id.Rv_more)));
    }

    /** J18: a send whose request fails, or whose reply is a refusal, empty or an error page, toasts 发送失败 and adds no row. */
    @Test
    public void failedSendsToastAndAddNoRow() {
        ChatGroupActivity chat = openGroup("zhangwei", 0);
        RecyclerView list = chat.findViewById(R.id.rv);
        int rows = list.getAdapter().getItemCount();
        // Four failures in turn: no reply, a reply with result 300, an empty body and an HTML
        // page.
        for (String body : new String[]{null, "{\"result\":\"300\"}", "", "<html>error</html>"}) {
            // Cleared every round so the awaited toast is this round's, not one left from the
            // round before.
            ShadowToast.reset();
            server.failNext(OWN + "/sendMessage", body);
            ((EditText) chat.findViewById(R.id.Et_msgContent)).setText("失败" + System.nanoTime());
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            chat.findViewById(R.id.Tv_send).performClick();
            AppHost.runUntil(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals(rows, list.getAdapter().getItemCount());
        }
    }

    /** J18: a picture chosen from the album of the panel ends its wait dialog. */
    @Test
    public void choosingAPictureEndsItsWait() throws IOException {
        ChatGroupActivity chat = openGroup("zhangwei", 0);
        // Granted in advance so the picture selector opens without asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        // PictureSelector's double-tap guard keeps its last time in a static; each test's clock starts again
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        chat.findViewById(R.id.Img_add).performClick();
        AppHost.runUntil(() -> true, 0);
        ((RecyclerView) chat.findViewById(R.id.Rv_more)).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof PictureSelectorSupporterActivity, 10000);
        // Three bytes are enough here: only the file's path is handed to the app.
        File picture = new File(chat.getFilesDir(), "chat.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        // Calls the selector's result listener directly, as a pick in the album would, instead of
        // driving the selector's screens.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        AppHost.runUntil(() -> true, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J18: a reader's group: input locked with the notice, rows without read counts, every listed message marked read, a pull prepends the earlier page. */
    @Test
    public void readerIsLockedMarksMessagesReadAndPullsEarlierPage() throws IOException {
        // PAGE + 1 = 21 new messages as user 2, so chat 2 has more than one page whatever earlier
        // tests left in it.
        for (int i = 0; i < PAGE + 1; i++) {
            AppHost.post(OWN + "/sendMessage", "chatId", "2", "userID", "2", "content", "线索" + i + "-" + System.nanoTime());
        }
        List<String> all = contents(2);
        // Row 1 is chatId 2, where zhangwei may only read.
        ChatGroupActivity chat = openGroup("zhangwei", 1);
        RecyclerView list = chat.findViewById(R.id.rv);
        assertFalse(((EditText) chat.findViewById(R.id.Et_msgContent)).isEnabled());
        assertEquals(View.GONE, chat.findViewById(R.id.Tv_send).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_limit_talk).getVisibility());
        assertEquals("暂无发言权限", ((TextView) chat.findViewById(R.id.tv_limit_talk)).getText().toString());
        assertEquals(all.subList(all.size() - PAGE, all.size()), shown(list));
        // On a reader's row the read count view does not exist at all, so the lookup returns null
        // rather than a hidden view.
        assertNull(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_raad_num));
        // User "1" is zhangwei; opening the chat must mark at least the PAGE newest messages read
        // on the server.
        AppHost.runUntil(() -> newestReadBy("1", 2) >= PAGE, 10000);

        // The pull to load earlier messages starts from the top of the list, where position 0 is
        // the header.
        list.scrollToPosition(0);
        AppHost.runUntil(() -> true, 0);
        drag(list, 0, 600);
        // The +1 is the header row. With exactly 21 messages: min(21, 40) + 1 = 22 items; with 60
        // stored it would stop at 41.
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == Math.min(all.size(), 2 * PAGE) + 1, 10000);
        assertEquals(all.subList(Math.max(0, all.size() - 2 * PAGE), all.size()), shown(list));
        AppHost.runUntil(() -> newestReadBy("1", 2) >= Math.min(all.size(), 2 * PAGE), 10000);
    }

    /** J18: a pull for the earlier page whose request fails ends its refresh; the next pull gets that page. */
    @Test
    public void failedPullForTheEarlierPageCanBeRepeated() throws IOException {
        for (int i = 0; i < PAGE + 1; i++) {
            AppHost.post(OWN + "/sendMessage", "chatId", "2", "userID", "2", "content", "重拉" + i + "-" + System.nanoTime());
        }
        List<String> all = contents(2);
        ChatGroupActivity chat = openGroup("zhangwei", 1);
        RecyclerView list = chat.findViewById(R.id.rv);
        list.scrollToPosition(0);
        AppHost.runUntil(() -> true, 0);
        // Only the first achieveMessageList request fails; the next pull gets a normal reply.
        server.failNext(OWN + "/achieveMessageList", null);
        drag(list, 0, 600);
        // Position 0 of the list is the pull header, a TextView whose text follows the state of
        // the pull.
        TextView header = (TextView) list.getLayoutManager().findViewByPosition(0);
        assertEquals("正在刷新...", header.getText().toString());
        // The header going back to its idle text shows the failed pull has ended and another one
        // can start.
        AppHost.runUntil(() -> "下拉刷新".equals(header.getText().toString()), 10000);
        list.scrollToPosition(0);
        AppHost.runUntil(() -> true, 0);
        drag(list, 0, 600);
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == Math.min(all.size(), 2 * PAGE) + 1, 10000);
        assertEquals(all.subList(Math.max(0, all.size() - 2 * PAGE), all.size()), shown(list));
    }

    /** ivGroupDetail opens the members of the group, a read count opens who read that message. */
    @Test
    public void membersAndReadersOpenFromTheChat() throws IOException {
        List<ReportServer.Message> group = messagesOf(2);
        ReportServer.Message read = group.get(group.size() - 1);
        // User 1 marks the newest message of chat 2 read, so its read count is at least one.
        AppHost.post(OWN + "/readMessage", "messageId", String.valueOf(read.messageId), "userID", "1");
        // Row 1 is chat 2 again, opened this time as lina, whose rows show read counts.
        ChatGroupActivity chat = openGroup("lina", 1);
        RecyclerView list = chat.findViewById(R.id.rv);
        TextView count = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_raad_num);
        // server.reads() maps a messageId to the set of userIDs that read it; the count shows that
        // set's size.
        assertEquals(String.valueOf(server.reads().get(read.messageId).size()), count.getText().toString());

        count.performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof MessageReadActivity, 10000);
        RecyclerView readers = AppHost.top().findViewById(R.id.recyc_read);
        AppHost.runUntil(() -> readers.getChildCount() == server.reads().get(read.messageId).size(), 10000);
        assertTrue(AppHost.visibleTexts(readers).containsAll(List.of("zhangwei", "13800000001")));
        AppHost.top().findViewById(R.id.tv_back).performClick();
        // Back must return to the same chat instance, not open a new one.
        AppHost.runUntil(() -> AppHost.top() == chat, 10000);

        chat.findViewById(R.id.iv_group_detail).performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof GroupPersonActivity, 10000);
        RecyclerView members = AppHost.top().findViewById(R.id.recyc_person);
        AppHost.runUntil(() -> members.getChildCount() == 2, 10000);
        assertEquals("群成员", ((TextView) AppHost.top().findViewById(R.id.tv_title)).getText().toString());
        // Each member shows name then phone, in the order the server lists them.
        assertEquals(List.of("zhangwei", "13800000001", "lina", "13800000002"), AppHost.visibleTexts(members));
    }

    /** A group's row as the server's data has it: title, time and sender:text of its last message. */
    private static List<String> expectedRow(String title, int chatId) {
        List<ReportServer.Message> group = messagesOf(chatId);
        ReportServer.Message last = group.get(group.size() - 1);
        // Formatted in the JVM's default time zone, as it must match the time the row displays.
        return List.of(title, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(last.time)),
                ("1".equals(last.userID) ? "zhangwei" : "lina") + ":" + last.content);
    }

    /** Logs the user in, opens MainActivity as Splash does and taps the 消息 tab, until it lists two groups. */
    private static MainMessageFragment openMessageTab(String account) {
        // Both accounts are logged in with the same password.
        AppHost.logIn(account, "Test1234");
        // Opens MainActivity directly, leaving SplashActivity out.
        MainActivity main = (MainActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // The tabs are added after the layout, so the test waits for all five before tapping index
        // 3, the 消息 tab.
        AppHost.runUntil(() -> bar.getTabLayout().getChildCount() == 5, 10000);
        bar.getTabLayout().getChildAt(3).performClick();
        MainMessageFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMessageFragment) tab = (MainMessageFragment) f;
        }
        RecyclerView rv = tab.getView().findViewById(R.id.Rv_data);
        // Waits for row 1 to be bound as well, since row() and the clicks need the view holders,
        // not only the adapter's count.
        AppHost.runUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null, 10000);
        return tab;
    }

    /**
     * Messages of one chat, in the order the server stored them, oldest first.
     */
    private static List<ReportServer.Message> messagesOf(int chatId) {
        List<ReportServer.Message> list = new ArrayList<>();
        for (ReportServer.Message m : server.messages()) {
            if (m.chatId == chatId) list.add(m);
        }
        return list;
    }

    private static List<String> contents(int chatId) {
        List<String> list = new ArrayList<>();
        for (ReportServer.Message m : messagesOf(chatId)) list.add(m.content);
        return list;
    }

    /** How many of the group's newest messages in a row the user has read, as the server stored it. */
    private static int newestReadBy(String userID, int chatId) {
        List<ReportServer.Message> group = messagesOf(chatId);
        int read = 0;
        // Counts back from the newest until a message the user has not read; a message with no
        // reads counts as unread. Example: 21 messages, the newest 20 read by "1", gives 20.
        while (read < group.size() && server.reads().getOrDefault(group.get(group.size() - 1 - read).messageId, Set.of()).contains(userID)) {
            read++;
        }
        return read;
    }

    /** From the 消息 tab, taps the group's row; the chat once its first page shows. */
    private static ChatGroupActivity openGroup(String account, int row) {
        RecyclerView groups = openMessageTab(account).getView().findViewById(R.id.Rv_data);
        groups.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_clicklayout).performClick();
        AppHost.runUntil(() -> AppHost.top() instanceof ChatGroupActivity, 10000);
        ChatGroupActivity chat = (ChatGroupActivity) AppHost.top();
        RecyclerView list = chat.findViewById(R.id.rv);
        // More than one item, because position 0 is the header and holds no message.
        AppHost.runUntil(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(1) != null, 10000);
        return chat;
    }

    /** The message texts of the chat, top to bottom, scrolling through it as the user does. */
    private static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Starts at 1 to skip the header; each row is scrolled into view and laid out first, since
        // only bound rows have view holders.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.runUntil(() -> true, 0);
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.Tv_msg)).getText().toString());
        }
        return texts;
    }

    private static String last(RecyclerView list) {
        // Returns "" while the last row is not bound, so a runUntil predicate keeps polling
        // instead of failing.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.Tv_msg)).getText().toString();
    }

    private static List<String> row(RecyclerView groups, int position) {
        RecyclerView.ViewHolder holder = groups.findViewHolderForAdapterPosition(position);
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.Tv_name, R.id.tv_time, R.id.Tv_message}) {
            // An unbound row yields an empty list, which never equals an expected row and never
            // contains a message.
            if (holder != null) texts.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A finger put down on the view and moved by dx, dy in steps, then lifted. */
    private static void drag(View view, int dx, int dy) {
        // SystemClock is Robolectric's controlled clock, so event times agree with the looper's.
        long t = SystemClock.uptimeMillis();
        // Touches 80% across the width and 20 px from the top.
        float x = view.getWidth() * 0.8f, y = 20;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart. Example: dy = 600 moves 60 px per step, reaching y = 620 at
            // the tenth step.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
