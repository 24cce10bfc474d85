/*
 * Screen for liked and collected news items. The static start method launches it with no extras.
 * onCreate inflates the data-binding layout and makes the status bar immersive and transparent
 * before calling initview. initview has no statements, so the screen shows only what the layout
 * itself defines.
 */
package com.talvofen.reporttool.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.databinding.ActivityNewsCollectBinding;
import com.talvofen.reporttool.util.StatusBarUtil;

//资讯点赞收藏页面
public class NewsCollectActivity extends AppCompatActivity {
    /**
     * Callers only need a Context; no data is passed to this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewsCollectActivity.class);
        context.startActivity(intent);
    }

    ActivityNewsCollectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_collect);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
    }

    /**
     * Runs after the binding is set, so any view wiring added here can use binding safely.
     */
    private void initview() {


    }
}
