/*
 * Rumor-verification tab: lays out a header and entry buttons like the report tab, then shows
 * rumor cards in a swipeable stack that cycles by re-appending swiped cards. getRumorList and
 * voteRemor post on OkHttp worker threads and report to handler as what 291 (list) or 292 (vote).
 * Each message carries the binding that was current when the request was made, and handler drops
 * any whose binding is no longer current. onDestroyView clears the queue and nulls binding, so
 * replies that are late or belong to an earlier view change nothing. A vote posts the card's
 * contentId, a yes/no flag and the device's ANDROID_ID; on a "200" reply the card's local yes or
 * no count is raised once.
 */
package com.talvofen.reporttool.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fashare.stack_layout.StackLayout;
import com.fashare.stack_layout.transformer.AngleTransformer;
import com.fashare.stack_layout.transformer.StackPageTransformer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.activity.verify.ReportTypeActivity;
import com.talvofen.reporttool.adapter.ProblemCardAdapter;
import com.talvofen.reporttool.bean.RemorEntity;
import com.talvofen.reporttool.bean.VoteEntity;
import com.talvofen.reporttool.databinding.FragmentMainVerifyBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PUtil;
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

public class MainVerifyFragment extends Fragment {
    FragmentMainVerifyBinding binding;
    /**
     * Recreated in every initview, so each created view has its own adapter bound to the stack.
     */
    ProblemCardAdapter problemCardAdapter;
    public static MainVerifyFragment newInstance() {
        Bundle args = new Bundle();
        MainVerifyFragment fragment = new MainVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_verify, container, false);
        binding = DataBindingUtil.bind(view);

        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        // A new list for each created view, so the append in handleMessage starts from empty after
        // the view is recreated.
        remorList = new ArrayList<>();

        initview();
        return view;
    }

    /**
     * Read once per initview and sent as deviceUniqueCode with every vote.
     */
    String androidId;
    private void initview() {
        int screenW = PUtil.getScreenW(getActivity());
        //自适应屏幕的比例
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenW, (int) ((PUtil.dip2px(getActivity(), 20) + screenW)/1.5625));
        binding.ivBack.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams_box = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams_box.topMargin = (int) (screenW / 1.5625 * 0.725) + PUtil.dip2px(getActivity(), 30);
        binding.llUnderLayout.setLayoutParams(layoutParams_box);

        // Queried from the application context so the lookup does not keep a reference to the
        // activity.
        androidId = Settings.Secure.getString(getActivity().getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        binding.llVerifyReport.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The "11" and null arguments are passed to ReportTypeActivity.start as they
                // stand.
                ReportTypeActivity.start(getActivity(),"11", null);
            }
        });

        binding.llVerifySearch.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(getActivity(), "https://www.report-center.example/piyao/web/home");
            }
        });

        RelativeLayout.LayoutParams layoutParams_StackLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Uses the same header-based offset as llUnderLayout plus 272 dp, which places the stack
        // below the entry buttons.
        layoutParams_StackLayout.topMargin = (int) (screenW / 1.5625 * 0.725) + PUtil.dip2px(getActivity(), 272);
        binding.stackLayout.setLayoutParams(layoutParams_StackLayout);
        problemCardAdapter = new ProblemCardAdapter(getActivity());
        binding.stackLayout.setAdapter(problemCardAdapter);
        // Both transformers are applied to the stack's pages as a pair.
        binding.stackLayout.addPageTransformer(
                new StackPageTransformer(),
                new AngleTransformer(-5f, 0f)
        );

        // 滑走的卡片追加到列表末尾，循环展示
        binding.stackLayout.setOnSwipeListener(new StackLayout.OnSwipeListener() {
            @Override
            public void onSwiped(View v, int direction, boolean horizontal, int swipedElementRemaining) {
                // Picks the card that was just swiped, counted back from the end of the list. With
                // 5 cards and swipedElementRemaining 4 it takes index 0 and appends it, giving 6
                // entries. The same InfoBean object is appended, so a vote updating one position
                // also shows at the other.
                RemorEntity.InfoBean infoBean = remorList.get(remorList.size()-1-swipedElementRemaining);
                remorList.add(infoBean);
                problemCardAdapter.notifyDataSetChanged();
            }
        });

        problemCardAdapter.setMyonitemclicklistener(new ProblemCardAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, RemorEntity.InfoBean entity, boolean isYes) {
                // Position is the card's index in the adapter's list; it travels with the request
                // as arg2 and picks the entry to update in handleMessage.
                voteRemor(position,entity.getContentId(),isYes);
            }
        });

        // The one list fetch per created view; handleMessage appends its result to remorList.
        getRumorList(1);
    }

    List<RemorEntity.InfoBean> remorList = new ArrayList<>();

    public void getRumorList(int pageNum){
        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();

        // The form has no fields, so the list request is a POST with an empty body.
        FormBody formBody = builder.build();

        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn()+"/achieveRumorList")
                .post(formBody)
                .build();
        // The reply names the view it was asked for; the handler drops it once that view is gone.
        FragmentMainVerifyBinding requestBinding = binding;
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("dev", "onFailure: "+e.getMessage());
                // The user is told of the failure, unless the view is gone or made again.
                handler.post(() -> {
                    // Runs on the handler's thread, where binding is compared with the binding
                    // captured when the request was made.
                    if (requestBinding == binding) Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                String str = body.string();
                Log.i("dev","我的一起是要: "+str);

                Gson gson = new Gson();
                RemorEntity remorEntity;
                try {
                    // A JsonSyntaxException becomes null, which handleMessage treats like an error
                    // reply.
                    remorEntity = gson.fromJson(str, RemorEntity.class);
                } catch (JsonSyntaxException e) {
                    remorEntity = null;
                }

                Message msg = Message.obtain();
                msg.what = 291;
                // Tags the reply with the binding of the view that asked for it; handleMessage
                // compares it with the current binding.
                msg.obj = requestBinding;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key",remorEntity);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
    }

    public void voteRemor(int position, int contentId, boolean isYes){
        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("contentId",String.valueOf(contentId));
        // "1" is sent for yes and "2" for no, and arg1 carries the same choice back to the
        // handler.
        builder.add("flag",isYes ? "1" : "2");
        builder.add("deviceUniqueCode",androidId);

        FormBody formBody = builder.build();

        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn()+"/voteRumor")
                .post(formBody)
                .build();
        // Captured for the same binding check as in getRumorList.
        FragmentMainVerifyBinding requestBinding = binding;
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("dev", "onFailure: "+e.getMessage());
                // The user is told of the failure, unless the view is gone or made again.
                handler.post(() -> {
                    if (requestBinding == binding) Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                String str = body.string();
                Log.i("dev","我的一起是要: "+str);

                Gson gson = new Gson();
                VoteEntity voteEntity;
                try {
                    voteEntity = gson.fromJson(str, VoteEntity.class);
                } catch (JsonSyntaxException e) {
                    voteEntity = null;
                }

                Message msg = Message.obtain();
                msg.what = 292;
                msg.obj = requestBinding;
                msg.arg1 = isYes ? 1 : 2;
                // Lets the handler update the card that was voted on without a lookup.
                msg.arg2 = position;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key",voteEntity);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // A reply for a view that is gone or was recreated is dropped.
            if (msg.obj != binding) {
                return;
            }
            if (msg.what == 291) {
                RemorEntity remorEntity = (RemorEntity) msg.getData().getSerializable("Key");
                // Appends rather than replaces, so only one fetch per created view keeps the cards
                // free of duplicates. An error, empty or unreadable reply adds nothing.
                if (remorEntity != null && "200".equals(remorEntity.getResult())) {
                    remorList.addAll(remorEntity.getInfo());
                }

                // Called even when nothing was added, so the adapter always holds this view's
                // remorList.
                problemCardAdapter.setDatas(remorList);
            }else if (msg.what == 292) {
                VoteEntity voteEntity = (VoteEntity) msg.getData().getSerializable("Key");
                int position = msg.arg2;
                if (voteEntity == null) {
                    // An empty or unreadable reply leaves the card as it was.
                    return;
                }
                if (voteEntity.getResult().equals("200")){
                    // A havechooseyes value of 0 marks a card not yet voted on here. Example:
                    // yesNum 10, havechooseyes 0 and a yes reply give yesNum 11 and havechooseyes
                    // 1; a second successful vote on that card leaves both unchanged.
                    if (msg.arg1 == 1 && problemCardAdapter.getDatas().get(position).getHavechooseyes() ==0){
                        problemCardAdapter.getDatas().get(position).setYesNum(problemCardAdapter.getDatas().get(position).getYesNum()+1);
                        problemCardAdapter.getDatas().get(position).setHavechooseyes(msg.arg1);
                    }else if (msg.arg1 == 2 && problemCardAdapter.getDatas().get(position).getHavechooseyes() ==0){
                        problemCardAdapter.getDatas().get(position).setNoNum(problemCardAdapter.getDatas().get(position).getNoNum()+1);
                        problemCardAdapter.getDatas().get(position).setHavechooseyes(msg.arg1);
                    }
                    // Redraws after a successful reply, even if the card already had a vote and
                    // nothing changed.
                    problemCardAdapter.notifyDataSetChanged();
                }else {
                    // On any other result the server's message is shown as a toast and the counts
                    // are left as they are.
                    Toast.makeText(getActivity(), voteEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    /**
     * Each phase times out after 30 seconds, and the pool keeps up to 8 idle connections for 15
     * seconds; a new client is built for every request.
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
        // Pending rumor and vote replies are dropped, and later ones no longer match the binding,
        // so they do not reach an adapter whose view is gone.
        handler.removeCallbacksAndMessages(null);
        // Any later reply carries a non-null binding, which cannot equal null, so it is dropped
        // until onCreateView assigns a new binding.
        binding = null;
    }
}
