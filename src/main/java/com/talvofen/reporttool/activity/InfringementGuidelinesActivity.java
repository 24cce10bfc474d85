/*
 * Screen for the infringement guidelines. The static start method launches it with a plain Intent
 * carrying no extras. onCreate inflates the data-binding layout, makes the status bar immersive
 * and transparent, and then wires the back icon to close the screen.
 */
package com.talvofen.reporttool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.databinding.ActivityInfringementGuidelinesBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;

//侵权指引详情页
public class InfringementGuidelinesActivity extends AppCompatActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, InfringementGuidelinesActivity.class);
        context.startActivity(intent);
    }

    ActivityInfringementGuidelinesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be assigned before initview, because initview reads binding.ivBack.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_infringement_guidelines);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
    }

    private void initview() {
        // The back action is written in onSingleClick, the hook that NoFastClickListener calls,
        // rather than in onClick.
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
    }
}
