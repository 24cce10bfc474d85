/*
 * Signs a user in by fingerprint, using a login record read from the MMKV key "FringLoginEntity".
 * On creation it parses that JSON into a LoginEntity and sends the record's account to the
 * server's decrypt endpoint, so tvTele can show the readable account. Tapping the fingerprint icon
 * opens a BiometricPrompt. On success the stored JSON is copied to the "LoginEntity" key, a
 * "login" event is posted on LiveEventBus and the screen closes. The change link switches to
 * LoginActivity instead.
 */
package com.talvofen.reporttool.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.TextChangeEntity;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.ActivityFingerprintBinding;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.concurrent.Executor;

public class FingerprintActivity extends AppCompatActivity {

    /**
     * Binding for activity_fingerprint; it is set in onCreate before initview reads it.
     */
    ActivityFingerprintBinding binding;

    /**
     * Login record parsed in initview. It is null when nothing parseable is stored, and only its
     * account is used on this screen.
     */
    LoginEntity mLoginEntity;


    public static void start(Context context) {
        Intent intent = new Intent(context, FingerprintActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fingerprint);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        initview();
    }

    private void initview() {

        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });


        // Opens password login and finishes this screen so Back does not return here.
        binding.tvChange.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                LoginActivity.start(FingerprintActivity.this);
                finish();
            }
        });

        binding.ivFring.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                Fingerprint();
            }
        });

        // The parsed record only feeds the displayed account; the fingerprint success path reads
        // the same key again itself.
        MMKV kv = MMKV.defaultMMKV();
        String jsonstr = kv.getString("FringLoginEntity", "");
        Gson gson = new Gson();
        mLoginEntity = gson.fromJson(jsonstr, LoginEntity.class);
        // Without a record no decrypt request is made, and tvTele keeps its layout text.
        if (mLoginEntity != null) {
            TextChange(mLoginEntity.getData().getAccount(), "account");
        }


    }


    private void Fingerprint() {
        // A main-thread executor, so every callback below may touch views and call finish
        // directly.
        Executor executor = ContextCompat.getMainExecutor(this);

        BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                // Also reached when the user taps the negative button or the prompt is dismissed;
                // the system message is toasted as given.
                super.onAuthenticationError(errorCode, errString);
                ToastUtil.showToast(errString.toString(), false, FingerprintActivity.this);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                // Copies the stored JSON unchanged into the "LoginEntity" key, which makes the
                // fingerprint-saved record the active login.
                MMKV kv = MMKV.defaultMMKV();
                String jsonstr = kv.getString("FringLoginEntity", "");

                kv.putString("LoginEntity", jsonstr);

                // The payload is empty: the event only signals listeners of "login" elsewhere that
                // a login happened.
                LiveEventBus.get("login").post("");
                ToastUtil.showToast("登录成功", false, FingerprintActivity.this);
                finish();

            }

            @Override
            public void onAuthenticationFailed() {
                // Called when a finger does not match; the prompt stays open, so the user can try
                // again.
                super.onAuthenticationFailed();
                ToastUtil.showToast("指纹验证失败", false, FingerprintActivity.this);
            }
        };


        // 这里这个BiometricPrompt是属androidx.biometric.BiometricPrompt
        BiometricPrompt biometricPrompt = new BiometricPrompt(FingerprintActivity.this, executor, authenticationCallback);
        // The builder requires a negative button text when device-credential fallback is not
        // enabled.
        biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹登录")//标题
                .setDescription("用户指纹验证")//描述
                .setNegativeButtonText("取消")//取消按钮

                .build());



    }


    /**
     * Sends str to the decrypt endpoint. When mType is "account" it puts the returned text into
     * tvTele; other types and errors are only logged, and tvTele is left as it was.
     */
    private void TextChange(String str, String mType) {
        EasyHttp.post("/webserver/secretController/decrypt")
                .bindLife(this)
                .params(Interface.TextChange.str, str)
                .execute(new ExSimpleCallBack<TextChangeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("ReportTool", "TextChange ApiException: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TextChangeEntity textChangeEntity) {
                        Log.i("ReportTool", "TextChange onSuccess: " + textChangeEntity);
                        if ("account".equals(mType)) {
                            binding.tvTele.setText(textChangeEntity.getData());
                        }

                    }
                });
    }


}
