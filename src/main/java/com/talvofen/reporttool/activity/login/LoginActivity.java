/*
 * Runs account, password and captcha login. On creation it wires the agreement text, toggles and
 * buttons, prepares the find-password dialog and fetches a captcha image tied to currentTime. A
 * login goes through a chain: CheckAccount validates the input, the account is encrypted,
 * verifyUserLoginInfo is called with an MD5 of the password, and then two decrypt calls run whose
 * results meet in needUploadAccountStr and needUploadPhoneStr. Whichever decrypt finishes second
 * calls uploadUserInfo. The OkHttp responses for the captcha and the upload reach the handler as
 * 0x123 and 0x124, which set the captcha image or replace MainActivity and close this screen.
 */
package com.talvofen.reporttool.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.TextChangeEntity;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.ActivityLoginBinding;
import com.talvofen.reporttool.dialog.DialogFindPassword;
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
import okhttp3.Response;

public class LoginActivity extends AppCompatActivity {


    ActivityLoginBinding binding;
    /**
     * Built once in dialoginit from dialogFindPasswordbuilder, which also supplies the two buttons
     * wired there.
     */
    DialogFindPassword dialogFindPassword;
    DialogFindPassword.Builder dialogFindPasswordbuilder;

    boolean canSeePassword = false; //密码可见
    boolean agreePrivty = false; //同意条款

    /**
     * Decrypted account and phone from the latest login. Each stays null until its decrypt
     * succeeds, and uploadUserInfo runs once both are set. Neither is cleared afterwards, so on a
     * later login in the same instance the first decrypt to return already sees the other as
     * non-null.
     */
    private String needUploadAccountStr;
    private String needUploadPhoneStr;

    /**
     * Sent as timeStr both when the captcha is fetched and at login. It changes only in initview
     * and on an iviv tap, which also refetches the image, so both requests carry the same value.
     */
    long currentTime;


    TextView dialog_btn_refuse, dialog_btn_agree;




    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        // initview sets currentTime, which getVerifityCode sends, so it must run first. dialoginit
        // must run before the forget link can be tapped, because that handler uses
        // dialogFindPassword.
        initview();
        dialoginit();
        getVerifityCode();
    }


    private void initview() {

        SpannableString agreementText = new SpannableString("我已阅读并同意《用户服务协议》及《隐私政策》");
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 在这里处理点击事件，打开《用户服务协议》的 WebView
                WebActivity.start(LoginActivity.this,"http://report.example:8080/report_xj/static/user_agreement.html");
            }
        };
        // 创建ClickableSpan对象
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 在这里处理点击事件，打开《隐私政策》的 WebView
                WebActivity.start(LoginActivity.this,"http://report.example:8080/report_xj/static/privacy_policy.html");
            }
        };

        // Offsets count characters of the text above. 我已阅读并同意 takes indices 0 to 6, so 《用户服务协议》
        // spans 7 to 15; 及 sits at 15, so 《隐私政策》 spans 16 to 22. Changing the text means updating
        // all four ranges.
        agreementText.setSpan(userAgreementSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(privacyPolicySpan, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same two ranges get a colour so the clickable parts stand out.
        agreementText.setSpan(new ForegroundColorSpan(Color.parseColor("#9A259AFF")), 7, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setSpan(new ForegroundColorSpan(Color.parseColor("#9A259AFF")), 16, 22, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTextcontent.setText(agreementText);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        binding.tvTextcontent.setMovementMethod(LinkMovementMethod.getInstance());


        currentTime = System.currentTimeMillis();


        // Branches on the state before flipping it. When it is true the password is visible, so it
        // is masked again; a null transformation shows plain text.
        binding.ivSee.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (canSeePassword) {
                    binding.ivSee.setImageResource(R.mipmap.ic_passwor_see);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.ivSee.setImageResource(R.mipmap.ic_passwor_see_yes);
                    binding.etPassword.setTransformationMethod(null);
                }
                canSeePassword = !canSeePassword;
            }
        });

        // agreePrivty only changes here, and CheckAccount refuses to log in while it is false.
        binding.ivChoice.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (agreePrivty) {
                    binding.ivChoice.setImageResource(R.mipmap.ic_login_choice);
                } else {
                    binding.ivChoice.setImageResource(R.mipmap.ic_login_choice_yes);
                }
                agreePrivty = !agreePrivty;
            }
        });

        binding.ivClose.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        binding.tvRegister.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                RegisterActivity.start(LoginActivity.this);
            }
        });

        binding.tvForget.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {

                dialogFindPassword.show();

            }
        });


        // Takes a new timestamp before refetching, so the next login sends the value that goes
        // with the new image.
        binding.iviv.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                currentTime = System.currentTimeMillis();
                getVerifityCode();
            }
        });

        // The button is only enabled when mytextWatcher finds all three fields filled, but
        // CheckAccount repeats those checks and adds the agreement check.
        binding.tvLogin.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {

                CheckAccount();

            }
        });

        // Each field has its own watcher, and every watcher checks all three fields, so the button
        // follows whichever field changes.
        binding.etAccount.addTextChangedListener(new mytextWatcher());
        binding.etPassword.addTextChangedListener(new mytextWatcher());
        binding.etVerificationcode.addTextChangedListener(new mytextWatcher());


    }

    //弹窗初始化
    private void dialoginit() {
        // Both dialog buttons only dismiss it, and touches outside do not close it.
        dialogFindPasswordbuilder = new DialogFindPassword.Builder(this);
        dialogFindPassword = dialogFindPasswordbuilder.create();
        dialogFindPassword.setCanceledOnTouchOutside(false);
        dialog_btn_refuse = dialogFindPasswordbuilder.getBtn_refuse();
        dialog_btn_agree = dialogFindPasswordbuilder.getBtn_agree();
        dialog_btn_agree.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {

                dialogFindPassword.dismiss();
            }
        });

        dialog_btn_refuse.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogFindPassword.dismiss();
            }
        });
    }

    /**
     * Keeps tvLogin's background and enabled state in step with whether account, password and
     * captcha are all non-empty.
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
            if (!TextUtils.isEmpty(binding.etAccount.getText()) &&
                    !TextUtils.isEmpty(binding.etPassword.getText()) &&
                    !TextUtils.isEmpty(binding.etVerificationcode.getText())) {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_yes);
                binding.tvLogin.setEnabled(true);
            } else {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_no);
                binding.tvLogin.setEnabled(false);
            }


        }
    }


    /**
     * Posts currentTime with an empty token to the captcha endpoint, using a new client from
     * getOkHttpClient.
     */
    private void getVerifityCode() {
        Log.i("ReportTool", "System.currentTimeMillis(): " + currentTime);
        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody body = new FormBody.Builder()
                .add(Interface.VerificationCode.timeStr, String.valueOf(currentTime))
                .add(Interface.VerificationCode.token, "")
                .build();
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrl() + "/webserver/captchaController/generateVerifyCodeOfReport.do")
                .post(body)
                .build();


        // The OkHttp callbacks run off the main thread. That is why the failure toast goes through
        // runOnUiThread and the image data goes through handler.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("ReportTool", "onFailure: " + e.getMessage());
                runOnUiThread(() -> ToastUtil.showToast(e.getMessage(), false, LoginActivity.this));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the body, so it is read once and passed on under "Key" for
                // handler's 0x123 branch.
                String responseStr = response.body().string();
                Message message = Message.obtain();
                message.what = 0x123;
                Bundle bundle = new Bundle();
                bundle.putString("Key", responseStr);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Checks run in order: agreement, account, password, captcha. The first failure toasts and
     * stops, so later fields are not checked.
     */
    private void CheckAccount() {

        if (!agreePrivty) {
            ToastUtil.showToast("请阅读并同意《用户服务协议》及《隐私政策》", false, LoginActivity.this);
            return;
        }
        if (TextUtils.isEmpty(binding.etAccount.getText())) {
            ToastUtil.showToast("请输入用户名/手机号/邮箱", false, LoginActivity.this);
            return;
        }
        if (TextUtils.isEmpty(binding.etPassword.getText())) {
            ToastUtil.showToast("请输入密码", false, LoginActivity.this);
            return;
        }
        if (TextUtils.isEmpty(binding.etVerificationcode.getText())) {
            ToastUtil.showToast("请输入验证码", false, LoginActivity.this);
            return;
        }
        // The wait dialog stays up across the encrypt and login requests; TextEncryption or
        // loginAccount dismisses it.
        WaitDialog.show(LoginActivity.this, "");
        TextEncryption(binding.etAccount.getText().toString());


    }

    /**
     * Encrypts the typed account on the server before login.
     */
    private void TextEncryption(String str) {
        EasyHttp.post("/webserver/secretController/encrypt")
                .bindLife(this)
                .params(Interface.TextEncryption.str, str)
                .execute(new ExSimpleCallBack<TextChangeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("ReportTool", "TextChange ApiException: " + e.getMessage());
                        WaitDialog.dismiss();
                        ToastUtil.showToast(e.getMessage(), false, LoginActivity.this);
                    }

                    @Override
                    public void onSuccess(TextChangeEntity textChangeEntity) {
                        Log.i("ReportTool", "TextChange onSuccess: " + textChangeEntity);
                        // Status is compared here as the number 1, while loginAccount compares its
                        // status with the string "1".
                        if (textChangeEntity.getStatus() == 1) {
                            loginAccount(textChangeEntity.getData());
                        } else {
                            WaitDialog.dismiss();
                            ToastUtil.showToast("请求失败", false, LoginActivity.this);
                        }
                    }
                });
    }

    /**
     * Sends the encrypted account, the MD5 of the typed password, the typed captcha and the
     * currentTime used to fetch that captcha. An error only logs and hides the wait dialog, with
     * no toast.
     */
    private void loginAccount(String str) {
        EasyHttp.post("/webserver/userInfo/verifyUserLoginInfo.do")
                .bindLife(this)
                .params(Interface.Login.userInfoVoaccount, str)
                .params(Interface.Login.userInfoVopassword, MD5.string2MD5(binding.etPassword.getText().toString()))
                .params(Interface.Login.userInfoVoverifyCode, binding.etVerificationcode.getText().toString())
                .params(Interface.Login.timeStr, currentTime)
                .execute(new ExSimpleCallBack<LoginEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("ReportTool", "登录ApiException: " + e.getMessage());
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        WaitDialog.dismiss();
                        if (loginEntity.getStatus().equals("1")) {
                            Log.i("ReportTool", "登录onSuccess");
                            MMKV kv = MMKV.defaultMMKV();
                            // The full login record is stored as JSON before the decrypts start,
                            // so it is saved even if the later steps fail.
                            kv.putString("LoginEntity", new Gson().toJson(loginEntity));


                            // The two decrypt requests run at the same time and may finish in
                            // either order; TextChange joins them.
                            TextChange(loginEntity.getData().getAccount(), "account", loginEntity);
                            TextChange(loginEntity.getData().getPhone(), "phone", loginEntity);

                        } else {
                            ToastUtil.showToast(loginEntity.getMessage(), false, LoginActivity.this);
                        }

                    }
                });
    }


    /**
     * Stores the decrypted text for "account" or "phone" and calls uploadUserInfo only when the
     * other value is already set. For example, if phone returns first, needUploadPhoneStr is set
     * but the account is still null, so nothing is sent; when account returns, both are set and
     * the upload runs. If either decrypt fails, only a toast appears and the upload never happens.
     */
    private void TextChange(String str, String mType, LoginEntity loginEntity) {
        EasyHttp.post("/webserver/secretController/decrypt")
                .bindLife(this)
                .params(Interface.TextChange.str, str)
                .execute(new ExSimpleCallBack<TextChangeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("ReportTool", "TextChange ApiException: " + e.getMessage());
                        ToastUtil.showToast(e.getMessage(), false, LoginActivity.this);
                    }

                    @Override
                    public void onSuccess(TextChangeEntity textChangeEntity) {
                        Log.i("ReportTool", "TextChange onSuccess: " + textChangeEntity);
                        if ("account".equals(mType)) {

                            needUploadAccountStr = textChangeEntity.getData();

                            if (needUploadPhoneStr != null) {
                                uploadUserInfo(loginEntity);
                            }

                        } else if ("phone".equals(mType)) {
                            needUploadPhoneStr = textChangeEntity.getData();

                            if (needUploadAccountStr != null) {
                                uploadUserInfo(loginEntity);
                            }

                        }

                    }
                });
    }


    /**
     * Posts the user id with the decrypted account and phone to getDomainUrlOwn() rather than
     * getDomainUrl(), the base used for the captcha request.
     */
    private void uploadUserInfo(LoginEntity loginEntity) {

        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody body = new FormBody.Builder()
                .add(Interface.uploadUserInfo.userID, String.valueOf(loginEntity.getData().getId()))
                .add(Interface.uploadUserInfo.account, needUploadAccountStr)
                .add(Interface.uploadUserInfo.phone, needUploadPhoneStr)
                .build();
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn() + "/updateUserInfo")
                .post(body)
                .build();


        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("ReportTool", "onFailure: " + e.getMessage());
                runOnUiThread(() -> ToastUtil.showToast(e.getMessage(), false, LoginActivity.this));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP response, whatever its status or body, is forwarded as 0x124 and moves
                // on to MainActivity; only a transport failure keeps the user here with a toast.
                String responseStr = response.body().string();
                Message message = Message.obtain();
                message.what = 0x124;
                Bundle bundle = new Bundle();
                bundle.putString("Key", responseStr);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });

    }


    /**
     * Created during construction on the main thread, so it handles messages on that thread's
     * Looper, where views may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // stringToBitmap may return null, which leaves the captcha view without an image.
            if (msg.what == 0x123) { //验证码
                String responseStr = msg.getData().getString("Key");
                binding.iviv.setImageBitmap(stringToBitmap(responseStr));
            } else if (msg.what == 0x124) { //上报手机号邮箱
                // Finishes any MainActivity already registered, so only the one started below
                // remains.
                if (MyApplication.getInstance().getMainActivity() != null) {
                    MyApplication.getInstance().getMainActivity().finish();
                }
                MainActivity.start(LoginActivity.this);
                finish();
            }
        }
    };


    /**
     * Expects text of the form prefix,base64. Taking parts[1] decodes the piece after the first
     * comma as Base64 and then as image bytes. A null input, a missing comma or bad Base64 is
     * caught and gives null, and BitmapFactory also returns null for bytes it cannot decode.
     */
    public Bitmap stringToBitmap(String responseStr) {
        // 将 Base64 字符串转换为 Bitmap
        Bitmap bitmap = null;
        try {
            String[] parts = responseStr.split(",");
            byte[] imageBytes = Base64.decode(parts[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Builds a new client on every call, with 30-second connect, read and write timeouts and its
     * own pool holding up to 8 idle connections for 15 seconds, so the captcha and upload requests
     * share no pool.
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder();

        okhttpClientBuilder
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        return okhttpClientBuilder.build();
    }

}
