/*
 * Builds the "me" tab. It loads the saved login JSON and fingerprint marker from MMKV, then shows
 * the account and phone after sending each to a server decrypt endpoint, and picks an avatar from
 * the stored sex. Event-bus observers on "login", "sex" and "finger" keep that state current while
 * the view lives. Gated menu clicks send logged-out users to fingerprint or password login, and
 * the rest open their screen directly; logout clears the stored login and restarts the main
 * activity. The version check runs over OkHttp off the main thread and hands its parsed result to
 * a main-thread Handler, whose confirm popup leads to downloadNewVersion.
 */
package com.talvofen.reporttool.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.WaitDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.activity.login.FingerprintActivity;
import com.talvofen.reporttool.activity.login.LoginActivity;
import com.talvofen.reporttool.activity.me.AccountSafeActivity;
import com.talvofen.reporttool.activity.me.PersonalInfoEditActivity;
import com.talvofen.reporttool.activity.me.ReportInfoActivity;
import com.talvofen.reporttool.activity.me.ReportTeleActivity;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.TextChangeEntity;
import com.talvofen.reporttool.bean.VersionEntity;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.FragmentMainMeBinding;
import com.talvofen.reporttool.dialog.DialogExitLogin;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.AppTools;
import com.talvofen.reporttool.util.DataCleanManager;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.Task;
import com.talvofen.reporttool.util.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MainMeFragment extends Fragment {

    /**
     * Assigned in onCreateView and used by every UI update, including the asynchronous network and
     * event-bus callbacks.
     */
    FragmentMainMeBinding binding;

    /**
     * Null means logged out; every login-gated click checks it. It is filled from MMKV in initview
     * and again on each "login" event.
     */
    LoginEntity mLoginEntity;
    /**
     * Zero selects the male avatar; any other value selects the female one.
     */
    int mSex;
    /**
     * A non-empty value makes the login-gated clicks open FingerprintActivity instead of
     * LoginActivity.
     */
    String fringLoginEntityStr;
    /**
     * The builder is kept because dialoginit takes the two button views from it after create().
     */
    DialogExitLogin.Builder dialogExitLoginBuilder;
    DialogExitLogin dialogExitLogin;
    TextView dialog_btn_agree, dialog_btn_refuse;

    /**
     * The arguments bundle is empty and nothing in this class reads it.
     */
    public static MainMeFragment newInstance() {

        Bundle args = new Bundle();

        MainMeFragment fragment = new MainMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The three init calls run after binding exists because they all use it, and the exit
        // click can only show the dialog that dialoginit builds.
        View view = inflater.inflate(R.layout.fragment_main_me, container, false);
        binding = DataBindingUtil.bind(view);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        initview();
        initclick();
        dialoginit();
        return view;
    }

    private void initview() {
        MMKV kv = MMKV.defaultMMKV();
        String loginJson = kv.getString("LoginEntity", "");
        fringLoginEntityStr = kv.getString("FringLoginEntity", "");
        // Gson returns null for the empty default string, so a missing login leaves mLoginEntity
        // null and the logged-out path runs.
        LoginEntity loginEntity = new Gson().fromJson(loginJson, LoginEntity.class);
        mLoginEntity = loginEntity;
        if (loginEntity != null) {
            // Both values go through TextChange, which posts them for decryption and fills tvName
            // and tvTele later, when the response arrives.
            TextChange(mLoginEntity.getData().getAccount(), "account");
            TextChange(mLoginEntity.getData().getPhone(), "phone");
            mSex = kv.getInt("sex", 0);
            if (mSex == 0) {
                binding.ivImg.setImageResource(R.mipmap.ic_main_me_man);
            } else {
                binding.ivImg.setImageResource(R.mipmap.ic_main_me_woman);
            }
            // The collect row is hidden whether or not a login exists.
            binding.llCollect.setVisibility(View.GONE);
        } else {
            binding.llCollect.setVisibility(View.GONE);
        }

        // Any failure while sizing the cache is rethrown unchecked and so propagates out of
        // onCreateView.
        try {
            binding.tvCacheNum.setText(DataCleanManager.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A version name of 1.2 displays as "v 1.2".
        binding.tvVersionNum.setText("v " + AppTools.getVersionName(getActivity()));
        binding.tvTeleNum.setText("000-0000000");
        //登录修改信息
        LiveEventBus.get("login", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String loginJson = MMKV.defaultMMKV().getString("LoginEntity", "");
                mLoginEntity = new Gson().fromJson(loginJson, LoginEntity.class);
                // If the stored login was cleared, the entity parses to null and the labels keep
                // their old text.
                if (mLoginEntity != null) {
                    TextChange(mLoginEntity.getData().getAccount(), "account");
                    TextChange(mLoginEntity.getData().getPhone(), "phone");
                    binding.llCollect.setVisibility(View.GONE);
                }
            }
        });
        //性别图片修改
        LiveEventBus.get("sex", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer sex) {
                // The boxed Integer is unboxed for the comparison, so 0 shows the male avatar and
                // any other value shows the female one.
                if (sex == 0) {
                    binding.ivImg.setImageResource(R.mipmap.ic_main_me_man);
                } else {
                    binding.ivImg.setImageResource(R.mipmap.ic_main_me_woman);
                }
            }
        });
        //指纹设置修改
        LiveEventBus.get("finger", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // This reuses the MMKV instance captured from initview to reload the fingerprint
                // marker.
                fringLoginEntityStr = kv.getString("FringLoginEntity", "");
            }
        });
    }

    /**
     * Builds the logout confirmation once and wires its two buttons through NoFastClickListener.
     */
    private void dialoginit() {
        dialogExitLoginBuilder = new DialogExitLogin.Builder(getActivity());
        dialogExitLogin = dialogExitLoginBuilder.create();
        dialogExitLogin.setCanceledOnTouchOutside(true);
        dialog_btn_refuse = dialogExitLoginBuilder.getBtn_refuse();
        dialog_btn_agree = dialogExitLoginBuilder.getBtn_agree();
        //不同意
        dialog_btn_refuse.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogExitLogin.dismiss();
            }
        });
        //同意
        dialog_btn_agree.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MMKV kv = MMKV.defaultMMKV();
                // Writing an empty string makes the next read parse to null, which is the
                // logged-out state. The fingerprint entry is left in place, so fingerprint login
                // stays available after logout.
                kv.putString("LoginEntity", "");
                kv.putInt("sex", 0);
                dialogExitLogin.dismiss();
                // Restarting MainActivity and finishing this one rebuilds the fragment from the
                // cleared storage.
                MainActivity.start(getActivity());
                getActivity().finish();
            }
        });
    }

    /**
     * Wires every row on the tab. The login, avatar, report and account rows share one gate: when
     * logged out they open FingerprintActivity if a fingerprint marker exists, otherwise
     * LoginActivity.
     */
    private void initclick() {
        //登录
        binding.llLogin.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The login row has no else branch, so it does nothing when the user is already
                // logged in.
                if (mLoginEntity == null) {
                    //判断是否指纹登录
                    if (!TextUtils.isEmpty(fringLoginEntityStr)) {
                        FingerprintActivity.start(getActivity());
                    } else {
                        LoginActivity.start(getActivity());
                    }
                }
            }
        });
        //个人信息
        binding.rlImg.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (mLoginEntity == null) {
                    //判断是否指纹登录
                    if (!TextUtils.isEmpty(fringLoginEntityStr)) {
                        FingerprintActivity.start(getActivity());
                    } else {
                        LoginActivity.start(getActivity());
                    }
                } else {
                    PersonalInfoEditActivity.start(getActivity());
                }
            }
        });
        //上报信息记录
        binding.llReport.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (mLoginEntity == null) {
                    //判断是否指纹登录
                    if (!TextUtils.isEmpty(fringLoginEntityStr)) {
                        FingerprintActivity.start(getActivity());
                    } else {
                        LoginActivity.start(getActivity());
                    }
                } else {
                    ReportInfoActivity.start(getActivity());
                }
            }
        });
        //账户安全
        binding.llAccount.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (mLoginEntity == null) {
                    //判断是否指纹登录
                    if (!TextUtils.isEmpty(fringLoginEntityStr)) {
                        FingerprintActivity.start(getActivity());
                    } else {
                        LoginActivity.start(getActivity());
                    }
                } else {
                    AccountSafeActivity.start(getActivity());
                }
            }
        });
        //联系我们
        binding.llTele.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // This row is not gated and opens even when logged out.
                ReportTeleActivity.start(getActivity());
            }
        });
        //清理缓存
        binding.llClearcache.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The label is sized again right after clearing so it reflects what remains. A
                // sizing failure here is only printed, unlike in initview.
                DataCleanManager.clearAllCache(getActivity());
                try {
                    binding.tvCacheNum.setText(DataCleanManager.getTotalCacheSize(getActivity()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //隐私协议
        binding.llYinsi.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(getActivity(), "http://portal.example:8080/report_xj/static/privacy_policy.html");
            }
        });
        //用户协议
        binding.llXieyi.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(getActivity(), "http://portal.example:8080/report_xj/static/user_agreement.html");
            }
        });
        //检查更新版本
        binding.llUpdate.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // This performs no login check.
                getVersion();
            }
        });
        //退出登录
        binding.llExit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // A logged-out user gets a toast instead of the confirmation dialog.
                if (mLoginEntity == null) {
                    ToastUtil.showToast("你还未登录", false, getActivity());
                } else {
                    dialogExitLogin.show();
                }
            }
        });
    }


    /**
     * Sends str to the decrypt endpoint. mType chooses the label: "account" fills tvName, "phone"
     * fills tvTele, and any other value is ignored. The request is bound to this fragment's life,
     * and errors are only logged, leaving the label unchanged.
     */
    private void TextChange(String str, final String mType) {
        EasyHttp.post("/webserver/secretController/decrypt")
                .bindLife(this)
                .params(Interface.TextChange.str, str)
                .execute(new ExSimpleCallBack<TextChangeEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("DevLog", "TextChange ApiException: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TextChangeEntity textChangeEntity) {
                        Log.i("DevLog", "TextChange onSuccess: " + textChangeEntity);
                        if ("account".equals(mType)) {
                            binding.tvName.setText(textChangeEntity.getData());
                        } else if ("phone".equals(mType)) {
                            binding.tvTele.setText(textChangeEntity.getData());
                        }
                    }
                });
    }

    /**
     * Built with the no-argument constructor, it runs on the Looper of the thread that constructs
     * the fragment. It moves the version result from the OkHttp callback thread onto the UI
     * thread.
     */
    private Handler handler = new Handler() {
        VersionEntity versionEntity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 291 is the same what value that getVersion sets on its message.
            if (msg.what == 291) {
                versionEntity = ((VersionEntity) msg.getData().getSerializable("Key"));
                // A null entity, from a parse failure, or any result other than the string "200"
                // produces no popup and no toast.
                if (versionEntity != null && "200".equals(versionEntity.getResult())) {
                    // If the server reports version code 12 and the app is 11, the confirm popup
                    // appears; if both are 12, the "already latest" toast shows instead.
                    if (versionEntity.getInfo().getVersionCode() > AppUtils.getAppVersionCode()) {
                        new XPopup.Builder(getActivity()).asConfirm("发现新版本", "是否下载并安装新版本？", new VersionConfirmListener(MainMeFragment.this, versionEntity)).show();
                    } else {
                        ToastUtil.showToast("当前版本已是最新版本", true, getActivity());
                    }
                }
            }
        }
    };

    /*
     * 从服务器获取最新版本信息
     */
    private void getVersion() {
        // A fresh client is built for each check, using the timeouts and pool from
        // getOkHttpClient.
        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody formBody = new FormBody.Builder()
                .build();
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn() + "/getApkVersion")
                .post(formBody)
                .build();
        // enqueue calls back on an OkHttp worker thread, so the UI work is handed to the handler
        // rather than done here.
        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

                Log.i("DevLog", "onFailure: " + e.getMessage());
                // A failure sends no message, so the user sees nothing beyond the dismissed wait
                // dialog.
                WaitDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WaitDialog.dismiss();
                // The response body can be read only once, so it is captured here for both the log
                // and the parse.
                String str = response.body().string();
                Log.i("DevLog", "获取个人信息str: " + str);
                VersionEntity versionEntity;
                try {
                    versionEntity = new Gson().fromJson(str, VersionEntity.class);
                } catch (JsonSyntaxException e) {
                    // Malformed JSON becomes a null entity, which the handler skips.
                    versionEntity = null;
                }
                Message msg = Message.obtain();
                msg.what = 291;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", versionEntity);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
    }

    /*
     * downloadNewVersion:去下载最新版本
     */
    final void downloadNewVersion(String apkUrl) {
        // The popup is created here but only shown once the download reports its start.
        LoadingPopupView loadingPopupView = new XPopup.Builder(getActivity())
                .asLoading("请求下载...");
        DownloadTask task = Task.getInstance().getTask(apkUrl);
        // The listener is registered under apkUrl as its tag before start(), so it receives the
        // first callbacks.
        task.register(new DownloadListener(apkUrl) {
            @Override
            public void onStart(Progress progress) {
                loadingPopupView.setTitle("下载中0%");
                loadingPopupView.show();
            }

            @Override
            public void onProgress(Progress progress) {
                long currentsize = progress.currentSize;
                long totalsize = progress.totalSize;

                // 总大小未知时显示 0%
                long percent = totalsize > 0 ? (currentsize * 100) / (totalsize) : 0;

                loadingPopupView.setTitle("下载中" + percent + "%");
            }

            @Override
            public void onError(Progress progress) {
                // The popup stays open on error, showing the failure text until it is closed.
                loadingPopupView.setTitle("下载中失败");
            }

            @Override
            public void onFinish(File file, Progress progress) {
                // The popup is dismissed before the finished file is handed to
                // AppUtils.installApp.
                loadingPopupView.dismiss();
                AppUtils.installApp(file);
            }

            @Override
            public void onRemove(Progress progress) {

            }
        });
        task.start();
    }

    /**
     * 获取一个OkHttpClient对象
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        return builder.build();
    }
}
