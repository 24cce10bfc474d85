/*
 * Builds the report entry screen: a header sized from the screen width, a lower panel placed under
 * it, a four-column grid of report types, and a rotating topic banner. onCreate sizes the layout
 * and creates the list and adapter, then sets up the banner, then starts two asynchronous POST
 * requests whose success callbacks fill the grid and the banner. Tapping a grid item or a banner
 * image opens ReportTypeActivity with a type code. Banner autoplay follows the activity: it stops
 * in onPause and restarts in onResume.
 */
package com.talvofen.reporttool.activity.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.verify.ReportTypeActivity;
import com.talvofen.reporttool.adapter.ReportEnterAdapter;
import com.talvofen.reporttool.bean.ReportTypeEntity;
import com.talvofen.reporttool.bean.SpecialSubjectEntity;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.costomview.RoundImageView;
import com.talvofen.reporttool.databinding.ActivityReportEnterBinding;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PUtil;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 举报入口
 */
public class ReportEnterActivity extends AppCompatActivity {
    ActivityReportEnterBinding binding;
    /**
     * Created empty in initview and filled by the banner request. addAll appends, so the list
     * holds whatever every successful response has added.
     */
    List<SpecialSubjectEntity.DataBean> bannerList;
    ReportEnterAdapter reportEnterAdapter;
    GridLayoutManager gridLayoutManager;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReportEnterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_enter);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
        initBanner();
        getdata();
        getBannerData();
    }

    private void initview() {
        bannerList = new ArrayList<>();
        int screenW = PUtil.getScreenW(this);
        // The header keeps a 1.5625:1 shape over the width plus 20dp. For example, with screenW = 1080
        // and dip2px(20) = 60, height = 1140 / 1.5625 = 729.
        int height = (int) ((screenW + PUtil.dip2px(this, 20)) / 1.5625);
        // The header image gets an exact pixel size: full screen width by the computed height.
        RelativeLayout.LayoutParams headParams = new RelativeLayout.LayoutParams(screenW, height);
        binding.ivBack.setLayoutParams(headParams);
        RelativeLayout.LayoutParams underLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The lower panel starts 72.5% of the way down a screenW-wide 1.5625:1 header, plus 30dp. For
        // example, with screenW = 1080 and dip2px(30) = 90: 1080 / 1.5625 = 691.2, times 0.725 = 501.12,
        // truncated to 501, plus 90 gives 591.
        underLayoutParams.topMargin = (int) ((screenW / 1.5625) * 0.725) + PUtil.dip2px(this, 30);
        binding.llUnderLayout.setLayoutParams(underLayoutParams);
        reportEnterAdapter = new ReportEnterAdapter(this);
        // Four columns stacked vertically, so item five starts the second row.
        gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycType.setAdapter(reportEnterAdapter);
        binding.recycType.setLayoutManager(gridLayoutManager);
        // A grid tap passes only the type code, with null as the topic, unlike banner taps, which
        // pass their topic.
        reportEnterAdapter.setMyonitemclicklistener(new ReportEnterAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(String code) {
                ReportTypeActivity.start(ReportEnterActivity.this, code, null);
            }
        });

    }

    //获取数据
    private void getdata() {
        // Sends the current time as both the begin and end time, and asks for page 1 with up to 10
        // entries.
        EasyHttp.post("/webserver/reportTypesController/getFirstLevelTypes.do")
                .bindLife(this)
                .params(Interface.Report_TYPE.userInfoVobeginTime, System.currentTimeMillis())
                .params(Interface.Report_TYPE.userInfoVoendTime, System.currentTimeMillis())
                .params(Interface.Report_TYPE.userInfoVopageIndex, 1)
                .params(Interface.Report_TYPE.userInfoVocount, 10)
                .execute(
                new ExSimpleCallBack<ReportTypeEntity>(this) {
                    // Errors are only logged, so the grid stays empty after a failed request.
                    @Override
                    public void onError(ApiException e) {
                        Log.i("孙", "举报类型ApiException: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ReportTypeEntity responseBody) {
                        Log.i("孙", "举报类型onSuccess: " + responseBody);
                        // A null or empty data list leaves the adapter untouched.
                        if (responseBody.getData() != null && responseBody.getData().size() > 0) {
                            // The list is sorted in place by typeCode read as an integer, so codes
                            // "2", "10", "9" come out as 2, 9, 10, where string order would give
                            // "10", "2", "9". A code that is not a plain integer makes parseInt
                            // throw.
                            Collections.sort(responseBody.getData(), new Comparator<ReportTypeEntity.DataBean>() {
                                @Override
                                public int compare(ReportTypeEntity.DataBean o1, ReportTypeEntity.DataBean o2) {
                                    if (Integer.parseInt(o1.getTypeCode()) < Integer.parseInt(o2.getTypeCode())) {
                                        return -1;
                                    }
                                    if (Integer.parseInt(o1.getTypeCode()) == Integer.parseInt(o2.getTypeCode())) {
                                        return 0;
                                    }
                                    return 1;
                                }
                            });
                            reportEnterAdapter.setDatas(responseBody.getData());
                        }
                    }
                });

    }

    //获取Banner数据
    private void getBannerData() {
        // Asks for topics with topicSign set to "1"; the answer feeds the banner.
        EasyHttp.post("/webserver/reportInfos/queryTopicList.do")
                .params(Interface.Report_SPECIAL_SUBJECT.topicSign, "1")
                .bindLife(this)
                .execute(
                new ExSimpleCallBack<SpecialSubjectEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("孙", "专题类型ApiException: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(SpecialSubjectEntity responseBody) {
                        Log.i("孙", "专题类型onSuccess: " + responseBody);
                        if (responseBody.getData() != null && responseBody.getData().size() > 0) {
                            // The banner gets the whole accumulated list each time, not only the
                            // newest response.
                            bannerList.addAll(responseBody.getData());
                            binding.mzbanner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
                                @Override
                                public BannerViewHolder createViewHolder() {
                                    return new BannerViewHolder();
                                }
                            });
                        }
                    }
                });
    }

    //banner适配器
    public static class BannerViewHolder implements MZViewHolder<SpecialSubjectEntity.DataBean> {
        private RoundImageView mImageView;
        private TextView mTitle;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_enter_item, null);
            mImageView = view.findViewById(R.id.imageView);
            mTitle = view.findViewById(R.id.tv_title);
            return view;
        }

        @Override
        public void onBind(Context context, int position, SpecialSubjectEntity.DataBean data) {
            // 数据绑定
            int index = (int) (Math.random() * 5);
            switch (index) {
                case 0:
                    mImageView.setImageResource(R.mipmap.ic_special_subject1);
                    break;
                case 1:
                    mImageView.setImageResource(R.mipmap.ic_special_subject2);
                    break;
                case 2:
                    mImageView.setImageResource(R.mipmap.ic_special_subject3);
                    break;
                case 3:
                    mImageView.setImageResource(R.mipmap.ic_special_subject4);
                    break;
                case 4:
                    mImageView.setImageResource(R.mipmap.ic_special_subject5);
                    break;
            }
            mTitle.setText(data.getTopicTitle());
            // The click is handled on the image here because the page-level listener in initBanner
            // does nothing.
            mImageView.setOnClickListener(new NoFastClickListener() {
                @Override
                protected void onSingleClick() {
                    // One specific topic id opens with code "14", and every other topic opens with
                    // "10". Both branches pass the topic along.
                    if (data.getTopicId().equals("008c8a5f95a9015d9484c79a20be10bb")) {
                        ReportTypeActivity.start(context, "14", data);
                    } else {
                        ReportTypeActivity.start(context, "10", data);
                    }

                }
            });
        }
    }

    //初始化banner
    private void initBanner() {
        binding.mzbanner.setIndicatorVisible(true);//设置指示器可见
        // Pages advance every 3000 ms while playing.
        binding.mzbanner.setDelayedTime(3000);//设置轮播时间
        binding.mzbanner.setIndicatorPadding(0, 200, 0, 0);
        binding.mzbanner.setIndicatorRes(R.drawable.banner_indicator_no, R.drawable.banner_indicator_yes);

        // Left empty on purpose, since each holder sets its own image click.
        binding.mzbanner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停轮播
        binding.mzbanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        binding.mzbanner.start();
    }
}
