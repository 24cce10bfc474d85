/*
 * Shows the account-security screen and lets the user turn on fingerprint login. On creation it
 * reads the saved login JSON from MMKV, sends the stored phone value to the decrypt endpoint, and
 * shows the result masked. It marks fingerprint login as on or off by whether a "FringLoginEntity"
 * entry exists. Rows open the password and real-name screens, and the fingerprint row opens a
 * dialog whose icon starts a BiometricPrompt. A successful scan copies the login under
 * "FringLoginEntity", updates the label and posts a "finger" event on LiveEventBus.
 */
package com.talvofen.reporttool.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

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
import com.talvofen.reporttool.databinding.ActivityAccountSafeBinding;
import com.talvofen.reporttool.dialog.DialogFring;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.concurrent.Executor;

/**
 * 用户--账号安全
 */
public class AccountSafeActivity extends AppCompatActivity {
    /**
     * Icon inside the fingerprint dialog, taken from its builder; tapping it starts the biometric
     * prompt.
     */
    ImageView dialog_iv_fring;
    DialogFring.Builder dialogFringbuilder;
    DialogFring dialogFring;
    ActivityAccountSafeBinding binding;
    /**
     * Parsed from the MMKV "LoginEntity" entry; Gson gives null for the empty default, so it is
     * null when no login is stored.
     */
    LoginEntity mLoginEntity;
    MMKV mmkv;

    public static void start(Context context) {
        Intent starter = new Intent(context, AccountSafeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initview, which reads and wires its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_safe);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
        // Creates dialogFring, which the fingerprint row's listener uses; it runs right after
        // initview, before any click can arrive.
        dialoginit();

    }

    private void initview() {
        mmkv = MMKV.defaultMMKV();
        // Empty string is the default when the key is missing.
        String loginJson = mmkv.getString("LoginEntity", "");
        String fringJson = mmkv.getString("FringLoginEntity", "");
        mLoginEntity = new Gson().fromJson(loginJson, LoginEntity.class);

        // Without a stored login the phone label is left as the layout sets it and no request is
        // sent.
        if (mLoginEntity != null) {
            TextChange(mLoginEntity.getData().getPhone(), "phone");
        }


        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        binding.llPasswordChange.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                PasswordChangeActivity.start(AccountSafeActivity.this);
            }
        });

        binding.llTruenameChange.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                TrueNameActivity.start(AccountSafeActivity.this);
            }
        });

        // Only the presence of the stored entry decides the state; its content is not checked.
        if (!TextUtils.isEmpty(fringJson)) {
            binding.tvFingerprintState.setText("已开通");
            binding.tvFingerprintState.setTextColor(getResources().getColor(R.color.main_black));
        } else {
            binding.tvFingerprintState.setText("未开通");
            binding.tvFingerprintState.setTextColor(getResources().getColor(R.color.main_black_48));
        }

        binding.llFingerprintChange.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogFring.show();
            }
        });


    }

    private void dialoginit() {
        dialogFringbuilder = new DialogFring.Builder(this);
        dialogFring = dialogFringbuilder.create();
        // Taps outside the dialog do not close it, so it closes only by the icon or other dialog
        // controls.
        dialogFring.setCanceledOnTouchOutside(false);
        dialog_iv_fring =dialogFringbuilder.getIv_fring();
        dialog_iv_fring.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The biometric prompt is its own UI, so the dialog is closed as soon as the
                // prompt is requested.
                Fingerprint();
                dialogFring.dismiss();
            }
        });
    }

    /**
     * 查询用户真实用户名和手机号
     */
    private void TextChange(String text, String mType) {
        // Posts the text to the decrypt endpoint; only the "phone" type is handled, and any other
        // type's result is ignored.
        EasyHttp.post("/webserver/secretController/decrypt").bindLife(this)
                .params(Interface.TextChange.str, text)
                .execute(new ExSimpleCallBack<TextChangeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Lin", "TextChange ApiException: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TextChangeEntity entity) {
                        Log.i("Lin", "TextChange onSuccess: " + entity);
                        if ("phone".equals(mType)) {
                            // An empty or null reply leaves the label unchanged.
                            if (!TextUtils.isEmpty(entity.getData())) {
                                // Keeps characters 0–2 and 7–10 and puts five asterisks in
                                // between, e.g. "12345678901" becomes "123*****8901".
                                String phone = entity.getData().substring(0, 3) + "*****" + entity.getData().substring(7, 11);
                                binding.tvTele.setText(phone);
                            }
                        }

                    }
                });
    }

    //指纹设置
    private void Fingerprint() {
        // Callbacks run on the main thread, which they need because they update views and show
        // toasts.
        Executor executor = ContextCompat.getMainExecutor(this);
        BiometricPrompt.AuthenticationCallback mAuthenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Also called when the user taps the negative button or the prompt is dismissed,
                // so the system's message is shown as is.
                ToastUtil.showToast(errString.toString(), false, AccountSafeActivity.this);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                mmkv.putString("FringLoginEntity", new Gson().toJson(mLoginEntity));
                binding.tvFingerprintState.setText("已开通");
                binding.tvFingerprintState.setTextColor(getResources().getColor(R.color.main_black));
                // Tells listeners of the "finger" key that fingerprint login was turned on; the
                // payload is empty.
                LiveEventBus.get("finger").post("");
                ToastUtil.showToast("指纹已开通", false, AccountSafeActivity.this);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // Called for each unrecognised finger while the prompt stays open, so this toast
                // can repeat.
                ToastUtil.showToast("指纹验证失败", false, AccountSafeActivity.this);
            }
        };

        BiometricPrompt mBiometricPrompt = new BiometricPrompt(this, executor, mAuthenticationCallback);
        // 设置指纹识别对话框样式
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle("指纹登录");

        builder.setDescription("用户指纹验证");

        // BiometricPrompt requires a negative button text here; build() fails without it.
        builder.setNegativeButtonText("取消");
        BiometricPrompt.PromptInfo promptInfo = builder.build();
        mBiometricPrompt.authenticate(promptInfo);
    }
}
