/*
 * Shows and edits personal details. On creation it reads the saved login, sends account, phone and
 * email to the decrypt endpoint in three separate requests, and fills each label as its reply
 * arrives. It also restores the sex choice from MMKV "sex" (0 man, 1 woman). Tapping the other
 * option posts a form through a new OkHttpClient. The reply is parsed on OkHttp's thread and
 * passed as a what-291 Message to the handler on the main thread. On result "200" the handler
 * updates the icons, MMKV and a "sex" LiveEventBus event. Save only closes.
 */
package com.talvofen.reporttool.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.OwnBaseEntity;
import com.talvofen.reporttool.bean.TextChangeEntity;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.ActivityPersonalInfoEditBinding;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;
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

/**
 * 用户--个人资料编辑
 */
public class PersonalInfoEditActivity extends AppCompatActivity {
    ActivityPersonalInfoEditBinding binding;
    LoginEntity mLoginEntity;
    MMKV mmkv;
    /**
     * Null when no login is stored; it is sent as the user id field of the sex change.
     */
    String mUserId;
    /**
     * Current choice, 0 for man and 1 for woman; it stays 0 when no login is stored, so the man
     * icon shows.
     */
    int sexNum =0;

    public static void start(Context context) {
        Intent starter = new Intent(context, PersonalInfoEditActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info_edit);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
    }

    private void initview() {
        mmkv = MMKV.defaultMMKV();
        String loginJson = mmkv.getString("LoginEntity", "");
        mLoginEntity = new Gson().fromJson(loginJson, LoginEntity.class);

        if (mLoginEntity != null) {
            // The three requests are independent and can finish in any order; each callback writes
            // only the label matching its type.
            TextChange(mLoginEntity.getData().getAccount(),"account");
            TextChange(mLoginEntity.getData().getPhone(),"phone");
            TextChange(mLoginEntity.getData().getEmail(),"email");
            mUserId = mLoginEntity.getData().getId();
           // Read only when a login exists; without one sexNum keeps its default 0.
           sexNum =  mmkv.getInt("sex",0);
        }

        // Any value other than 0 shows the woman icon.
        if(sexNum == 0){
            binding.ivManEdit.setVisibility(View.VISIBLE);
            binding.ivWomanEdit.setVisibility(View.GONE);
        }else{
            binding.ivManEdit.setVisibility(View.GONE);
            binding.ivWomanEdit.setVisibility(View.VISIBLE);
        }


        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });


        binding.rlWoman.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // A request is sent only when the tapped option differs from the current one, and
                // only for a stored login.
                if(sexNum == 0 && mUserId != null) {
                    changeSex(1);
                }
            }
        });

        binding.rlMan.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Acts only when woman is the current choice, so tapping the current option sends
                // nothing.
                if(sexNum == 1) {
                changeSex(0);
                }
            }
        });

        binding.tvSave.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {


                // Nothing is sent here; the sex change is already saved when its request succeeds.
                finish();
            }
        });


    }

    /**
     * 查询用户真实用户名和手机号
     */
    private void TextChange(String text,String mType) {
        // Posts one value to the decrypt endpoint; mType picks which label the reply fills.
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
                        // Decrypted text is shown unmasked; an unknown type is ignored.
                        if("account".equals(mType)){
                            binding.tvUserName.setText(entity.getData());
                        }else if("phone".equals(mType)){
                            binding.tvTele.setText(entity.getData());
                        }else if("email".equals(mType)){
                            binding.tvEmail.setText(entity.getData());
                        }


                    }
                });
    }

    //okhttp修改性别
    private void changeSex(int change){
        // A new client, with its own connection pool, is built for every change.
        OkHttpClient client = getOkHttpClient();
        FormBody.Builder formbuilder = new FormBody.Builder();//新建表单
        formbuilder.add(Interface.ChangeSex.userID, mUserId);
        formbuilder.add(Interface.ChangeSex.sex, String.valueOf(change));

        FormBody body = formbuilder.build();

        // Base address comes from the application instance, followed by the update path.
        Request request = new Request.Builder().url(MyApplication.getInstance().getDomainUrlOwn()+ "/updateUserSex").post(body).build();
        Call call = client.newCall(request);//第二步call

        // enqueue returns at once; both callbacks run on an OkHttp worker thread, so views are not
        // touched here.
        call.enqueue(new Callback() {
            /**
             * 请求失败，当前线程为子线程 -> OKHttp线程
             */
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Lin", "onFailure: " + e.getMessage());
                // A failed request changes nothing, so the old choice stays shown.
                WaitDialog.dismiss();
            }


            /**
             * 获取的服务器的结果数据，也是子线程
             */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WaitDialog.dismiss();
                // The body is read once as a string; JSON that does not parse gives a null entity,
                // which the handler treats as no change.
                String str = response.body().string();
                Log.i("Lin", "民生举报str: "+str);
                Gson gson = new Gson();
                OwnBaseEntity ownBaseEntity;
                try {
                    ownBaseEntity = gson.fromJson(str, OwnBaseEntity.class);
                } catch (JsonSyntaxException e) {
                    ownBaseEntity = null;
                }
                // arg1 carries the requested value because sexNum is not changed until the handler
                // sees a successful result.
                Message msg = Message.obtain();
                msg.what = 291;
                msg.arg1 = change;//传入数据:0为男 1为女
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key",ownBaseEntity);//将数据放入bundle
                msg.setData(bundle);//将bundle传入msg
                // Hands the result to the main thread, where the views can be updated.
                handler.sendMessage(msg);

            }
        });

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it; this field is set
     * while the activity is built on the main thread, so messages run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 291:
                    Bundle bundle = msg.getData();
                    OwnBaseEntity ownBaseEntity = (OwnBaseEntity) bundle.getSerializable("Key");//取出数据

                    // Only result "200" updates the icons, local storage and the event. Otherwise,
                    // or on an empty or unreadable reply, the old selection stays.
                    if (ownBaseEntity != null && "200".equals(ownBaseEntity.getResult())) {

                        // Applies the value that was requested, e.g. tapping woman while sexNum is
                        // 0 sends 1, and 1 is stored here.
                        sexNum = msg.arg1;
                        if(sexNum ==0){
                            binding.ivManEdit.setVisibility(View.VISIBLE);
                            binding.ivWomanEdit.setVisibility(View.GONE);
                        }else{
                            binding.ivManEdit.setVisibility(View.GONE);
                            binding.ivWomanEdit.setVisibility(View.VISIBLE);
                        }

                        mmkv.putInt("sex",sexNum);

                        // Listeners of the "sex" key receive the new value, 0 or 1.
                        LiveEventBus.get("sex").post(sexNum);//LiveDataBus 通知主界面

                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 获取OkHttpClient
     *
     * @return OkHttpClient
     */
    public OkHttpClient getOkHttpClient() {
        // Connect, read and write each time out after 30 seconds; the pool keeps at most 8 idle
        // connections, each for 15 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                //过期时长
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        return builder.build();
    }

}
