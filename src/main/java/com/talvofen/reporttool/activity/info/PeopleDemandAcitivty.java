/*
 * Shows a list of demand channels: five rows open fixed web pages in WebActivity, a sixth opens
 * PeopleDemandSubmitActivity, and five pictures share one dialog that shows a matching image and
 * title. The shared field clickPosition links the dialog to saving: each picture click records its
 * index, and a long press on the dialog image asks for storage permissions. After they are
 * granted, a pool thread decodes the image for that index and passes it to SavePictureUtil.
 * Messages posted on the "savePic" LiveEventBus channel appear as toasts.
 */
package com.talvofen.reporttool.activity.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.WebActivity;
import com.talvofen.reporttool.databinding.ActivityPeopleDemandBinding;
import com.talvofen.reporttool.dialog.DialogDemandInfo;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.SavePictureUtil;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.ThreadUtils;
import com.talvofen.reporttool.util.ToastUtil;

import java.util.List;

/**
 * 诉求入口
 */
public class PeopleDemandAcitivty extends AppCompatActivity {
    /**
     * Inflated in onCreate through data binding; every view this screen wires up comes from it.
     */
    ActivityPeopleDemandBinding binding;
    DialogDemandInfo dialogDemandInfo;
    DialogDemandInfo.Builder dialogDemandInfobuilder;
    ImageView dialog_iv_info;
    TextView dialog_tv_title;
    TextView dialog_tv_ensure;
    /**
     * Index, from 1 to 5, of the picture that last opened the dialog, starting at 1. It is written
     * on the click thread and read by the save task on a pool thread, so the saved image matches
     * the one last shown.
     */
    int clickPosition = 1;

    /**
     * Plain launch with no extras; the screen needs no input.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PeopleDemandAcitivty.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_people_demand);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Builds the one dialog that all five picture entries reuse, and keeps its inner views in
        // fields for initview's handlers.
        dialoginit();
        initview();
    }

    private void initview() {
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        // The observer is tied to this activity's lifecycle, so it goes away with the screen. Each
        // string posted on the "savePic" channel is shown as a toast.
        LiveEventBus.get("savePic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtil.showToast(s, false, PeopleDemandAcitivty.this);
            }
        });
        // Rows one to five each open a fixed page in WebActivity; they differ only in the address.
        binding.llItem1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(PeopleDemandAcitivty.this, "http://liuyan.people.com.cn/");
            }
        });
        binding.llItem2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(PeopleDemandAcitivty.this, "http://www.xinjiang.gov.cn/xinjiang/hlwdc/hlwdc.shtml");
            }
        });
        binding.llItem3.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(PeopleDemandAcitivty.this, "https://zwfw.xinjiang.gov.cn/");
            }
        });
        binding.llItem4.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(PeopleDemandAcitivty.this, "http://wsxf.xjxfj.gov.cn/html/petitionOnline/shallWrite.jsp?regionCode=650000000000");
            }
        });
        binding.llItem5.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(PeopleDemandAcitivty.this, "https://12345.ts.cn/#/");
            }
        });
        // Each picture handler does three steps in the same order: it sets clickPosition, then
        // loads the dialog's image and title, then shows the dialog. The index and the image
        // resource must name the same picture, or a long press saves a different image from the
        // one on screen.
        binding.ivPic1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                clickPosition = 1;
                dialog_iv_info.setImageResource(R.mipmap.ic_demand_qrcode1);
                dialog_tv_title.setText("人民网“领导留言板”");
                dialogDemandInfo.show();
            }
        });
        binding.ivPic2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                clickPosition = 2;
                dialog_iv_info.setImageResource(R.mipmap.ic_demand_qrcode2);
                dialog_tv_title.setText("自治区“互联网+督查”平台");
                dialogDemandInfo.show();
            }
        });
        binding.ivPic3.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                clickPosition = 3;
                dialog_iv_info.setImageResource(R.mipmap.ic_demand_qrcode3);
                dialog_tv_title.setText("新疆12345政务服务");
                dialogDemandInfo.show();
            }
        });
        binding.ivPic4.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                clickPosition = 4;
                dialog_iv_info.setImageResource(R.mipmap.ic_demand_qrcode4);
                dialog_tv_title.setText("网上信访");
                dialogDemandInfo.show();
            }
        });
        binding.ivPic5.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                clickPosition = 5;
                dialog_iv_info.setImageResource(R.mipmap.ic_demand_qrcode5);
                dialog_tv_title.setText("“石榴云12345问政”留言板”");
                dialogDemandInfo.show();
            }
        });
        // The sixth row leaves the web pages and opens the in-app submit screen.
        binding.llItem6.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                PeopleDemandSubmitActivity.start(PeopleDemandAcitivty.this);
            }
        });
    }

    /**
     * The builder creates the dialog and also exposes its inner image and text views. Holding them
     * in fields lets each picture click refill the same dialog instead of building a new one.
     */
    private void dialoginit() {
        dialogDemandInfobuilder = new DialogDemandInfo.Builder(this);
        dialogDemandInfo = dialogDemandInfobuilder.create();
        // A tap outside the dialog closes it, like the confirm button does.
        dialogDemandInfo.setCanceledOnTouchOutside(true);
        dialog_iv_info = dialogDemandInfobuilder.getIv_info();
        dialog_tv_title = dialogDemandInfobuilder.getTv_title();
        dialog_tv_ensure = dialogDemandInfobuilder.getTv_ensure();

        // Returning true marks the long press as handled, so it does not also count as a normal
        // click on the image.
        dialog_iv_info.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getPermissions();
                return true;
            }
        });
        // The confirm button only closes the dialog; saving happens through the long press alone.
        dialog_tv_ensure.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogDemandInfo.dismiss();
            }
        });
    }

    /**
     * 申请权限
     */
    public void getPermissions() {
        // Saving into the shared image store needs the images permission and, on older Android
        // versions, the write one. They are requested together, and saving goes ahead only if
        // both are granted.
        XXPermissions.with(this)
                .permission(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The save runs only when every requested permission is granted; a partial
                        // grant shows the failure toast.
                        if (all) {                              //true 是否全部同意授权
                            // Decoding and writing the bitmap run on a pooled thread, off the main
                            // thread. clickPosition is read when the task runs, not when the
                            // permission result arrives.
                            ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // The bitmap stays null only if clickPosition is outside 1 to
                                    // 5, which the click handlers never set.
                                    Bitmap bitmap = null;
                                    switch (clickPosition) {
                                        case 1:
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_demand_qrcode1);
                                            break;
                                        case 2:
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_demand_qrcode2);
                                            break;
                                        case 3:
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_demand_qrcode3);
                                            break;
                                        case 4:
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_demand_qrcode4);
                                            break;
                                        case 5:
                                            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_demand_qrcode5);
                                            break;
                                    }
                                    // The file name comes from getFileNameByTime, so each save
                                    // gets a name based on the time of the save.
                                    SavePictureUtil.getInstance().savePic(PeopleDemandAcitivty.this, bitmap, SavePictureUtil.getInstance().getFilePath(""), SavePictureUtil.getInstance().getFileNameByTime());
                                }
                            });
                        } else {
                            ToastUtil.showToast("权限申请失败", false, PeopleDemandAcitivty.this);
                        }
                    }
                });
    }
}
