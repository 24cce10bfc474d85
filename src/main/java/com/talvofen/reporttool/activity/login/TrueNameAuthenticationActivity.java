/*
 * Shows the real-name verification screen under a transparent immersive status bar. The only
 * behaviour wired up is a tap on ivSee, which switches that icon to the ic_passwor_see_yes image.
 */
package com.talvofen.reporttool.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.databinding.ActivityTrueNameAuthentcationBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;

public class TrueNameAuthenticationActivity extends AppCompatActivity {
    ActivityTrueNameAuthentcationBinding binding;

    /**
     * Starts the screen from any Context without extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TrueNameAuthenticationActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_true_name_authentcation);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();

    }

    private void initview() {
        binding.ivSee.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Every tap sets the same resource and no state is kept, so taps after the first
                // change nothing.
                binding.ivSee.setImageResource(R.mipmap.ic_passwor_see_yes);
            }
        });
    }
}
