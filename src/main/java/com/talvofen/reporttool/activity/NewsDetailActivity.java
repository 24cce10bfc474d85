/*
 * News detail screen that is opened for one item. The static start method puts the item id into
 * the Intent under "infoId", and onCreate reads it back after setting the layout and a transparent
 * immersive status bar. initview has no statements, so the id is stored but not used in the shown
 * code.
 */
package com.talvofen.reporttool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.databinding.ActivityNewsDetailBinding;
import com.talvofen.reporttool.util.StatusBarUtil;

//咨询点击详情
public class NewsDetailActivity extends AppCompatActivity {
    /**
     * The extra key "infoId" must match the key read in onCreate.
     */
    public static void start(Context context, String infoId) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("infoId", infoId);
        context.startActivity(intent);
    }

    ActivityNewsDetailBinding binding;
    String infoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // getStringExtra returns null when the screen is started without the "infoId" extra, so
        // infoId can be null.
        infoId = getIntent().getStringExtra("infoId");
        initview();
    }

    private void initview() {
    }
}
