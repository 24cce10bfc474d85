/*
 * Shows the static real-name screen from activity_true_name, whose only interactive element is the
 * back control that closes it.
 */
package com.talvofen.reporttool.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.databinding.ActivityTrueNameBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;

public class TrueNameActivity extends AppCompatActivity {
    /**
     * Only tvBack is used through this binding.
     */
    ActivityTrueNameBinding binding;
    public static void start(Context context) {
        Intent intent = new Intent(context, TrueNameActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initview reads tvBack from it.
        this.binding = DataBindingUtil.setContentView(this,R.layout.activity_true_name);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
    }

    private void initview() {
        // finish() returns to whatever screen launched this one through start().
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
    }
}
