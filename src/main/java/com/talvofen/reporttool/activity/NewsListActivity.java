/*
 * Shows one paged news category in a pull-to-refresh list and opens a tapped entry in WebActivity.
 * start passes a category key under the "Type" extra; onCreate reads it, and initview sets the
 * title, wires the list, adapter and refresh layout, then loads page 1. initdata maps the same key
 * to a catalogCode and posts a request for 15 items per page. Its callback either replaces the
 * adapter's data on a first load or refresh, or appends it on load-more, then toggles the empty
 * image and tells the refresh layout whether more pages exist. currentNum is the only paging state
 * and is shared by the refresh listener and both callbacks.
 */
package com.talvofen.reporttool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.adapter.NewsAdapter;
import com.talvofen.reporttool.bean.NoticeAnnouncementEntity;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.ActivityNewsListBinding;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends AppCompatActivity {

    ActivityNewsListBinding binding;

    List<NoticeAnnouncementEntity.DataBean> newsDataList;

    String type;

    LinearLayoutManager linearLayoutManager;
    NewsAdapter newsAdapter;

    //翻页时用到的 当前页数
    int currentNum = 1;

    /**
     * Launches this screen. inType must be "trends", "news", "report" or "case" for a title and a
     * catalogCode to be set, and the "Type" key must match the one read in onCreate.
     */
    public static void start(Context context, String inType) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("Type", inType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        // Null when the screen is started without the extra; initdata then sends an empty
        // catalogCode.
        type = getIntent().getStringExtra("Type");

        initview();
    }

    private void initview() {

        newsDataList = new ArrayList<>();

        // Any other type, including null, leaves the title text as the layout sets it.
        if ("trends".equals(type)) {
            binding.tvNewsListTitle.setText("工作动态");
        } else if ("news".equals(type)) {
            binding.tvNewsListTitle.setText("通知公告");
        } else if ("report".equals(type)) {
            binding.tvNewsListTitle.setText("举报指南");
        } else if ("case".equals(type)) {
            binding.tvNewsListTitle.setText("案例警醒");
        }

        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        newsAdapter = new NewsAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.RvData.setAdapter(newsAdapter);
        binding.RvData.setLayoutManager(linearLayoutManager);


        // The detail address is the application's news detail URL plus the tapped item's id and
        // catalogId as query parameters; for example, id 42 and catalogId 7 give the suffix
        // "?id=42&catalogId=7".
        newsAdapter.setMyonitemclicklistener(new NewsAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(NoticeAnnouncementEntity.DataBean bean) {
                String url = MyApplication.getInstance().getNewsDetailUrl()
                        + "?id=" + bean.getId()
                        +"&catalogId="+bean.getCatalogId();
                WebActivity.start(NewsListActivity.this, url);

                Log.i("Kai", "网址: " + url);
            }
        });

        binding.Srf.setEnableLoadMore(true);
        binding.Srf.setEnableRefresh(true);
        // Load-more pre-increments currentNum so the request asks for the next page; refresh
        // resets it to 1 so a later load-more asks for page 2.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initdata(++currentNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentNum = 1;
                initdata(1);
            }
        });

        // Reset here as well as in onRefresh so that the first load and later paging both start
        // from page 1.
        currentNum=1;
        initdata(1);
    }

    private void initdata(int inpageIndex) {
        // Stays empty for an unrecognized type, so the request still goes out with an empty
        // catalogCode.
        String catalogCode = "";
        if ("trends".equals(type)) {
            catalogCode = "gzdt";
        } else if ("news".equals(type)) {
            catalogCode = "tzgg";
        } else if ("report".equals(type)) {
            catalogCode = "jbzn";
        } else if ("case".equals(type)) {
            catalogCode = "jbrdjj";
        }


        // bindLife(this) ties the request to this activity's lifecycle. The page size of 15 sent
        // here must match the 15 compared against in onSuccess.
        EasyHttp.post("/pymhserver/news/listNewsByCategory.do")
                .bindLife(this)
                .params(Interface.Notice_ANNOUNCEMENT.pageIndex, inpageIndex)
                .params(Interface.Notice_ANNOUNCEMENT.pageSize, 15)
                .params(Interface.Notice_ANNOUNCEMENT.yuzhong, "zh")
                .params(Interface.Notice_ANNOUNCEMENT.siteRoleCode, "xjwljb")
                .params(Interface.Notice_ANNOUNCEMENT.catalogCode, catalogCode)
                .execute(new ExSimpleCallBack<NoticeAnnouncementEntity>(this) {
                    @Override
                    public void onSuccess(NoticeAnnouncementEntity inentity) {
                        if (inentity.getStatus() == 1) {
                            // The refresh layout's state shows which gesture started this request.
                            // A footer state means load-more, so results are appended; otherwise
                            // the list is replaced, and the empty image shows only when page 1 has
                            // no items.
                            if (binding.Srf.getState().isFooter) {
                                newsAdapter.addDatas(inentity.getData());
                            } else {
                                if (inentity.getData().isEmpty()) {
                                    binding.ImgEmpty.setVisibility(View.VISIBLE);
                                    newsAdapter.setDatas(inentity.getData());
                                } else {
                                    binding.ImgEmpty.setVisibility(View.GONE);
                                    newsAdapter.setDatas(inentity.getData());
                                }
                            }

                            // A page shorter than the page size is taken as the last one. For
                            // example, 7 items turns off further load-more, while 15 items turns
                            // it back on after an earlier short page.
                            if (inentity.getData().size() < 15) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        } else if (binding.Srf.getState().isFooter) {
                            // A status other than 1 during load-more undoes the pre-increment; for
                            // example, currentNum goes from 3 back to 2, so the next load-more
                            // asks for page 3 again.
                            currentNum--;
                        }
                        // Both gestures are ended on every path, so whichever one started the
                        // request stops its spinner.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showToast(e.getMessage(), false, NewsListActivity.this);
                        // The page that failed is asked for again by the next load-more.
                        if (binding.Srf.getState().isFooter) {
                            currentNum--;
                        }
                        // Passing false reports the gesture as failed rather than successful.
                        binding.Srf.finishLoadMore(false);
                        binding.Srf.finishRefresh(false);
                    }
                });
    }

}
