/*
 * Shows the details of one report, whose number arrives in the launching Intent. onCreate reads
 * that number and starts an asynchronous form POST. The OkHttp callback runs off the main thread:
 * it parses the JSON reply into a ReportDetailEntity with Gson and sends it inside a Message to
 * the handler. The handler runs on the main thread and fills the bound views from the entity. A
 * reply that does not parse is passed on as a null entity, and onDestroy clears any messages still
 * queued for the handler.
 */
package com.talvofen.reporttool.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.ReportDetailEntity;
import com.talvofen.reporttool.databinding.ActivityReportDetailBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.TimeUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ReportDetailActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by the handler, so any message reaching the handler assumes
     * onCreate has already run.
     */
    ActivityReportDetailBinding binding;
    /**
     * Read from the "reportId" extra and sent to the server as the "reportNo" form field.
     */
    String reportId;
    /**
     * Launch helper; the extra key written here must match the key read in onCreate.
     */
    public static void start(Context context,String reportId) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra("reportId", reportId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding in one step; this has to come before any
        // view is touched through binding.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_report_detail);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Read before getReportDetail, which puts this value into the request body.
        reportId = getIntent().getStringExtra("reportId");
        //发送网络请求
        getReportDetail();
        // The request above is only enqueued, so setting the back listener afterwards does not
        // wait for the network.
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
    }
    /**
     * 获取我的举报详情
     */
    public void getReportDetail() {
        // Each call builds a fresh client through getOkHttpClient rather than sharing one.
        OkHttpClient okHttpClient = getOkHttpClient();
        // The form body carries a single field, the report number.
        RequestBody requestBody = new FormBody.Builder()
                .add("reportNo", reportId)
                .build();
        // The URL is the domain held by the application object followed by a fixed query path.
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrl() + "/webserver/reportInfos/shortcutQueryReportInfo.do")
                .post(requestBody)
                .build();
        // enqueue runs the call and this callback on an OkHttp worker thread, so views are not
        // touched here; the result goes through the handler instead.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged, so the screen keeps its layout defaults.
                Log.i("dev", "onFailure: " + e.getMessage());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // string() reads the whole body into memory in a single pass.
                String json = body.string();
                Log.i("dev", "我的举报详情: " + json);
                Gson gson = new Gson();
                ReportDetailEntity entity;
                try {
                    // A reply whose shape does not match the entity makes Gson throw
                    // JsonSyntaxException; that case becomes null, so the handler treats it like
                    // an empty reply.
                    entity = gson.fromJson(json, ReportDetailEntity.class);
                } catch (JsonSyntaxException e) {
                    entity = null;
                }
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one.
                Message message = Message.obtain();
                // This code must equal the case label in handleMessage, or the message is ignored.
                message.what = 291;
                Bundle bundle = new Bundle();
                // The entity travels as a Serializable under "Key", the same key the handler reads
                // back.
                bundle.putSerializable("Key",entity);
                message.setData(bundle);
                // Delivers the message to the handler's looper, which moves the work onto the main
                // thread.
                handler.sendMessage(message);
            }
        });
    }


    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper;
     * messages with any other what code fall through the switch unhandled.
     */
    private Handler handler = new Handler() {
        // Overwritten by each incoming message; holds only the most recent entity.
        private ReportDetailEntity reportDetailEntity;
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    reportDetailEntity = (ReportDetailEntity) msg.getData().getSerializable("Key");
                    // An empty, unreadable or error reply without data keeps the layout defaults,
                    // as a failed request does.
                    if (reportDetailEntity == null || reportDetailEntity.getData() == null) {
                        break;
                    }
                    binding.tvContent.setText(reportDetailEntity.getData().getInfoDescribe());
                    binding.tvReportNum.setText(reportDetailEntity.getData().getReportNo());
                    String reportType;
                    // Only the part before the first underscore selects the label, e.g. "3_12"
                    // gives "3". A value outside "1" to "10" leaves the type text as it was.
                    if (reportDetailEntity.getData().getReportType().contains("_")) {
                        reportType = reportDetailEntity.getData().getReportType().split("_")[0];
                    } else {
                        reportType = reportDetailEntity.getData().getReportType();
                    }

                    switch (reportType){
                        case "1":
                            binding.tvReportType.setText("政治安全类");
                            break;
                        case "2":
                            binding.tvReportType.setText("涉党政军类");
                            break;
                        case "3":
                            binding.tvReportType.setText("涉爆涉恐类");
                            break;
                        case "4":
                            binding.tvReportType.setText("民族宗教类");
                            break;
                        case "5":
                            binding.tvReportType.setText("治疆政策类");
                            break;
                        case "6":
                            binding.tvReportType.setText("涉疆案（事）件类");
                            break;
                        case "7":
                            binding.tvReportType.setText("公共安全类");
                            break;
                        case "8":
                            binding.tvReportType.setText("组织人事类");
                            break;
                        case "9":
                            binding.tvReportType.setText("社会民生类");
                            break;
                        case "10":
                            binding.tvReportType.setText("其他类");
                            break;
                        default:
                            break;
                    }
                    // Sources 0 to 4 each have their own label; 5 and any unlisted value both show
                    // the "other" label.
                    switch (reportDetailEntity.getData().getInfoSource()){
                        case 0:
                            binding.tvReportOrigin.setText("网站");
                            break;
                        case 1:
                            binding.tvReportOrigin.setText("聊天工具");
                            break;
                        case 2:
                            binding.tvReportOrigin.setText("移动APP");
                            break;
                        case 3:
                            binding.tvReportOrigin.setText("网盘");
                            break;
                        case 4:
                            binding.tvReportOrigin.setText("搜索引擎");
                            break;
                        case 5:
                            binding.tvReportOrigin.setText("其他");
                            break;
                        default:
                            binding.tvReportOrigin.setText("其他");
                            break;
                    }
                    // createDate is treated as epoch milliseconds and formatted to seconds.
                    binding.tvReportTime.setText(TimeUtils.formatMillisTo(reportDetailEntity.getData().getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
                    // An empty or null score leaves the layout's default score text in place.
                    if (!TextUtils.isEmpty(reportDetailEntity.getData().getScore())) {
                        binding.tvReportScore.setText(reportDetailEntity.getData().getScore());
                    }
                    //判断举报的状态
                    if (reportDetailEntity.getData().getState() == 2) {
                        //已评估
                        binding.llItem.setBackgroundResource(R.color.main_green);
                        // Only state 2 reaches this branch; every other value, including unknown
                        // ones, gets the pending styling below.
                        binding.tvState.setText("已评估");
                        binding.ivState.setImageResource(R.mipmap.ic_report_finish);
                        binding.tvReportState.setText("已评估");
                        // The row's text colour matches the banner background set above, so both
                        // show the same state.
                        binding.tvReportState.setTextColor(getResources().getColor(R.color.main_green));
                    } else {
                        //待评估
                        binding.llItem.setBackgroundResource(R.color.main_blue);
                        // Mirrors the evaluated branch with the pending label, icon and colour.
                        binding.tvState.setText("待评估");
                        binding.ivState.setImageResource(R.mipmap.ic_report_doing);
                        binding.tvReportState.setText("待评估");
                        binding.tvReportState.setTextColor(getResources().getColor(R.color.main_blue));
                    }
                    break;
            }
        }
    };

    /**
     * Connect, read and write each time out after 30 seconds. The pool keeps up to 8 idle
     * connections for 15 seconds, but each call gets a new client and therefore its own pool.
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        //配置超时时间
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        return okHttpBuilder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches everything, so every message still queued for the handler at this
        // point is dropped.
        handler.removeCallbacksAndMessages(null);
    }
}
