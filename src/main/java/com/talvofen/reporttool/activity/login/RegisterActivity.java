/*
 * Runs the account registration screen. onCreate lays out the form and fetches a captcha image at
 * once. initview wires the agreement links, the two password visibility toggles, the agreement
 * checkbox, captcha refresh and the submit button, and a shared text watcher enables submit only
 * when all six fields are filled. The timestamp in currentTime is sent as timeStr with the captcha
 * request and with registration, and it is renewed before each refetch, so a submission carries
 * the stamp of the most recently requested captcha. Registration runs local checks, posts the form
 * through EasyHttp and finishes the activity when the server returns status "1".
 */
package com.talvofen.reporttool.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.kongzue.dialog.v3.WaitDialog;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.ActivityRegisterBinding;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.MD5;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RegisterActivity extends AppCompatActivity {

    ActivityRegisterBinding binding;
    /**
     * False means the first password field is masked; it is flipped after each toggle so it
     * matches what is shown.
     */
    boolean canSeePassword = false;
    boolean canSeePasswordAgain = false;
    /**
     * Agreement checkbox state; registerAccount will not send anything while this is false.
     */
    boolean agreePrivty = false;
    /**
     * Millisecond timestamp for the current captcha. It is set in initview and on each captcha
     * tap, and it is sent as timeStr by both getVerifityCode and registerAccount.
     */
    long currentTime;

    /**
     * Launches this screen from any Context without extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // initview has to run first because it sets currentTime, which getVerifityCode sends with
        // the captcha request.
        initview();
        getVerifityCode();

    }

    private void initview() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户服务协议》及《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(RegisterActivity.this, "http://reportapp.example:8080/report_xj/static/user_agreement.html");

            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(RegisterActivity.this, "http://reportapp.example:8080/report_xj/static/privacy_policy.html");

            }
        };

        // Offsets count characters of the agreement text. 7 to 15 covers 《用户服务协议》 with its
        // brackets and 16 to 22 covers 《隐私政策》, with the end excluded, so any change to the text
        // means recounting these offsets.
        spannableString.setSpan(clickableSpan, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#9A259AFF"));    // 设置字体颜色
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#9A259AFF"));    // 设置字体颜色
        // The colour spans use the same ranges as the clickable spans, so the tappable parts are
        // the coloured parts.
        spannableString.setSpan(foregroundColorSpan, 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, 16, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTextcontent.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans are drawn but taps on them are never
        // delivered.
        binding.tvTextcontent.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件

        currentTime = System.currentTimeMillis();

        binding.ivClose.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                RegisterActivity.this.finish();

            }
        });
        binding.ivPasswordSee.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // If the text is shown, masking is restored; otherwise the transformation is
                // removed so the text appears as typed. The flag flips last, so it describes the
                // new state.
                if (canSeePassword) {
                    binding.ivPasswordSee.setImageResource(R.mipmap.ic_passwor_see);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.ivPasswordSee.setImageResource(R.mipmap.ic_passwor_see_yes);
                    binding.etPassword.setTransformationMethod(null);
                }
                canSeePassword = !canSeePassword;

            }
        });
        // Same toggle as above, for the confirmation field, which keeps its own flag.
        binding.ivPasswordAgainSee.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (canSeePasswordAgain) {
                    binding.ivPasswordAgainSee.setImageResource(R.mipmap.ic_passwor_see);
                    binding.etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.ivPasswordAgainSee.setImageResource(R.mipmap.ic_passwor_see_yes);
                    binding.etPasswordAgain.setTransformationMethod(null);
                }
                canSeePasswordAgain = !canSeePasswordAgain;

            }
        });
        binding.ivChoice.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (agreePrivty) {
                    //还没同意
                    binding.ivChoice.setImageResource(R.mipmap.ic_login_choice);
                } else {
                    //已经同意
                    binding.ivChoice.setImageResource(R.mipmap.ic_login_choice_yes);
                }
                // Flipped after the icon update, so agreePrivty is true exactly while the ticked
                // icon is showing.
                agreePrivty = !agreePrivty;
            }
        });
        binding.iviv.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // A new timestamp is taken before refetching, so the new captcha and a later
                // submission share the same timeStr.
                currentTime = System.currentTimeMillis();
                getVerifityCode();
            }
        });
        binding.tvLogin.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The button is enabled only when all six fields are non-empty, but
                // registerAccount still applies its own length, match and agreement checks.
                registerAccount();
            }
        });
        //输入框监听事件
        binding.etAccount.addTextChangedListener(new mytextWatcher());
        // Each field gets its own watcher instance, but every instance checks all six fields, so
        // an edit anywhere re-evaluates the submit button.
        binding.etEmail.addTextChangedListener(new mytextWatcher());
        binding.etPassword.addTextChangedListener(new mytextWatcher());
        binding.etPasswordAgain.addTextChangedListener(new mytextWatcher());
        binding.etTele.addTextChangedListener(new mytextWatcher());
        binding.etVerificationcode.addTextChangedListener(new mytextWatcher());
    }

    /**
     * Posts the current timestamp and an empty token as a form to the captcha endpoint, using a
     * new client each time. The reply body is read as text whose part after the first comma is
     * Base64 image data.
     */
    private void getVerifityCode() {
        Log.i("dev", "System.currentTimeMillis(): " + currentTime);
        OkHttpClient client = getOkHttpClient();
        RequestBody formBody = new FormBody.Builder().add(Interface.VerificationCode.timeStr,
                        String.valueOf(currentTime))
                .add(Interface.VerificationCode.token, "")
                .build();
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrl() + "/webserver/captchaController/generateVerifyCodeOfReport.do")
                .post(formBody)
                .build();
        // enqueue returns at once, and OkHttp calls back on a background thread, so both callbacks
        // post their UI work to the captcha view to run on the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("dev", "onFailure: " + e.getMessage());
                binding.iviv.post(() -> ToastUtil.showToast(e.getMessage(), false, RegisterActivity.this));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread; OkHttp allows a response body to be
                // read only once.
                String str = response.body().string();
                binding.iviv.post(new Runnable() {
                    @Override
                    public void run() {
                        // If decoding fails, stringToBitmap returns null and the captcha image is
                        // cleared.
                        binding.iviv.setImageBitmap(stringToBitmap(str));
                    }
                });
            }
        });
    }

    /**
     * Only afterTextChanged does any work, and it ignores which field changed.
     */
    private class mytextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: with five fields filled and the code field empty, the button keeps the _no
            // background and stays disabled. Typing one character into the code field switches it
            // to the _yes background and enables it.
            if (TextUtils.isEmpty(binding.etAccount.getText()) ||
                    TextUtils.isEmpty(binding.etEmail.getText()) ||
                    TextUtils.isEmpty(binding.etPassword.getText()) ||
                    TextUtils.isEmpty(binding.etPasswordAgain.getText()) ||
                    TextUtils.isEmpty(binding.etTele.getText()) ||
                    TextUtils.isEmpty(binding.etVerificationcode.getText())
            ) {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_no);
                binding.tvLogin.setEnabled(false);
            } else {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_yes);
                binding.tvLogin.setEnabled(true);
            }
        }
    }

    /**
     * Runs local checks in a fixed order, showing a toast and returning at the first failure:
     * account at least 2 characters, both passwords at least 8, passwords equal, phone exactly 11
     * characters, then agreement ticked.
     */
    private void registerAccount() {
        if (binding.etAccount.getText().toString().length() < 2) {
            ToastUtil.showToast("账号长度在2-30个字符", false, RegisterActivity.this);
            return;
        }
        if (binding.etPassword.getText().toString().length() < 8) {
            ToastUtil.showToast("密码长度在8-30个字符", false, RegisterActivity.this);

            return;
        }
        if (binding.etPasswordAgain.getText().toString().length() < 8) {
            ToastUtil.showToast("确认密码长度在8-30个字符", false, RegisterActivity.this);

            return;
        }
        if (!binding.etPassword.getText().toString().equals(binding.etPasswordAgain.getText().toString())) {
            ToastUtil.showToast("密码输入不一致", false, RegisterActivity.this);

            return;
        }
        // Only the length is checked here, not which characters were typed.
        if (binding.etTele.getText().toString().length()!= 11) {
            ToastUtil.showToast("手机号输入不正确", false, RegisterActivity.this);

            return;
        }
        if (!agreePrivty) {
            ToastUtil.showToast("请阅读并同意《用户服务协议》及《隐私政策》", false, RegisterActivity.this);

            return;
        }
        // The wait dialog is dismissed in both onError and onSuccess, so every completed request
        // closes it.
        WaitDialog.show(RegisterActivity.this, "");
        // The password is sent as its MD5 hash and the confirmation is not sent. Country and
        // account type are fixed values, and timeStr is the same currentTime that fetched the
        // captcha on screen.
        EasyHttp.post("/webserver/userInfo/saveUserRegInfo.do")
                .bindLife(RegisterActivity.this)
                .params(Interface.Register.userInfoVoaccount, binding.etAccount.getText().toString())
                .params(Interface.Register.userInfoVophone, binding.etTele.getText().toString())
                .params(Interface.Register.userInfoVoemail, binding.etEmail.getText().toString())
                .params(Interface.Register.userInfoVocountry, "中国")
                .params(Interface.Register.userInfoVopassword, MD5.string2MD5(binding.etPassword.getText().toString()))
                .params(Interface.Register.userInfoVoaccountType, 1)
                .params(Interface.Register.userInfoVoverifyCode, binding.etVerificationcode.getText().toString())
                .params(Interface.Register.timeStr, currentTime)
                .execute(new ExSimpleCallBack<LoginEntity>(RegisterActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showToast(e.getMessage(), false, RegisterActivity.this);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        WaitDialog.dismiss();
                        Log.i("dev", "onSuccess: " + loginEntity);
                        // Status "1" closes the screen after a success toast. Any other status
                        // keeps the form open and shows the server's message.
                        if (loginEntity.getStatus().equals("1")) {
                            ToastUtil.showToast("注册成功", false, RegisterActivity.this);
                            RegisterActivity.this.finish();
                        } else {
                            ToastUtil.showToast(loginEntity.getMessage(), false, RegisterActivity.this);
                        }

                    }

                });
    }

    /**
     * 将base64转换成bitmap图片
     *
     * @param string base64字符串
     * @return bitmap
     */
    public Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Example: for "head,tail" the split gives "tail" at index 1, which is Base64-decoded.
            // Input with no comma throws and is caught, leaving bitmap null. BitmapFactory also
            // returns null for bytes it cannot decode.
            bitmapArray = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Builds a new client on every call, so each captcha request has its own pool: 30-second
     * connect, read and write timeouts, and at most 8 idle connections kept for 15 seconds.
     */
    public OkHttpClient getOkHttpClient() {
        // 使用系统默认的证书校验和域名校验
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        return builder.build();
    }

}
