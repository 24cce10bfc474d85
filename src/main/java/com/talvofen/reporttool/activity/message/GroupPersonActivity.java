/*
 * Shows the members of one chat group in a list. `start` passes the group id as an Intent extra.
 * `onCreate` reads that id, sets up the title bar, the back button and the RecyclerView, and then
 * calls `getPersonList`. That method posts the id to the own server through OkHttp. The reply is
 * parsed with Gson on OkHttp's worker thread and handed, as a Serializable inside a Message, to
 * `mhandler`. The handler fills the adapter on the main thread. `onDestroy` clears the messages
 * still queued on that handler.
 */
package com.talvofen.reporttool.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.adapter.GroupPersonAdapter;
import com.talvofen.reporttool.bean.GroupPersonEntity;
import com.talvofen.reporttool.databinding.ActivityGroupPersonBinding;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

/**
 * 群成员: the members of a chat group (name, phone, sex icon).
 */
public class GroupPersonActivity extends AppCompatActivity {
    ActivityGroupPersonBinding binding;
    GroupPersonAdapter mGroupPersonAdapter;
    /**
     * Group id taken from the Intent; it is 0 when the "chatId" extra is absent, and the request
     * is still sent with "0".
     */
    int chatId;

    /**
     * Created while the activity is built on the main thread, so the handler runs on the main
     * looper and the adapter is only touched there. The what code 295 must match the value set in
     * `onResponse`.
     */
    private Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 295) {//群成员列表
                GroupPersonEntity groupPersonEntity = (GroupPersonEntity) msg.getData().getSerializable("Key");
                // Calling `equals` on the literal keeps a missing (null) result from throwing; any
                // result other than "200" leaves the list unchanged.
                if ("200".equals(groupPersonEntity.getResult())) {
                    mGroupPersonAdapter.setDatas(groupPersonEntity.getInfo());
                }
            }
        }
    };

    /**
     * The "chatId" key written here must stay the same as the key `onCreate` reads, or the id
     * falls back to 0.
     */
    public static void start(Context context, int chatId) {
        Intent intent = new Intent(context, GroupPersonActivity.class);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_person);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        chatId = getIntent().getIntExtra("chatId", 0);
        binding.tvTitle.setText("群成员");
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        // The adapter must exist before `getPersonList` runs, because the handler writes into it
        // when the reply arrives.
        mGroupPersonAdapter = new GroupPersonAdapter(this);
        binding.recycPerson.setLayoutManager(new LinearLayoutManager(this));
        binding.recycPerson.setAdapter(mGroupPersonAdapter);
        getPersonList();
    }

    private void getPersonList() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(Interface.getPersonList.chatId, String.valueOf(chatId));
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn() + Interface.getPersonList.PATH)
                .post(builder.build())
                .build();
        // `enqueue` returns at once; both callbacks run on an OkHttp worker thread, so no view may
        // be changed inside them.
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Alex", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // `string()` reads the whole body into memory and can be called only once per
                // response.
                String data = response.body().string();
                Log.i("Alex", "群成员列表: " + data);
                GroupPersonEntity groupPersonEntity = new Gson().fromJson(data, GroupPersonEntity.class);
                // `obtain` takes a Message from the shared pool instead of allocating a new one.
                android.os.Message message = android.os.Message.obtain();
                message.what = 295;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", groupPersonEntity);
                message.setData(bundle);
                mhandler.sendMessage(message);
            }
        });
    }

    /**
     * Builds a new client on every call, with 30-second connect, read and write timeouts and a
     * pool that keeps up to 8 idle connections for 15 seconds each.
     */
    public OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS) // 设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS)    // 设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS)   // 设置写入超时时间
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS)) // 设置连接池大小
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message of this handler.
        mhandler.removeCallbacksAndMessages(null);//清除所有未处理的消息
    }
}
