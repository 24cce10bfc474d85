/*
 * Shows one web page in a WebView, with a back button, a share popup and a header title taken from
 * the page. start passes the address under the "url" extra. onCreate builds the popup, reads the
 * address and sets listeners in initview, applies the WebView settings in initWebview, and then
 * loads the page. The page's title replaces the header text unless it contains ".com".
 */
package com.talvofen.reporttool.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.databinding.ActivityWebBinding;
import com.talvofen.reporttool.pop.PopWebShare;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;

public class WebActivity extends AppCompatActivity {

    ActivityWebBinding binding;

    //链接
    String url;
    /**
     * Created in popupinit before the share button can be tapped; the share listener shows it over
     * the window's decor view.
     */
    PopWebShare popWebShare;

    LinearLayout pop_ll_wechat;
    LinearLayout pop_ll_wechat_friend;
    LinearLayout pop_ll_link;
    LinearLayout pop_ll_collect;
    TextView pop_tv_cancel;

    /**
     * The "url" key must match the one read in initview.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        popupinit();

        // initview reads url from the intent, so it must run before loadUrl below.
        initview();

        initWebview(binding.mywebview);

        binding.mywebview.loadUrl(url);
    }

    private void initview() {

        url = getIntent().getStringExtra("url");

        //return
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        //分享
        binding.ivShare.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popWebShare.show(getWindow().getDecorView());
            }
        });

        // Redirects and tapped links load in this view, not in an outside browser.
        binding.mywebview.setWebViewClient(new WebViewClient());
        binding.mywebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing ".com" are skipped, so the header keeps the last accepted
                // title, or the layout's text if none was accepted.
                if (title == null) return;
                if (title.contains(".com")) return;//此处可以匹配规则，只显示标题不显示网址。

                Log.i("Kai", "onReceivedTitle: "+title);
                binding.tvTitle.setText(title);
            }
        });

    }

    /**
     * Returns without changing anything when given a null view or null settings, and the caller
     * gets no signal either way.
     */
    private void initWebview(WebView inWebview) {
        if (inWebview == null) return;

        WebSettings webSettings = inWebview.getSettings();
        if (webSettings == null) return;

        webSettings.setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        // Remote debugging of page contents is turned on only for builds whose application info
        // carries the debuggable flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);


        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // Pages cannot reach the device file system through file access.
        webSettings.setAllowFileAccess(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Zooming is off for the page, and the display-zoom setting further down also hides the
        // on-screen zoom buttons.
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        // A wide viewport together with overview mode zooms the page out to fit the screen width
        // when it first loads.
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setLoadWithOverviewMode(true);
        //缓存
        webSettings.setDomStorageEnabled(true);
        // 启用地理定位
        webSettings.setGeolocationEnabled(true);

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_DEFAULT uses cached resources unless they have expired and otherwise fetches them
        // from the network.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Looks up the popup's item views once; the cancel item's listener dismisses the popup's
     * window.
     */
    private void popupinit() {
        popWebShare = new PopWebShare(this);

        pop_ll_wechat = popWebShare.getLl_wechat();
        pop_ll_wechat_friend = popWebShare.getLl_wechat_friend();
        pop_ll_link = popWebShare.getLl_link();
        pop_ll_collect = popWebShare.getLl_collect();

        //取消
        pop_tv_cancel = popWebShare.getTv_cancel();
        pop_tv_cancel.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popWebShare.getPopupWindow().dismiss();
            }
        });
    }

}
