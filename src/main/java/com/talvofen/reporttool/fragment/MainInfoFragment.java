/*
 * Builds the home info screen: it sizes a header image, a banner carousel and three short news
 * lists to the screen width, then fills them from four POST requests to one news-list endpoint
 * that differ only in catalog code and page size. onCreateView binds the layout and runs initview
 * before initdata, because the request callbacks write into adapters that initview creates.
 * Tapping a list row or a banner image opens a web page built from the news-detail base URL plus
 * that item's id and catalogId. A separate path fetches one news detail with its own OkHttp client
 * and hands the parsed result to the main thread through a Handler.
 */
package com.talvofen.reporttool.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.WaitDialog;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.NewsListActivity;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.activity.info.PeopleDemandAcitivty;
import com.talvofen.reporttool.activity.info.ReportEnterActivity;
import com.talvofen.reporttool.adapter.MainNewsAdapter;
import com.talvofen.reporttool.bean.NewsDetailEntity;
import com.talvofen.reporttool.bean.NoticeAnnouncementEntity;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.costomview.RoundImageView;
import com.talvofen.reporttool.databinding.FragmentMainInfoBinding;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PUtil;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MainInfoFragment extends Fragment {

    /**
     * Set in onCreateView; every later method, including onPause and onResume, reads views through
     * it, so none of them may run before the view is created.
     */
    FragmentMainInfoBinding binding;

    //RecyclerView布局适配器 工作动态
    MainNewsAdapter mainNewsAdapter_trends;
    /**
     * Each of the three sections gets its own vertical layout manager, because a RecyclerView
     * cannot share a LayoutManager instance with another RecyclerView.
     */
    LinearLayoutManager linearLayoutManager_trends;

    //RecyclerView布局适配器 通知公告
    MainNewsAdapter mainNewsAdapter_notice;
    LinearLayoutManager linearLayoutManager_notice;

    //RecyclerView布局适配器 举报核查
    MainNewsAdapter mainNewsAdapter_report;
    LinearLayoutManager linearLayoutManager_report;






    /**
     * This is an instance method that builds and returns a new fragment with an empty argument
     * Bundle; it never returns the receiver itself.
     */
    public MainInfoFragment newInstance() {

        Bundle args = new Bundle();

        MainInfoFragment fragment = new MainInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_info, container, false);
        // The binding is taken from the view inflated just above, so the returned view and the
        // binding's views are the same objects.
        binding = DataBindingUtil.bind(view);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        // Fully transparent, so the background image shows under the immersive status bar.
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);//设置透明
        // initview must come first, because initdata's success callbacks call setDatas on the
        // adapters that initview assigns.
        initview();
        initdata();
        return view;
    }

    private void initview() {
        // The header height is (screenWidth + dip2px(20)) / 1.5625, where 1.5625 is 1125/720. For
        // example, with a width of 1080 and dip2px(20) returning 60, the height is 1140 / 1.5625 =
        // 729.6, which is truncated to 729.
        int screenWidth = PUtil.getScreenW(getActivity());
        //设置背景图片的长宽 1125*720
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, (int) ((screenWidth + PUtil.dip2px(getActivity(), 20)) / 1.5625));
        binding.ivBack.setLayoutParams(params);

        //重设下缘布局的marginTop
        RelativeLayout.LayoutParams underLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The lower block starts 72.5% of the way down an image of height width/1.5625, plus 30dp.
        // For example, with width 1080, 691.2 * 0.725 = 501.12, which becomes 501, plus dip2px(30)
        // such as 90, giving a top margin of 591.
        underLayoutParams.topMargin = (int) (screenWidth / 1.5625 * 0.725) + PUtil.dip2px(getActivity(), 30);
        binding.llUnderLayout.setLayoutParams(underLayoutParams);

        int bannerWidth = PUtil.getScreenW(getActivity()) - PUtil.dip2px(getActivity(), 30);
        // The width stays MATCH_PARENT, and the height is 3/5 of the screen width less 30dp, in
        // integer math. For example, 1080 - 90 = 990, and 990 * 3 / 5 = 594.
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bannerWidth * 3 / 5);
        bannerParams.topMargin = PUtil.dip2px(getActivity(), 20);
        binding.mzbanner.setLayoutParams(bannerParams);

        // Each of the three sections uses the same adapter class; only the data set later in
        // initdata and the RecyclerView it is attached to differ.
        mainNewsAdapter_trends = new MainNewsAdapter(getActivity());//工作动态
        linearLayoutManager_trends = new LinearLayoutManager(getActivity());
        linearLayoutManager_trends.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycWork.setAdapter(mainNewsAdapter_trends);
        binding.recycWork.setLayoutManager(linearLayoutManager_trends);

        mainNewsAdapter_notice = new MainNewsAdapter(getActivity());//通知公告
        linearLayoutManager_notice = new LinearLayoutManager(getActivity());
        linearLayoutManager_notice.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycNotice.setAdapter(mainNewsAdapter_notice);
        binding.recycNotice.setLayoutManager(linearLayoutManager_notice);

        mainNewsAdapter_report = new MainNewsAdapter(getActivity());//举报核查
        linearLayoutManager_report = new LinearLayoutManager(getActivity());
        linearLayoutManager_report.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycVerify.setAdapter(mainNewsAdapter_report);
        binding.recycVerify.setLayoutManager(linearLayoutManager_report);

        // All three row listeners build the same detail URL. Only the adapter they are registered
        // on differs, so a change to the URL format must be made in all three places, and in the
        // banner holder as well.
        mainNewsAdapter_trends.setMyonitemclicklistener(new MainNewsAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(NoticeAnnouncementEntity.DataBean dataBean) {
                // The query is appended to getNewsDetailUrl() as a string. For example, id 12 and
                // catalogId 3 give "?id=12&catalogId=3" after the base URL. The values are
                // concatenated without URL encoding.
                String url ="?id="+dataBean.getId()+"&catalogId="+dataBean.getCatalogId();
                WebActivity.start(getActivity(), MyApplication.getInstance().getNewsDetailUrl()+url);
                Log.i("Lin", "网址: "+MyApplication.getInstance().getNewsDetailUrl()+url);
            }
        });

        mainNewsAdapter_notice.setMyonitemclicklistener(new MainNewsAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(NoticeAnnouncementEntity.DataBean dataBean) {
                String url ="?id="+dataBean.getId()+"&catalogId="+dataBean.getCatalogId();
                WebActivity.start(getActivity(), MyApplication.getInstance().getNewsDetailUrl()+url);
                Log.i("Lin", "网址: "+MyApplication.getInstance().getNewsDetailUrl()+url);
            }
        });

        mainNewsAdapter_report.setMyonitemclicklistener(new MainNewsAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(NoticeAnnouncementEntity.DataBean dataBean) {
                String url ="?id="+dataBean.getId()+"&catalogId="+dataBean.getCatalogId();
                WebActivity.start(getActivity(), MyApplication.getInstance().getNewsDetailUrl()+url);
                Log.i("Lin", "网址: "+MyApplication.getInstance().getNewsDetailUrl()+url);
            }
        });






        // The two image buttons open entry activities and pass no data; the three "more" links
        // below open NewsListActivity.
        binding.ivVerify.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                ReportEnterActivity.start(getActivity());
            }
        });

        binding.ivLivelihood.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                PeopleDemandAcitivty.start(getActivity());
            }
        });

        binding.llWorkMore.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The string passed here selects the list type shown by NewsListActivity. Note
                // that the notice section passes "news" rather than "notice".
                NewsListActivity.start(getActivity(),"trends");
            }
        });

        binding.llNoticeMore.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                NewsListActivity.start(getActivity(),"news");
            }
        });

        binding.llVerifyMore.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                NewsListActivity.start(getActivity(),"report");
            }
        });
    }

    /**
     * Called only from the banner request's onSuccess, and only when that response has at least
     * one item.
     */
    private void initBanner(List<NoticeAnnouncementEntity.DataBean> list) {
        //Banner添加
        binding.mzbanner.setIndicatorVisible(true);//设置指示器可见
        // The page-turn interval is given in milliseconds, here 3 seconds.
        binding.mzbanner.setDelayedTime(3000);//设置自动翻页时间间隔
        // The page-click callback is empty. Clicks on banner images are handled in
        // BannerViewHolder.onBind instead.
        binding.mzbanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {

            }
        });

        //获取到轮播图片
        List<NoticeAnnouncementEntity.DataBean> newList = new ArrayList<>();
        // Only items with a non-empty small-image URL are kept, in response order, and at most 5
        // of them. For example, if 10 items come back and 7 have images, the first 5 of those 7
        // are shown. If none have images, newList is empty.
        if(list!=null&&list.size()>0) {
            for(NoticeAnnouncementEntity.DataBean bean : list) {
                String url = bean.getContentSmallImage();
                if (!TextUtils.isEmpty(url)&&newList.size()<5) {//最多加5张图片
                    newList.add(bean);
                }
            }
        }







        // The creator returns a new holder on each call, so each page gets its own holder and its
        // own mImageView.
        binding.mzbanner.setPages(newList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        binding.mzbanner.start();

    }


    /**
     * 轮播图图片加载类
     */
    public class BannerViewHolder implements MZViewHolder<NoticeAnnouncementEntity.DataBean> {
        /**
         * Assigned in createView and used in onBind. Each holder instance binds only the image
         * view that it inflated itself.
         */
        private RoundImageView mImageView;



        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // The view is inflated with a null parent, so the layout params come from the banner
            // library rather than from banner_item's root.
            mImageView = view.findViewById(R.id.imageView);
            return view;
        }

        @Override
        public void onBind(Context context, int position, NoticeAnnouncementEntity.DataBean data) {
            // Glide loads the same small-image URL that initBanner required to be non-empty.
            Glide.with(context).load(data.getContentSmallImage()).into(mImageView);
            mImageView.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {

                    // Builds the same id/catalogId query as the list rows, so a banner tap and a
                    // row tap for one item open the same page.
                    String url ="?id="+data.getId()+"&catalogId="+data.getCatalogId();

                    WebActivity.start(getActivity(), MyApplication.getInstance().getNewsDetailUrl()+url);

                }
            });
        }
    }






    /**
     * Sends four independent requests; their callbacks may arrive in any order and each one
     * touches only its own target. The banner request asks for 10 items and adds topicSign "1",
     * while the three list requests ask for 3 items each.
     */
    private void initdata() {

        //轮播图数据
        EasyHttp.post("/pymhserver/news/listNewsByCategory.do")
                .bindLife(this)
                .params(Interface.Notice_ANNOUNCEMENT.pageIndex, 1)
                .params(Interface.Notice_ANNOUNCEMENT.pageSize, 10)
                .params(Interface.Notice_ANNOUNCEMENT.yuzhong, "zh")
                .params(Interface.Notice_ANNOUNCEMENT.siteRoleCode, "xjwljb")
                .params(Interface.Notice_ANNOUNCEMENT.catalogCode, "ssxw")
                .params(Interface.Notice_ANNOUNCEMENT.topicSign, "1")
                .execute(new ExSimpleCallBack<NoticeAnnouncementEntity>(getActivity()) {
                    // Failures are not shown to the user. The affected section keeps whatever it
                    // showed before, which at startup is the empty state.
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(NoticeAnnouncementEntity noticeAnnouncementEntity) {

                        // An empty or null data list is ignored instead of being passed on, so
                        // initBanner never receives an empty response list.
                        if (noticeAnnouncementEntity.getData() != null && noticeAnnouncementEntity.getData().size() > 0) {
                            Log.i("Lin", "bannner数量: "+noticeAnnouncementEntity.getData().size());
                            initBanner(noticeAnnouncementEntity.getData());
                        }
                    }
                });





        //工作动态最新数据
        EasyHttp.post("/pymhserver/news/listNewsByCategory.do")
                .bindLife(this)
                .params(Interface.Notice_ANNOUNCEMENT.pageIndex, 1)
                .params(Interface.Notice_ANNOUNCEMENT.pageSize, 3)
                .params(Interface.Notice_ANNOUNCEMENT.yuzhong, "zh")
                .params(Interface.Notice_ANNOUNCEMENT.siteRoleCode, "xjwljb")
                .params(Interface.Notice_ANNOUNCEMENT.catalogCode, "gzdt")
                .execute(new ExSimpleCallBack<NoticeAnnouncementEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(NoticeAnnouncementEntity noticeAnnouncementEntity) {

                        // The list is replaced only when items arrive. A null or empty response
                        // leaves the trends list unchanged.
                        if (noticeAnnouncementEntity.getData() != null && noticeAnnouncementEntity.getData().size() > 0) {
                            mainNewsAdapter_trends.setDatas(noticeAnnouncementEntity.getData());
                        }
                    }
                });







        //通知公告最新数据
        EasyHttp.post("/pymhserver/news/listNewsByCategory.do")
                .bindLife(this)
                .params(Interface.Notice_ANNOUNCEMENT.pageIndex, 1)
                .params(Interface.Notice_ANNOUNCEMENT.pageSize, 3)
                .params(Interface.Notice_ANNOUNCEMENT.yuzhong, "zh")
                .params(Interface.Notice_ANNOUNCEMENT.siteRoleCode, "xjwljb")
                .params(Interface.Notice_ANNOUNCEMENT.catalogCode, "tzgg")
                .execute(new ExSimpleCallBack<NoticeAnnouncementEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(NoticeAnnouncementEntity noticeAnnouncementEntity) {

                        // The same rule applies here as in the trends callback, for the notice
                        // list.
                        if (noticeAnnouncementEntity.getData() != null && noticeAnnouncementEntity.getData().size() > 0) {
                            mainNewsAdapter_notice.setDatas(noticeAnnouncementEntity.getData());
                        }
                    }
                });




        //举报核查最新数据
        EasyHttp.post("/pymhserver/news/listNewsByCategory.do")
                .bindLife(this)
                .params(Interface.Notice_ANNOUNCEMENT.pageIndex, 1)
                .params(Interface.Notice_ANNOUNCEMENT.pageSize, 3)
                .params(Interface.Notice_ANNOUNCEMENT.yuzhong, "zh")
                .params(Interface.Notice_ANNOUNCEMENT.siteRoleCode, "xjwljb")
                .params(Interface.Notice_ANNOUNCEMENT.catalogCode, "jbzn")
                .execute(new ExSimpleCallBack<NoticeAnnouncementEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(NoticeAnnouncementEntity noticeAnnouncementEntity) {

                        // The same rule applies here as in the trends callback, for the report
                        // list.
                        if (noticeAnnouncementEntity.getData() != null && noticeAnnouncementEntity.getData().size() > 0) {
                            mainNewsAdapter_report.setDatas(noticeAnnouncementEntity.getData());
                        }
                    }
                });




    }


    /**
     * Written only inside handleMessage, which runs on the Looper the handler was created on, so
     * it is not written from OkHttp's callback thread.
     */
    private NewsDetailEntity newsDetailEntity;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment. That
     * is normally the main thread, which lets onResponse pass results to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            //更新ui
            if(msg.what==291) {
                // The tag 291 and the key "Key" must match the values set in getNewsDetail's
                // onResponse, or the message is ignored or the entity read back is null.
                Bundle data = msg.getData();
                newsDetailEntity = (NewsDetailEntity) data.getSerializable("Key");
                "200".equals(newsDetailEntity.getResult());
            }
        }
    };

    /**
     * Posts id and catalogId as form fields to the own-domain "/achieveNewsInfo" path. The result
     * is delivered asynchronously through handler rather than returned.
     */
    private void getNewsDetail(String id, String catalogId) {

        // Every call builds a new client with its own connection pool, so connections are not
        // reused across calls to this method.
        OkHttpClient client = getOkHttpClient();
        //创建FormRequestBody对象，用来存储我们要传递的一些key/value
        FormBody.Builder requestBody = new FormBody.Builder();
        //添加要传递的参数
        requestBody.add("id", id);
        requestBody.add("catalogId", catalogId);

        //使用FormBody对象构造request对象
        FormBody formBody = requestBody.build();
        //构造请求
        final Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn() + "/achieveNewsInfo")
                .post(formBody)
                .build();

        //请求加入调度
        client.newCall(request).enqueue(new okhttp3.Callback() {
            // Both callbacks dismiss the WaitDialog first, so a dialog shown before the call is
            // closed whether the request fails or succeeds.
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Lin", "onFailure: " + e.getMessage());
                WaitDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WaitDialog.dismiss();
                // string() reads the whole response body into memory, and it can be called only
                // once per response.
                String str = response.body().string();
                Log.i("Lin", "getNewsDetail str: " + str);
                Gson gson = new Gson();
                // This local entity shadows the field of the same name; the field is set only
                // later, when the handler receives the message.
                NewsDetailEntity newsDetailEntity = gson.fromJson(str, NewsDetailEntity.class);

                // Message.obtain reuses a pooled message. The entity travels as a Serializable
                // inside a Bundle, so NewsDetailEntity must implement Serializable.
                Message message = Message.obtain();
                message.what = 291;
                //传递信息给主线程
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", newsDetailEntity);
                message.setData(bundle);
                // This hands the parsed result from OkHttp's background callback thread to the
                // handler's thread.
                handler.sendMessage(message);

            }
        });
    }


    /**
     * Sets connect, read and write timeouts of 30 seconds each. The pool keeps up to 8 idle
     * connections and closes any that stay idle for 15 seconds.
     */
    public OkHttpClient getOkHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /* 设置超时时间*/
        builder.connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS).connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        return builder.build();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops banner autoplay while the fragment is not in the foreground.
        binding.mzbanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts autoplay on every resume, including the first one right after onCreateView,
        // even before initBanner has set any pages.
        binding.mzbanner.start();
    }
}
