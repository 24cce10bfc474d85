package com.talvofen.reporttool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.SplashActivity;
import com.talvofen.reporttool.costomview.BottomBar;
import com.talvofen.reporttool.fragment.MainMessageFragment;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Start-up (J1, J2): the splash with the server's start image, then the bottom tabs of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /** J1: the splash loads the start image the server names into ivBack and opens MainActivity after its duration (2 s). */
    @Test
    public void splashShowsTheStartImageThenOpensMainAfterItsDuration() {
        long launched = System.currentTimeMillis();
        SplashActivity splash = (SplashActivity) AppHost.launch();
        ImageView back = splash.findViewById(R.id.iv_back);
        AppHost.runUntil(() -> back.getDrawable() != null, 10000);
        assertFalse(splash.isFinishing());

        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity, 10000);
        assertTrue(System.currentTimeMillis() - launched >= 2000);
        assertTrue(splash.isDestroyed());
    }

    /** J1: a dropped start-image request, a result other than 200, a 200 without info and an error page still open MainActivity; back on the splash before its duration opens nothing. */
    @Test
    public void splashFailuresStillOpenMainAndBackOpensNothing() {
        String path = "/report_xj/frontAPI/achieveStartImageInfo";
        for (String body : new String[]{null, "{\"result\":\"300\"}", "{\"result\":\"200\"}", "<html>error</html>"}) {
            AppHost.server.failNext(path, body);
            AppHost.launch();
            AppHost.runUntil(() -> AppHost.top() instanceof MainActivity, 10000);
        }
        int screens = AppHost.stack.size();
        SplashActivity splash = (SplashActivity) AppHost.launch();
        ImageView back = splash.findViewById(R.id.iv_back);
        AppHost.runUntil(() -> back.getDrawable() != null, 10000);
        splash.finish();
        long end = System.currentTimeMillis() + 3000;
        AppHost.runUntil(() -> System.currentTimeMillis() > end, 4000);
        assertEquals(screens, AppHost.stack.size());
    }

    /** J2: logged out four tabs; logged in as a chat member (lina, sex 1) five, 消息 shows its page, sex stored. */
    @Test
    public void tabsFollowTheLoginAndTheUsersChatFlag() {
        ViewGroup tabs = tabsOf(AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
        assertEquals(List.of("首页", "谣言查证", "侵权举报", "我的"), AppHost.visibleTexts(tabs));

        AppHost.logIn("lina", "Test1234");
        MainActivity main = (MainActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewGroup chatTabs = tabsOf(main);
        AppHost.runUntil(() -> chatTabs.getChildCount() == 5, 10000);
        assertEquals(List.of("首页", "谣言查证", "侵权举报", "消息", "我的"), AppHost.visibleTexts(chatTabs));
        assertEquals(1, MMKV.defaultMMKV().getInt("sex", -1));

        chatTabs.getChildAt(3).performClick();
        AppHost.runUntil(() -> true, 0);
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown = f;
            }
        }
        assertTrue(String.valueOf(shown), shown instanceof MainMessageFragment);
    }

    /** J2: logged in, a dropped user-info request, a result other than 200, an empty or non-JSON body and a 200 without info still build the four tabs. */
    @Test
    public void userInfoFailuresStillBuildTheTabs() {
        AppHost.logIn("lina", "Test1234");
        for (String body : new String[]{null, "{\"result\":\"300\"}", "", "<html>error</html>", "{\"result\":\"200\"}"}) {
            AppHost.server.failNext("/report_xj/frontAPI/achieveUserInfo", body);
            ViewGroup tabs = tabsOf(AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
            AppHost.runUntil(() -> tabs.getChildCount() == 4, 10000);
            assertEquals(List.of("首页", "谣言查证", "侵权举报", "我的"), AppHost.visibleTexts(tabs));
        }
    }

    private static ViewGroup tabsOf(android.app.Activity activity) {
        return ((BottomBar) activity.findViewById(R.id.bottomBar)).getTabLayout();
    }
}
