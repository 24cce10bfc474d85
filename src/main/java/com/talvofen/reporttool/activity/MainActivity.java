/*
 * Home screen that hosts the main pages behind a bottom tab bar. onCreate reads the saved login
 * JSON from MMKV. If there is none, it builds the tabs at once without a chat tab. Otherwise it
 * posts the user id to the achieveUserInfo endpoint with OkHttp. The result reaches a main-thread
 * Handler as message 291, which saves the sex value and builds the tabs with or without the
 * message tab, depending on isChat. A "login" event re-reads the stored entity and runs the same
 * fetch again.
 */
package com.talvofen.reporttool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.UserInfoEntity;
import com.talvofen.reporttool.costomview.BottomBar;
import com.talvofen.reporttool.costomview.BottomBarTab;
import com.talvofen.reporttool.databinding.ActivityMainBinding;
import com.talvofen.reporttool.fragment.MainInfoFragment;
import com.talvofen.reporttool.fragment.MainMeFragment;
import com.talvofen.reporttool.fragment.MainMessageFragment;
import com.talvofen.reporttool.fragment.MainReportFragment;
import com.talvofen.reporttool.fragment.MainVerifyFragment;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.FragmentCheckUtils;
import com.talvofen.reporttool.util.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

//首页
public class MainActivity extends AppCompatActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    ActivityMainBinding binding;
    private MainInfoFragment mainInfoFragment;//资讯
    private MainVerifyFragment mainVerifyFragment;//谣言查证
    private MainReportFragment mainReportFragment;//侵权举报
    private MainMessageFragment mainMessageFragment;//消息
    private MainMeFragment mainMeFragment;//我的
    FragmentCheckUtils mFragmentCheckUtils;
    /**
     * Positions in this list must line up with the bottom-bar tab positions, because a tab's
     * position is used as the index for getFragment.
     */
    List<Fragment> mFragments = new ArrayList<>();
    LoginEntity mLoginEntity;
    String mUserId;
    MMKV mmkv;
    /**
     * Also persisted to MMKV under the key "sex" once user info arrives.
     */
    int mSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        MyApplication.getInstance().setMainActivity(this);
        mmkv = MMKV.defaultMMKV();
        // With no stored login, the default "" is given to Gson, whose fromJson returns null for
        // empty input. That null then takes the else branch.
        String loginJson = mmkv.getString("LoginEntity", "");
        Gson gson = new Gson();
        mLoginEntity = gson.fromJson(loginJson, LoginEntity.class);
        if (mLoginEntity != null) {
            // mUserId must be set before getUserInfo, because the request form sends it as the
            // user ID field.
            mUserId = mLoginEntity.getData().getId();
            getUserInfo();
        } else {
            initfragment(false);
        }

        // The "loginOut" observer is bound to this activity's lifecycle and does nothing when an
        // event arrives.
        LiveEventBus.get("loginOut", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
            }
        });
        // After a login event, the entity and user id are reloaded from MMKV, and getUserInfo
        // rebuilds the tabs through the handler.
        LiveEventBus
                .get("login", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        mLoginEntity = gson.fromJson(mmkv.getString("LoginEntity", ""), LoginEntity.class);
                        mUserId = mLoginEntity.getData().getId();
                        getUserInfo();
                    }
                });
    }

    /**
     * Safe to call repeatedly: it clears the old tab views and the tab list first, so a rebuild
     * after login does not duplicate tabs. The null checks keep the same fragment instances across
     * rebuilds. With isChat true there are five entries, with message at index 3 and me at index
     * 4. With isChat false there are four, and me is at index 3.
     */
    private void initfragment(boolean isChat) {
        mFragments = new ArrayList<>();
        binding.bottomBar.getTabLayout().removeAllViews();
        binding.bottomBar.setTabs(new ArrayList<>());
        if (mainInfoFragment == null) {
            mainInfoFragment = new MainInfoFragment();
        }
        if (mainVerifyFragment == null) {
            mainVerifyFragment = new MainVerifyFragment();
        }
        if (mainReportFragment == null) {
            mainReportFragment = new MainReportFragment();
        }
        if (mainMessageFragment == null) {
            mainMessageFragment = new MainMessageFragment();
        }
        if (mainMeFragment == null) {
            mainMeFragment = new MainMeFragment();
        }

        // The fragments are added in the same order as the addItem calls below. The message entry
        // is added conditionally in both places, so the indices stay aligned.
        mFragments.add(mainInfoFragment);
        mFragments.add(mainVerifyFragment);
        mFragments.add(mainReportFragment);
        if (isChat) {
            mFragments.add(mainMessageFragment);
        }
        mFragments.add(mainMeFragment);
        binding.bottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_main, "首页"));
        binding.bottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_verify, "谣言查证"));
        binding.bottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_report, "侵权举报"));
        if (isChat) {
            binding.bottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_message, "消息"));
        }
        binding.bottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_me, "我的"));
        // A new helper is created on each rebuild, bound to the current fragment list and the
        // main_framelayout container.
        mFragmentCheckUtils = new FragmentCheckUtils(this, R.id.main_framelayout, mFragments);
        mFragmentCheckUtils.setOnFragmentPageChangeListener(new FragmentCheckUtils.OnFragmentPageChangeListener() {
            @Override
            public void fragment(int i, Fragment fragment) {
            }
        });

        binding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Switches the page by using the selected tab's position as the index into
                // mFragments.
                mFragmentCheckUtils.getFragment(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // Opens index 0, the info fragment, with the same call that tab selection uses.
        mFragmentCheckUtils.getFragment(0);
    }

    //获取用户资料
    private void getUserInfo() {
        // Each call builds a new client from getOkHttpClient and sends the user id as a
        // form-encoded POST body.
        final OkHttpClient okHttpClient = getOkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(Interface.getUserInfo.userID, mUserId);
        Log.i("Dev", "获取个人信息mUserId: " + mUserId);
        RequestBody requestBody = formBuilder.build();
        // The endpoint path is appended to domainUrlOwn, as read by MyApplication at startup.
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn() + "/achieveUserInfo")
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        // OkHttp runs these callbacks on a background thread, so the tab building is handed to the
        // handler instead of touching views here.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Dev", "onFailure: " + e.getMessage());
                WaitDialog.dismiss();
                // An empty 291 carries no entity, so the tabs are built without chat.
                handler.sendEmptyMessage(291);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WaitDialog.dismiss();
                // The response body can be read only once, so the string is kept in result for
                // both logging and parsing.
                String result = response.body().string();
                Log.i("Dev", "获取个人信息str: " + result);
                Gson mGson = new Gson();
                UserInfoEntity userInfoEntity;
                // Malformed JSON becomes a null entity, so the handler falls back to building the
                // tabs without chat.
                try {
                    userInfoEntity = mGson.fromJson(result, UserInfoEntity.class);
                } catch (JsonSyntaxException e) {
                    userInfoEntity = null;
                }
                // Message.obtain takes a message from the shared pool. The entity travels in the
                // Bundle under "Key", which is the key handleMessage reads.
                Message message = Message.obtain();
                message.what = 291;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", userInfoEntity);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * The field is initialized while the activity is constructed on the main thread, so this
     * Handler delivers messages on the main looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {

                case 291: {
                    Bundle bundle = message.getData();
                    UserInfoEntity userInfoEntity = (UserInfoEntity) bundle.getSerializable("Key");
                    // Chat and sex are taken only when the result code is "200" with an info part;
                    // otherwise the tabs are built without chat.
                    if (userInfoEntity != null && "200".equals(userInfoEntity.getResult()) && userInfoEntity.getInfo() != null) {
                        mSex = userInfoEntity.getInfo().getSex();
                        mmkv.putInt("sex", mSex);
                        // Only the exact string "1" enables the message tab; any other value,
                        // including null, builds the tabs without it.
                        if ("1".equals(userInfoEntity.getInfo().getIsChat())) {
                            initfragment(true);
                        } else {
                            initfragment(false);
                        }
                    } else {
                        initfragment(false);
                    }
                }
                break;
            }
        }
    };


    //获取okhttpclient
    public OkHttpClient getOkHttpClient() {
        // Each call returns a new client with 30-second connect, read and write timeouts, and a
        // pool that keeps up to 8 idle connections alive for 15 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS)// 设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS)// 设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS)// 设置写超时时间
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));// 设置每个连接池单链路超时存活时间
        return builder.build();
    }

}
