/*
 * Runs a screen where a user files a help-request report: a name, phone, region, location, problem
 * description and image captcha, plus optional pictures and files. Each picture or file is
 * uploaded as soon as it is picked, and the server reference that comes back is kept in piclist or
 * filelist. Submitting checks the required fields and posts one form that carries the text, those
 * references and the captcha answer. The server's reply is handed to the main thread through a
 * Handler, which shows a success dialog with the report number, a status-specific toast, or a
 * failure dialog. currentTime is set before the captcha is fetched and is sent again with the
 * report, so the two requests share one timestamp.
 */
package com.talvofen.reporttool.activity.info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.WaitDialog;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mmkv.MMKV;
import com.talvofen.reporttool.MyApplication;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.adapter.UploadFileAdapter;
import com.talvofen.reporttool.adapter.UploadPicAdapter;
import com.talvofen.reporttool.bean.FileUploadEntity;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.ReportSucceedEntity;
import com.talvofen.reporttool.bean.UploadFileBean;
import com.talvofen.reporttool.bean.UploadPicBean;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.ActivityPeopleDemandSubmitBinding;
import com.talvofen.reporttool.dialog.DialogReportFailed;
import com.talvofen.reporttool.dialog.DialogReportSucceed;
import com.talvofen.reporttool.pop.PopChoosePic;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.AddressUtils;
import com.talvofen.reporttool.util.FileSizeUtil;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PictrueGlideEngine;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Holds all form state in its fields; nothing is restored from savedInstanceState, so a recreated
 * activity starts with an empty form and a new captcha.
 */
public class PeopleDemandSubmitActivity extends AppCompatActivity {

    ActivityPeopleDemandSubmitBinding binding;
    UploadPicAdapter uploadPicAdapter;
    GridLayoutManager gridLayoutManager;
    UploadFileAdapter uploadFileAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Picture entries shown in the grid; the last entry is the "add" tile put there by initview,
     * and uploaded pictures are inserted in front of it.
     */
    List<UploadPicBean> piclist;
    /**
     * Uploaded file entries; unlike piclist it has no placeholder, so its size equals the number
     * of uploaded files.
     */
    List<UploadFileBean> filelist;
    /**
     * Counts successful file uploads; when fileDelete brings it back to 0 the file section is
     * hidden.
     */
    int chooseFileNum;
    /**
     * Counts successful picture uploads and caps picking at 10; uploadFile raises it and picDelete
     * lowers it.
     */
    int choosePicNum;
    PopChoosePic popChoosePic;
    TextView tv_photo, tv_album, tv_cancel;
    /**
     * Millisecond timestamp sent as timeStr with both the captcha request and the report, so it
     * must stay unchanged between fetching the captcha image and submitting.
     */
    long currentTime;
    DialogReportSucceed.Builder dialogReportSucceedbuilder;
    DialogReportSucceed dialogReportSucceed;
    DialogReportFailed.Builder dialogReportFailedbuilder;
    DialogReportFailed dialogReportFailed;
    /**
     * Views taken from the dialog builders: the report-number text on the success dialog and the
     * continue buttons on both dialogs.
     */
    TextView dialog_tv_code, dialog_tv_continue, dialog_failed_tv_continue;
    AddressUtils mAddressUtils;

    /**
     * Convenience launcher; the dialogs' continue buttons also call it to open a fresh copy of
     * this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PeopleDemandSubmitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the data-binding layout; every later step reads views through binding, so this
        // must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_people_demand_submit);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // initview must run before getVerifityCode because it sets currentTime, which the captcha
        // request sends.
        initview();
        popinit();
        dialoginit();
        initclick();
        getVerifityCode();
    }

    private void initview() {
        currentTime = System.currentTimeMillis();
        piclist = new ArrayList<>();
        filelist = new ArrayList<>();
        uploadPicAdapter = new UploadPicAdapter(this);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycPic.setLayoutManager(gridLayoutManager);
        binding.recycPic.setAdapter(uploadPicAdapter);
        // Seeds the grid with the "add" tile (isAdd true, empty strings); later pictures go in at
        // index 0, so this tile stays last.
        piclist.add(new UploadPicBean(true, "", "", ""));
        uploadPicAdapter.setDatas(piclist);

        uploadFileAdapter = new UploadFileAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycFile.setLayoutManager(linearLayoutManager);
        binding.recycFile.setAdapter(uploadFileAdapter);
        uploadFileAdapter.setDatas(filelist);
        uploadPicAdapter.setMyonitemclicklistener(new UploadPicAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(boolean isAdd, String path) {
                if (isAdd) {
                    // Allows picking while fewer than 10 pictures are uploaded: with 9 uploaded
                    // one more is allowed, and at 10 only the limit toast shows.
                    if (choosePicNum < 10) {
                        chooseimagePermissions();
                    } else {
                        ToastUtil.showToast("已到达数量上限", false, PeopleDemandSubmitActivity.this);
                    }
                }
            }

            @Override
            public void picDelete(int position) {
                // Removes the entry at the tapped position and lowers the count so the 10-picture
                // cap frees a slot.
                piclist.remove(position);
                choosePicNum--;
                uploadPicAdapter.notifyDataSetChanged();
            }
        });

        uploadFileAdapter.setMyonitemclicklistener(new UploadFileAdapter.myOnItemClickListener() {
            @Override
            public void fileDelete(int position) {
                filelist.remove(position);
                chooseFileNum--;
                uploadFileAdapter.notifyDataSetChanged();
                // Hides the hint and list once no files remain; uploadFile makes them visible
                // again on the next successful upload.
                if (chooseFileNum == 0) {
                    binding.tvFileHint.setVisibility(View.GONE);
                    binding.recycFile.setVisibility(View.GONE);
                }
            }
        });

        mAddressUtils = new AddressUtils(this, getResources().getColor(R.color.main_black));
        mAddressUtils.setOnDoneClickListener(new AddressUtils.OnDoneClickListener() {
            @Override
            public void onClickListener(String[] address) {
                // Joins the three picker parts with no separator, for example "P", "C" and "D"
                // become "PCD"; the text colour is then set to main black.
                binding.etHelpedCity.setText(String.format("%s%s%s", address[0], address[1], address[2]));
                binding.etHelpedCity.setTextColor(getResources().getColor(R.color.main_black));
            }
        });
    }

    private void popinit() {
        popChoosePic = new PopChoosePic(this);
        tv_photo = popChoosePic.getTv_photo();
        tv_album = popChoosePic.getTv_album();
        tv_cancel = popChoosePic.getTv_cancel();

        // The camera option closes the popup, opens the camera for images and sends the single
        // result to uploadFile.
        tv_photo.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChoosePic.getPopupWindow().dismiss();
                PictureSelector.create(PeopleDemandSubmitActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .isOriginalSkipCompress(true)
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                // 这里使用Luban图片压缩框架
                                Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {

                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        // Each source is answered through the selector's callback
                                        // with the compressed file's absolute path.
                                        if (call != null) {
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            // On a compression error the source is reported with a
                                            // null path, so no compressed file is recorded for it.
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                            }
                        }).forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first result is used, because the camera returns one
                                // capture.
                                Log.i("Dev", "onResult: " + result.get(0).getPath());
                                // The wait dialog opened here is closed by uploadFile in each of
                                // its outcomes, or by the else branch below.
                                WaitDialog.show(PeopleDemandSubmitActivity.this, "");
                                // Tries the available path, then the real path, then the raw path,
                                // taking the first that is non-empty and not a content: URI, since
                                // uploadFile needs a file-system path it can open as a File.
                                if (!TextUtils.isEmpty(result.get(0).getAvailablePath()) && !result.get(0).getAvailablePath().startsWith("content:")) {
                                    uploadFile(result.get(0).getAvailablePath(), true);
                                } else if (!TextUtils.isEmpty(result.get(0).getRealPath()) && !result.get(0).getRealPath().startsWith("content:")) {
                                    uploadFile(result.get(0).getRealPath(), true);
                                } else if (!TextUtils.isEmpty(result.get(0).getPath()) && !result.get(0).getPath().startsWith("content:")) {
                                    uploadFile(result.get(0).getPath(), true);
                                } else {
                                    // No usable file path was found, so nothing is uploaded and
                                    // the wait dialog is closed.
                                    WaitDialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });

        // The album option works like the camera option but opens the gallery, limited to one
        // image and shown through the Glide engine.
        tv_album.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChoosePic.getPopupWindow().dismiss();
                PictureSelector.create(PeopleDemandSubmitActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(PictrueGlideEngine.createGlideEngine())
                        .isOriginalSkipCompress(true)
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                // 这里使用Luban图片压缩框架
                                Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {

                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                            }
                        }).forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                Log.i("Dev", "onResult: " + result.get(0).getPath());
                                WaitDialog.show(PeopleDemandSubmitActivity.this, "");
                                // Same path preference as the camera result: available, then real,
                                // then raw path, skipping content: URIs.
                                if (!TextUtils.isEmpty(result.get(0).getAvailablePath()) && !result.get(0).getAvailablePath().startsWith("content:")) {
                                    uploadFile(result.get(0).getAvailablePath(), true);
                                } else if (!TextUtils.isEmpty(result.get(0).getRealPath()) && !result.get(0).getRealPath().startsWith("content:")) {
                                    uploadFile(result.get(0).getRealPath(), true);
                                } else if (!TextUtils.isEmpty(result.get(0).getPath()) && !result.get(0).getPath().startsWith("content:")) {
                                    uploadFile(result.get(0).getPath(), true);
                                } else {
                                    WaitDialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });

        // Cancel only closes the popup; nothing is picked or uploaded.
        tv_cancel.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChoosePic.getPopupWindow().dismiss();
            }
        });
    }

    private void initclick() {
        binding.tvBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });

        // The city field opens the region picker; its text is filled by the picker's done listener
        // in initview.
        binding.etHelpedCity.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                mAddressUtils.ShowPickerView();
            }
        });

        binding.tvChooseFile.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Opens a single-file picker at the shared-storage root; request code 1000 is the
                // one onActivityResult checks for.
                new LFilePicker()
                        .withActivity(PeopleDemandSubmitActivity.this)
                        .withRequestCode(1000)
                        .withStartPath("/storage/emulated/0")//指定初始显示路径
                        .withMutilyMode(false)
                        .withMaxNum(1)
                        .start();
            }
        });

        binding.tvSubmit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                PeopleDemandReport();
            }
        });

        // Tapping the captcha image takes a new timestamp and fetches a new image, so the next
        // submit sends the timestamp that matches the displayed captcha.
        binding.iviv.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                currentTime = System.currentTimeMillis();
                getVerifityCode();
            }
        });
    }

    /**
     * Both dialogs are built once and reused; tapping outside does not close them.
     */
    private void dialoginit() {
        dialogReportSucceedbuilder = new DialogReportSucceed.Builder(this);
        dialogReportSucceed = dialogReportSucceedbuilder.create();
        dialogReportSucceed.setCanceledOnTouchOutside(false);
        dialog_tv_code = dialogReportSucceedbuilder.getTv_code();
        dialog_tv_continue = dialogReportSucceedbuilder.getTv_continue();
        dialog_tv_continue.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Continue opens a new instance of this screen and finishes this one, so the next
                // report starts with an empty form and a new captcha.
                start(PeopleDemandSubmitActivity.this);
                finish();
            }
        });

        dialogReportFailedbuilder = new DialogReportFailed.Builder(this);
        dialogReportFailed = dialogReportFailedbuilder.create();
        dialogReportFailed.setCanceledOnTouchOutside(false);
        dialog_failed_tv_continue = dialogReportFailedbuilder.getTv_continue();
        dialog_failed_tv_continue.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                start(PeopleDemandSubmitActivity.this);
                finish();
            }
        });
    }

    /**
     * Checks the required fields in form order and stops at the first empty one with its own
     * toast, so at most one toast shows per tap.
     */
    private void PeopleDemandReport() {
        if (TextUtils.isEmpty(binding.etHelpedName.getText())) {
            ToastUtil.showToast("请输入求助人姓名", false, this);
            return;
        }

        if (TextUtils.isEmpty(binding.etHelpedTele.getText())) {
            ToastUtil.showToast("请输入手机号", false, this);
            return;
        }

        if (TextUtils.isEmpty(binding.etHelpedCity.getText())) {
            ToastUtil.showToast("请选择涉事地区", false, this);
            return;
        }

        if (TextUtils.isEmpty(binding.etHelpedArea.getText())) {
            ToastUtil.showToast("请填写涉事地", false, this);
            return;
        }

        if (TextUtils.isEmpty(binding.etHelpedProblem.getText())) {
            ToastUtil.showToast("请输入问题描述", false, this);
            return;
        }

        if (TextUtils.isEmpty(binding.etVerificationcode.getText())) {
            ToastUtil.showToast("请输入验证码", false, this);
            return;
        }

        // The wait dialog opened here is closed in both the failure and the response callback.
        WaitDialog.show(PeopleDemandSubmitActivity.this, "");
        OkHttpClient client = getOkHttpClient();
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        // The entered name is sent in three fields (user info name, report user and report name);
        // the email field is sent empty.
        formBodyBuilder.add(Interface.PeopleDemandReport.anonymousUserInfoname, binding.etHelpedName.getText().toString());
        formBodyBuilder.add(Interface.PeopleDemandReport.anonymousUserInfophone, binding.etHelpedTele.getText().toString());
        formBodyBuilder.add(Interface.PeopleDemandReport.anonymousUserInfoemail, "");
        formBodyBuilder.add(Interface.PeopleDemandReport.reportInforeportUser, binding.etHelpedName.getText().toString());
        formBodyBuilder.add(Interface.PeopleDemandReport.reportInforeportName, binding.etHelpedName.getText().toString());
        // Fixed classification codes sent with every report of this kind.
        formBodyBuilder.add(Interface.PeopleDemandReport.reportInforeportType, "9");
        formBodyBuilder.add(Interface.PeopleDemandReport.reportInfoinfoSource, "5");
        formBodyBuilder.add(Interface.PeopleDemandReport.reportInfoinfoType, String.valueOf(3));
        // A fixed topic identifier, taken from the NetworkReport key set, sent unchanged with
        // every report.
        formBodyBuilder.add(Interface.NetworkReport.reportInfotopicId, "b6b5bbbf20ad48cb60efdbb22b21df4d");
        formBodyBuilder.add(Interface.PeopleDemandReport.reportInfoextendFiled10, String.valueOf(3));
        formBodyBuilder.add(Interface.PeopleDemandReport.reportInfoinfoDescribe, binding.etHelpedProblem.getText().toString());
        // The publish location is the picked region followed by the typed place, for example "PCD"
        // plus "Road 5" gives "PCDRoad 5".
        formBodyBuilder.add(Interface.NetworkReport.reportInfopublishPlat, binding.etHelpedCity.getText().toString() + binding.etHelpedArea.getText().toString());
        // Must be the same timestamp the current captcha image was requested with.
        formBodyBuilder.add(Interface.PeopleDemandReport.timeStr, String.valueOf(currentTime));
        formBodyBuilder.add(Interface.PeopleDemandReport.verifyCode, binding.etVerificationcode.getText().toString());

        // A size above 1 means at least one real picture besides the "add" tile.
        if (piclist.size() > 1) {
            String attachments_batchId = "";
            for (UploadPicBean bean : piclist) {
                if (!bean.isAdd()) {
                    // Each stored reference must contain "generateImg/"; the server prefix is
                    // inserted in front of its first occurrence. For example a stored value of
                    // [{"u":"generateImg/a.png"}] becomes [{"u":" followed by the prefix and then
                    // generateImg/a.png"}].
                    int index = bean.getBatchId().indexOf("generateImg/");
                    String beforeMarker = bean.getBatchId().substring(0, index);
                    String serverPrefix = "https://www.report-portal.example/webserver/";
                    String fromMarker = bean.getBatchId().substring(index, bean.getBatchId().length());

                    // Entries are joined with a trailing comma after each one.
                    attachments_batchId = attachments_batchId + beforeMarker + serverPrefix + fromMarker + ',';
                }
            }
            // Drops the final comma, for example "A,B," becomes "A,B"; the guard above ensures at
            // least one entry was added.
            attachments_batchId = attachments_batchId.substring(0, attachments_batchId.length() - 1);
            formBodyBuilder.add(Interface.PeopleDemandReport.batchId, attachments_batchId);
            // The same joined string is sent under both the single and the plural picture keys.
            formBodyBuilder.add(Interface.PeopleDemandReport.batchIdsStr, attachments_batchId);
        }

        // filelist has no placeholder, so any entry is a real uploaded file, rewritten with the
        // same marker splice as pictures.
        if (filelist.size() > 0) {
            String attachments_file = "";
            for (UploadFileBean bean : filelist) {
                int index = bean.getVideoBatchId().indexOf("generateImg/");
                String beforeMarker = bean.getVideoBatchId().substring(0, index);
                String serverPrefix = "https://www.report-portal.example/webserver/";
                String fromMarker = bean.getVideoBatchId().substring(index, bean.getVideoBatchId().length());
                attachments_file = attachments_file + beforeMarker + serverPrefix + fromMarker + ',';
            }
            attachments_file = attachments_file.substring(0, attachments_file.length() - 1);
            formBodyBuilder.add(Interface.PeopleDemandReport.videoBatchId, attachments_file);
            // As with pictures, the joined file references are sent under both keys.
            formBodyBuilder.add(Interface.PeopleDemandReport.videoBatchIdsStr, attachments_file);
        }

        String userid = "";
        // The stored login JSON defaults to an empty string, for which Gson returns null, so a
        // user who is not logged in keeps an empty userid.
        String loginJson = MMKV.defaultMMKV().getString("LoginEntity", "");
        Gson gson = new Gson();
        LoginEntity loginEntity = gson.fromJson(loginJson, LoginEntity.class);
        if (loginEntity != null) {
            userid = loginEntity.getData().getId();
        }

        if (!TextUtils.isEmpty(userid)) {
            formBodyBuilder.add(Interface.PeopleDemandReport.userID, userid);
            // A logged-in account of type "2" reports as user type 2, any other logged-in account
            // as 1; without a user id the type is 3 and no user id is sent.
            if (loginEntity.getData().getAccountType().equals("2")) {
                formBodyBuilder.add(Interface.PeopleDemandReport.reportInforeportUserType, String.valueOf(2));
            } else {
                formBodyBuilder.add(Interface.PeopleDemandReport.reportInforeportUserType, String.valueOf(1));
            }
        } else {
            formBodyBuilder.add(Interface.PeopleDemandReport.reportInforeportUserType, String.valueOf(3));
        }

        //创建表单请求体
        RequestBody formBody = formBodyBuilder.build();
        // The endpoint is built from the application's domain URL plus a fixed submit path.
        final Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrl() + "/webserver/reportInfos/submitReportInfos.do")
                .post(formBody)
                .build();
        // The OkHttp callbacks run off the main thread, so the result is passed to the Handler
        // instead of touching views here.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Dev", "onFailure: " + e.getMessage());
                WaitDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The wait dialog is closed before parsing, so it closes even if the body cannot
                // be parsed.
                WaitDialog.dismiss();
                String str = response.body().string();
                Log.i("Dev", "民生举报str: " + str);

                // The parsed reply travels in a Bundle as a Serializable under "Key", with what
                // set to 291, the value handleMessage checks for.
                ReportSucceedEntity trueEntity = new Gson().fromJson(str, ReportSucceedEntity.class);
                Message message = Message.obtain();
                message.what = 291;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", trueEntity);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Created on the main thread with the no-argument constructor, so it delivers messages on that
     * thread's Looper, where the dialogs and toasts can be shown.
     */
    private Handler handler = new Handler() {
        private ReportSucceedEntity trueEntity;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                trueEntity = (ReportSucceedEntity) msg.getData().getSerializable("Key");
                // Status 1 shows the success dialog with the report number; statuses 2 to 10, 102
                // and 103 each show their own toast and keep the form so it can be corrected.
                if (trueEntity.getStatus() == 1) {
                    dialog_tv_code.setText(trueEntity.getReportNo());
                    dialogReportSucceed.show();
                } else if (trueEntity.getStatus() == 2) {
                    ToastUtil.showToast("账户已存在", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 3) {
                    ToastUtil.showToast("验证码错误", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 4) {
                    ToastUtil.showToast("手机号码重复", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 5) {
                    ToastUtil.showToast("邮箱重复", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 6) {
                    ToastUtil.showToast("用户账户被锁", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 7) {
                    ToastUtil.showToast("密码错误", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 8) {
                    ToastUtil.showToast("账号不存在", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 9) {
                    ToastUtil.showToast("监督员状态未审核", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 10) {
                    ToastUtil.showToast("监督员状态未通过", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 102) {
                    ToastUtil.showToast("监督员删除", false, PeopleDemandSubmitActivity.this);
                } else if (trueEntity.getStatus() == 103) {
                    ToastUtil.showToast("验证码超时", false, PeopleDemandSubmitActivity.this);
                } else {
                    // Any other status shows the failure dialog, whose continue button reopens a
                    // blank form.
                    dialogReportFailed.show();
                }
            }
        }
    };

    /**
     * Requests camera and media-read permissions; the picture source popup opens only when all of
     * them are granted, and a partial grant shows a toast.
     */
    public void chooseimagePermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // The popup is shown over the window's decor view.
                            popChoosePic.show(getWindow().getDecorView());
                        } else {
                            ToastUtil.showToast("权限申请失败", false, PeopleDemandSubmitActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // 如果是文件选择模式，需要获取选择的所有文件的路径集合
            List<String> list = data.getStringArrayListExtra("paths");
            Log.i("Dev", "onActivityResultzz: " + list.get(0));
            // The picker is limited to one file, but each returned path is still checked and
            // uploaded on its own.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String path = list.get(i);
                    // The size is compared with 50 megabytes. Files at or over the limit are
                    // rejected before any upload.
                    double filesize = FileSizeUtil.getFileOrFilesSize(path, FileSizeUtil.SIZETYPE_MB);
                    if (filesize < 50) {
                        // Each accepted path opens a wait dialog that uploadFile closes when it
                        // finishes.
                        WaitDialog.show(PeopleDemandSubmitActivity.this, "");
                        uploadFile(path, false);
                    } else {
                        ToastUtil.showToast("文件大小不得大于50M", false, this);
                    }
                }
            }
        }
    }

    /**
     * Uploads one local file. On success it records the server reference in piclist or filelist. A
     * path whose file does not exist sends nothing and closes the wait dialog.
     */
    private void uploadFile(String localUrl, boolean isPic) {
        // The path must name a file on disk; content: URIs are filtered out by the callers for
        // this reason.
        File file = new File(localUrl);
        if (file.exists()) {
            //构建请求体
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart(Interface.UploadFile.name, file.getName())
                    .addFormDataPart(Interface.UploadFile.file, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                    .build();
            // A relative path, resolved against EasyHttp's configured base URL; bindLife ties the
            // request to this activity's lifecycle.
            EasyHttp.post("/webserver/fileUploadController/uploadToLocal")
                    .bindLife(PeopleDemandSubmitActivity.this)
                    .params(Interface.UploadFile.name, file.getName())
                    .requestBody(multipartBody)
                    .execute(new ExSimpleCallBack<FileUploadEntity>(PeopleDemandSubmitActivity.this) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("Dev", "uploadPicApiException: " + e.getMessage());
                            WaitDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(FileUploadEntity trueEntity) {
                            WaitDialog.dismiss();
                            // Only status 1 records the upload; any other status shows the
                            // server's message and leaves the lists unchanged.
                            if (trueEntity.getStatus() == 1) {
                                if (isPic) {
                                    // Stores the whole returned data list as JSON for later use in
                                    // the report, plus the first entry's preview URL; inserting at
                                    // index 0 keeps the "add" tile last.
                                    piclist.add(0, new UploadPicBean(false, localUrl, new Gson().toJson(trueEntity.getData()), trueEntity.getData().get(0).getPreviewUrl()));
                                    choosePicNum++;
                                    uploadPicAdapter.notifyDataSetChanged();
                                } else {
                                    // Only the first entry's attachment name is shown, while the
                                    // full data list is kept as JSON for the report.
                                    filelist.add(new UploadFileBean(trueEntity.getData().get(0).getAttachName(), new Gson().toJson(trueEntity.getData())));
                                    chooseFileNum++;
                                    uploadFileAdapter.notifyDataSetChanged();
                                    binding.tvFileHint.setVisibility(View.VISIBLE);
                                    binding.recycFile.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtil.showToast(trueEntity.getMessage(), false, PeopleDemandSubmitActivity.this);
                            }
                        }
                    });
        } else {
            WaitDialog.dismiss();
        }
    }

    /**
     * Posts the current timestamp with an empty token and shows the returned image, so the captcha
     * is tied to currentTime.
     */
    private void getVerifityCode() {
        OkHttpClient client = getOkHttpClient();
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add(Interface.VerificationCode.timeStr, String.valueOf(currentTime))
                .add(Interface.VerificationCode.token, "");
        //创建表单请求体
        RequestBody formBody = formBodyBuilder.build();
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrl() + "/webserver/captchaController/generateVerifyCodeOfReport.do")//请求接口
                .post(formBody)//传递请求体
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Dev", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                // The response arrives on an OkHttp thread, so the bitmap is set through the
                // view's post to run on the UI thread.
                binding.iviv.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null bitmap from a failed decode is passed to setImageBitmap as it is.
                        binding.iviv.setImageBitmap(stringToBitmap(str));
                    }
                });
            }
        });
    }

    //base64转bitmap,返回值为bitmap
    public Bitmap stringToBitmap(String string) {
        // Returns null when decoding fails; any exception is printed and swallowed.
        Bitmap bitmap = null;
        try {
            // Expects a data-URI style string and decodes only the part after the first comma, for
            // example "data:image/png;base64,QUJD" decodes "QUJD"; a string with no comma throws
            // an index exception, which is caught, so null is returned.
            byte[] bytes = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Builds a new client on each call, used by the captcha and submit requests.
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        SSLSocketFactory sslSocketFactory = null;
        X509TrustManager trustManager = null;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default certificate store.
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager and casts it to X509TrustManager, which OkHttp needs
            // together with the socket factory.
            trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        // If any setup step threw, the factory stays null and OkHttp keeps its own default TLS
        // setup.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        //a.配置超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS)
                //b.配置读取超时时间
                .readTimeout(30, TimeUnit.SECONDS)
                //c.配置写入超时时间
                .writeTimeout(30, TimeUnit.SECONDS)
                //d.配置连接池
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        return builder.build();
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
