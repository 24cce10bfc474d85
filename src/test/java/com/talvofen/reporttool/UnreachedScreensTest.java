/*
 * Opens MainActivity through AppHost, then drives four activities through their static start
 * methods. Each one goes through open, which calls start and waits until that screen is in front
 * with the expected class and a visible title. It then goes through back, which presses system
 * back and waits until MainActivity is in front again. Back must follow open for the same screen,
 * because it waits for from to return.
 */
package com.talvofen.reporttool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.NewsCollectActivity;
import com.talvofen.reporttool.activity.NewsDetailActivity;
import com.talvofen.reporttool.activity.login.BindTeleActivity;
import com.talvofen.reporttool.activity.login.TrueNameAuthenticationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/** The screens nothing in the app starts (JOBS.md H): each start() opens its own screen, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void eachStartOpensItsOwnScreenAndBackClosesIt() {
        Activity main = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        back(main, open(main, BindTeleActivity::start, BindTeleActivity.class, "绑定手机号"));
        back(main, open(main, NewsCollectActivity::start, NewsCollectActivity.class, "我的收藏"));
        // NewsDetailActivity.start takes the id as a second argument, so a lambda adapts it to the
        // one-argument Consumer that open takes; the id must arrive as the infoId extra.
        Activity detail = open(main, c -> NewsDetailActivity.start(c, "101"), NewsDetailActivity.class, "新闻详情");
        assertEquals("101", detail.getIntent().getStringExtra("infoId"));
        back(main, detail);

        Activity auth = open(main, TrueNameAuthenticationActivity::start, TrueNameAuthenticationActivity.class, "实名认证");
        ImageView see = auth.findViewById(R.id.iv_see);
        // getCreatedFromResId names the drawable resource shown, so one click on iv_see must swap
        // ic_passwor_see for ic_passwor_see_yes.
        assertEquals(R.mipmap.ic_passwor_see, shadowOf(see.getDrawable()).getCreatedFromResId());
        see.performClick();
        assertEquals(R.mipmap.ic_passwor_see_yes, shadowOf(see.getDrawable()).getCreatedFromResId());
        back(main, auth);
    }

    /** Calls start from the screen in front and checks that the new screen is of type and shows title. */
    private static Activity open(Activity from, Consumer<Activity> start, Class<?> type, String title) {
        start.accept(from);
        // Any other activity on top ends the wait, after at most 5000 ms; the class check below
        // then catches a start that opened the wrong screen.
        AppHost.runUntil(() -> AppHost.top() != from, 5000);
        Activity screen = AppHost.top();
        assertSame(type, screen.getClass());
        assertTrue(AppHost.visibleTexts(screen.getWindow().getDecorView()).contains(title));
        return screen;
    }

    /** The system back on screen: it finishes, and from is in front again. */
    private static void back(Activity from, Activity screen) {
        ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        // Waiting for from itself, not for any change, keeps a back press that opens some other
        // screen from passing.
        AppHost.runUntil(() -> AppHost.top() == from, 5000);
        assertTrue(screen.isDestroyed());
    }
}
