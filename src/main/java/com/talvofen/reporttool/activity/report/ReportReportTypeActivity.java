/*
 * Shows a screen of report categories as three cards plus a back button, each handled through
 * NoFastClickListener so that a quick double tap acts only once. Every card opens
 * ReportTypeActivity with type "12" and no special bean. All three categories therefore lead to
 * the same next screen, and to the notice dialog that screen shows for that type. A caller only
 * needs start with a Context.
 */
package com.talvofen.reporttool.activity.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.verify.ReportTypeActivity;
import com.talvofen.reporttool.databinding.ActivityReportReportTypeBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;

public class ReportReportTypeActivity extends AppCompatActivity {
    ActivityReportReportTypeBinding binding;
    MMKV mmkv;

    /**
     * Builds an explicit intent with no extras. No new-task flag is added, so mContext is expected
     * to be an Activity.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ReportReportTypeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding both inflates the layout and returns the binding that initview reads, so
        // this must run before initview.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_report_type);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        dialoginit();
        initview();
    }

    private void initview() {
        mmkv = MMKV.defaultMMKV();
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        binding.cvPersonalPrivacyLeakage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Type "12" makes ReportTypeActivity show its second notice dialog. The null bean
                // reaches its fragments as JSON.
                ReportTypeActivity.start(ReportReportTypeActivity.this, "12", null);
            }
        });
        binding.cvInsult.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                ReportTypeActivity.start(ReportReportTypeActivity.this, "12", null);
            }
        });
        binding.cvSlander.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                ReportTypeActivity.start(ReportReportTypeActivity.this, "12", null);
            }
        });
    }

    private void dialoginit() {
    }
}
