/*
 * Hosts a two-tab report form: a view pager holds a network-report fragment and an other-report
 * fragment, both built from the type and optional bean passed to start. On entry one of two notice
 * dialogs is shown, chosen by type. Agreeing stores a flag in the default MMKV store and closes
 * the dialog, while refusing closes the whole screen. onCreate must run dialoginit before
 * initview, since initview shows a dialog built there. Picked file paths that return to
 * onActivityResult are size-checked and posted over a LiveEventBus channel.
 */
package com.talvofen.reporttool.activity.verify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.adapter.MyViewPagerTitleAdapter;
import com.talvofen.reporttool.bean.CustomTitleBean;
import com.talvofen.reporttool.bean.SpecialSubjectEntity;
import com.talvofen.reporttool.databinding.ActivityReportTypeBinding;
import com.talvofen.reporttool.dialog.DialogReportNeedKnow;
import com.talvofen.reporttool.dialog.DialogReportNeedKnow2;
import com.talvofen.reporttool.fragment.VerifyReportNetworkFragment;
import com.talvofen.reporttool.fragment.VerifyReportOtherFragment;
import com.talvofen.reporttool.util.FileSizeUtil;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportTypeActivity extends AppCompatActivity {
    ActivityReportTypeBinding binding;
    DialogReportNeedKnow dialogReportNeedKnow;
    DialogReportNeedKnow2 dialogReportNeedKnow2;
    TextView dialog_btn_agree, dialog_btn_refuse;
    TextView dialog_btn_agree2, dialog_btn_refuse2;
    DialogReportNeedKnow.Builder dialogReportNeedKnowbuilder;
    DialogReportNeedKnow2.Builder dialogReportNeedKnow2builder;
    MMKV mmkv;
    String type;
    SpecialSubjectEntity.DataBean specialBean;
    List<Fragment> mFragmentList;
    List<CustomTitleBean> mTitleBeanList;

    /**
     * specialBean travels as a Serializable extra and is read back with getSerializableExtra in
     * initview. It may be null, as the category screen passes.
     */
    public static void start(Context mContext, String type, SpecialSubjectEntity.DataBean specialBean) {
        Intent intent = new Intent(mContext, ReportTypeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("specialBean", specialBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_type);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        dialoginit();
        initview();
    }

    private void initview() {
        // Both values come from the launching intent. A missing type leaves type null, which leads
        // to the first dialog below.
        type = getIntent().getStringExtra("type");
        specialBean = (SpecialSubjectEntity.DataBean) getIntent().getSerializableExtra("specialBean");
        mTitleBeanList = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        binding.Tab.setColor_SelectTv(Color.parseColor("#FF162032"));
        binding.Tab.setColor_Line(Color.parseColor("#FF259AFF"));
        binding.Tab.setTitle_size_select(15);
        binding.Tab.setTitle_size_unselect(15);
        binding.Tab.setWidth_Line(32);
        binding.Tab.setVisibility(View.VISIBLE);

        // The titles array, the title beans and the fragment list share one order: index 0 is the
        // network fragment and index 1 the other fragment. Only the first bean is marked selected.
        String[] titles = {"网站类型举报", "其他类型举报"};
        mTitleBeanList.add(new CustomTitleBean("网站类型举报", true));
        mTitleBeanList.add(new CustomTitleBean("其他类型举报", false));
        // Each fragment gets the bean as a Gson JSON string, and a null bean becomes the text
        // "null".
        mFragmentList.add(VerifyReportNetworkFragment.newInstance(type, new Gson().toJson(specialBean)));
        mFragmentList.add(VerifyReportOtherFragment.newInstance(type, new Gson().toJson(specialBean)));
        // The tab strip is bound to the pager before its titles and the pager's adapter are set.
        binding.Tab.bind(binding.myviewpager);
        binding.Tab.setColor_pointBg(0);
        binding.Tab.setData(mTitleBeanList);
        binding.myviewpager.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), mFragmentList, titles));

        // mmkv is assigned here, after dialoginit has attached the agree listeners that write to
        // it. This works because those clicks can only arrive after onCreate returns.
        mmkv = MMKV.defaultMMKV();
        // Example: start with type "12" shows the second notice dialog, and any other value, or
        // null, shows the first.
        if ("12".equals(type)) {
            dialogReportNeedKnow2.show();
        } else {
            dialogReportNeedKnow.show();
        }


        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
    }

    /**
     * Builds both notice dialogs up front, though only one is shown per visit. Touches outside are
     * ignored, so the user must press agree or refuse.
     */
    private void dialoginit() {
        dialogReportNeedKnowbuilder = new DialogReportNeedKnow.Builder(this);
        dialogReportNeedKnow = dialogReportNeedKnowbuilder.create();
        dialogReportNeedKnow.setCanceledOnTouchOutside(false);
        dialog_btn_refuse = dialogReportNeedKnowbuilder.getBtn_refuse();
        dialog_btn_agree = dialogReportNeedKnowbuilder.getBtn_agree();
        dialog_btn_agree.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Records acceptance under the key "ReportNeedKnow" in the default store, then
                // closes only the dialog, so the form stays open.
                mmkv.putBoolean("ReportNeedKnow", true);
                dialogReportNeedKnow.dismiss();
            }
        });
        dialog_btn_refuse.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The dialog is dismissed before finish, so its window is not left attached to a
                // finishing activity.
                dialogReportNeedKnow.dismiss();
                finish();
            }
        });

        dialogReportNeedKnow2builder = new DialogReportNeedKnow2.Builder(this);
        dialogReportNeedKnow2 = dialogReportNeedKnow2builder.create();
        dialogReportNeedKnow2.setCanceledOnTouchOutside(false);
        dialog_btn_refuse2 = dialogReportNeedKnow2builder.getBtn_refuse();
        dialog_btn_agree2 = dialogReportNeedKnow2builder.getBtn_agree();
        dialog_btn_agree2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Works like the first dialog's agree button, but stores the key
                // "ReportNeedKnow2", the flag for type "12".
                mmkv.putBoolean("ReportNeedKnow2", true);
                dialogReportNeedKnow2.dismiss();
            }
        });
        dialog_btn_refuse2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogReportNeedKnow2.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request 1000 carries a "paths" string list, and
        // request 100 carries a data URI that is only logged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                // list.get(0) requires at least one path in the result.
                List<String> list = data.getStringArrayListExtra("paths");
                Log.i("Kai", "onActivityResultzz: " + list.get(0));
                // Only the first path is checked and forwarded. Its size in megabytes is compared
                // with 50, the limit the toast states as 50M. Smaller files are posted to the
                // "uploadFile_other" LiveEventBus channel.
                if (FileSizeUtil.getFileOrFilesSize(list.get(0), FileSizeUtil.SIZETYPE_MB) < 50) {
                    LiveEventBus.get("uploadFile_other")
                            .post(list.get(0));
                } else {
                    ToastUtil.showToast("文件大小不得大于50M", false, this);
                }
            } else if (requestCode == 100 && data != null) {
                Uri uri = data.getData();
                Log.i("Kai", "图片返回: " + uri);
                Log.i("Kai", "图片返回xx: " + uri.getPath());
            }
        }
    }

}
