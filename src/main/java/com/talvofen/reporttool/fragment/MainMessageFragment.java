/*
 * Shows the signed-in user's conversation list in a vertical RecyclerView inside a pull-to-refresh
 * layout. When the view is created, initview reads the saved login record from MMKV and wires the
 * adapter, the refresh listener and the item callbacks. Every resume, pull-to-refresh, item delete
 * or item pin calls getMessageList, which posts the user id on an OkHttp worker thread and hands
 * the outcome to mhandler as a what = 292 message. The handler ends the refresh animation and, on
 * a "200" result, refills the shared conversationInfoList and passes it to the adapter.
 */
package com.talvofen.reporttool.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.adapter.ChatMessageAdapter;
import com.talvofen.reporttool.bean.ChatMessageListEntity;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.databinding.FragmentMainMessageBinding;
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
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MainMessageFragment extends Fragment {
    /**
     * Assigned in onCreateView from the freshly inflated view; initview and the handler reach
     * every widget through it.
     */
    FragmentMainMessageBinding binding;
    /**
     * The arguments Bundle is empty, and nothing in this fragment reads arguments.
     */
    public static MainMessageFragment newInstance() {
        Bundle args = new Bundle();
        MainMessageFragment fragment = new MainMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_message, container, false);
        binding = DataBindingUtil.bind(view);

        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);

        // Must run after binding is assigned, since initview reaches the RecyclerView and refresh
        // layout only through it.
        initview();
        return view;
    }

    ChatMessageAdapter chatMessageAdapter;
    /**
     * getMessageList reads mLoginEntity.getData().getId() with no null check, so a login record
     * must already be stored under "LoginEntity" before the first fetch.
     */
    LoginEntity mLoginEntity;
    /**
     * One list instance for the fragment's life: the handler clears and refills it, and the same
     * instance is handed to the adapter each time.
     */
    List<ChatMessageListEntity.InfoBean> conversationInfoList;
    private void initview() {
        MMKV kv = MMKV.defaultMMKV();
        String userJson = kv.getString("LoginEntity","");
        Gson gson = new Gson();
        mLoginEntity = gson.fromJson(userJson, LoginEntity.class);

        conversationInfoList = new ArrayList<>();

        // 适配器
        chatMessageAdapter = new ChatMessageAdapter(getActivity());
        binding.RvData.setAdapter(chatMessageAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.RvData.setLayoutManager(linearLayoutManager);

        // Only pull-down refresh is active, so the onLoadMore callback below is never reached and
        // stays empty.
        binding.Srf.setEnableLoadMore(false);
        binding.Srf.setEnableRefresh(true);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is stopped later in mhandler through finishRefresh, on
                // success and on failure alike.
                getMessageList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });


        // Neither callback edits the local list; both refetch the whole list so the server's order
        // and contents are shown. Position and infoBean are not used here.
        chatMessageAdapter.setOnItemClickListener(new ChatMessageAdapter.OnItemClickListener() {
            @Override
            public void OnItemDelete(int position, ChatMessageListEntity.InfoBean infoBean) {
                getMessageList();
            }

            @Override
            public void OnItemPin(int position, ChatMessageListEntity.InfoBean infoBean) {
                getMessageList();
            }
        });
    }

    // 每次resume时都会调用，也就是每次切换到本页界面时都会调用
    @Override
    public void onResume() {
        super.onResume();
        // The first screenful is loaded here too, since onResume follows onCreateView; initview
        // itself starts no request.
        getMessageList();
    }

    /**
     * Posts the user id as "userID" and hands the parsed reply, or a failure, to mhandler with
     * what = 292. The callback runs on an OkHttp worker thread, so it must not touch views itself.
     */
    private void getMessageList(){
        // getOkHttpClient builds a new client with its own connection pool on every call.
        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();

        Log.i("dev","mLoginEntity.getData().getUserId(): "+mLoginEntity.getData().getId());
        builder.add("userID",String.valueOf(mLoginEntity.getData().getId()));

        FormBody formBody = builder.build();

        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn()+"/achieveChatList")
                .post(formBody)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("dev", "onFailure: "+e.getMessage());
                // An empty message still carries a Bundle from getData, so getSerializable("Key")
                // yields null and the handler only stops the refresh animation.
                mhandler.sendEmptyMessage(292);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // string() reads the whole body and closes it, so it can be called only once per
                // response.
                String str = body.string();
                Log.i("dev","获取启动页str: "+str);

                Gson gson = new Gson();
                ChatMessageListEntity chatMessageListEntity;
                try {
                    chatMessageListEntity = gson.fromJson(str, ChatMessageListEntity.class);
                } catch (JsonSyntaxException e) {
                    chatMessageListEntity = null;
                }

                // JSON parsing stays on the worker thread. Only the finished object (null when
                // unreadable) crosses to the handler, in the Bundle under "Key".
                Message msg = Message.obtain();
                msg.what = 292;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key",chatMessageListEntity);
                msg.setData(bundle);
                mhandler.sendMessage(msg);
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment; the
     * view updates in handleMessage depend on that being the main thread.
     */
    private Handler mhandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 292) {
                // Runs before the result check, so the spinner stops for failures and bad replies
                // as well.
                binding.Srf.finishRefresh();
                ChatMessageListEntity chatMessageListEntity = (ChatMessageListEntity) msg.getData().getSerializable("Key");
                // On any result other than "200", an unreadable reply or a failed request the
                // previous list stays on screen unchanged.
                if (chatMessageListEntity != null && "200".equals(chatMessageListEntity.getResult())){

                    conversationInfoList.clear();

                    conversationInfoList.addAll(chatMessageListEntity.getInfo());
                    // Because the same list instance is passed every time, the adapter sees the
                    // new contents through it.
                    chatMessageAdapter.setLists(conversationInfoList);

                    binding.tvTitle.setText("消息");

                }
            }
        }
    };


    /**
     * Each phase (connect, read, write) times out after 30 seconds, and the pool keeps up to 8
     * idle connections for 15 seconds each.
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okhttpbuilder = new OkHttpClient.Builder();
        okhttpbuilder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        return okhttpbuilder.build();
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Drops 292 messages still queued for this handler, so they are not handled after the view
        // is destroyed.
        mhandler.removeCallbacksAndMessages(null);
    }
}
