/*
 * Lists who has read one message. `start` passes the message id as an Intent extra. `onCreate`
 * reads that id, sets up the title bar, the back button and the RecyclerView, and then calls
 * `getReadList`. That method posts the id to the own server through OkHttp. Gson parses the reply
 * on OkHttp's worker thread into a GroupPersonEntity, which `mhandler` receives in a Message and
 * hands to the adapter on the main thread. `onDestroy` clears the messages still queued on that
 * handler.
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
import com.talvofen.reporttool.adapter.MessageReadAdapter;
import com.talvofen.reporttool.bean.GroupPersonEntity;
import com.talvofen.reporttool.bean.ReadListNumBean;
import com.talvofen.reporttool.databinding.ActivityMessageReadBinding;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

/**
 * 已读成员: who has read a message (name, phone, sex icon). The reply has the shape of the group
 * member list, so it is read as a GroupPersonEntity.
 */
public class MessageReadActivity extends AppCompatActivity {
    ActivityMessageReadBinding binding;
    MessageReadAdapter mMessageReadAdapter;
    /**
     * Message id taken from the Intent; it is 0 when the "messageId" extra is absent.
     */
    int messageId;

    /**
     * Bound to the main looper because the handler is created while the activity is built, so the
     * adapter is changed only on that thread. The what code 296 must match the value set in
     * `onResponse`.
     */
    private Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 296) {//已读列表
                GroupPersonEntity groupPersonEntity = (GroupPersonEntity) msg.getData().getSerializable("Key");
                // Both the result and the list are checked. A "200" reply whose info is missing
                // leaves the list unchanged instead of passing null on.
                if ("200".equals(groupPersonEntity.getResult()) && groupPersonEntity.getInfo() != null) {
                    // `GroupPersonEntity.InfoBean` extends ReadListNumBean, but a `List<InfoBean>`
                    // is not a `List<ReadListNumBean>` in Java generics. Copying the list into a
                    // new ArrayList widens its element type for the adapter.
                    mMessageReadAdapter.setDatas(new ArrayList<ReadListNumBean>(groupPersonEntity.getInfo()));
                }
            }
        }
    };

    /**
     * The "messageId" key written here must stay the same as the key `onCreate` reads.
     */
    public static void start(Context context, int messageId) {
        Intent intent = new Intent(context, MessageReadActivity.class);
        intent.putExtra("messageId", messageId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_read);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        messageId = getIntent().getIntExtra("messageId", 0);
        binding.tvTitle.setText("已读成员");
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        // The adapter must be set before `getReadList`, since the handler fills it when the reply
        // comes back.
        mMessageReadAdapter = new MessageReadAdapter(this);
        binding.recycRead.setLayoutManager(new LinearLayoutManager(this));
        binding.recycRead.setAdapter(mMessageReadAdapter);
        getReadList();
    }

    private void getReadList() {
        FormBody.Builder builder = new FormBody.Builder();
        // The form field name and the path both come from `Interface.getMessageDetail`, and the
        // reply is parsed as a GroupPersonEntity below.
        builder.add(Interface.getMessageDetail.messageId, String.valueOf(messageId));
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn() + Interface.getMessageDetail.PATH)
                .post(builder.build())
                .build();
        // The call runs asynchronously; its callbacks come on an OkHttp worker thread, so views
        // are left to the handler.
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Alex", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // `string()` loads the whole body and consumes it; a second call on the same
                // response is not possible.
                String data = response.body().string();
                Log.i("Alex", "已读列表: " + data);
                GroupPersonEntity groupPersonEntity = new Gson().fromJson(data, GroupPersonEntity.class);
                // The Message is taken from the shared pool; the Bundle carries the parsed reply
                // under "Key", which the handler reads back.
                android.os.Message message = android.os.Message.obtain();
                message.what = 296;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", groupPersonEntity);
                message.setData(bundle);
                mhandler.sendMessage(message);
            }
        });
    }

    /**
     * Each call makes a fresh client with 30-second connect, read and write timeouts and a pool of
     * up to 8 idle connections kept alive for 15 seconds.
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
        // Passing null removes every pending message and callback of `mhandler`.
        mhandler.removeCallbacksAndMessages(null);//清除所有未处理的消息
    }
}
