/*
 * Changes the user's password. The user id comes from the stored login, and the three input fields
 * are checked in order. The first empty field, or a mismatch between the new password and its
 * repeat, shows a toast and stops. If all pass, the old and new passwords are posted with the user
 * id; status 1 closes the screen, and any other status shows the server's message.
 */
package com.talvofen.reporttool.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.BaseEntity;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.ActivityPasswordChangeBinding;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 密码重置
 */
public class PasswordChangeActivity extends AppCompatActivity {
    ActivityPasswordChangeBinding binding;
    /**
     * Parsed from MMKV at start; it supplies the user id sent in PasswordChange.
     */
    LoginEntity mLoginEntity;

    public static void start(Context context) {
        Intent starter = new Intent(context, PasswordChangeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_change);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
    }

    private void initview() {
        String loginJson = MMKV.defaultMMKV().getString("LoginEntity", "");
        mLoginEntity = new Gson().fromJson(loginJson, LoginEntity.class);
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        binding.tvSubmit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                PasswordChange();
            }
        });

    }

    /**
     * 修改密码
     */
    private void PasswordChange() {

        // TextUtils.isEmpty counts null and "" as empty; a field of only spaces passes.
        if (TextUtils.isEmpty(binding.etOldPassword.getText())) {

            ToastUtil.showToast("请输入原密码", false, this);
            return;
        }

        if (TextUtils.isEmpty(binding.etNewPassword.getText())) {

            ToastUtil.showToast("请输入新密码", false, this);

            return;
        }

        if (TextUtils.isEmpty(binding.etNewPasswordAgain.getText())) {

            ToastUtil.showToast("请再次输入新密码", false, this);

            return;
        }

        // Exact, case-sensitive comparison with no trimming, so "abc " and "abc" do not match.
        if (!binding.etNewPasswordAgain.getText().toString().equals(binding.etNewPassword.getText().toString())) {

            ToastUtil.showToast("两次密码输入不一致", false, this);

            return;
        }

        // The new password is sent once; the repeat is only checked on the device.
        EasyHttp.post("/webserver/userInfo/modifyPersonPassword.do").bindLife(this)
                .params(Interface.PasswordChange.userPasswordVouserId, mLoginEntity.getData().getId())
                .params(Interface.PasswordChange.userPasswordVooldPassword, binding.etOldPassword.getText().toString())
                .params(Interface.PasswordChange.userPasswordVonewPassword, binding.etNewPassword.getText().toString())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged; the inputs stay filled so the user can
                        // resubmit.
                        Log.i("Lin", "TextChange ApiException: " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.i("Lin", "TextChange onSuccess: " + entity);
                        // Only status 1 counts as success; other statuses keep the screen open for
                        // another try.
                        if (entity.getStatus() == 1) {
                            ToastUtil.showToast("修改成功", false, PasswordChangeActivity.this);
                            finish();
                        } else {
                            ToastUtil.showToast(entity.getMessage(), false, PasswordChangeActivity.this);
                        }


                    }
                });
    }

}
