/*
 * Shows the bind-telephone layout: start() launches it from any Context, and onCreate binds the
 * layout, makes the status bar immersive and transparent, then runs initview().
 */
package com.talvofen.reporttool.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.databinding.ActivityBindTeleBinding;
import com.talvofen.reporttool.util.StatusBarUtil;

public class BindTeleActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_bind_tele; assigned in onCreate, so it is null before
     * onCreate runs.
     */
    ActivityBindTeleBinding binding;





    public static void start(Context context) {
        Intent intent = new Intent(context, BindTeleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_tele);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.TRANSPARENT);

        initview();
    }

    private void initview() {



    }







}
