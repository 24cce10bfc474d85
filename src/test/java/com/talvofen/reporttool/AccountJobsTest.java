/*
 * Robolectric tests that drive the account screens with taps and typed text against a report
 * server obtained once from the test host. They check the toasts, dialogs and screen in front, and
 * what the app stored in MMKV or the server holds. Network results are awaited with runUntil and a
 * timeout, not fixed sleeps. The helpers find screens and space taps beyond the click debounce.
 * They also read captchas straight from the server and register accounts with time-based names so
 * repeated runs do not collide on the shared server.
 */
package com.talvofen.reporttool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.activity.login.FingerprintActivity;
import com.talvofen.reporttool.activity.login.LoginActivity;
import com.talvofen.reporttool.activity.login.RegisterActivity;
import com.talvofen.reporttool.activity.me.AccountSafeActivity;
import com.talvofen.reporttool.activity.me.PasswordChangeActivity;
import com.talvofen.reporttool.activity.me.PersonalInfoEditActivity;
import com.talvofen.reporttool.activity.me.ReportInfoActivity;
import com.talvofen.reporttool.activity.me.TrueNameActivity;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.costomview.BottomBar;
import com.talvofen.reporttool.util.MD5;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import reportserver.ReportServer;

/** Tab 我的, the account: log in, register, fingerprint login, account security, password change, log out (J19-J23, J27-J29, J33). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Shared by all tests, so the accounts they create stay on it; hence the time-based account
     * names.
     */
    static ReportServer server;

    @BeforeClass
    public static void startServer() {
        // Obtained once before any test runs; every test reads captchas and users from this same
        // instance.
        server = AppHost.server();
    }

    /** J19, J20: from the app's start, 我的 → 点击登录 → LoginActivity; the tick and the captcha are checked; home is rebuilt logged in. */
    @Test
    public void logInFromTheMeTab() throws Exception {
        AppHost.launch();
        Activity main = meTab();
        // Logged out, the name row shows the login prompt instead of a user name.
        assertEquals("点击登录", text(main, R.id.tv_name));
        tap(main, R.id.ll_login);
        Activity login = front(LoginActivity.class);
        type(login, R.id.et_account, "zhangwei");
        type(login, R.id.et_password, "Test1234");
        // A made-up captcha is typed so that, once the agreement is ticked, the login reaches the
        // server and fails on the code rather than earlier.
        type(login, R.id.et_verificationcode, "x");
        tap(login, R.id.tv_login);
        // Without the agreement ticked, the login stops at this toast before any request.
        assertEquals("请阅读并同意《用户服务协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.iv_choice);
        tap(login, R.id.tv_login);
        // The captcha is checked by the server, so the test waits up to 5 s for the toast.
        AppHost.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The real code is read from the server under the screen's captcha time stamp; see
        // captcha.
        type(login, R.id.et_verificationcode, captcha(login));
        tap(login, R.id.tv_login);

        Activity home = front(MainActivity.class);
        // A login finishes both the old home and the login screen and opens a new home, so main is
        // not reused.
        assertTrue(main.isFinishing() && login.isFinishing());
        // Id 1 is the seeded user with that account; its stored LoginEntity shows the session was
        // saved.
        assertEquals("1", stored("LoginEntity").getData().getId());
        meTab();
        // Both fields fill in after a request, so the wait covers the phone arriving and the name
        // leaving its logged-out text.
        AppHost.runUntil(() -> text(home, R.id.tv_tele).length() > 0 && !text(home, R.id.tv_name).equals("点击登录"), 5000);
        assertEquals("zhangwei", text(home, R.id.tv_name));
        assertEquals("13800000001", text(home, R.id.tv_tele));
        // Compares the resource the picture was made from with the one sexPicture picks from the
        // server's record of that user.
        assertEquals(sexPicture("1"), picture(home.findViewById(R.id.iv_img)));
        // Only the prefix is checked, so the test does not depend on the build's version name.
        assertTrue(text(home, R.id.tv_version_num).startsWith("v "));
        // The cache size is computed from the cache folders; only that some text is present is
        // checked.
        assertFalse(text(home, R.id.tv_cache_num).isEmpty());
    }

    /** J20: the agreement's two links; the button waits for all three fields; the server's refusal shows; the captcha refreshes; a phone number logs in. */
    @Test
    public void loginScreenRules() throws Exception {
        Activity login = loginScreen();
        // The agreement line is spanned text; its two clickable spans open the agreement page and
        // the privacy page, in that order.
        Spanned agreement = (Spanned) ((TextView) login.findViewById(R.id.tv_textcontent)).getText();
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(login.findViewById(R.id.tv_textcontent));
        assertTrue(front(WebActivity.class).getIntent().getStringExtra("url").endsWith("/user_agreement.html"));
        // Closing the web page must bring the login screen back to the front before the second
        // link is tried.
        AppHost.top().finish();
        front(LoginActivity.class);
        links[1].onClick(login.findViewById(R.id.tv_textcontent));
        assertTrue(front(WebActivity.class).getIntent().getStringExtra("url").endsWith("/privacy_policy.html"));
        AppHost.top().finish();
        front(LoginActivity.class);

        type(login, R.id.et_account, "13800000002");
        type(login, R.id.et_verificationcode, captcha(login));
        // With account and captcha filled but no password, the button is still disabled, and tap
        // skips disabled views, so no request is sent.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_password, "Wrong123");
        tap(login, R.id.iv_choice);
        tap(login, R.id.tv_login);
        // The server refuses the password and the login screen stays in front.
        AppHost.runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(AppHost.top() == login);

        // currentTime is the time stamp the captcha image was requested under; tapping the image
        // must take a new one.
        long time = currentTime(login);
        tap(login, R.id.iviv);
        assertNotEquals(time, currentTime(login));
        // The code is read again after the refresh, since the old code belongs to the old time
        // stamp.
        type(login, R.id.et_verificationcode, captcha(login));
        type(login, R.id.et_password, "Test1234");
        tap(login, R.id.tv_login);
        Activity home = front(MainActivity.class);
        // Id 2 is the seeded user whose phone was typed as the account.
        assertEquals("2", stored("LoginEntity").getData().getId());
        meTab();
        AppHost.runUntil(() -> "lina".equals(text(home, R.id.tv_name)), 5000);
        assertEquals(sexPicture("2"), picture(home.findViewById(R.id.iv_img)));
    }

    /** J20: a failed encrypt request after 登录 closes the wait dialog and toasts the error. */
    @Test
    public void failedEncryptEndsTheWait() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.et_account, "zhangwei");
        type(login, R.id.et_password, "Test1234");
        type(login, R.id.et_verificationcode, captcha(login));
        tap(login, R.id.iv_choice);
        // Makes the next encrypt request fail, so the wait dialog opened by the login must close.
        server.failNext("/webserver/secretController/encrypt", "");
        tap(login, R.id.tv_login);
        // Any toast counts, since only the end of the wait is under test, not the error text.
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        // The wait dialog is the latest dialog shown, and it must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J20: an account without a phone logs in too, also when the decrypted account comes back after the (empty) phone. */
    @Test
    public void accountWithoutPhoneLogsIn() throws Exception {
        // The modulo keeps the time-based suffix to at most eight digits.
        String account = "nophone" + System.currentTimeMillis() % 100000000;
        registerOnServer(account, "Secret123");
        // Clears the phone directly in the server's user record, without a request.
        user(account).phone = "";
        Activity login = loginScreen();
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, "Secret123");
        type(login, R.id.et_verificationcode, captcha(login));
        tap(login, R.id.iv_choice);
        // The next decrypt request fails with a null body, and the login must still reach home.
        server.failNext("/webserver/secretController/decrypt", null);
        tap(login, R.id.tv_login);
        front(MainActivity.class);
    }

    /** J21: 注册账号; a mismatch and a short phone are caught; 注册成功 back on login, where the new account logs in. */
    @Test
    public void registerThenLogIn() throws Exception {
        Activity login = loginScreen();
        tap(login, R.id.tv_register);
        Activity register = front(RegisterActivity.class);
        // freshPhone gives 11 digits, and typing it without its first digit gives 10, which fails
        // the phone check.
        String account = "reg" + System.currentTimeMillis() % 100000000, phone = freshPhone();
        type(register, R.id.et_account, account);
        type(register, R.id.et_email, account + "@example.com");
        type(register, R.id.et_password, "Secret123");
        // The confirmation differs by one character, so the mismatch toast comes before the phone
        // check.
        type(register, R.id.et_password_again, "Secret124");
        type(register, R.id.et_tele, phone.substring(1));
        type(register, R.id.et_verificationcode, captcha(register));
        tap(register, R.id.tv_login);
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_password_again, "Secret123");
        tap(register, R.id.tv_login);
        assertEquals("手机号输入不正确", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_tele, phone);
        tap(register, R.id.iv_choice);
        tap(register, R.id.tv_login);
        // Registration finishes the form and returns to the same login instance.
        AppHost.runUntil(() -> AppHost.top() == login, 5000);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        ReportServer.User user = user(account);
        assertEquals(phone, user.phone);
        assertEquals(account + "@example.com", user.email);
        // The server stores the MD5 hex of the password, the same form that string2MD5 gives.
        assertEquals(MD5.string2MD5("Secret123"), user.password);

        type(login, R.id.et_account, account);
        type(login, R.id.et_password, "Secret123");
        type(login, R.id.et_verificationcode, captcha(login));
        tap(login, R.id.iv_choice);
        tap(login, R.id.tv_login);
        Activity home = front(MainActivity.class);
        meTab();
        // The name row shows the new account and the tele row its phone once the profile request
        // returns.
        AppHost.runUntil(() -> account.equals(text(home, R.id.tv_name)) && phone.equals(text(home, R.id.tv_tele)), 5000);
    }

    /** J21: the length checks in order, and the server's refusals (taken account, wrong captcha) as toasts. */
    @Test
    public void registerRules() throws Exception {
        Activity login = loginScreen();
        tap(login, R.id.tv_register);
        Activity register = front(RegisterActivity.class);
        // One character is below the 2-character minimum for accounts, so the account toast comes
        // first.
        type(register, R.id.et_account, "z");
        type(register, R.id.et_email, "z@example.com");
        // Seven characters, one short of the 8-character minimum, for the next check.
        type(register, R.id.et_password, "Short12");
        type(register, R.id.et_password_again, "Short12");
        type(register, R.id.et_tele, freshPhone());
        type(register, R.id.et_verificationcode, "0000");
        tap(register, R.id.tv_login);
        assertEquals("账号长度在2-30个字符", ShadowToast.getTextOfLatestToast());
        // An existing account passes the length check; that it is taken is only reported by the
        // server at the end.
        type(register, R.id.et_account, "zhangwei");
        tap(register, R.id.tv_login);
        assertEquals("密码长度在8-30个字符", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_password, "Secret123");
        tap(register, R.id.tv_login);
        assertEquals("确认密码长度在8-30个字符", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_password_again, "Secret123");
        tap(register, R.id.iv_choice);
        // wrong returns a code that differs from the shown one: 0000, or 1111 when the shown code
        // is 0000.
        type(register, R.id.et_verificationcode, wrong(captcha(register)));
        tap(register, R.id.tv_login);
        AppHost.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        type(register, R.id.et_verificationcode, captcha(register));
        tap(register, R.id.tv_login);
        // With the right captcha, the server answers that the seeded account is taken, and the
        // form stays open.
        AppHost.runUntil(() -> "账户已存在".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(AppHost.top() == register);
    }

    /** J22: 忘记密码 shows the dialog; either button closes it, and the user stays on login. */
    @Test
    public void forgotPasswordDialog() {
        Activity login = loginScreen();
        // Both buttons are tried on the same login screen; the dialog must close each time so the
        // second round opens it again.
        for (int button : new int[]{R.id.btn_agree, R.id.btn_refuse}) {
            tap(login, R.id.tv_forget);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // visibleTexts collects the dialog's texts so its message can be searched for its
            // contact line.
            assertTrue(AppHost.visibleTexts(dialog.getWindow().getDecorView()).contains("https://www.report.example处理"));
            tap(dialog.findViewById(button));
            assertFalse(dialog.isShowing());
        }
        assertTrue(AppHost.top() == login);
    }

    /** J27, J29: 账户安全 shows the masked phone and 未开通; 实名信息 opens; the fingerprint dialog's prompt, failed then passed, turns fingerprint login on. */
    @Test
    public void accountSafetyTurnsOnFingerprint() {
        // Logs in through the host before the home opens, so the home starts logged in.
        AppHost.logIn("lina", "Test1234");
        Activity main = start();
        tap(main, R.id.ll_account);
        Activity safe = front(AccountSafeActivity.class);
        // The masked phone keeps the first three and last four digits with five stars between, as
        // 138*****0002 shows for 13800000002.
        AppHost.runUntil(() -> text(safe, R.id.tv_tele).equals("138*****0002"), 5000);
        assertEquals("未开通", text(safe, R.id.tv_fingerprint_state));
        tap(safe, R.id.ll_truename_change);
        front(TrueNameActivity.class);
        // The back button returns to account security, where the fingerprint row is tested next.
        tap(AppHost.top(), R.id.tv_back);
        front(AccountSafeActivity.class);

        tap(safe, R.id.ll_fingerprint_change);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the fingerprint icon closes the dialog and starts a biometric prompt session.
        tap(dialog.findViewById(R.id.iv_fring));
        assertFalse(dialog.isShowing());
        // The shadow fails the running prompt once; the empty string below shows nothing was
        // stored.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        AppHost.runUntil(() -> "指纹验证失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("", MMKV.defaultMMKV().getString("FringLoginEntity", ""));
        // The same session then passes, which stores the current login under the fingerprint key.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppHost.runUntil(() -> "指纹已开通".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("已开通", text(safe, R.id.tv_fingerprint_state));
        // The stored copy is the login of the seeded user with id 2.
        assertEquals("2", stored("FringLoginEntity").getData().getId());
    }

    /** J23: logged out with fingerprint login on, 账户安全 opens FingerprintActivity, which shows the stored account; a failed touch toasts, a good one logs the user in and home gets its tabs (消息 for a chat user). */
    @Test
    public void fingerprintLogsTheStoredUserIn() {
        AppHost.logIn("zhangwei", "Test1234");
        MMKV kv = MMKV.defaultMMKV();
        // Copies the login into the fingerprint key and clears the normal one: the state of a user
        // who turned fingerprint login on and then logged out.
        kv.putString("FringLoginEntity", kv.getString("LoginEntity", ""));
        kv.putString("LoginEntity", "");
        Activity main = start();
        tap(main, R.id.ll_account);
        Activity finger = front(FingerprintActivity.class);
        // The fingerprint screen shows the stored account name in its tele field.
        AppHost.runUntil(() -> "zhangwei".equals(text(finger, R.id.tv_tele)), 5000);
        tap(finger, R.id.iv_fring);
        ShadowBiometricPrompt.failCurrentSessionOnce();
        AppHost.runUntil(() -> "指纹验证失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // A successful touch finishes the fingerprint screen and brings back the same home.
        AppHost.runUntil(() -> AppHost.top() == main, 5000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", stored("LoginEntity").getData().getId());
        // a chat user: the tab bar is rebuilt with 消息
        AppHost.runUntil(() -> AppHost.visibleTexts(tabs(main)).contains("消息"), 5000);
        // The profile is reloaded after the login, so the name fills in later.
        AppHost.runUntil(() -> "zhangwei".equals(text(main, R.id.tv_name)), 5000);
        // Logged in now, the row opens account security rather than the fingerprint screen.
        tap(main, R.id.ll_account);
        front(AccountSafeActivity.class);
    }

    /** J28: 修改密码's 确认修改: each empty field, a mismatch and a wrong old password are refused; then the new password logs in, the old one not. */
    @Test
    public void changePassword() throws Exception {
        String account = "pw" + System.currentTimeMillis() % 100000000;
        // A fresh account for each run, since the test changes its password on the shared server.
        registerOnServer(account, "Before123");
        AppHost.logIn(account, "Before123");
        Activity main = start();
        tap(main, R.id.ll_account);
        tap(front(AccountSafeActivity.class), R.id.ll_password_change);
        Activity change = front(PasswordChangeActivity.class);
        // With every field empty, submit reports the first missing field; each step fills one more
        // field so the next check is reached.
        tap(change, R.id.tv_submit);
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_old_password, "Wrong123");
        tap(change, R.id.tv_submit);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_new_password, "After1234");
        tap(change, R.id.tv_submit);
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_new_password_again, "After1235");
        tap(change, R.id.tv_submit);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_new_password_again, "After1234");
        // All local checks pass, so the server compares the old password and refuses it.
        tap(change, R.id.tv_submit);
        AppHost.runUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        type(change, R.id.et_old_password, "Before123");
        tap(change, R.id.tv_submit);
        // A successful change returns to account security.
        front(AccountSafeActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server now holds the MD5 of the new password.
        assertEquals(MD5.string2MD5("After1234"), user(account).password);

        // Logging in with the old password stores status 7, and with the new one status 1.
        AppHost.logIn(account, "Before123");
        assertEquals("7", stored("LoginEntity").getStatus());
        AppHost.logIn(account, "After1234");
        assertEquals("1", stored("LoginEntity").getStatus());
    }

    /** J33: logged out, 退出登录 toasts 你还未登录; logged in, the dialog: refuse keeps the login, agree clears it (not the fingerprint's) and rebuilds home logged out. */
    @Test
    public void logOut() {
        Activity main = start();
        // Logged out, the exit row shows a toast and no dialog.
        tap(main, R.id.ll_exit);
        assertEquals("你还未登录", ShadowToast.getTextOfLatestToast());
        // The home in front is finished so that the logged-in part starts from a new one.
        AppHost.top().finish();

        AppHost.logIn("zhangwei", "Test1234");
        // A marker value under the fingerprint key, to check that logging out leaves it untouched.
        MMKV.defaultMMKV().putString("FringLoginEntity", "{}");
        Activity in = start();
        AppHost.runUntil(() -> "zhangwei".equals(text(in, R.id.tv_name)), 5000);
        tap(in, R.id.ll_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Refusing closes the dialog and keeps the stored login.
        tap(dialog.findViewById(R.id.btn_refuse));
        assertFalse(dialog.isShowing());
        assertEquals("1", stored("LoginEntity").getData().getId());
        tap(in, R.id.ll_exit);
        // The dialog found earlier is tapped again, so the second tap on the exit row must show
        // that same dialog.
        tap(dialog.findViewById(R.id.btn_agree));
        // Agreeing finishes this home and opens a new one, which the wait detects.
        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity && AppHost.top() != in, 5000);
        assertTrue(in.isFinishing());
        assertEquals("", MMKV.defaultMMKV().getString("LoginEntity", "x"));
        // sex is reset to 0 on logout; the -1 default shows the key was written, not just missing.
        assertEquals(0, MMKV.defaultMMKV().getInt("sex", -1));
        assertEquals("{}", MMKV.defaultMMKV().getString("FringLoginEntity", ""));
        Activity out = meTab();
        assertEquals("点击登录", text(out, R.id.tv_name));
    }

    /** J19: logged out, the four gated rows open LoginActivity; logged in they open their screens. */
    @Test
    public void gatedRows() throws Exception {
        Activity main = start();
        // Each row is tapped from the same home; the login screen it opens is finished to get back
        // for the next row.
        for (int row : new int[]{R.id.ll_login, R.id.rl_img, R.id.ll_report, R.id.ll_account}) {
            tap(main, row);
            front(LoginActivity.class).finish();
            front(MainActivity.class);
        }
        main.finish();

        String account = "gated" + System.currentTimeMillis() % 100000000;
        registerOnServer(account, "Secret123");
        AppHost.logIn(account, "Secret123");
        Activity in = start();
        tap(in, R.id.ll_login);
        // Logged in, the login row opens nothing and the same home stays in front.
        assertTrue(AppHost.top() == in);
        tap(in, R.id.ll_report);
        front(ReportInfoActivity.class).finish();
        front(MainActivity.class);
        tap(in, R.id.rl_img);
        front(PersonalInfoEditActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    /** The app as Splash leaves it: MainActivity, on its tab 我的. */
    private static Activity start() {
        // Opens a home directly, without the splash screen.
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return meTab();
    }

    /** Logged out, 我的 → 点击登录. */
    private static Activity loginScreen() {
        tap(start(), R.id.ll_login);
        return front(LoginActivity.class);
    }

    /** MainActivity in front with its tabs built, on its tab 我的. */
    private static Activity meTab() {
        // Waits up to 15 s for a home in front whose tab bar has tabs, since the tabs are built
        // after start.
        AppHost.runUntil(() -> AppHost.top() instanceof MainActivity && tabs(AppHost.top()).getChildCount() > 0, 15000);
        Activity main = AppHost.top();
        ViewGroup tabs = tabs(main);
        // The me tab is the last child, so it is found whether or not the extra message tab is
        // present.
        tap(tabs.getChildAt(tabs.getChildCount() - 1));
        // The login row exists once the me page is attached.
        AppHost.runUntil(() -> main.findViewById(R.id.ll_login) != null, 5000);
        return main;
    }

    private static ViewGroup tabs(Activity main) {
        return ((BottomBar) main.findViewById(R.id.bottomBar)).getTabLayout();
    }

    private static Activity front(Class<? extends Activity> type) {
        // Waits up to 10 s for an activity of that type to be in front, then returns it.
        AppHost.runUntil(() -> type.isInstance(AppHost.top()), 10000);
        return AppHost.top();
    }

    private static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** A user's tap: a disabled control takes none; taps are more than the debounce apart. */
    private static void tap(View v) {
        // Advances the main looper by 2 s before each tap, more than the 1 s debounce of
        // NoFastClickListener, so repeated taps on one control all count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        if (v.isEnabled()) {
            v.performClick();
        }
        AppHost.runUntil(() -> true, 0);
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int picture(ImageView view) {
        // Robolectric's drawable shadow gives the resource id the drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The 我的 picture for the server's sex of that user. */
    private static int sexPicture(String id) {
        for (ReportServer.User u : server.users()) {
            if (u.id.equals(id)) {
                // Sex 0 maps to the man picture and any other value to the woman picture.
                return u.sex == 0 ? R.mipmap.ic_main_me_man : R.mipmap.ic_main_me_woman;
            }
        }
        throw new AssertionError(id);
    }

    private static LoginEntity stored(String key) {
        // Parses the JSON the app keeps under that MMKV key.
        return new Gson().fromJson(MMKV.defaultMMKV().getString(key, ""), LoginEntity.class);
    }

    private static ReportServer.User user(String account) {
        for (ReportServer.User u : server.users()) {
            if (account.equals(u.account)) {
                return u;
            }
        }
        throw new AssertionError(account);
    }

    private static String freshPhone() {
        // 139 followed by the last eight digits of nanoTime, zero-padded; a remainder of 12345
        // gives 13900012345.
        return "139" + String.format("%08d", System.nanoTime() % 100000000);
    }

    private static String wrong(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    private static long currentTime(Activity screen) throws Exception {
        // Reads the screen's private currentTime field by reflection; the login and register
        // screens both have one.
        Field f = screen.getClass().getDeclaredField("currentTime");
        f.setAccessible(true);
        return f.getLong(screen);
    }

    /** The code of the captcha the screen shows (the server keeps it under the screen's currentTime). */
    private static String captcha(Activity screen) throws Exception {
        String timeStr = String.valueOf(currentTime(screen));
        // Waits until the server has served a captcha for that time stamp, since the screen
        // requests the image in the background.
        AppHost.runUntil(() -> server.captchaFor(timeStr) != null, 5000);
        return server.captchaFor(timeStr);
    }

    /** A user registered as RegisterActivity does it (the form of saveUserRegInfo), for the jobs that change it. */
    private static void registerOnServer(String account, String password) throws Exception {
        String timeStr = String.valueOf(System.currentTimeMillis());
        // Asks the server for a captcha under a new time stamp, then registers with that code.
        AppHost.post("/webserver/captchaController/generateVerifyCodeOfReport.do", "timeStr", timeStr, "token", "");
        // The password is sent as its MD5, the form the server stores and compares.
        AppHost.post("/webserver/userInfo/saveUserRegInfo.do", "userInfoVo.account", account, "userInfoVo.phone", freshPhone(),
                "userInfoVo.email", account + "@example.com", "userInfoVo.country", "中国", "userInfoVo.password", MD5.string2MD5(password),
                "userInfoVo.accountType", "1", "userInfoVo.verifyCode", server.captchaFor(timeStr), "timeStr", timeStr);
    }
}
