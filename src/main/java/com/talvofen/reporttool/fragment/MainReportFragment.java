/*
 * Report home tab: sizes a header image and the content block beneath it to the screen width, then
 * opens the report, guideline and case activities from three entries. Each entry uses
 * NoFastClickListener, so the launch happens in onSingleClick.
 */
package com.talvofen.reporttool.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.InfringementGuidelinesActivity;
import com.talvofen.reporttool.activity.NewsListActivity;
import com.talvofen.reporttool.activity.report.ReportReportTypeActivity;
import com.talvofen.reporttool.databinding.FragmentMainReportBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PUtil;
import com.talvofen.reporttool.util.StatusBarUtil;

public class MainReportFragment extends Fragment {
    FragmentMainReportBinding binding;
    public static MainReportFragment newInstance() {
        Bundle args = new Bundle();
        MainReportFragment fragment = new MainReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_report, container, false);
        // Must be set before initview, which reaches every view through binding.
        binding = DataBindingUtil.bind(view);

        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);

        initview();
        return view;
    }

    private void initview() {
        // Worked example: with screenW = 1080 and dip2px(20) returning 60, the header is 1080 wide
        // and (int)((60 + 1080) / 1.5625) = 729 pixels tall.
        int screenW = PUtil.getScreenW(getActivity());
        //自适应屏幕的比例
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenW, (int) ((PUtil.dip2px(getActivity(), 20) + screenW)/1.5625));
        binding.ivBack.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams_box = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The cast applies before the dp offset is added. For screenW = 1080: 1080 / 1.5625 =
        // 691.2, times 0.725 = 501.12, truncated to 501, plus dip2px(30) (say 90) gives a top
        // margin of 591.
        layoutParams_box.topMargin = (int) (screenW / 1.5625 * 0.725) + PUtil.dip2px(getActivity(), 30);
        binding.llUnderLayout.setLayoutParams(layoutParams_box);

        binding.llReportReport.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                ReportReportTypeActivity.start(getActivity());
            }
        });

        binding.llReportGuide.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                InfringementGuidelinesActivity.start(getActivity());
            }
        });

        binding.llReportCase.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The "case" argument is passed straight to NewsListActivity.start.
                NewsListActivity.start(getActivity(), "case");
            }
        });

    }


}
