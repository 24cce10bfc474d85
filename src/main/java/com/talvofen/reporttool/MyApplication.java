/*
 * Application subclass that sets up process-wide services when the app starts. onCreate stores the
 * instance for the static getInstance, initializes MMKV storage, installs a default TLS socket
 * factory, reads three server URLs, configures EasyHttp and then starts Task and crash reporting.
 * The URLs must be read before initeasyhttp, because the base URL comes from domainUrl. It also
 * keeps a reference to the current MainActivity, which MainActivity sets on itself.
 */
package com.talvofen.reporttool;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.activity.MainActivity;
import com.talvofen.reporttool.util.Task;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null if called before the application has been
     * created.
     */
    private static MyApplication application;
    //接口地址
    private String domainUrl;
    private String domainUrlOwn;// 自己写的接口地址
    private String newsDetailUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        handleSSLHandshake();
        // System.getProperty returns the second argument when the property is unset, so each URL
        // falls back to its built-in default.
        domainUrl = System.getProperty("domainUrl", "https://www.report-tool.example");
        domainUrlOwn = System.getProperty("domainUrlOwn", "https://app.report-tool.example:9090/report_xj/frontAPI");
        newsDetailUrl = System.getProperty("newsDetailUrl", "https://app.report-tool.example:9090/web/toLink");
        // Must follow the URL reads; setBaseUrl takes domainUrl, which would still be null if this
        // ran first.
        initeasyhttp();
        Task.init(this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * EasyHttp.init must come before getInstance is configured. The headers and params objects are
     * empty, so no common header or parameter is actually added.
     */
    public void initeasyhttp() {
        EasyHttp.init(this);//默认初始化

        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        //必须调用初始化
        EasyHttp.getInstance()
                .debug("ReportTool", true)
                .setReadTimeOut(60000)//读取超时时间
                .setWriteTimeOut(60000)//写入超时时间
                .setConnectTimeout(60000)//连接超时时间
                .setRetryCount(1)//网络不好自动重试1次
                .setRetryDelay(1000)//每次延时1000ms重试
                .setRetryIncreaseDelay(500)//每次延时叠加500ms
                .setBaseUrl(domainUrl)//默认baseUrl
                .setCacheDiskConverter(new SerializableDiskConverter())
                .setCacheMaxSize(50 * 1024 * 1024)//缓存最大大小为50M
                .setCacheVersion(1)//缓存版本为1
                .addCommonHeaders(headers)//可以设置公共网络请求的headers
                .addCommonParams(params);//可以设置公共参数
    }

    /**
     * 使用系统默认的证书校验设置HttpsURLConnection
     **/
    public static void handleSSLHandshake() {
        try {
            // Passing null key managers and trust managers makes the context use the platform's
            // default ones. Any exception is swallowed, which leaves the previous default socket
            // factory in place.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    public static MyApplication getInstance() {
        return application;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public String getDomainUrlOwn() {
        return domainUrlOwn;
    }

    public String getNewsDetailUrl() {
        return newsDetailUrl;
    }

    /**
     * setMainActivity is the only shown writer, so getMainActivity returns null until
     * MainActivity.onCreate has run.
     */
    private MainActivity mainActivity;

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(MainActivity activity) {
        mainActivity = activity;
    }

}
