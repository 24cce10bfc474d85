/*
 * Lists regional reporting phone numbers and opens the dialer for whichever row is tapped.
 * initview creates the adapter and a vertical LinearLayoutManager. It then builds a fixed list of
 * twelve name and number pairs and hands the list to the adapter. Finally it registers a listener
 * that passes the tapped number to appCallTele. appCallTele builds an ACTION_DIAL intent, which
 * opens the dialer with the number filled in and leaves placing the call to the user.
 */
package com.talvofen.reporttool.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.adapter.ReportTeleAdapter;
import com.talvofen.reporttool.bean.ReportTeleBean;
import com.talvofen.reporttool.databinding.ActivityReportTeleBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportTeleActivity extends AppCompatActivity {
    ActivityReportTeleBinding binding;
    /**
     * Created in initview and filled once; its order is the order of the rows on screen.
     */
    List<ReportTeleBean> reportTeleBeanList;
    ReportTeleAdapter reportTeleAdapter;
    LinearLayoutManager linearLayoutManager;

    public static void start(Context context) {
        Intent intent = new Intent(context, ReportTeleActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_report_tele);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initview();
    }

    private void initview() {
        //添加数据
        reportTeleBeanList = new ArrayList<>();
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        // The adapter is attached while still empty and receives its data later through setDatas.
        reportTeleAdapter = new ReportTeleAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycTele.setAdapter(reportTeleAdapter);
        binding.recycTele.setLayoutManager(linearLayoutManager);

        // Each bean pairs a region name with the number shown and dialled for it; both are plain
        // strings.
        ReportTeleBean WLMQ = new ReportTeleBean("乌鲁木齐市","0991-4168123");
        ReportTeleBean YLHSK = new ReportTeleBean("伊犁哈萨克自治州","0999-8032982");
        ReportTeleBean TCDQ = new ReportTeleBean("塔城地区","0901-6856001");
        ReportTeleBean ALTDQ = new ReportTeleBean("阿勒泰地区","0906-2317252");
        ReportTeleBean KLMYS = new ReportTeleBean("克拉玛依市","0990-6261005");
        ReportTeleBean BERTLMGZZ = new ReportTeleBean("博尔塔拉蒙古自治州","0909-2319278");
        ReportTeleBean CJHZZZ = new ReportTeleBean("昌吉回族自治州","0994-2586700");
        ReportTeleBean HMS = new ReportTeleBean("哈密市","0902-7265333");
        ReportTeleBean TLFS = new ReportTeleBean("吐鲁番市","0995-8525882");
        ReportTeleBean BYGLMGZZ = new ReportTeleBean("巴音郭楞蒙古自治州","0996-2620315");
        ReportTeleBean AKSDQ = new ReportTeleBean("阿克苏地区","0997-2187788");
        ReportTeleBean KZLSKZKZZZ = new ReportTeleBean("克孜勒苏柯尔克孜自治州","0908-4234053");

        // The order of these adds is the display order.
        reportTeleBeanList.add(WLMQ);
        reportTeleBeanList.add(YLHSK);
        reportTeleBeanList.add(TCDQ);
        reportTeleBeanList.add(ALTDQ);
        reportTeleBeanList.add(KLMYS);
        reportTeleBeanList.add(BERTLMGZZ);
        reportTeleBeanList.add(CJHZZZ);
        reportTeleBeanList.add(HMS);
        reportTeleBeanList.add(TLFS);
        reportTeleBeanList.add(BYGLMGZZ);
        reportTeleBeanList.add(AKSDQ);
        reportTeleBeanList.add(KZLSKZKZZZ);

        // Handed over only after all twelve entries are added, so the list shows complete.
        reportTeleAdapter.setDatas(reportTeleBeanList);
        // The adapter reports the tapped row's number string, which goes straight to the dialer.
        reportTeleAdapter.setMyonitemclicklistener(new ReportTeleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(String phoneNum) {
                //拨打电话
                appCallTele(phoneNum);
            }
        });

    }
    /**
     * The annotation exposes this method to JavaScript only if the activity is registered with a
     * WebView; here it is called directly by the list listener.
     */
    @JavascriptInterface
    public void appCallTele(String phoneNum) {
        Log.i("dev", "拨打电话phoneNum: " + phoneNum);
        // ACTION_DIAL fills in the number without placing the call, so it needs no call
        // permission.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // The number is appended unchanged after "tel:", e.g. "123" becomes "tel:123".
        //给intent设置要拨打的号码
        dialIntent.setData(Uri.parse("tel:" + phoneNum));
        //然后把intent传给startActivity
        startActivity(dialIntent);
    }
}
