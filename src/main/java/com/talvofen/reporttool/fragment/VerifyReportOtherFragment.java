/*
 * Builds and submits a report form. The report type and an optional special subject arrive as
 * arguments. Stored login values are sent to a decrypt endpoint to prefill the reporter's name and
 * phone. Pickers choose the information source and its details, and a captcha image is fetched
 * under a timestamp that the submit must send back. Pictures and files are uploaded as soon as
 * they are chosen, and the server ids they return are kept in piclist and filelist until
 * NetworkReport joins them into the form. The report reply arrives on an OkHttp background thread
 * and goes through the handler to the main thread, which shows a dialog or a toast.
 */
package com.talvofen.reporttool.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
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
import com.talvofen.reporttool.adapter.SpecialSubjectAdapter;
import com.talvofen.reporttool.adapter.UploadFileAdapter;
import com.talvofen.reporttool.adapter.UploadPicAdapter;
import com.talvofen.reporttool.bean.FileUploadEntity;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.ReportSucceedEntity;
import com.talvofen.reporttool.bean.SpecialSubjectBean;
import com.talvofen.reporttool.bean.SpecialSubjectEntity;
import com.talvofen.reporttool.bean.TextChangeEntity;
import com.talvofen.reporttool.bean.UploadFileBean;
import com.talvofen.reporttool.bean.UploadPicBean;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.FragmentVerifyReportOtherBinding;
import com.talvofen.reporttool.dialog.DialogReportFailed;
import com.talvofen.reporttool.dialog.DialogReportSucceed;
import com.talvofen.reporttool.pop.PopChoosePic;
import com.talvofen.reporttool.setting.Interface;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PictrueGlideEngine;
import com.talvofen.reporttool.util.StatusBarUtil;
import com.talvofen.reporttool.util.ToastUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
 * Create it only through newInstance, because initview reads both arguments from getArguments()
 * without a null check.
 */
public class VerifyReportOtherFragment extends Fragment {


    /**
     * Holds the "type" argument. initview rewrites "11" and "12" to "10" after setting their
     * labels, so for those two the submitted type differs from the one shown.
     */
    String reportType;
    /**
     * Bound in onCreateView before any setup runs. Every listener and network callback below
     * writes to the form through it.
     */
    FragmentVerifyReportOtherBinding binding;
    private Fragment mfragment;


    /**
     * type becomes the report type and specialBean the JSON of a special subject. An empty
     * specialBean shows no subject.
     */
    public static VerifyReportOtherFragment newInstance(String type, String specialBean) {
        Bundle bundle = new Bundle();
        VerifyReportOtherFragment fragment = new VerifyReportOtherFragment();
        // These keys must match the getString calls at the start of initview, or the fragment
        // reads null.
        bundle.putString("type", type);
        bundle.putString("specialBean", specialBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Parsed from the specialBean argument in initview. Only its topic title is used in this
     * class, so it stays null when the argument is empty.
     */
    SpecialSubjectEntity.DataBean specialBean;
    /**
     * This no-argument Handler binds to the looper of the thread that constructs the fragment,
     * which is where the report result is shown. Status 1 shows the report number. The listed
     * codes each show their own toast. Any other status, or no reply, opens the failure dialog,
     * whose button finishes the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply that comes after onDestroyView is dropped too; onDestroyView drops the queued ones.
            if (msg.what == 0x00123 && getView() != null) {
                // The "Key" lookup must match the key used when NetworkReport builds the message.
                // The cast works only because ReportSucceedEntity is stored with putSerializable.
                ReportSucceedEntity trueEntity = (ReportSucceedEntity) msg.getData().getSerializable("Key");
                // The empty message sent from onFailure carries an empty data bundle, so this
                // lookup returns null and takes the failure branch.
                if (trueEntity == null) {
                    dialogReportFailed.show();
                } else if (trueEntity.getStatus() == 1) {
                    // dialog_tv_code comes from the success dialog's builder in dialoginit, so the
                    // number is written into the dialog before it is shown.
                    dialog_tv_code.setText(trueEntity.getReportNo());
                    dialogReportSucceed.show();
                } else if (trueEntity.getStatus() == 2) {
                    ToastUtil.showToast("账户已存在", false, getActivity());
                } else if (trueEntity.getStatus() == 3) {
                    ToastUtil.showToast("验证码错误", false, getActivity());
                } else if (trueEntity.getStatus() == 4) {
                    ToastUtil.showToast("手机号码重复", false, getActivity());
                } else if (trueEntity.getStatus() == 5) {
                    ToastUtil.showToast("邮箱重复", false, getActivity());
                } else if (trueEntity.getStatus() == 6) {
                    ToastUtil.showToast("用户账户被锁", false, getActivity());
                } else if (trueEntity.getStatus() == 7) {
                    ToastUtil.showToast("密码错误", false, getActivity());
                } else if (trueEntity.getStatus() == 8) {
                    ToastUtil.showToast("账号不存在", false, getActivity());
                } else if (trueEntity.getStatus() == 9) {
                    ToastUtil.showToast("监督员状态未审核", false, getActivity());
                } else if (trueEntity.getStatus() == 10) {
                    ToastUtil.showToast("监督员状态未通过", false, getActivity());
                } else if (trueEntity.getStatus() == 102) {
                    ToastUtil.showToast("监督员删除", false, getActivity());
                } else if (trueEntity.getStatus() == 103) {
                    ToastUtil.showToast("验证码超时", false, getActivity());
                } else {
                    dialogReportFailed.show();
                }
            }
        }
    };
    /**
     * Shows piclist as a three-column grid; its callbacks edit piclist and choosePicNum in
     * initview.
     */
    UploadPicAdapter uploadPicAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Server codes set by the pickers. mSourceId is one-based ("1" to "5"), while the other three
     * are the picker row index as a string; for example, the third netdisk row gives mNetdiskId
     * "2".
     */
    String mSourceId, mToolId, mdownloadSourceId, mNetdiskId;
    LinearLayoutManager linearLayoutManager;
    UploadFileAdapter uploadFileAdapter;
    /**
     * The two result dialogs are built once in dialoginit and shown from the handler.
     */
    DialogReportSucceed dialogReportSucceed;
    DialogReportFailed dialogReportFailed;
    DialogReportSucceed.Builder dialogReportSucceedbuilder;
    DialogReportFailed.Builder dialogReportFailedbuilder;
    /**
     * Taken out of the dialog builders so that the handler can write the report number and the
     * continue buttons can finish the activity.
     */
    TextView dialog_tv_continue, dialog_tv_code, dialog_failed_tv_continue;
    /**
     * The picture source popup; its camera, album and cancel views are wired in popinit.
     */
    PopChoosePic popChoosePic;
    TextView tv_album, tv_photo, tv_cancel;
    /**
     * choosePicNum counts uploaded pictures and sets the cap of 10 on the add tile. chooseFileNum
     * counts uploaded files and decides when the file hint and list are hidden again.
     */
    int choosePicNum, chooseFileNum;
    /**
     * Uploaded pictures followed by one add entry. Uploads are inserted at index 0, so the add
     * entry always stays last and never counts as a picture at submit.
     */
    List<UploadPicBean> piclist;
    /**
     * Uploaded files in upload order; it can be empty, in which case no file fields are sent.
     */
    List<UploadFileBean> filelist;
    /**
     * Starts true, so the isMedia field is sent unless the user taps the No option.
     */
    boolean isNewMedia = true;
    SpecialSubjectAdapter specialSubjectAdapter;
    LinearLayoutManager specialLinearLayoutManager;
    /**
     * Two fixed lists of subject texts. The bean objects live as long as the fragment, so each
     * list keeps its own chosen entry when the user switches between them.
     */
    List<SpecialSubjectBean> specialSubjectBeantypeList1, specialSubjectBeantypeList2;
    /**
     * Tells which list the subject adapter is showing. It starts true to match the setDatas(list
     * 1) call in initview, and the item click uses it to decide which list to mark.
     */
    boolean isSpecialType1 = true;
    /**
     * Text of the chosen entry in the list being shown. Empty means none is chosen, and the
     * description is then sent without a suffix.
     */
    String specialSubjectStr = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_report_other, container, false);
        // The layout is inflated first and then bound, so binding refers to the same view tree
        // that is returned below.
        binding = DataBindingUtil.bind(view);

        mfragment = this;
        // Applies to the hosting activity's window, not just to this fragment's views.
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);

        // Order matters: initview creates the lists and option arrays and sets currentTime,
        // initPicker fills the option arrays and builds the pickers, initclick wires clicks to
        // those pickers, and getVerifityCode sends the currentTime set in initview.
        initview();
        dialoginit();
        popinit();
        initPicker();
        initclick();

        // First captcha fetch. Its timestamp must match the timeStr that NetworkReport sends
        // later.
        getVerifityCode();
        return view;
    }

    private void initview() {
        // getArguments() must be non-null, and reportType must be non-null for the equals and
        // switch calls below.
        reportType = getArguments().getString("type");
        String specialBeanJson = getArguments().getString("specialBean");

        // The subject views are changed only inside this branch. With an empty argument, both keep
        // the visibility they have in the layout.
        if (!TextUtils.isEmpty(specialBeanJson)) {
            specialBean = new Gson().fromJson(specialBeanJson, SpecialSubjectEntity.DataBean.class);

            // The two-list subject detail panel appears only for type "14". The other types show
            // just the subject title.
            if (reportType.equals("14")) {
                binding.llSpecialSubjectDetail.setVisibility(View.VISIBLE);
            } else {
                binding.llSpecialSubjectDetail.setVisibility(View.GONE);
            }

            // Gson can return null, for example for the JSON text null. The title row then stays
            // as in the layout.
            if (specialBean != null) {
                binding.tvSpecialSubject.setText(specialBean.getTopicTitle());
                binding.llSpecialSubject.setVisibility(View.VISIBLE);
            }
        }

        // This timestamp identifies the captcha to the server. It is sent when fetching the image
        // and again in the report's timeStr field, so both must use the same value.
        currentTime = System.currentTimeMillis();

        piclist = new ArrayList<>();
        filelist = new ArrayList<>();
        options1Items_source = new ArrayList<>();
        options1Items_tool = new ArrayList<>();
        options1Items_downloadSource = new ArrayList<>();
        options1Items_netdisk = new ArrayList<>();

        mmkv = MMKV.defaultMMKV();
        String loginJson = mmkv.getString("LoginEntity", "");
        // Gson returns null for an empty string, so with no stored login the prefill is skipped
        // and loginEntity stays null for NetworkReport.
        loginEntity = new Gson().fromJson(loginJson, LoginEntity.class);
        if (loginEntity != null) {
            // Two independent decrypt requests. Each writes only its own field, so the order in
            // which they return does not matter. getData() is assumed non-null here.
            TextChange(loginEntity.getData().getAccount(), "account");
            TextChange(loginEntity.getData().getPhone(), "phone");
        }

        uploadPicAdapter = new UploadPicAdapter(getActivity());
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycPic.setLayoutManager(gridLayoutManager);
        binding.recycPic.setAdapter(uploadPicAdapter);
        // The add entry: the true flag marks it, and the click listener receives it as isAdd. It
        // is the only item in the grid until the first upload succeeds.
        piclist.add(new UploadPicBean(true, "", "", ""));
        uploadPicAdapter.setDatas(piclist);


        uploadFileAdapter = new UploadFileAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycFile.setLayoutManager(linearLayoutManager);
        binding.recycFile.setAdapter(uploadFileAdapter);
        // The adapter holds filelist itself, so uploadFile and fileDelete only have to call
        // notifyDataSetChanged after changing the list.
        uploadFileAdapter.setDatas(filelist);

        uploadPicAdapter.setMyonitemclicklistener(new UploadPicAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(boolean isAdd, String data) {
                // Only the add entry opens the picker. Taps on uploaded pictures do nothing here.
                if (isAdd) {
                    // With 9 pictures uploaded, one more is allowed. At 10, the add tile only
                    // shows the limit toast.
                    if (choosePicNum < 10) {
                        chooseimagePermissions();
                    } else {
                        ToastUtil.showToast("已到达数量上限",false,getActivity());
                    }
                }
            }

            @Override
            public void picDelete(int pos) {
                // pos indexes piclist directly, the same list the adapter displays, and the
                // counter goes down with it so the cap check stays in step.
                piclist.remove(pos);
                choosePicNum--;
                uploadPicAdapter.notifyDataSetChanged();
            }

        });

        uploadFileAdapter.setMyonitemclicklistener(new UploadFileAdapter.myOnItemClickListener() {
            @Override
            public void fileDelete(int pos) {
                filelist.remove(pos);
                chooseFileNum--;
                uploadFileAdapter.notifyDataSetChanged();

                // When the last file is removed, this undoes what a successful file upload made
                // visible.
                if (chooseFileNum == 0) {
                    binding.tvFileHint.setVisibility(View.GONE);
                    binding.recycFile.setVisibility(View.GONE);
                }
            }

        });


        specialSubjectAdapter = new SpecialSubjectAdapter(getActivity());
        specialLinearLayoutManager = new LinearLayoutManager(getActivity());
        specialLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recycSpecialSubject.setAdapter(specialSubjectAdapter);
        binding.recycSpecialSubject.setLayoutManager(specialLinearLayoutManager);

        specialSubjectBeantypeList1 = new ArrayList<>();
        specialSubjectBeantypeList2 = new ArrayList<>();

        specialSubjectBeantypeList1.add(new SpecialSubjectBean(false, "数据处理者未落实国家有关法律法规要求，数据安全管理和技术保护手段不到位导致的网络数据安全风险隐患"));
        specialSubjectBeantypeList1.add(new SpecialSubjectBean(false, "发生非法操作、网络攻击、盗窃勒索等导致的网络数据安全事件"));
        specialSubjectBeantypeList1.add(new SpecialSubjectBean(false, "网络数据安全违法行为"));
        specialSubjectBeantypeList1.add(new SpecialSubjectBean(false, "其他涉及网络数据安全的事项"));

        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "App未公开收集使用规则"));
        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "App未明示收集使用个人信息的目的、方式和范围"));
        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "App未经用户同意收集使用个人信息"));
        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "App违反必要原则，收集与其提供的服务无关的个人信息"));
        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "App未经同意向他人提供个人信息"));
        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "App未按法律规定提供删除或更正个人信息功能"));
        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "App未公布投诉、举报方式等信息"));
        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "违法处理个人信息或处理个人信息未履行法定义务"));
        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "违法违规处理不满十四周岁未成年人个人信息"));
        specialSubjectBeantypeList2.add(new SpecialSubjectBean(false, "其他"));

        // List 1 is shown first, which is why isSpecialType1 starts true.
        specialSubjectAdapter.setDatas(specialSubjectBeantypeList1);

        specialSubjectAdapter.setMyonitemclicklistener(new SpecialSubjectAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(String specialStr, int pos) {
                // The text is stored at once. The loop then marks only the tapped position in the
                // list being shown; for example, tapping position 2 in list 2 sets that bean and
                // clears the other nine.
                specialSubjectStr = specialStr;

                if (isSpecialType1) {
                    for (int i = 0; i < specialSubjectBeantypeList1.size(); i++) {
                        if (i == pos) {
                            specialSubjectBeantypeList1.get(i).setChoose(true);
                        } else {
                            specialSubjectBeantypeList1.get(i).setChoose(false);
                        }
                    }
                } else {
                    for (int i = 0; i < specialSubjectBeantypeList2.size(); i++) {
                        if (i == pos) {
                            specialSubjectBeantypeList2.get(i).setChoose(true);
                        } else {
                            specialSubjectBeantypeList2.get(i).setChoose(false);
                        }
                    }
                }

                // A full refresh, so the check mark on the previously chosen entry is cleared as
                // well.
                specialSubjectAdapter.notifyDataSetChanged();
            }
        });

        // The observer is tied to this fragment's lifecycle. Each path posted on this key shows
        // the wait dialog and is uploaded as a file (isPic false), so on success it is added to
        // filelist rather than to the picture grid.
        LiveEventBus
                .get("uploadFile_other", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String localpath) {
                        WaitDialog.show((AppCompatActivity) getActivity(), "");
                        uploadFile(localpath, false);
                    }
                });

        // Sets the shown category label. A type not listed here keeps the layout's label and is
        // submitted unchanged.
        switch (reportType) {
            case "1":
                binding.tvType.setText("政治安全类");
                break;
            case "2":
                binding.tvType.setText("涉党政军类");
                break;
            case "3":
                binding.tvType.setText("涉爆涉恐类");
                break;
            case "4":
                binding.tvType.setText("民族宗教类");
                break;
            case "5":
                binding.tvType.setText("治疆政策类");
                break;
            case "6":
                binding.tvType.setText("涉疆案（事）件类");
                break;
            case "7":
                binding.tvType.setText("公共安全类");
                break;
            case "8":
                binding.tvType.setText("组织人事类");
                break;
            case "9":
                binding.tvType.setText("社会民生类");
                break;
            case "10":
                binding.tvType.setText("其他类");
                break;
            case "11":
                binding.tvType.setText("谣言类");
                // Shown as its own label but submitted as type "10"; the next case does the same.
                reportType = "10";
                break;
            case "12":
                binding.tvType.setText("侵权类");
                reportType = "10";
                break;
            // Type "14" uses the same label as "10" but keeps its own value, and it is the only
            // type that shows the subject detail panel.
            case "14":
                binding.tvType.setText("其他类");
                break;
        }



    }

    /**
     * Both result dialogs ignore outside touches, so the user leaves only through the continue
     * button, which finishes the hosting activity.
     */
    private void dialoginit() {
        dialogReportSucceedbuilder = new DialogReportSucceed.Builder(getActivity());
        dialogReportSucceed = dialogReportSucceedbuilder.create();
        dialogReportSucceed.setCanceledOnTouchOutside(false);
        // The code and continue views are taken after create(), from the same builder that
        // produced the dialog.
        dialog_tv_code = dialogReportSucceedbuilder.getTv_code();
        dialog_tv_continue = dialogReportSucceedbuilder.getTv_continue();
        dialog_tv_continue.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                getActivity().finish();
            }
        });

        dialogReportFailedbuilder = new DialogReportFailed.Builder(getActivity());
        dialogReportFailed = dialogReportFailedbuilder.create();
        dialogReportFailed.setCanceledOnTouchOutside(false);
        dialog_failed_tv_continue = dialogReportFailedbuilder.getTv_continue();
        dialog_failed_tv_continue.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                getActivity().finish();
            }
        });

    }

    private void popinit() {
        // Each action below dismisses the popup first, so the popup is closed before the picker
        // opens.
        popChoosePic = new PopChoosePic(getActivity());
        tv_photo = popChoosePic.getTv_photo();
        tv_album = popChoosePic.getTv_album();
        tv_cancel = popChoosePic.getTv_cancel();


        tv_photo.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChoosePic.getPopupWindow().dismiss();

                // Camera capture with Luban compression. ignoreBy(100) leaves files below 100 KB
                // uncompressed. A compressed path is reported per source URI, or null on error.
                PictureSelector.create(getActivity())
                        .openCamera(SelectMimeType.ofImage())
                        .isOriginalSkipCompress(true)
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> arrayList, OnKeyValueResultCallbackListener call) {
                                Luban.with(context).load(arrayList).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        // The callback may be null, so results are reported only
                                        // when one was given.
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
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first captured item is used.
                                Log.i("Lin", "onResult: " + result.get(0).getPath());
                                // The wait dialog opens before the path checks. Every branch below
                                // either uploads, and uploadFile closes the dialog, or closes it
                                // directly.
                                WaitDialog.show((AppCompatActivity) getActivity(), "");

                                // Tries availablePath, then realPath, then path, and skips any
                                // content: URI. uploadFile needs a real file path because it
                                // checks File.exists. If none qualifies, nothing is uploaded and
                                // the wait dialog closes.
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
        tv_album.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChoosePic.getPopupWindow().dismiss();
                // Same compression and path fallback as the camera branch, but the gallery allows
                // one pick and loads thumbnails through the Glide engine.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setImageEngine(PictrueGlideEngine.createGlideEngine())
                        .isOriginalSkipCompress(true)
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> arrayList, OnKeyValueResultCallbackListener call) {
                                Luban.with(context).load(arrayList).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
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
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                Log.i("Lin", "EasyGlideEngine onResult: " + result.get(0).getAvailablePath());
                                WaitDialog.show((AppCompatActivity) getActivity(), "");

                                // Same order as the camera branch: availablePath, then realPath,
                                // then path, skipping content: URIs each time.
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
        tv_cancel.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Cancel only closes the popup; nothing is picked or uploaded.
                popChoosePic.getPopupWindow().dismiss();
            }
        });
    }

    private void initclick() {
        binding.llSpecialSubjectType1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The flag must change with the list, because the item click marks beans in the
                // list the flag names.
                isSpecialType1 = true;

                // The chosen option gets the "yes" icon and the main text color; the other gets
                // the "no" icon and the muted color.
                binding.ivSpecialSubjectType1.setImageResource(R.mipmap.ic_report_choose_yes);
                binding.tvSpecialSubjectType1.setTextColor(getActivity().getResources().getColor(R.color.main_black));

                binding.ivSpecialSubjectType2.setImageResource(R.mipmap.ic_report_choose_no);
                binding.tvSpecialSubjectType2.setTextColor(getActivity().getResources().getColor(R.color.personal_text_84));

                // Switching lists restores specialSubjectStr from that list's chosen entry. If
                // that list has none chosen, it is empty.
                specialSubjectAdapter.setDatas(specialSubjectBeantypeList1);
                specialSubjectStr = "";

                // At most one bean per list is chosen, because the item click clears the others,
                // so the loop finds the single chosen text or leaves the string empty.
                for (SpecialSubjectBean bean : specialSubjectAdapter.getDatas()) {
                    if (bean.isChoose()) {
                        specialSubjectStr = bean.getSpecialStr();
                    }
                }
            }

        });

        binding.llSpecialSubjectType2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                isSpecialType1 = false;

                binding.ivSpecialSubjectType1.setImageResource(R.mipmap.ic_report_choose_no);
                binding.tvSpecialSubjectType1.setTextColor(getActivity().getResources().getColor(R.color.personal_text_84));

                binding.ivSpecialSubjectType2.setImageResource(R.mipmap.ic_report_choose_yes);
                binding.tvSpecialSubjectType2.setTextColor(getActivity().getResources().getColor(R.color.main_black));

                // Same restore rule as for list 1. Without a chosen entry here, specialSubjectStr
                // is empty.
                specialSubjectAdapter.setDatas(specialSubjectBeantypeList2);
                specialSubjectStr = "";

                for (SpecialSubjectBean bean : specialSubjectAdapter.getDatas()) {
                    if (bean.isChoose()) {
                        specialSubjectStr = bean.getSpecialStr();
                    }
                }
            }

        });

        binding.llNewMediaYes.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Only this flag reaches the request. The icon and color changes are display only.
                isNewMedia = true;

                binding.ivNewMediaYes.setImageResource(R.mipmap.ic_report_choose_yes);
                binding.tvNewMediaYes.setTextColor(getActivity().getResources().getColor(R.color.main_black));

                binding.ivNewMediaNo.setImageResource(R.mipmap.ic_report_choose_no);
                binding.tvNewMediaNo.setTextColor(getActivity().getResources().getColor(R.color.personal_text_84));
            }

        });

        binding.llNewMediaNo.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                isNewMedia = false;

                binding.ivNewMediaYes.setImageResource(R.mipmap.ic_report_choose_no);
                binding.tvNewMediaYes.setTextColor(getActivity().getResources().getColor(R.color.personal_text_84));

                binding.ivNewMediaNo.setImageResource(R.mipmap.ic_report_choose_yes);
                binding.tvNewMediaNo.setTextColor(getActivity().getResources().getColor(R.color.main_black));
            }

        });

        binding.etInfoSource.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The source field opens a picker instead of taking typed text, so the keyboard is
                // closed before the picker shows.
                closeKeyboard(binding.etInfoSource);
                pvOptions_source.show(binding.etInfoSource);
            }
        });

        binding.llViewChat.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The whole chat panel opens the tool picker. The chosen name appears in
                // tvToolName, which NetworkReport checks.
                pvOptions_tool.show(binding.llViewChat);
            }
        });

        binding.tvDownloadSource.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                pvOptions_downloadSource.show(binding.tvDownloadSource);
            }
        });

        binding.tvNetdiskName.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                pvOptions_netdisk.show(binding.tvNetdiskName);
            }
        });

        binding.tvChooseFile.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Both branches request the same four permissions in a different order. The file
                // picker opens only when all are granted; a partial grant shows the failure toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.with(getActivity())
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .permission("android.permission.READ_MEDIA_IMAGES")
                            .permission("android.permission.READ_MEDIA_AUDIO")
                            .permission("android.permission.READ_MEDIA_VIDEO")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        // Single-file mode with at most one file, started from the
                                        // hosting activity with request code 1000 at the external
                                        // storage root.
                                        new LFilePicker().withActivity(getActivity()).withRequestCode(1000).withStartPath("/storage/emulated/0").withMutilyMode(false).withMaxNum(1).start();
                                    } else {
                                        ToastUtil.showToast("权限申请失败", false, getActivity());
                                    }
                                }
                            });
                } else {
                    XXPermissions.with(getActivity())
                            .permission("android.permission.READ_MEDIA_IMAGES")
                            .permission("android.permission.READ_MEDIA_AUDIO")
                            .permission("android.permission.READ_MEDIA_VIDEO")
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        new LFilePicker().withActivity(getActivity()).withRequestCode(1000).withStartPath("/storage/emulated/0").withMutilyMode(false).withMaxNum(1).start();
                                    } else {
                                        ToastUtil.showToast("权限申请失败", false, getActivity());
                                    }
                                }
                            });
                }
            }

        });

        binding.tvSubmit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // All checks and the request itself happen in NetworkReport. This click only
                // starts it.
                NetworkReport();
            }
        });

        binding.iviv.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // A new timestamp is taken before the refetch, so the image shown and the timeStr
                // sent with the report stay paired.
                currentTime = System.currentTimeMillis();
                getVerifityCode();
            }
        });

    }

    /**
     * The lists are created in initview and filled in initPicker. Each picker shows its list in
     * row order, and the row index picks the id in the select callback.
     */
    List<String> options1Items_source, options1Items_tool, options1Items_downloadSource, options1Items_netdisk;
    OptionsPickerView pvOptions_source, pvOptions_tool, pvOptions_downloadSource, pvOptions_netdisk;

    /**
     * Each select callback sets its id field and the shown label together, then turns the label to
     * the main text color. NetworkReport relies on that pairing when it checks label text instead
     * of ids.
     */
    private void initPicker() {
        options1Items_source.add("聊天工具");
        options1Items_source.add("移动APP");
        options1Items_source.add("网盘");
        options1Items_source.add("搜索引擎");
        options1Items_source.add("其他");
        pvOptions_source = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // All four detail panels are hidden first, so only the panel for the new source is
                // shown. The last option shows none, and values entered in hidden panels are not
                // sent.
                binding.llViewChat.setVisibility(View.GONE);
                binding.llViewMoveApp.setVisibility(View.GONE);
                binding.llViewNetdisk.setVisibility(View.GONE);
                binding.llViewSearchEngine.setVisibility(View.GONE);

                switch (options1) {
                    case 0:
                        // Row index plus one: row 0 gives "1", and row 2 gives "3", which opens
                        // the netdisk panel.
                        mSourceId = "1";
                        binding.etInfoSource.setText("聊天工具");
                        binding.llViewChat.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mSourceId = "2";
                        binding.etInfoSource.setText("移动APP");
                        binding.llViewMoveApp.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mSourceId = "3";
                        binding.etInfoSource.setText("网盘");
                        binding.llViewNetdisk.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mSourceId = "4";
                        binding.etInfoSource.setText("搜索引擎");
                        binding.llViewSearchEngine.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        mSourceId = "5";
                        binding.etInfoSource.setText("其他");
                        break;
                }

                // Runs for every row, marking the field as filled in.
                binding.etInfoSource.setTextColor(getActivity().getResources().getColor(R.color.main_black));
            }
        })
                .setTitleText("信息来源")
                .build();
        pvOptions_source.setPicker(options1Items_source);


        options1Items_tool.add("QQ");
        options1Items_tool.add("陌陌");
        options1Items_tool.add("微信");
        options1Items_tool.add("YY");
        options1Items_tool.add("MSN");
        options1Items_tool.add("其他");

        pvOptions_tool = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (options1) {
                    case 0:
                        // Tool ids are the zero-based row index, so row 0 sends "0".
                        mToolId = "0";
                        binding.tvToolName.setText("QQ");
                        break;
                    case 1:
                        mToolId = "1";
                        binding.tvToolName.setText("陌陌");
                        break;
                    case 2:
                        mToolId = "2";
                        binding.tvToolName.setText("微信");
                        break;
                    case 3:
                        mToolId = "3";
                        binding.tvToolName.setText("YY");
                        break;
                    case 4:
                        mToolId = "4";
                        binding.tvToolName.setText("MSN");
                        break;
                    case 5:
                        mToolId = "5";
                        binding.tvToolName.setText("其他");
                        break;
                }

                // Only a picked tool changes the label color; before that, the layout's own
                // styling stays.
                binding.tvToolName.setTextColor(getActivity().getResources().getColor(R.color.main_black));
            }
        })
                .setTitleText("工具名称")
                .build();
        pvOptions_tool.setPicker(options1Items_tool);

        options1Items_downloadSource.add("安卓市场");
        options1Items_downloadSource.add("安智市场");
        options1Items_downloadSource.add("应用宝");
        options1Items_downloadSource.add("360手机助手");
        options1Items_downloadSource.add("小米市场");
        options1Items_downloadSource.add("华为市场");
        options1Items_downloadSource.add("百度手机助手");
        options1Items_downloadSource.add("91助手");
        options1Items_downloadSource.add("豌豆荚");
        options1Items_downloadSource.add("历趣");
        options1Items_downloadSource.add("沃商店");
        options1Items_downloadSource.add("其他");

        pvOptions_downloadSource = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (options1) {
                    case 0:
                        // Download source ids are the row index as a string, from "0" to "11".
                        mdownloadSourceId = "0";
                        binding.tvDownloadSource.setText("安卓市场");
                        break;
                    case 1:
                        mdownloadSourceId = "1";
                        binding.tvDownloadSource.setText("安智市场");
                        break;
                    case 2:
                        mdownloadSourceId = "2";
                        binding.tvDownloadSource.setText("应用宝");
                        break;
                    case 3:
                        mdownloadSourceId = "3";
                        binding.tvDownloadSource.setText("360手机助手");
                        break;
                    case 4:
                        mdownloadSourceId = "4";
                        binding.tvDownloadSource.setText("小米市场");
                        break;
                    case 5:
                        mdownloadSourceId = "5";
                        binding.tvDownloadSource.setText("华为市场");
                        break;
                    case 6:
                        mdownloadSourceId = "6";
                        binding.tvDownloadSource.setText("百度手机助手");
                        break;
                    case 7:
                        mdownloadSourceId = "7";
                        binding.tvDownloadSource.setText("91助手");
                        break;
                    case 8:
                        mdownloadSourceId = "8";
                        binding.tvDownloadSource.setText("豌豆荚");
                        break;
                    case 9:
                        mdownloadSourceId = "9";
                        binding.tvDownloadSource.setText("历趣");
                        break;
                    case 10:
                        mdownloadSourceId = "10";
                        binding.tvDownloadSource.setText("沃商店");
                        break;
                    case 11:
                        mdownloadSourceId = "11";
                        binding.tvDownloadSource.setText("其他");
                        break;
                }

                // Set after any row, so the label shows as filled in.
                binding.tvDownloadSource.setTextColor(getActivity().getResources().getColor(R.color.main_black));
            }
        })
                .setTitleText("下载源")
                .build();
        pvOptions_downloadSource.setPicker(options1Items_downloadSource);

        options1Items_netdisk.add("金山");
        options1Items_netdisk.add("115");
        options1Items_netdisk.add("淘云盘");
        options1Items_netdisk.add("华为");
        options1Items_netdisk.add("百度云");
        options1Items_netdisk.add("360网盘");
        options1Items_netdisk.add("新浪");
        options1Items_netdisk.add("腾讯");
        options1Items_netdisk.add("其他");

        pvOptions_netdisk = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (options1) {
                    case 0:
                        // Netdisk ids are the row index as a string, from "0" to "8".
                        mNetdiskId = "0";
                        binding.tvNetdiskName.setText("金山");
                        break;
                    case 1:
                        mNetdiskId = "1";
                        binding.tvNetdiskName.setText("115");
                        break;
                    case 2:
                        mNetdiskId = "2";
                        binding.tvNetdiskName.setText("淘云盘");
                        break;
                    case 3:
                        mNetdiskId = "3";
                        binding.tvNetdiskName.setText("华为");
                        break;
                    case 4:
                        mNetdiskId = "4";
                        binding.tvNetdiskName.setText("百度云");
                        break;
                    case 5:
                        mNetdiskId = "5";
                        binding.tvNetdiskName.setText("360网盘");
                        break;
                    case 6:
                        mNetdiskId = "6";
                        binding.tvNetdiskName.setText("新浪");
                        break;
                    case 7:
                        mNetdiskId = "7";
                        binding.tvNetdiskName.setText("腾讯");
                        break;
                    case 8:
                        mNetdiskId = "8";
                        binding.tvNetdiskName.setText("其他");
                        break;
                }

                // Colors the netdisk label after any row is picked.
                binding.tvNetdiskName.setTextColor(getActivity().getResources().getColor(R.color.main_black));
            }
        })
                .setTitleText("网盘")
                .build();
        pvOptions_netdisk.setPicker(options1Items_netdisk);

    }

    /**
     * loginEntity is null when no login is stored and then decides the user type at submit.
     * currentTime is the captcha timestamp shared by the fetch and the submit.
     */
    LoginEntity loginEntity;
    MMKV mmkv;
    long currentTime;

    /**
     * The checks run in a fixed order and stop at the first one that fails, with a toast and
     * before the wait dialog opens. Once all pass, the form is built, posted, and the reply goes
     * to the handler.
     */
    private void NetworkReport() {
        if (TextUtils.isEmpty(binding.etHelpedTele.getText())) {
            ToastUtil.showToast("请输入手机号", false, getActivity());
            return;
        }
        if (TextUtils.isEmpty(mSourceId)) {
            ToastUtil.showToast("请选择信息来源", false, getActivity());
            return;
        }

        // Only sources "1" to "4" have extra required fields. Source "5" goes straight to the
        // shared checks below.
        switch (mSourceId) {
            case "1":
                // The label is set together with mToolId, so a non-empty label means a tool id was
                // picked. The download source and netdisk checks use the same pairing.
                if (TextUtils.isEmpty(binding.tvToolName.getText())) {
                    ToastUtil.showToast("请选择工具名称", false, getActivity());
                    return;
                }
                if (TextUtils.isEmpty(binding.etCorrAccount.getText())) {
                    ToastUtil.showToast("请输入对应账号", false, getActivity());
                    return;
                }
                break;
            case "2":
                if (TextUtils.isEmpty(binding.etAppName.getText())) {
                    ToastUtil.showToast("请输入APP名称", false, getActivity());
                    return;
                }
                if (TextUtils.isEmpty(binding.tvDownloadSource.getText())) {
                    ToastUtil.showToast("请选择下载源", false, getActivity());
                    return;
                }
                break;
            case "3":
                if (TextUtils.isEmpty(binding.tvNetdiskName.getText())) {
                    ToastUtil.showToast("请选择网盘名称", false, getActivity());
                    return;
                }
                if (TextUtils.isEmpty(binding.etNetdiskAccount.getText())) {
                    ToastUtil.showToast("请输入网盘账号", false, getActivity());
                    return;
                }
                if (TextUtils.isEmpty(binding.etNetdiskUrl.getText())) {
                    ToastUtil.showToast("请输入网盘网址", false, getActivity());
                    return;
                }
                break;
            case "4":
                if (TextUtils.isEmpty(binding.etSearchEngine.getText())) {
                    ToastUtil.showToast("请输入搜索引擎", false, getActivity());
                    return;
                }
                if (TextUtils.isEmpty(binding.etKeyword.getText())) {
                    ToastUtil.showToast("请输入关键字", false, getActivity());
                    return;
                }
                break;
        }

        if (TextUtils.isEmpty(binding.etDescribe.getText())) {
            ToastUtil.showToast("请输入内容描述", false, getActivity());
            return;
        }

        if (TextUtils.isEmpty(binding.etVerificationcode.getText())) {
            ToastUtil.showToast("请输入验证码", false, getActivity());
            return;
        }

        // piclist always holds the add entry, so a size under 2 means no picture has been uploaded
        // yet.
        if (piclist.size() < 2) {
            ToastUtil.showToast("请添加内容截图", false, getActivity());
            return;
        }

        // Closed in both the failure and the response callback.
        WaitDialog.show((AppCompatActivity) getActivity(), "");

        OkHttpClient mOkHttpClient = getOkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();

        // The name field fills three form fields, and the email is always sent empty.
        builder.add(Interface.OtherReport.anonymousUserInfoname, binding.etReportName.getText().toString());
        builder.add(Interface.OtherReport.anonymousUserInfophone, binding.etHelpedTele.getText().toString());
        builder.add(Interface.OtherReport.anonymousUserInfoemail, "");
        builder.add(Interface.OtherReport.reportInforeportUser, binding.etReportName.getText().toString());
        builder.add(Interface.OtherReport.reportInforeportName, binding.etReportName.getText().toString());

        // Uses the possibly rewritten type, so types "11" and "12" go out as "10".
        builder.add(Interface.OtherReport.reportInforeportType, reportType);

        builder.add(Interface.OtherReport.reportInfoinfoSource, mSourceId);

        // Fixed values, sent as they are for every report from this form.
        builder.add(Interface.OtherReport.reportInfoinfoType, String.valueOf(1));
        builder.add(Interface.OtherReport.reportInfoextendFiled10, String.valueOf(3));

        // When a subject is chosen, the description "abc" with subject text "X" is sent as "abc-X"
        // in this field. The next field always gets the plain description.
        builder.add(Interface.NetworkReport.reportInfoinfoDescribe, !TextUtils.isEmpty(specialSubjectStr) ? binding.etDescribe.getText().toString() + "-" + specialSubjectStr : binding.etDescribe.getText().toString());

        builder.add(Interface.OtherReport.reportInfoinfoDescribe, binding.etDescribe.getText().toString());

        builder.add(Interface.OtherReport.timeStr, String.valueOf(currentTime));
        builder.add(Interface.OtherReport.verifyCode, binding.etVerificationcode.getText().toString());

        // When the user chose No, the field is left out rather than sent with another value.
        if (isNewMedia) {
            builder.add(Interface.OtherReport.reportInfoisMedia, String.valueOf(1));
        }

        // Follows the validation switch, so each text field sent for a source was checked as
        // non-empty. Source "5" adds nothing here.
        switch (mSourceId) {
            case "1":
                builder.add(Interface.OtherReport.wechatInforeportChatTool, mToolId);
                builder.add(Interface.OtherReport.wechatInforeportChatNo, binding.etCorrAccount.getText().toString());
                break;
            case "2":
                builder.add(Interface.OtherReport.appInforeportAppName, binding.etAppName.getText().toString());
                builder.add(Interface.OtherReport.appInfodownloadUrl, mdownloadSourceId);
                break;
            case "3":
                builder.add(Interface.OtherReport.diskInforeportDiskName, mNetdiskId);
                builder.add(Interface.OtherReport.diskInforeportUserName, binding.etNetdiskAccount.getText().toString());
                builder.add(Interface.OtherReport.diskInforesourceUrl, binding.etNetdiskUrl.getText().toString());
                break;
            case "4":
                builder.add(Interface.OtherReport.searchEngineInforeportEngineName, binding.etSearchEngine.getText().toString());
                builder.add(Interface.OtherReport.searchEngineInfokeyWord, binding.etKeyword.getText().toString());
                break;
        }

        // Each uploaded picture's stored id is split at its first "generateImg/", and the fixed
        // site prefix is inserted there: A + "generateImg/" + B becomes A + prefix +
        // "generateImg/" + B, followed by a comma.
        String picBatchIds = "";
        for (UploadPicBean bean : piclist) {
            if (!bean.isAdd()) {
                picBatchIds += bean.getBatchId().substring(0, bean.getBatchId().indexOf("generateImg/")) + "https://www.reportsite.example/webserver/" + bean.getBatchId().substring(bean.getBatchId().indexOf("generateImg/"), bean.getBatchId().length()) + ",";
            }
        }
        // Removes the trailing comma. The string cannot be empty here because the size check above
        // ensures at least one picture; two pictures give "p1,p2".
        picBatchIds = picBatchIds.substring(0, picBatchIds.length() - 1);
        // The same joined string goes into both fields.
        builder.add(Interface.OtherReport.batchId, picBatchIds);
        builder.add(Interface.OtherReport.batchIdsStr, picBatchIds);

        // Files are optional. With none, both video fields are left out.
        if (filelist.size() > 0) {
            String fileBatchIds = "";
            for (UploadFileBean bean : filelist) {
                // Same split-and-insert rule as for the pictures, applied to each file's stored
                // id.
                fileBatchIds += bean.getVideoBatchId().substring(0, bean.getVideoBatchId().indexOf("generateImg/")) + "https://www.reportsite.example/webserver/" + bean.getVideoBatchId().substring(bean.getVideoBatchId().indexOf("generateImg/"), bean.getVideoBatchId().length()) + ",";
            }

            fileBatchIds = fileBatchIds.substring(0, fileBatchIds.length() - 1);
            builder.add(Interface.OtherReport.videoBatchId, fileBatchIds);
            builder.add(Interface.OtherReport.videoBatchIdsStr, fileBatchIds);
        }

        // User type is 2 for a logged-in account whose type is "2", 1 for any other logged-in
        // account, and 3 when there is no user id.
        String userID = "";
        if (loginEntity != null) {
            userID = loginEntity.getData().getId();
        }
        if (!TextUtils.isEmpty(userID)) {
            builder.add(Interface.OtherReport.userID, userID);
            // getAccountType() is assumed non-null whenever a user id is present.
            if (loginEntity.getData().getAccountType().equals("2")) {
                builder.add(Interface.OtherReport.reportInforeportUserType, String.valueOf(2));
            } else {
                builder.add(Interface.OtherReport.reportInforeportUserType, String.valueOf(1));
            }
        } else {
            builder.add(Interface.OtherReport.reportInforeportUserType, String.valueOf(3));
        }

        // The server address comes from the application at call time, followed by the fixed submit
        // path.
        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrl() + "/webserver/reportInfos/submitReportInfos.do")
                .post(builder.build())
                .build();
        // OkHttp runs these callbacks on a background thread, which is why the result is handed to
        // the handler instead of touching the dialogs here.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Lin", "onFailure: " + e.getMessage());
                WaitDialog.dismiss();
                // No reply: the handler opens the failure dialog.
                handler.sendEmptyMessage(0x00123);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                WaitDialog.dismiss();
                // The body can be read only once, so the same string is used for the log and for
                // parsing.
                String itemstr = response.body().string();
                Log.i("Lin", "举报str: " + itemstr);

                ReportSucceedEntity bean = null;
                try {
                    bean = new Gson().fromJson(itemstr, ReportSucceedEntity.class);
                } catch (JsonSyntaxException e) {
                    // An error page is no reply: it reaches the handler as null, as an empty body does.
                }

                Message message = Message.obtain();
                // This must equal the code the handler checks, or the reply is silently dropped.
                message.what = 0x00123;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", bean);
                message.setData(bundle);
                handler.sendMessage(message);

            }
        });
    }

    public void chooseimagePermissions() {
        // Asks for camera and media-read permissions. The picture popup opens only when all are
        // granted, above the activity's decor view.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            popChoosePic.show(getActivity().getWindow().getDecorView());
                        } else {
                            ToastUtil.showToast("权限申请失败", false, getActivity());
                        }
                    }
                });
    }

    private void TextChange(String str, String mType) {
        // Sends one value to the decrypt endpoint, with the request bound to this fragment's
        // lifecycle. On success the plain text goes into the field named by mType; an error is
        // only logged, and the field stays as it was.
        EasyHttp.post("/webserver/secretController/decrypt")
                .bindLife(this)
                .params(Interface.TextChange.str, str)
                .execute(new ExSimpleCallBack<TextChangeEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Lin", "TextChange ApiException: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TextChangeEntity bean) {
                        Log.i("Lin", "TextChange onSuccess: " + bean);

                        if ("account".equals(mType)) {
                            binding.etReportName.setText(bean.getData());
                        } else if ("phone".equals(mType)) {
                            binding.etHelpedTele.setText(bean.getData());
                        }
                    }
                });
    }

    private void uploadFile(String localpath, boolean isPic) {
        // The path must point to an existing file, which is why the pickers pass real paths rather
        // than content: URIs.
        File file = new File(localpath);
        // Only closes the wait dialog when the path does not exist.
        if (file.exists()) {
            // A multipart form with the file name and the file contents. The name is also passed
            // as a plain parameter on the request below.
            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(Interface.UploadFile.name, file.getName())
                    .addFormDataPart(Interface.UploadFile.file, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                    .build();

            EasyHttp.post("/webserver/fileUploadController/uploadToLocal")
                    .bindLife(this)
                    .params(Interface.UploadFile.name, file.getName())
                    .requestBody(multipartBody)
                    .execute(new ExSimpleCallBack<FileUploadEntity>(getActivity()) {
                        @Override
                        public void onError(ApiException e) {
                            // A failed upload shows the error and closes the wait dialog; the
                            // lists stay unchanged.
                            ToastUtil.showToast(e.getMessage(), false, getActivity());
                            WaitDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(FileUploadEntity bean) {
                            WaitDialog.dismiss();
                            // Status 1 means success; any other status shows the server's message
                            // and adds nothing.
                            if (bean.getStatus() == 1) {
                                if (isPic) {
                                    // Inserting at index 0 keeps the add entry last. The JSON of
                                    // the returned data is kept as the id that NetworkReport later
                                    // splices, and the first item's preview URL is used for the
                                    // thumbnail.
                                    piclist.add(0, new UploadPicBean(false, localpath, new Gson().toJson(bean.getData()), bean.getData().get(0).getPreviewUrl()));
                                    choosePicNum++;
                                    uploadPicAdapter.notifyDataSetChanged();
                                } else {
                                    // Files are added at the end, using the first returned item's
                                    // attachment name as the label and the JSON of the data as the
                                    // stored id.
                                    filelist.add(new UploadFileBean(bean.getData().get(0).getAttachName(), new Gson().toJson(bean.getData())));
                                    chooseFileNum++;
                                    uploadFileAdapter.notifyDataSetChanged();

                                    // Shown on every successful file upload; fileDelete hides them
                                    // again when the count returns to 0.
                                    binding.tvFileHint.setVisibility(View.VISIBLE);
                                    binding.recycFile.setVisibility(View.VISIBLE);
                                }


                            } else {
                                ToastUtil.showToast(bean.getMessage(), false, getActivity());
                            }
                        }
                    });
        } else {
            WaitDialog.dismiss();
        }
    }


    private void getVerifityCode() {
        // Posts the current timestamp with an empty token. The reply body is text that
        // stringToBitmap splits at its first comma.
        OkHttpClient mOkHttpClient = getOkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(Interface.VerificationCode.timeStr, String.valueOf(currentTime));
        builder.add(Interface.VerificationCode.token, "");

        Request request = new Request.Builder()
                .url(MyApplication.getInstance().getDomainUrl() + "/webserver/captchaController/generateVerifyCodeOfReport.do")
                .post(builder.build())
                .build();
        mOkHttpClient
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed fetch is only logged, so the previous captcha image, or none,
                        // stays on screen.
                        Log.i("Lin", "onFailure: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String verifyCodestr = response.body().string();
                        // The response arrives on an OkHttp thread, so the bitmap is set through
                        // the view's post to run on the UI thread. A null bitmap clears the image.
                        binding.iviv.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.iviv.setImageBitmap(stringToBitmap(verifyCodestr));
                            }
                        });
                    }
                });
    }


    /**
     * 将base64字符解码为Bitmap，失败时返回null
     */
    public Bitmap stringToBitmap(String base64Code) {
        Bitmap bitmap = null;
        try {
            // Takes the part after the first comma: "prefix,payload" decodes "payload". Without a
            // comma, index 1 throws, the exception is caught, and null is returned.
            byte[] bytes = Base64.decode(base64Code.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public OkHttpClient getOkHttpClient() {
        //创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Each call builds a new client with 30-second connect, read and write timeouts and a pool
        // that keeps up to 8 idle connections for 15 seconds.
        builder
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        return builder.build();
    }

    public void closeKeyboard(View view) {
        //关闭键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the given view's window token, so the view must be attached for the keyboard to
        // close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every queued message and callback, so a late report reply cannot
        // show a dialog for a view that is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
