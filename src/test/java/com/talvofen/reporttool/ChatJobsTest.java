package com.talvofen.reporttool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.message.ChatGroupActivity;
import com.talvofen.reporttool.costomview.BottomBar;
import com.talvofen.reporttool.fragment.MainMessageFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import reportserver.ReportServer;

/** Tab 消息 (J17). */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private static final String OWN = "/report_xj/frontAPI";
    private static ReportServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHost.server();
    }

    /** The host's list of screens is static: each test starts with none. */
    @Before
    public void noScreensOpen() {
        AppHost.stack.clear();
    }

    /** J17: the groups with their last message; a double tap opens the group once; back on the tab the list is fetched again. */
    @Test
    public void messageTabListsMyGroupsAndOpensOne() throws IOException {
        MainMessageFragment tab = openMessageTab("zhangwei");
        RecyclerView groups = tab.getView().findViewById(R.id.Rv_data);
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

        String news = "通报" + System.nanoTime();
        AppHost.post(OWN + "/sendMessage", "chatId", "2", "userID", "2", "content", news);
        chat.findViewById(R.id.iv_back).performClick();
        AppHost.runUntil(() -> row(groups, 1).contains("lina:" + news), 10000);
    }

    /** J17: a pull on the list and either swipe-menu button fetch it again; the buttons change nothing on the server. */
    @Test
    public void pullAndSwipeButtonsReloadTheGroups() throws IOException {
        MainMessageFragment tab = openMessageTab("zhangwei");
        RecyclerView groups = tab.getView().findViewById(R.id.Rv_data);
        int stored = server.messages().size();

        for (int pull = 0; pull < 2; pull++) {
            String news = "下拉" + System.nanoTime();
            AppHost.post(OWN + "/sendMessage", "chatId", "1", "userID", "1", "content", news);
            drag(tab.getView().findViewById(R.id.Srf), 0, 600);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppHost.runUntil(() -> row(groups, 0).contains("zhangwei:" + news), 10000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        for (int button : new int[]{R.id.btnDelete, R.id.btnPin}) {
            String news = "按钮" + System.nanoTime();
            AppHost.post(OWN + "/sendMessage", "chatId", "2", "userID", "2", "content", news);
            View swipe = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.swipeview);
            drag(swipe, -400, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(swipe.getScrollX() > 0);
            swipe.findViewById(button).performClick();
            assertEquals(0, swipe.getScrollX());
            AppHost.runUntil(() -> row(groups, 1).contains("lina:" + news), 10000);
        }
        assertEquals(stored + 4, server.messages().size());
        assertEquals(2, groups.getAdapter().getItemCount());
    }

    /** A group's row as the server's data has it: title, time and sender:text of its last message. */
    private static List<String> expectedRow(String title, int chatId) {
        List<ReportServer.Message> group = messagesOf(chatId);
        ReportServer.Message last = group.get(group.size() - 1);
        return List.of(title, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(last.time)),
                ("1".equals(last.userID) ? "zhangwei" : "lina") + ":" + last.content);
    }

    /** Logs the user in, opens MainActivity as Splash does and taps the 消息 tab, until it lists two groups. */
    private static MainMessageFragment openMessageTab(String account) {
        AppHost.logIn(account, "Test1234");
        MainActivity main = (MainActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomBar bar = main.findViewById(R.id.bottomBar);
        AppHost.runUntil(() -> bar.getTabLayout().getChildCount() == 5, 10000);
        bar.getTabLayout().getChildAt(3).performClick();
        MainMessageFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMessageFragment) tab = (MainMessageFragment) f;
        }
        RecyclerView rv = tab.getView().findViewById(R.id.Rv_data);
        AppHost.runUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null, 10000);
        return tab;
    }

    private static List<ReportServer.Message> messagesOf(int chatId) {
        List<ReportServer.Message> list = new ArrayList<>();
        for (ReportServer.Message m : server.messages()) {
            if (m.chatId == chatId) list.add(m);
        }
        return list;
    }

    private static List<String> row(RecyclerView groups, int position) {
        RecyclerView.ViewHolder holder = groups.findViewHolderForAdapterPosition(position);
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.Tv_name, R.id.tv_time, R.id.Tv_message}) {
            if (holder != null) texts.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A finger put down on the view and moved by dx, dy in steps, then lifted. */
    private static void drag(View view, int dx, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() * 0.8f, y = 20;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
