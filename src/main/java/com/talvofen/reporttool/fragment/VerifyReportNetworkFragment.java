/*
 * Collects a report about online content, checks the inputs, and posts them as a form to the
 * server, then shows a success dialog, a failure dialog or a status toast. onCreateView builds the
 * screen from the fragment arguments, the stored login data and fixed topic and platform lists,
 * then requests a captcha image keyed by currentTime, which the later submission sends back.
 * Pictures pass through a permission check, a popup, PictureSelector with Luban compression and an
 * upload, and each result is kept in piclist ahead of the add tile. Network replies arrive on
 * OkHttp threads and reach the views through post() or a main-thread Handler.
 */
package com.talvofen.reporttool.fragment;

import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.WaitDialog;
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
import com.talvofen.reporttool.adapter.UploadPicAdapter;
import com.talvofen.reporttool.bean.BaseEntity;
import com.talvofen.reporttool.bean.FileUploadEntity;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.ReportSucceedEntity;
import com.talvofen.reporttool.bean.SpecialSubjectBean;
import com.talvofen.reporttool.bean.SpecialSubjectEntity;
import com.talvofen.reporttool.bean.TextChangeEntity;
import com.talvofen.reporttool.bean.UploadPicBean;
import com.talvofen.reporttool.costomview.ExSimpleCallBack;
import com.talvofen.reporttool.databinding.FragmentVerifyReportNetworkBinding;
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

//待核实 -- 网络
public class VerifyReportNetworkFragment extends Fragment {
    /**
     * View binding for the inflated layout. It is set before any init method runs, and those
     * methods and every later callback reach the views through it.
     */
    FragmentVerifyReportNetworkBinding binding;
    /**
     * Default MMKV store. It is read once in initview, for the saved login JSON under the key
     * "LoginEntity".
     */
    MMKV mmkv;
    UploadPicAdapter uploadPicAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Rows of the picture grid. The list starts with the add tile, and each upload is inserted at
     * index 0, so the add tile stays last and the size is the picture count plus one. Submission
     * reads a size under 2 as no picture and skips the add tile when it joins the batch ids.
     */
    List<UploadPicBean> piclist;
    PopChoosePic popChoosePic;
    TextView tv_photo, tv_album, tv_cancel;
    /**
     * Number of uploaded pictures. It goes up on each successful upload and down on each delete.
     * The add tile opens the chooser only while the count is below 10: at 9 one more picture is
     * allowed, and at 10 a toast is shown instead.
     */
    int choosePicNum;
    boolean isNewMedia = true;   //是否为自媒体
    OptionsPickerView pvOptions;
    /**
     * Columns of the platform picker. options2Items holds one inner list for each entry of
     * options1Items, at the same index. pickerinit fills both after initview has created them.
     */
    List<String> options1Items;
    List<List<String>> options2Items;
    /**
     * Report type code taken from the arguments. It sets the type label and whether the
     * special-subject detail section shows. After initview it holds the value that is sent, which
     * is "10" when the argument was "11" or "12".
     */
    String reportType;
    /**
     * The same value goes into the captcha request and the report form, so it should change only
     * together with a new captcha image, as the refresh click does.
     */
    long currentTime;
    /**
     * Parsed login data, or null when nothing usable is stored. When it is null the name and phone
     * are not prefilled, and the report is sent with user type 3 and no user id.
     */
    LoginEntity loginEntity;
    /**
     * Null until a picker row is chosen, and submission stops with a toast while it is empty. Its
     * form is the first-column position plus one, a comma, and a fixed code for the chosen
     * platform, for example "5,10".
     */
    String platformId;   //平台ID
    DialogReportSucceed dialogReportSucceed;
    DialogReportSucceed.Builder dialogReportSucceedbuilder;
    TextView dialog_tv_code;
    DialogReportFailed dialogReportFailed;
    DialogReportFailed.Builder dialogReportFailedbuilder;
    TextView dialog_failed_tv_continue;
    TextView dialog_tv_continue;
    /**
     * Tells which special-subject list is on screen, true for the first and false for the second.
     * The row click handler reads it to know which list to mark, so the type clicks must set it
     * before swapping the adapter data.
     */
    boolean isSpecialType1 = true;
    SpecialSubjectAdapter specialSubjectAdapter;
    LinearLayoutManager specialLinearLayoutManager;
    List<SpecialSubjectBean> specialSubjectBeantypeList1;
    List<SpecialSubjectBean> specialSubjectBeantypeList2;
    /**
     * Text of the chosen row in the special-subject list on screen, or empty. When it is not
     * empty, submission appends it to the description after a hyphen.
     */
    String specialSubjectStr = "";
    /**
     * Topic parsed from the specialBean argument. When it is present, its title is shown and its
     * topic id is added to the report form.
     */
    SpecialSubjectEntity.DataBean specialBean;

    /**
     * Stores the report type code and the topic JSON, which may be null, as arguments. initview
     * reads both back under the keys "type" and "specialBean", so the two places must use the same
     * keys.
     */
    public static VerifyReportNetworkFragment newInstance(String type, String specialBean) {

        Bundle args = new Bundle();
        VerifyReportNetworkFragment fragment = new VerifyReportNetworkFragment();
        args.putString("type", type);
        args.putString("specialBean", specialBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_verify_report_network, container, false);
        binding = DataBindingUtil.bind(rootView);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);

        // initview creates the option lists, adapters and piclist that the later steps use. The
        // listeners set in initclick read pvOptions and the adapters only when clicked, so the
        // picker may be built after them.
        initview();

        popinit();

        initclick();

        dialoginit();

        // pickerinit fills options1Items and options2Items, which initview created, so it must
        // come after initview. The captcha request that follows sends currentTime, which initview
        // has already set.
        pickerinit();

        //获取验证码
        getVerifityCode();

        return rootView;
    }


    private void initview() {
        reportType = getArguments().getString("type");
        String specialBeanJson = getArguments().getString("specialBean");
        // An absent bean may arrive as null, empty, or the literal text "null", and all three skip
        // the special-subject section. specialBean then stays null and no topic id is sent.
        if (!(TextUtils.isEmpty(specialBeanJson) || specialBeanJson.equals("null"))) {
            Log.i("ReportLog", "specialBean: " + specialBeanJson);
            specialBean = new Gson().fromJson(specialBeanJson, SpecialSubjectEntity.DataBean.class);
            binding.llSpecialSubject.setVisibility(View.VISIBLE);
            // The detail section with the two subject lists appears only for type "14". For other
            // types with a topic, only the topic title is shown.
            if (reportType.equals("14")) {
                binding.llSpecialSubjectDetail.setVisibility(View.VISIBLE);
            } else {
                binding.llSpecialSubjectDetail.setVisibility(View.GONE);
            }
            if (specialBean != null) {
                binding.tvSpecialSubject.setText(specialBean.getTopicTitle());
            }
        }
        // Timestamp for the first captcha request, taken before onCreateView calls
        // getVerifityCode.
        currentTime = System.currentTimeMillis();
        piclist = new ArrayList<>();
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();

        mmkv = MMKV.defaultMMKV();
        // Empty when no login was saved. When parsing gives no entity, the prefill below is
        // skipped.
        String loginJson = mmkv.getString("LoginEntity", "");
        loginEntity = new Gson().fromJson(loginJson, LoginEntity.class);
        if (loginEntity != null) {
            // TextChange fills both fields later, when its requests return. Each reply replaces
            // whatever is in the field at that moment, including text the user typed before it
            // arrived.
            TextChange(loginEntity.getData().getAccount(), "account");    //转换账号
            TextChange(loginEntity.getData().getPhone(), "phone");    //转换手机号
        }

        uploadPicAdapter = new UploadPicAdapter(getActivity());
        // Three columns of pictures per row, laid out vertically.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycPic.setLayoutManager(gridLayoutManager);
        binding.recycPic.setAdapter(uploadPicAdapter);

        // The add tile, built with true as its first argument where uploaded rows use false. The
        // adapter's isadd flag and the isAdd() check during submission tell it apart that way.
        UploadPicBean uploadPicBean = new UploadPicBean(true, "", "", "");
        piclist.add(uploadPicBean);

        // After this, changes to piclist are shown only through notifyDataSetChanged, with no
        // further setDatas call.
        uploadPicAdapter.setDatas(piclist);
        uploadPicAdapter.setMyonitemclicklistener(new UploadPicAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(boolean isadd, String url) {
                // Only the add tile opens the chooser, and only when the permissions are granted.
                // Clicks on a picture row pass isadd as false and do nothing here.
                if (isadd) {
                    if (choosePicNum < 10) {
                        chooseimagePermissions();
                    } else {
                        ToastUtil.showToast("已到达数量上限", false, getActivity());
                    }

                }
            }

            @Override
            public void picDelete(int position) {
                // The list and the count shrink together, so choosePicNum stays equal to
                // piclist.size() - 1 as long as only picture rows are deleted.
                piclist.remove(position);
                choosePicNum -= 1;
                uploadPicAdapter.notifyDataSetChanged();
            }
        });

        //专项主题
        specialSubjectAdapter = new SpecialSubjectAdapter(getActivity());
        specialLinearLayoutManager = new LinearLayoutManager(getActivity());
        specialLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycSpecialSubject.setAdapter(specialSubjectAdapter);
        binding.recycSpecialSubject.setLayoutManager(specialLinearLayoutManager);
        specialSubjectBeantypeList1 = new ArrayList<>();
        specialSubjectBeantypeList2 = new ArrayList<>();
        // The first subject list has four rows and the second has ten. A row's text becomes
        // specialSubjectStr when it is chosen, so it is the text appended to the description on
        // submission.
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
        specialSubjectAdapter.setDatas(specialSubjectBeantypeList1);
        specialSubjectAdapter.setMyonitemclicklistener(new SpecialSubjectAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(String specialSubjectStrChange, int thisPosition) {
                // Allows one choice in the list on screen: the clicked row is marked and every
                // other row of that list is cleared. Marks in the hidden list stay as they were,
                // so switching back restores its choice.
                specialSubjectStr = specialSubjectStrChange;
                if (isSpecialType1) {
                    for (int i = 0; i < specialSubjectBeantypeList1.size(); i++) {
                        if (i == thisPosition) {
                            specialSubjectBeantypeList1.get(i).setChoose(true);
                        } else {
                            specialSubjectBeantypeList1.get(i).setChoose(false);
                        }
                    }
                } else {
                    for (int i = 0; i < specialSubjectBeantypeList2.size(); i++) {
                        if (i == thisPosition) {
                            specialSubjectBeantypeList2.get(i).setChoose(true);
                        } else {
                            specialSubjectBeantypeList2.get(i).setChoose(false);
                        }
                    }
                }

                specialSubjectAdapter.notifyDataSetChanged();
            }
        });

        binding.etWeb.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Log.i("ReportLog", "onFocusChange: " + hasFocus);
                // Leaving the field with text in it sends the address to networkIsRepeat, which
                // colours it by the answer. Gaining focus, or leaving it empty, resets the normal
                // colour, so a red mark from an earlier answer clears while the user edits.
                if (!hasFocus && !TextUtils.isEmpty(binding.etWeb.getText())) {
                    networkIsRepeat(binding.etWeb.getText().toString());
                } else {
                    binding.etWeb.setTextColor(getActivity().getResources().getColor(R.color.main_black));
                }
            }
        });

        // Maps the type code to its label. A code with no case keeps the label from the layout and
        // is sent unchanged. "14" shares the label of "10" but is still sent as "14".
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
                // Rumour and infringement reports show their own label but are submitted under
                // type "10". reportType is what goes into the request, so it is overwritten after the
                // label is set.
                reportType = "10";
                break;
            case "12":
                binding.tvType.setText("侵权类");
                reportType = "10";
                break;
            case "14":
                binding.tvType.setText("其他类");
                break;
        }
    }


    private void popinit() {
        // The popup is built once. Its three text views get their listeners here and are reused on
        // every later showing.
        popChoosePic = new PopChoosePic(getActivity());
        tv_photo = popChoosePic.getTv_photo();
        tv_album = popChoosePic.getTv_album();
        tv_cancel = popChoosePic.getTv_cancel();

        tv_photo.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                popChoosePic.getPopupWindow().dismiss();
                // Camera flow: the popup closes first, then PictureSelector opens the camera. Its
                // compress engine passes the sources through Luban and reports each result back
                // through call.
                PictureSelector.create(getActivity())
                        .openCamera(SelectMimeType.ofImage())
                        .isOriginalSkipCompress(true)  // 开启原图不压缩
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                // ignoreBy(100) leaves images under Luban's 100 KB threshold
                                // uncompressed. launch() starts the work, and the listener returns
                                // the compressed file's absolute path on success and a null path
                                // for that source on error.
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
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first item of the result is read here and below.
                                Log.i("ReportLog", "onResult: " + result.get(0).getPath());
                                // Every branch below ends either in WaitDialog.dismiss() or in
                                // uploadPic. uploadPic closes the dialog when the file is missing,
                                // on error and on success, so the dialog does not stay open.
                                WaitDialog.show((AppCompatActivity) getActivity(), "");
                                // uploadPic needs a file path, so content: URIs are passed over.
                                // The order tried is the available path (compressed when
                                // compression ran), then the real path, then the raw path. If all
                                // three are empty or content URIs, nothing is uploaded and the wait
                                // dialog closes.
                                if (!TextUtils.isEmpty(result.get(0).getAvailablePath()) && !result.get(0).getAvailablePath().startsWith("content:")) {
                                    uploadPic(result.get(0).getAvailablePath());
                                } else {
                                    if (!TextUtils.isEmpty(result.get(0).getRealPath()) && !result.get(0).getRealPath().startsWith("content:")) {
                                        uploadPic(result.get(0).getRealPath());
                                    } else {
                                        if (!TextUtils.isEmpty(result.get(0).getPath()) && !result.get(0).getPath().startsWith("content:")){
                                            uploadPic(result.get(0).getPath());
                                        } else {
                                            WaitDialog.dismiss();
                                        }
                                    }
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
                // Same flow as the camera, but choosing from the gallery, with images loaded
                // through the Glide engine. setMaxSelectNum(1) limits the result to one item, so
                // reading index 0 covers it.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictrueGlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .isOriginalSkipCompress(true)  // 开启原图不压缩
                        .setCompressEngine(new CompressFileEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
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
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                WaitDialog.show((AppCompatActivity) getActivity(), "");
                                // Same order as for the camera: the available path, then the real
                                // path, then the raw path, skipping any that is empty or a
                                // content: URI.
                                if (!TextUtils.isEmpty(result.get(0).getAvailablePath()) && !result.get(0).getAvailablePath().startsWith("content:")) {
                                    uploadPic(result.get(0).getAvailablePath());
                                } else {
                                    if (!TextUtils.isEmpty(result.get(0).getRealPath()) && !result.get(0).getRealPath().startsWith("content:")) {
                                        uploadPic(result.get(0).getRealPath());
                                    } else {
                                        if (!TextUtils.isEmpty(result.get(0).getPath()) && !result.get(0).getPath().startsWith("content:")) {
                                            uploadPic(result.get(0).getPath());
                                        } else {
                                            WaitDialog.dismiss();
                                        }
                                    }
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
                // Closes the popup without opening the camera or the gallery.
                popChoosePic.getPopupWindow().dismiss();
            }
        });
    }

    private void initclick() {

        //专项主题类型 - 1
        binding.llSpecialSubjectType1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Shows the first subject list and highlights its option while greying the other.
                // isSpecialType1 changes first, so the next row click marks rows in this list.
                isSpecialType1 = true;
                binding.ivSpecialSubjectType1.setImageResource(R.mipmap.ic_report_choose_yes);
                binding.tvSpecialSubjectType1.setTextColor(getActivity().getResources().getColor(R.color.main_black));
                binding.ivSpecialSubjectType2.setImageResource(R.mipmap.ic_report_choose_no);
                binding.tvSpecialSubjectType2.setTextColor(getActivity().getResources().getColor(R.color.personal_text_84));
                specialSubjectAdapter.setDatas(specialSubjectBeantypeList1);
                // After switching lists, the subject text is taken from the row already chosen in
                // the newly shown list, and is empty when none is.
                specialSubjectStr = "";
                for (SpecialSubjectBean bean : specialSubjectAdapter.getDatas()) {
                    if (bean.isChoose()) {
                        specialSubjectStr = bean.getSpecialStr();
                    }
                }
            }
        });

        //专项主题类型 - 2
        binding.llSpecialSubjectType2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Mirror of the first option: it shows the second list, so the row handler marks
                // rows there and specialSubjectStr is taken from it.
                isSpecialType1 = false;
                binding.ivSpecialSubjectType1.setImageResource(R.mipmap.ic_report_choose_no);
                binding.tvSpecialSubjectType1.setTextColor(getActivity().getResources().getColor(R.color.personal_text_84));
                binding.ivSpecialSubjectType2.setImageResource(R.mipmap.ic_report_choose_yes);
                binding.tvSpecialSubjectType2.setTextColor(getActivity().getResources().getColor(R.color.main_black));
                specialSubjectAdapter.setDatas(specialSubjectBeantypeList2);
                specialSubjectStr = "";
                for (SpecialSubjectBean bean : specialSubjectAdapter.getDatas()) {
                    if (bean.isChoose()) {
                        specialSubjectStr = bean.getSpecialStr();
                    }
                }
            }
        });

        //自媒体是
        binding.llNewMediaYes.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // With true, submission adds the isMedia field with the value 1.
                isNewMedia = true;
                binding.ivNewMediaYes.setImageResource(R.mipmap.ic_report_choose_yes);
                binding.tvNewMediaYes.setTextColor(getActivity().getResources().getColor(R.color.main_black));
                binding.ivNewMediaNo.setImageResource(R.mipmap.ic_report_choose_no);
                binding.tvNewMediaNo.setTextColor(getActivity().getResources().getColor(R.color.personal_text_84));
            }
        });
        //自媒体否
        binding.llNewMediaNo.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // With false, submission leaves the isMedia field out of the form altogether
                // rather than sending another value.
                isNewMedia = false;
                binding.ivNewMediaYes.setImageResource(R.mipmap.ic_report_choose_no);
                binding.tvNewMediaYes.setTextColor(getActivity().getResources().getColor(R.color.personal_text_84));
                binding.ivNewMediaNo.setImageResource(R.mipmap.ic_report_choose_yes);
                binding.tvNewMediaNo.setTextColor(getActivity().getResources().getColor(R.color.main_black));
            }
        });

        //选择平台
        binding.llChoosePlatform.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Shows the platform picker anchored on this row. The choice comes back through
                // onOptionsSelect, set up in pickerinit.
                pvOptions.show(binding.llChoosePlatform);
            }
        });

        //提交
        binding.tvSubmit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Submission runs only through this click, and NetworkReport stops with a toast at
                // the first missing input.
                NetworkReport();
            }
        });

        //验证码
        binding.iviv.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // A new timestamp is taken before the request, so the new image and the later
                // report carry the same value.
                currentTime = System.currentTimeMillis();
                getVerifityCode();
            }
        });
    }

    private void dialoginit() {
        // Both dialogs are built once and reused for every submission. Their text views come from
        // the builders so the success number can be set and the continue buttons wired.
        dialogReportSucceedbuilder = new DialogReportSucceed.Builder(getActivity());
        dialogReportSucceed = dialogReportSucceedbuilder.create();
        // A tap outside closes the dialog and leaves the screen open; only the continue button
        // finishes the activity.
        dialogReportSucceed.setCanceledOnTouchOutside(true);
        dialog_tv_code = dialogReportSucceedbuilder.getTv_code();
        dialog_tv_continue = dialogReportSucceedbuilder.getTv_continue();
        dialog_tv_continue.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Continue finishes the host activity, which ends the report screen after a
                // success.
                getActivity().finish();
            }
        });

        dialogReportFailedbuilder = new DialogReportFailed.Builder(getActivity());
        dialogReportFailed = dialogReportFailedbuilder.create();
        dialogReportFailed.setCanceledOnTouchOutside(true);
        dialog_failed_tv_continue = dialogReportFailedbuilder.getTv_continue();
        dialog_failed_tv_continue.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Continue after a failure also finishes the host activity rather than returning
                // to the form.
                getActivity().finish();
            }
        });
    }

    private void pickerinit() {
        // The order of these entries, and of each inner list below, must match the case numbers in
        // onOptionsSelect, which receives row positions rather than text.
        options1Items.add("微博");
        options1Items.add("微信和QQ");
        options1Items.add("论坛、贴吧");
        options1Items.add("博客");
        options1Items.add("音视频");
        options1Items.add("PC新闻");
        options1Items.add("普通网站");
        options1Items.add("客户端新闻和WAP新闻");

        List<String> weibo = new ArrayList<>();
        weibo.add("新浪微博");
        weibo.add("腾讯微博");

        List<String> wechat = new ArrayList<>();
        wechat.add("微信公众号");
        wechat.add("QQ空间、群");
        wechat.add("微信个人号");

        List<String> bbs = new ArrayList<>();
        bbs.add("贴吧");
        bbs.add("普通网站");
        bbs.add("天涯");
        bbs.add("凯迪");

        List<String> blog = new ArrayList<>();
        blog.add("新浪博客");
        blog.add("腾讯博客");

        List<String> media = new ArrayList<>();
        media.add("抖音");
        media.add("火山小视频");
        media.add("西瓜视频");
        media.add("哔哩哔哩");
        media.add("快手");
        media.add("优酷");
        media.add("土豆");
        media.add("阳光宽视频");
        media.add("百度好看视频");
        media.add("微视");
        media.add("普通网站");
        media.add("喜马拉雅");

        List<String> pcNews = new ArrayList<>();
        pcNews.add("普通网站");
        pcNews.add("新浪");
        pcNews.add("腾讯");
        pcNews.add("网易");
        pcNews.add("搜狐");
        pcNews.add("今日头条");

        List<String> netNews = new ArrayList<>();
        netNews.add("普通网站");
        netNews.add("百度");
        netNews.add("百度文库");
        netNews.add("知乎");
        netNews.add("搜狗问问");
        netNews.add("小红书");
        netNews.add("境外网站");

        List<String> clientNews = new ArrayList<>();
        clientNews.add("新浪");
        clientNews.add("腾讯");
        clientNews.add("网易");
        clientNews.add("搜狐");
        clientNews.add("今日头条");
        clientNews.add("普通网站");

        // Added in the same order as options1Items, so the inner list at index i belongs to the
        // first-column entry at index i.
        options2Items.add(weibo);
        options2Items.add(wechat);
        options2Items.add(bbs);
        options2Items.add(blog);
        options2Items.add(media);
        options2Items.add(pcNews);
        options2Items.add(netNews);
        options2Items.add(clientNews);

        // The picker passes the chosen row positions of both columns to onOptionsSelect. The title
        // is set before build().
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Turns the pair of positions into the shown label and platformId. The first
                // number of the id is the first-column position plus one in every case, and the
                // second is a fixed code that does not follow the row order: positions 4 and 3
                // give "5,10". A pair with no case leaves both as they were.
                switch (options1) {
                    case 0:
                        //微博
                        switch (option2) {
                            case 0:
                                //新浪微博
                                binding.tvHelpedCity.setText("新浪微博");
                                platformId = "1,1";
                                break;
                            case 1:
                                //腾讯微博
                                binding.tvHelpedCity.setText("腾讯微博");
                                platformId = "1,13";
                                break;
                        }
                        break;
                    case 1:
                        //微信和QQ
                        switch (option2) {
                            case 0:
                                //微信公众号
                                binding.tvHelpedCity.setText("微信公众号");
                                platformId = "2,4";
                                break;
                            case 1:
                                //QQ空间、群
                                binding.tvHelpedCity.setText("QQ空间、群");
                                platformId = "2,5";
                                break;
                            case 2:
                                //微信个人号
                                binding.tvHelpedCity.setText("微信个人号");
                                platformId = "2,14";
                                break;
                        }
                        break;
                    case 2:
                        //论坛、贴吧
                        switch (option2) {
                            case 0:
                                //贴吧
                                binding.tvHelpedCity.setText("贴吧");
                                platformId = "3,2";
                                break;
                            case 1:
                                //普通网站
                                binding.tvHelpedCity.setText("论坛、贴吧-普通网站");
                                platformId = "3,6";
                                break;
                            case 2:
                                //天涯
                                binding.tvHelpedCity.setText("天涯");
                                platformId = "3,15";
                                break;
                            case 3:
                                //凯迪
                                binding.tvHelpedCity.setText("凯迪");
                                platformId = "3,16";
                                break;
                        }
                        break;
                    case 3:
                        //博客
                        switch (option2) {
                            case 0:
                                //新浪博客
                                binding.tvHelpedCity.setText("新浪博客");
                                platformId = "4,23";
                                break;
                            case 1:
                                //腾讯博客
                                binding.tvHelpedCity.setText("腾讯博客");
                                platformId = "4,24";
                                break;
                        }
                        break;
                    case 4:
                        //音视频
                        switch (option2) {
                            case 0:
                                //抖音
                                binding.tvHelpedCity.setText("抖音");
                                platformId = "5,7";
                                break;
                            case 1:
                                //火山小视频
                                binding.tvHelpedCity.setText("火山小视频");
                                platformId = "5,8";
                                break;
                            case 2:
                                //西瓜视频
                                binding.tvHelpedCity.setText("西瓜视频");
                                platformId = "5,9";
                                break;
                            case 3:
                                //哔哩哔哩
                                binding.tvHelpedCity.setText("哔哩哔哩");
                                platformId = "5,10";
                                break;
                            case 4:
                                //快手
                                binding.tvHelpedCity.setText("快手");
                                platformId = "5,12";
                                break;
                            case 5:
                                //优酷
                                binding.tvHelpedCity.setText("优酷");
                                platformId = "5,25";
                                break;
                            case 6:
                                //土豆
                                binding.tvHelpedCity.setText("土豆");
                                platformId = "5,26";
                                break;
                            case 7:
                                //阳光宽视频
                                binding.tvHelpedCity.setText("阳光宽视频");
                                platformId = "5,27";
                                break;
                            case 8:
                                //百度好看视频
                                binding.tvHelpedCity.setText("百度好看视频");
                                platformId = "5,28";
                                break;
                            case 9:
                                //微视
                                binding.tvHelpedCity.setText("微视");
                                platformId = "5,29";
                                break;
                            case 10:
                                //普通网站
                                binding.tvHelpedCity.setText("音视频-普通网站");
                                platformId = "5,30";
                                break;
                            case 11:
                                //喜马拉雅
                                binding.tvHelpedCity.setText("喜马拉雅");
                                platformId = "5,31";
                                break;
                        }
                        break;
                    case 5:
                        //PC新闻
                        switch (option2) {
                            case 0:
                                //普通网站
                                binding.tvHelpedCity.setText("PC新闻-普通网站");
                                platformId = "6,11";
                                break;
                            case 1:
                                //新浪
                                binding.tvHelpedCity.setText("普通网站-新浪");
                                platformId = "6,32";
                                break;
                            case 2:
                                //腾讯
                                binding.tvHelpedCity.setText("普通网站-腾讯");
                                platformId = "6,33";
                                break;
                            case 3:
                                //网易
                                binding.tvHelpedCity.setText("普通网站-网易");
                                platformId = "6,34";
                                break;
                            case 4:
                                //搜狐
                                binding.tvHelpedCity.setText("普通网站-搜狐");
                                platformId = "6,35";
                                break;
                            case 5:
                                //今日头条
                                binding.tvHelpedCity.setText("普通网站-今日头条");
                                platformId = "6,36";
                                break;
                        }
                        break;
                    case 6:
                        //普通网站
                        switch (option2) {
                            case 0:
                                //普通网站
                                binding.tvHelpedCity.setText("普通网站-普通网站");
                                platformId = "7,3";
                                break;
                            case 1:
                                //百度
                                binding.tvHelpedCity.setText("PC新闻-百度");
                                platformId = "7,17";
                                break;
                            case 2:
                                //百度文库
                                binding.tvHelpedCity.setText("PC新闻-百度文库");
                                platformId = "7,18";
                                break;
                            case 3:
                                //知乎
                                binding.tvHelpedCity.setText("PC新闻-知乎");
                                platformId = "7,19";
                                break;
                            case 4:
                                //搜狗问问
                                binding.tvHelpedCity.setText("PC新闻-搜狗问问");
                                platformId = "7,20";
                                break;
                            case 5:
                                //小红书
                                binding.tvHelpedCity.setText("PC新闻-小红书");
                                platformId = "7,21";
                                break;
                            case 6:
                                //境外网站
                                binding.tvHelpedCity.setText("PC新闻-境外网站");
                                platformId = "7,22";
                                break;
                        }
                        break;
                    case 7:
                        //客户端新闻和WAP新闻
                        switch (option2) {
                            case 0:
                                //新浪
                                binding.tvHelpedCity.setText("客户端新闻和WAP新闻-新浪");
                                platformId = "8,37";
                                break;
                            case 1:
                                //腾讯
                                binding.tvHelpedCity.setText("客户端新闻和WAP新闻-腾讯");
                                platformId = "8,38";
                                break;
                            case 2:
                                //网易
                                binding.tvHelpedCity.setText("客户端新闻和WAP新闻-网易");
                                platformId = "8,39";
                                break;
                            case 3:
                                //搜狐
                                binding.tvHelpedCity.setText("客户端新闻和WAP新闻-搜狐");
                                platformId = "8,40";
                                break;
                            case 4:
                                //今日头条
                                binding.tvHelpedCity.setText("客户端新闻和WAP新闻-今日头条");
                                platformId = "8,41";
                                break;
                            case 5:
                                //普通网站
                                binding.tvHelpedCity.setText("客户端新闻和WAP新闻-普通网站");
                                platformId = "8,42";
                                break;
                        }
                        break;
                }
                // The text turns to the normal colour after every selection, including a pair that
                // matched no case.
                binding.tvHelpedCity.setTextColor(getActivity().getResources().getColor(R.color.main_black));

            }
        }).setTitleText("发布平台").build();

        // Two columns only, so each first-column entry shows the inner list at the same index.
        pvOptions.setPicker(options1Items, options2Items);
    }


    /**
     * Checks the inputs in this order: phone, website, description, publisher, publisher ID,
     * platform, captcha, then at least one picture. It stops at the first that is missing. It then
     * builds the form from the fields and from state set elsewhere (reportType, platformId,
     * currentTime, pictures, topic and login), posts it, and hands the reply to the handler.
     */
    private void NetworkReport() {
        if (TextUtils.isEmpty(binding.etHelpedTele.getText())) {
            ToastUtil.showToast("请输入手机号", false, getActivity());
            return;
        }

        if (TextUtils.isEmpty(binding.etWeb.getText())) {
            ToastUtil.showToast("请输入网站网址", false, getActivity());
            return;
        }

        if (TextUtils.isEmpty(binding.etDescribe.getText())) {
            ToastUtil.showToast("请输入内容描述", false, getActivity());
            return;
        }

        if (TextUtils.isEmpty(binding.etSubmitName.getText())) {
            ToastUtil.showToast("请输入发布人", false, getActivity());
            return;
        }

        if (TextUtils.isEmpty(binding.etSubmitId.getText())) {
            ToastUtil.showToast("请输入发布人ID", false, getActivity());
            return;
        }
        if (TextUtils.isEmpty(platformId)) {
            ToastUtil.showToast("请选择发布平台", false, getActivity());
            return;
        }
        if (TextUtils.isEmpty(binding.etVerificationcode.getText())) {
            ToastUtil.showToast("请输入验证码", false, getActivity());
            return;
        }


        // The add tile is one entry of piclist, so a size under 2 means no picture has been
        // uploaded yet.
        if (piclist.size() < 2) {
            ToastUtil.showToast("请添加内容截图", false, getActivity());
            return;
        }

        // Closed in both network callbacks before the handler is told.
        WaitDialog.show((AppCompatActivity) getActivity(), "");

        // A new client with its own connection pool is built for this request.
        OkHttpClient httpClient = getOkHttpClient();
        FormBody.Builder requestBody = new FormBody.Builder();
        // The report-name field fills three form fields: the anonymous name, the report user and
        // the report name.
        requestBody.add(Interface.NetworkReport.anonymousUserInfoname, binding.etReportName.getText().toString());
        requestBody.add(Interface.NetworkReport.anonymousUserInfophone, binding.etHelpedTele.getText().toString());
        // The email is sent as an empty value.
        requestBody.add(Interface.NetworkReport.anonymousUserInfoemail, "");
        requestBody.add(Interface.NetworkReport.reportInforeportUser, binding.etReportName.getText().toString());
        requestBody.add(Interface.NetworkReport.reportInforeportName, binding.etReportName.getText().toString());
        // This is the value after initview's rewrite, so "11" and "12" are sent as "10".
        requestBody.add(Interface.NetworkReport.reportInforeportType, reportType);
        requestBody.add(Interface.NetworkReport.websiteInforeportWebsiteUrl, binding.etWeb.getText().toString());
        requestBody.add(Interface.NetworkReport.websiteUrlsStr, binding.etWeb.getText().toString());
        // These three fields carry fixed values for every report from this screen.
        requestBody.add(Interface.NetworkReport.reportInfoinfoSource, String.valueOf(1));
        requestBody.add(Interface.NetworkReport.reportInfoinfoType, String.valueOf(1));
        requestBody.add(Interface.NetworkReport.reportInfoextendFiled10, String.valueOf(3));
        // The typed description, followed by a hyphen and the chosen subject when there is one.
        // For example, "abc" with the subject "其他" gives "abc-其他", and with no subject just "abc".
        requestBody.add(Interface.NetworkReport.reportInfoinfoDescribe, !TextUtils.isEmpty(specialSubjectStr) ? binding.etDescribe.getText().toString() + "-" + specialSubjectStr : binding.etDescribe.getText().toString());
        requestBody.add(Interface.NetworkReport.reportInfopublishUser, binding.etSubmitName.getText().toString());
        requestBody.add(Interface.NetworkReport.reportInfopublishUserId, binding.etSubmitId.getText().toString());
        requestBody.add(Interface.NetworkReport.reportInfopublishPlat, platformId);
        // The timestamp from the latest captcha request, matching the image whose code was typed.
        requestBody.add(Interface.NetworkReport.timeStr, String.valueOf(currentTime));
        requestBody.add(Interface.NetworkReport.verifyCode, binding.etVerificationcode.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.anonymousUserInfoname + " : " + binding.etReportName.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.anonymousUserInfophone + " : " + binding.etHelpedTele.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.anonymousUserInfoemail + " : " + "");
        Log.i("ReportLog", Interface.NetworkReport.reportInforeportUser + " : " + binding.etReportName.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.reportInforeportName + " : " + binding.etReportName.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.reportInforeportType + " : " + reportType);
        Log.i("ReportLog", Interface.NetworkReport.websiteInforeportWebsiteUrl + " : " + binding.etWeb.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.websiteUrlsStr + " : " + binding.etWeb.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.reportInfoinfoSource + " : " + String.valueOf(0));
        Log.i("ReportLog", Interface.NetworkReport.reportInfoinfoType + " : " + String.valueOf(1));
        Log.i("ReportLog", Interface.NetworkReport.reportInfoextendFiled10 + " : " + String.valueOf(3));
        Log.i("ReportLog", Interface.NetworkReport.reportInfoinfoDescribe + " : " + binding.etDescribe.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.reportInfopublishUser + " : " + binding.etSubmitName.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.reportInfopublishUserId + " : " + binding.etSubmitId.getText().toString());
        Log.i("ReportLog", Interface.NetworkReport.reportInfopublishPlat + " : " + platformId);
        Log.i("ReportLog", Interface.NetworkReport.timeStr + " : " + String.valueOf(currentTime));
        Log.i("ReportLog", Interface.NetworkReport.verifyCode + " : " + binding.etVerificationcode.getText().toString());

        // The isMedia field is sent only for the yes choice.
        if (isNewMedia) {
            requestBody.add(Interface.NetworkReport.reportInfoisMedia, String.valueOf(1));
            Log.i("ReportLog", Interface.NetworkReport.reportInfoisMedia + " : " + String.valueOf(1));
        }

        // A topic id is sent only when a topic argument was given and parsed.
        if (specialBean != null) {
            requestBody.add(Interface.NetworkReport.reportInfotopicId, specialBean.getTopicId());
            Log.i("ReportLog", Interface.NetworkReport.reportInfotopicId + " : " + specialBean.getTopicId());
        }

        // Joins the uploaded pictures into one comma-separated string. Each batch id is split just
        // before "generateImg/", and a fixed server prefix is inserted at that point, so the code
        // relies on every stored id containing that marker. Each entry ends with a comma: two
        // pictures give "A,B,".
        String piclists = "";
        for (UploadPicBean bean : piclist) {
            if (!bean.isAdd()) {
                int before = bean.getBatchId().indexOf("generateImg/");
                String picEntry = bean.getBatchId().substring(0, before) +
                        "https://www.reportsite.example/webserver/" + bean.getBatchId().substring(before, bean.getBatchId().length()) + ",";
                piclists += picEntry;
            }
        }

        // Cuts the trailing comma, so "A,B," becomes "A,B". With at least one uploaded row, as the
        // size check requires, the string is not empty here.
        String picsendlist = piclists.substring(0, piclists.length() - 1);

        // The same joined string is sent under both the batchId and batchIdsStr fields.
        requestBody.add(Interface.NetworkReport.batchId, picsendlist);
        requestBody.add(Interface.NetworkReport.batchIdsStr, picsendlist);
        Log.i("ReportLog", Interface.NetworkReport.batchId + " : " + picsendlist);
        Log.i("ReportLog", Interface.NetworkReport.batchIdsStr + " : " + picsendlist);
        // Empty when there is no login entity, which selects user type 3 below.
        String userID = "";
        if (loginEntity != null) {
            userID = loginEntity.getData().getId();
        }

        // With a user id, the id is sent with user type 2 when the account type is "2" and 1
        // otherwise. Without an id, only user type 3 is sent.
        if (!TextUtils.isEmpty(userID)) {      //普通
            requestBody.add(Interface.NetworkReport.userID, userID);
            if (loginEntity.getData().getAccountType().equals("2")) {    //媒体
                requestBody.add(Interface.NetworkReport.reportInforeportUserType, String.valueOf(2));
            } else {
                requestBody.add(Interface.NetworkReport.reportInforeportUserType, String.valueOf(1));
            }
        } else {
            requestBody.add(Interface.NetworkReport.reportInforeportUserType, String.valueOf(3));
        }
        RequestBody sendbody = requestBody.build();

        // The form is posted to the submit endpoint under the configured domain. enqueue runs the
        // callbacks on an OkHttp thread, so they pass the result to the handler instead of
        // touching views.
        httpClient.newCall(new Request.Builder().url(MyApplication.getInstance().getDomainUrl() + "/webserver/reportInfos/submitReportInfos.do").post(sendbody).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure closes the wait dialog and reaches the handler with no reply,
                // which opens the failure dialog.
                Log.i("ReportLog", "onFailure: " + e.getMessage());
                WaitDialog.dismiss();
                handler.sendEmptyMessage(291);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                WaitDialog.dismiss();
                // The body can be read only once, so it is read into text before it is logged and
                // parsed.
                String responseText = response.body().string();
                Log.i("ReportLog", "回应: " + responseText);
                ReportSucceedEntity reportSucceedEntity = null;
                try {
                    reportSucceedEntity = new Gson().fromJson(responseText, ReportSucceedEntity.class);
                } catch (JsonSyntaxException e) {
                    // An error page is no reply: it reaches the handler as null, as an empty body does.
                }
                // 291 is the one code handleMessage acts on. The parsed entity, or null, travels
                // in the bundle under "Key", and the handler reads it back under that key.
                Message message = Message.obtain();    //消息
                message.what = 291;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", reportSucceedEntity);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Sends the stored value to the server and writes the returned data into the report-name field
     * for "account" or the phone field for "phone"; any other type changes nothing. An error is
     * only logged, leaving the field as it was.
     */
    private void TextChange(String str, String type) {
        EasyHttp.post("/webserver/secretController/decrypt").bindLife(this)
                .params(Interface.TextChange.str, str)
                .execute(new ExSimpleCallBack<TextChangeEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("ReportLog", "TextChange ApiException: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(TextChangeEntity response) {
                        //成功请求
                        Log.i("ReportLog", "TextChange onSuccess: " + response);
                        if ("account".equals(type)) {
                            binding.etReportName.setText(response.getData());
                        } else if ("phone".equals(type)) {
                            binding.etHelpedTele.setText(response.getData());
                        }

                    }
                });
    }


    //获取验证码
    private void getVerifityCode() {
        // Posts currentTime with an empty token and expects text holding Base64 image data after a
        // comma. A failed request is only logged, so the image stays as it was.
        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody body = new FormBody.Builder()
                .add(Interface.VerificationCode.timeStr, String.valueOf(currentTime))
                .add(Interface.VerificationCode.token, "").build();
        Request request = new Request.Builder().url(MyApplication.getInstance().getDomainUrl() + "/webserver/captchaController/generateVerifyCodeOfReport.do").post(body).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("ReportLog", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String responseText = response.body().string();
                // onResponse runs on an OkHttp thread, so the bitmap is set through post(), which
                // runs it on the view's UI thread.
                binding.iviv.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.iviv.setImageBitmap(stringToBitmap(responseText));
                    }
                });
            }
        });
    }


    //网络上报已上报
    private void networkIsRepeat(String url) {
        // Posts the entered address and shows the server's message in a toast. Status 1 keeps the
        // normal text colour and any other status turns the text red. Both outcomes and errors
        // also dismiss the wait dialog.
        EasyHttp.post("/webserver/reportInfos/websiteUrlRepeat.do").bindLife(this)
                .params(Interface.networkIsRepeat.reportWebsiteUrl, url)
                .execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("ReportLog", "登录ApiException: " + e.getMessage());
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        WaitDialog.dismiss();
                        //成功请求
                        if (response.getStatus() == 1) {
                            ToastUtil.showToast(response.getMessage(), false, getActivity());
                            binding.etWeb.setTextColor(getActivity().getResources().getColor(R.color.main_black));
                        } else {
                            ToastUtil.showToast(response.getMessage(), false, getActivity());
                            binding.etWeb.setTextColor(getActivity().getResources().getColor(R.color.red_point));
                        }

                        Log.i("ReportLog", "登录onSuccess: " + response);
                    }
                });
    }

    //相册与相机权限检测
    public void chooseimagePermissions() {
        // Asks for the camera permission and the three media read permissions together through
        // XXPermissions.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.READ_MEDIA_IMAGES")
                .permission("android.permission.READ_MEDIA_VIDEO")
                .permission("android.permission.READ_MEDIA_AUDIO")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // The popup opens only when every requested permission is granted; a
                        // partial grant shows the failure toast instead.
                        if (allGranted) {
                            popChoosePic.show(getActivity().getWindow().getDecorView());
                        } else {
                            ToastUtil.showToast("权限申请失败", false, getActivity());
                        }
                    }
                });
    }


    //上传图片
    private void uploadPic(String url) {
        // Uploads one local file as multipart form data, with the file name also sent as a
        // parameter. On success the new row goes to index 0, so the add tile stays last. The row
        // is built from the local path, the response data turned into JSON, and the preview URL of
        // the first returned item.
        File file = new File(url);
        // A path that is no longer on disk is skipped without uploading; the wait dialog closes.
        if (!file.exists()) {
            WaitDialog.dismiss();
            return;
        }
        // The file is sent under the file field with its own name, and its name goes under the
        // name field as a separate part.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(Interface.UploadFile.name, file.getName()).addFormDataPart(Interface.UploadFile.file, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();
        EasyHttp.post("/webserver/fileUploadController/uploadToLocal").bindLife(this)
                .params(Interface.UploadFile.name, file.getName())
                .requestBody(multipartBody)
                .execute(new ExSimpleCallBack<FileUploadEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("ReportLog", "uploadPicApiException: " + e.getMessage());
                        WaitDialog.dismiss();

                    }

                    @Override
                    public void onSuccess(FileUploadEntity response) {
                        //成功请求
                        WaitDialog.dismiss();
                        piclist.add(0, new UploadPicBean(false, url, new Gson().toJson(response.getData()), response.getData().get(0).getPreviewUrl()));
                        // The count rises only after a successful upload, so a failed upload does
                        // not use up one of the 10 places.
                        choosePicNum += 1;
                        uploadPicAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Splits the text at commas and decodes the part after the first comma as Base64 into a
     * bitmap. Text with no comma, invalid Base64 or bytes that are not an image give null, either
     * through the caught exception or from decodeByteArray. setImageBitmap(null) then clears the
     * captcha image.
     */
    public Bitmap stringToBitmap(String st) {
        Bitmap bitmap = null;
        try {
            String[] base64 = st.split(",");
            byte[] bitmapArray;
            bitmapArray = Base64.decode(base64[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //请求客户端
    public OkHttpClient getOkHttpClient() {
        // Each call builds a new client. Connect, read and write each time out after 30 seconds,
        // and the pool keeps up to 8 idle connections for 15 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        return builder.build();
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the fragment. The submit callbacks reach the dialogs and toasts through it.
     */
    private Handler handler = new Handler() {
        private ReportSucceedEntity trueEntity;

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A reply that comes after onDestroyView is dropped too; onDestroyView drops the queued ones.
            if (getView() == null) return;
            switch (msg.what) {
                case 291:
                    // Null when the request failed, or when the body did not parse or parsed to
                    // nothing.
                    trueEntity = (ReportSucceedEntity) msg.getData().getSerializable("Key");
                    // Status 1 shows the report number in the success dialog. Statuses 2 to 10,
                    // 102 and 103 each get their own toast. Any other status, or no reply, opens
                    // the failure dialog.
                    if (trueEntity == null) {
                        dialogReportFailed.show();
                    } else if (trueEntity.getStatus() == 1) {
                        // The report number from the reply is shown in the success dialog, whose
                        // continue button finishes the activity.
                        dialog_tv_code.setText(trueEntity.getReportNo());
                        dialogReportSucceed.show();
                    } else {
                        if (trueEntity.getStatus() == 2) {
                            ToastUtil.showToast("账户已存在", false, getActivity());
                        } else {
                            if (trueEntity.getStatus() == 3) {
                                ToastUtil.showToast("验证码错误", false, getActivity());
                            } else {
                                if (trueEntity.getStatus() == 4) {
                                    ToastUtil.showToast("手机号码重复", false, getActivity());
                                } else {
                                    if (trueEntity.getStatus() == 5) {
                                        ToastUtil.showToast("邮箱重复", false, getActivity());
                                    } else {
                                        if (trueEntity.getStatus() == 6) {
                                            ToastUtil.showToast("用户账户被锁", false, getActivity());
                                        } else {
                                            if (trueEntity.getStatus() == 7) {
                                                ToastUtil.showToast("密码错误", false, getActivity());
                                            } else {
                                                if (trueEntity.getStatus() == 8) {
                                                    ToastUtil.showToast("账号不存在", false, getActivity());
                                                } else {
                                                    if (trueEntity.getStatus() == 9) {
                                                        ToastUtil.showToast("监督员状态未审核", false, getActivity());
                                                    } else {
                                                        if (trueEntity.getStatus() == 10) {
                                                            ToastUtil.showToast("监督员状态未通过", false, getActivity());
                                                        } else if (trueEntity.getStatus() == 102) {
                                                            ToastUtil.showToast("监督员删除", false, getActivity());
                                                        } else {
                                                            if (trueEntity.getStatus() == 103) {
                                                                ToastUtil.showToast("验证码超时", false, getActivity());
                                                            } else {
                                                                dialogReportFailed.show();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }
}
