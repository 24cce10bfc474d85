package com.talvofen.reporttool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvofen.reporttool.bean.TextChangeEntity;
import com.talvofen.reporttool.util.MD5;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import reportserver.ReportServer;

/**
 * The host's part, for the tests and the start runner: the server of stubs/ on 127.0.0.1 with the
 * app pointed at it, the launcher start, and each activity the app asks for, created and resumed as
 * a phone would, while the main looper runs.
 */
public final class AppHost {
    public static ReportServer server;
    public static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sends out of itself (e.g. to dial a number). */
    public static final List<Intent> outside = new ArrayList<>();
    private static Application application;

    private AppHost() {
    }

    /** Call before the application is created (@BeforeClass): starts the server once and points the app at it. */
    public static ReportServer server() {
        if (server == null) {
            server = ReportServer.start(0);
        }
        server.pointAppHere();
        return server;
    }

    /**
     * Logs the user in as LoginActivity leaves it (the server's login reply in MMKV "LoginEntity"),
     * asking the server the same requests: captcha, encrypt, verifyUserLoginInfo.
     */
    public static void logIn(String account, String password) {
        try {
            String timeStr = String.valueOf(System.currentTimeMillis());
            post("/webserver/captchaController/generateVerifyCodeOfReport.do", "timeStr", timeStr, "token", "");
            String encrypted = new Gson().fromJson(post("/webserver/secretController/encrypt", "str", account), TextChangeEntity.class).getData();
            String reply = post("/webserver/userInfo/verifyUserLoginInfo.do", "userInfoVo.account", encrypted,
                    "userInfoVo.password", MD5.string2MD5(password), "userInfoVo.verifyCode", server.captchaFor(timeStr), "timeStr", timeStr);
            MMKV.defaultMMKV().putString("LoginEntity", reply);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A form POST to the server, as the app makes them; the reply's body. */
    public static String post(String path, String... keysAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Opens the launcher activity, as the host does on the user's tap on the app's icon. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }

    /** Starts the activity of this intent and brings it to the front. */
    public static Activity open(Intent intent) {
        fresh();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A new application (each test has one) is a new start of the app: no screens of the one before,
     * and what a phone does as the app starts: the providers its manifest declares are created, and
     * the device has its ANDROID_ID (Robolectric's device has none).
     */
    private static void fresh() {
        Application current = RuntimeEnvironment.getApplication();
        if (current == application) {
            return;
        }
        application = current;
        stack.clear();
        outside.clear();
        try {
            PackageInfo info = current.getPackageManager().getPackageInfo(current.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ContentResolver resolver = current.getContentResolver();
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "host-device");
        }
    }

    /** The activity in front. */
    public static Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper until done holds (or fails after timeoutMs), opening what the app starts and closing what it finishes. */
    public static void runUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            step();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; in front: " + (stack.isEmpty() ? "nothing" : top()));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void step() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                c.pause().stop().destroy();
                if (i == stack.size() && i > 0) {
                    stack.get(i - 1).resume();
                }
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                open(next);
            } else {
                outside.add(next);
            }
        }
    }

    /** The texts that show in the view tree below root, in order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
