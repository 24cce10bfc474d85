/*
 * Shows a startup image fetched from the server for a number of seconds the server gives, then
 * opens MainActivity and closes. getpicUrl posts an empty form with OkHttp, and its background
 * callbacks hand results to mhandler on the main thread. There, message 292 carries the parsed
 * SplashEntity and message 291 opens MainActivity. A usable entity loads the image and starts a
 * Timer that sends 291 after the duration; a failed request, bad JSON or an unusable entity sends
 * 291 straight away. The activity field, the handler and the timer are shared with onDestroy,
 * which clears them.
 */
package com.talvofen.reporttool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.SplashEntity;
import com.talvofen.reporttool.databinding.ActivitySplashBinding;
import com.talvofen.reporttool.util.GlideUtil;
import com.talvofen.reporttool.util.StatusBarUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

//启动页面
public class SplashActivity extends AppCompatActivity {

    /**
     * Set in onCreate and nulled in onDestroy; handleMessage uses it as the sign that the screen
     * is still alive.
     */
    Activity activity;

    ActivitySplashBinding binding;

    Timer timer;

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        activity = this;

            initview();
            getpicUrl();
    }

    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it is
     * bound to the main thread's looper and its messages may touch views.
     */
    private Handler mhandler = new Handler() {
        private SplashEntity mSplashEntity;

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 291: {
                    // Guards against a 291 that arrives after onDestroy, for example one sent by a
                    // network callback that finished late.
                    if (activity == null) break;
                    Log.i("Kai", "handleMessage: ");
                    MainActivity.start(SplashActivity.this);
                    finish();
                    break;
                }
                case 292: {
                    if (activity == null) break;
                    mSplashEntity = (SplashEntity) msg.getData().getSerializable("Key");
                    // Only a result of "200" with an info part loads the image and schedules 291.
                    // Otherwise, as when the request fails, 291 opens MainActivity at once.
                    if (mSplashEntity == null || "200".equals(mSplashEntity.getResult()) == false || mSplashEntity.getInfo() == null) {
                        mhandler.sendEmptyMessage(291);
                        break;
                    }
                    GlideUtil.loadCommenImage(binding.ivBack, mSplashEntity.getInfo().getPicsrc());
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mhandler.sendEmptyMessage(291);
                        }
                    }, mSplashEntity.getInfo().getDuration() * 1000);
                    break;
                }
            }
        }
    };

    private void initview() {

    }

    /**
     * Runs the request asynchronously so onCreate returns at once; neither callback runs on the
     * main thread.
     */
    private void getpicUrl() {
        OkHttpClient client = getOkHttpClient();

        FormBody body = new FormBody.Builder().build();

        Request request = new Request.Builder().url(MyApplication.getInstance().getDomainUrlOwn() + "/achieveStartImageInfo").post(body).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Kai", "onFailure: " + e.getMessage());
                mhandler.sendEmptyMessage(291);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, as a whole string, before parsing.
                String jsonStr = response.body().string();

                Log.i("Kai", "获取启动页str: " + jsonStr);
                SplashEntity splashEntity;
                // Malformed JSON becomes null, so the handler treats it like a failed request and
                // moves on to MainActivity.
                try {
                    splashEntity = new Gson().fromJson(jsonStr, SplashEntity.class);
                } catch (JsonSyntaxException e) {
                    splashEntity = null;
                }

                Message msg = Message.obtain();
                msg.what = 292;
                Bundle bundle = new Bundle();
                // The entity travels in the Bundle under "Key", the same key handleMessage reads,
                // so SplashEntity must be Serializable.
                bundle.putSerializable("Key", splashEntity);
                msg.setData(bundle);

                mhandler.sendMessage(msg);

            }
        });
    }

    /**
     * Builds a new client on each call, with 30-second connect, read and write timeouts and a pool
     * that keeps up to 8 idle connections for 15 seconds.
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // certificate and hostname checks use the platform defaults
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        return builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This drops messages that are already queued and stops the timer; a 291 or 292 sent
        // later finds activity null, so nothing acts after the activity is destroyed.
        mhandler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        activity = null;
    }

}
