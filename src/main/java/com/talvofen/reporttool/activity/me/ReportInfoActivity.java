/*
 * Shows the user's reports in three tabs: all, pending and evaluated. onCreate inflates the layout
 * and creates the two lists, and initview fills them in the same order. That order means title i,
 * fragment i and mTitles[i] always describe the same tab. The custom tab strip is bound to the
 * view pager and given the titles, and the pager adapter receives the fragments together with the
 * plain title array.
 */
package com.talvofen.reporttool.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.adapter.MyViewPagerTitleAdapter;
import com.talvofen.reporttool.bean.CustomTitleBean;
import com.talvofen.reporttool.databinding.ActivityReportInfoBinding;
import com.talvofen.reporttool.fragment.MeReportInfoFragment;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoActivity extends AppCompatActivity {
    ActivityReportInfoBinding binding;
    /**
     * Holds the title and selection flag for each tab; only the first starts as selected.
     */
    List<CustomTitleBean> mTitleBeanList;
    List<Fragment> mFragmentList;
    public static void start(Context context) {
        Intent intent = new Intent(context, ReportInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_report_info);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        mTitleBeanList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        initview();
    }

    private void initview() {
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        String[] mTitles = new String[]{"全部", "待评估", "已评估"};
        // "All" is the only title flagged true, so it starts highlighted to match the pager's
        // first page.
        mTitleBeanList.add(new CustomTitleBean("全部", true));
        mTitleBeanList.add(new CustomTitleBean("待评估", false));
        mTitleBeanList.add(new CustomTitleBean("已评估", false));
        // The argument is the tab index, 0 to 2 in the same order as the titles.
        mFragmentList.add(MeReportInfoFragment.newInstance(0));
        mFragmentList.add(MeReportInfoFragment.newInstance(1));
        mFragmentList.add(MeReportInfoFragment.newInstance(2));
        binding.Tab.setColor_SelectTv(Color.parseColor("#FF162032"));
        binding.Tab.setMarginDp(0);
        binding.Tab.bind(binding.myviewpager);
        binding.Tab.setColor_pointBg(0);
        binding.Tab.setData(mTitleBeanList);
        // The adapter gets the same three titles as a plain array alongside the fragment list.
        binding.myviewpager.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), mFragmentList, mTitles));
    }
}
