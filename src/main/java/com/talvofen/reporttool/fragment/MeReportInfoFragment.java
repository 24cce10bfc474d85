/*
 * Shows the signed-in user's report list in a vertical RecyclerView, filtered by the tab type
 * given at creation. onCreateView binds the layout and calls initview, which loads the login
 * record saved in MMKV and requests page 1. getReportInfo posts a form on an OkHttp worker thread,
 * and the parsed reply travels in a Message to handler, which filters the rows by type and then
 * fills the adapter or shows the empty image. The type, login record, adapter and binding are
 * fields shared by these steps, so initview has to run before any fetch.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.me.ReportDetailActivity;
import com.talvofen.reporttool.adapter.MeReportInfoAdapter;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.MyReportListEntity;
import com.talvofen.reporttool.databinding.FragmentMeReportInfoBinding;
import com.talvofen.reporttool.setting.Interface;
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

public class MeReportInfoFragment extends Fragment {
    FragmentMeReportInfoBinding binding;
    /**
     * Tab selector read from the arguments: 1 keeps reports whose status is not 2, 2 keeps only
     * status 2, and any other value keeps every report.
     */
    int type;
    LoginEntity mLoginEntity;
    MeReportInfoAdapter meReportInfoAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Page index sent with the request; initview resets it to 1 and nothing here moves it further.
     */
    int currentNum = 1;
    /**
     * Puts type in the arguments Bundle, where it outlives re-creation of the fragment by the
     * framework; initview reads it back under the same "type" key.
     */
    public static MeReportInfoFragment newInstance(int type) {
        Bundle args = new Bundle();
        MeReportInfoFragment fragment = new MeReportInfoFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_me_report_info, container, false);
        // The view is inflated first and then bound, so binding.RvData and binding.ImgEmpty exist
        // before initview uses them.
        binding = DataBindingUtil.bind(inflate);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        initview();
        return inflate;
    }

    private void initview() {
        // Defaults to 0 when the key is absent, which falls into the keep-all branch of handler.
        type = getArguments().getInt("type", 0);
        // The login record is kept as JSON text under "LoginEntity"; getReportInfo reads its id
        // and account type, so it must be parsed before the first fetch.
        String loginJson = MMKV.defaultMMKV().getString("LoginEntity", "");
        Gson gson = new Gson();
        mLoginEntity = gson.fromJson(loginJson, LoginEntity.class);

        meReportInfoAdapter = new MeReportInfoAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.RvData.setAdapter(meReportInfoAdapter);
        binding.RvData.setLayoutManager(linearLayoutManager);
        // A tapped row passes its reportId, which opens ReportDetailActivity for that report.
        meReportInfoAdapter.setMyonitemclicklistener(new MeReportInfoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(String reportId) {
                ReportDetailActivity.start(getActivity(), reportId);
            }
        });
        currentNum = 1;
        getReportInfo(currentNum);
    }
    /**
     * Builds a fresh client and a form POST to the domain from MyApplication plus a fixed path,
     * then enqueues it; nothing is returned, and the result arrives later through handler.
     */
    public void getReportInfo(int index) {
        OkHttpClient client = getOkHttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(Interface.MyReportList.userInfoVoid, mLoginEntity.getData().getId());
        // The begin field is a fixed millisecond constant and the end field is the current clock,
        // so every request spans from that same start up to now.
        formBuilder.add(Interface.MyReportList.userInfoVobeginTime, String.valueOf(1706072485000L));
        formBuilder.add(Interface.MyReportList.userInfoVoendTime, String.valueOf(System.currentTimeMillis()));
        formBuilder.add(Interface.MyReportList.userInfoVopageIndex, String.valueOf(index));
        formBuilder.add(Interface.MyReportList.userInfoVocount, "199");
        // Only account type "2" adds the attribute table field with "jdy"; other types send the
        // form without it.
        if (mLoginEntity.getData().getAccountType().equals("2")) {
            formBuilder.add(Interface.MyReportList.userInfoVoattributeTable, "jdy");
        }
        RequestBody requestBodyPost = formBuilder.build();
        Request requestPost = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrl() + "/webserver/reportInfo/queryPersonReportedInfo.do")
                .post(requestBodyPost)
                .build();
        Call call = client.newCall(requestPost);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("MeReportInfo", "onFailure: " + e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread, so the entity is not applied to views here but
                // handed to handler.
                String responseData = response.body().string();
                Log.i("MeReportInfo", "我的举报: " + responseData);
                Gson gson = new Gson();
                MyReportListEntity entity;
                try {
                    entity = gson.fromJson(responseData, MyReportListEntity.class);
                } catch (JsonSyntaxException e) {
                    // An unreadable reply goes on as null, like an empty one.
                    entity = null;
                }
                Message message = Message.obtain();
                message.what = 0x123;
                Bundle bundle = new Bundle();
                // A null entity goes into the Bundle as well, and handler then ignores it.
                bundle.putSerializable("Key", entity);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }
    /**
     * Bound to the looper of the thread that builds the fragment, so messages sent from the
     * network callback are handled there; 0x123 is the only what value it reacts to.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0x123) {
                Bundle bundle = msg.getData();
                MyReportListEntity myReportListEntity = (MyReportListEntity) bundle.getSerializable("Key");
                // Only status 1 updates the UI; a null reply or a null or empty report list leaves
                // the rows and the empty image unchanged.
                if (myReportListEntity != null && myReportListEntity.getStatus() == 1) {
                    if (myReportListEntity.getReportInfoVOs() != null && myReportListEntity.getReportInfoVOs().size() > 0) {
                        // Example: reports with statuses 1, 2 and 3 give 1 and 3 for type 1, only
                        // 2 for type 2, and all three for any other type.
                        List<MyReportListEntity.ReportInfoVOsBean> list = new ArrayList<>();
                        if (type == 1) {
                            for (int i = 0; i < myReportListEntity.getReportInfoVOs().size(); i++) {
                                if (myReportListEntity.getReportInfoVOs().get(i).getStatus() != 2) {
                                    list.add(myReportListEntity.getReportInfoVOs().get(i));
                                }
                            }
                        } else if (type == 2) {
                            for (int i = 0; i < myReportListEntity.getReportInfoVOs().size(); i++) {
                                if (myReportListEntity.getReportInfoVOs().get(i).getStatus() == 2) {
                                    list.add(myReportListEntity.getReportInfoVOs().get(i));
                                }
                            }
                        } else {
                            list.addAll(myReportListEntity.getReportInfoVOs());
                        }
                        // If the filter removes every row, only the empty image is shown; setDatas
                        // is not called, so the adapter keeps whatever rows it had before.
                        if (list.size() > 0) {
                            binding.ImgEmpty.setVisibility(View.GONE);
                            meReportInfoAdapter.setDatas(list);
                        } else {
                            binding.ImgEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    };
    /**
     * Each call builds a new client with 30-second connect, read and write timeouts and its own
     * pool holding up to 8 idle connections for 15 seconds.
     */
    public OkHttpClient getOkHttpClient() {
        //创建okHttpClientBuilder
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS)//设置写的超时时间
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS)); //设置连接池
        return builder.build(); //创建okHttpClient
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any reply still queued in handler so it is not applied after the view is torn
        // down.
        handler.removeCallbacksAndMessages(null);
    }
}
