/*
 * Shows one group chat and lets the user read and send text in it. Every server call is a form
 * POST sent through OkHttp on its own threads. The reply is parsed with Gson on that thread and
 * handed to a main-thread Handler, and the message code (292, 293, 294) picks the branch that
 * updates the list or the input row. The page counter, the flag that enables input and the login
 * record are shared by the request builders and the handler, so initview must run before the first
 * request. The extra panel asks for camera and media permissions, then takes or picks a photo
 * through PictureSelector with Luban compression, and rescales and saves large results under an
 * app folder.
 */
package com.talvofen.reporttool.activity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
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
import com.talvofen.reporttool.adapter.ChatGroupAdapter;
import com.talvofen.reporttool.adapter.ChatMoreAdapter;
import com.talvofen.reporttool.bean.BaseEntity;
import com.talvofen.reporttool.bean.ChatMessage;
import com.talvofen.reporttool.bean.ChatMessageDetailListEntity;
import com.talvofen.reporttool.bean.DataHeaderResourceEntity;
import com.talvofen.reporttool.bean.LocalPicBean;
import com.talvofen.reporttool.bean.LoginEntity;
import com.talvofen.reporttool.bean.MessageDetailBean;
import com.talvofen.reporttool.bean.SendTextMessageEntity;
import com.talvofen.reporttool.databinding.ActivityChatGroupBinding;
import com.talvofen.reporttool.util.BitmapCompressUtil;
import com.talvofen.reporttool.util.BitmapFileSetting;
import com.talvofen.reporttool.util.FileSizeUtil;
import com.talvofen.reporttool.util.KeyBoardUtils;
import com.talvofen.reporttool.util.KeyboardStateObserver;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PictrueGlideEngine;
import com.talvofen.reporttool.util.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * One instance serves one chat, whose id comes from the launching intent. The fields below are
 * read both by the request builders and by the handler.
 */
public class ChatGroupActivity extends AppCompatActivity {
    ActivityChatGroupBinding binding;
    private String title;
    /**
     * Set only from the first page's ismine value; true shows the send button and enables the text
     * box, false shows the limit notice and makes the screen mark fetched messages as read.
     */
    boolean isMeSend;
    /**
     * Sent as chatId with every list and send request; 0 when the intent carried no extra.
     */
    int chatId;
    List<MessageDetailBean> messageList;
    LoginEntity mLoginEntity;
    ChatMoreAdapter mChatMoreAdapter;
    ChatGroupAdapter mDetailChatAdapter;
    private String uploadType = "img";
    /**
     * The page number sent to the server. Pulling down raises it by one before requesting, and a
     * failed older page lowers it again, so after a failure the value matches the last page that
     * loaded.
     */
    private int mPage = 1;//默认从1开始
    private int mRecordSecond;
    private String mCompressPath;
    /**
     * Created on the main thread while the activity is built, so it runs on the main looper and
     * its branches may touch views. The two fields keep the last entity parsed for each code.
     */
    private Handler mhandler = new Handler() {
        private SendTextMessageEntity sendTextMessageEntity;
        private ChatMessageDetailListEntity chatMessageDetailListEntity;

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 292://聊天详情列表
                    // A failed request arrives through sendEmptyMessage, whose data bundle is
                    // empty, so the entity read here is null and the failure path below is taken.
                    chatMessageDetailListEntity = (ChatMessageDetailListEntity) msg.getData().getSerializable("Key");
                    // Results other than "200", unreadable replies and failed requests change neither
                    // the list nor the input state; a failed older page ends the pull and is asked
                    // for again by the next one.
                    if (chatMessageDetailListEntity != null && "200".equals(chatMessageDetailListEntity.getResult())) {
                        // Page 1 replaces the whole list and decides the input state. Any later
                        // page only adds older messages and ends the pull-to-refresh indicator.
                        if (mPage == 1) {
                            // Example: ismine 1 gives true (typing allowed); 0 or any other value
                            // gives false (read-only view).
                            isMeSend = chatMessageDetailListEntity.getInfo().getIsmine() == 1 ? true : false;
                            mDetailChatAdapter.setMyselfSend(isMeSend);
                            if (chatMessageDetailListEntity.getInfo().getList() != null && chatMessageDetailListEntity.getInfo().getList().size() > 0) {
                                // Only the first page is reversed, in place, before it becomes the
                                // adapter's list. Later pages go to addLists in the order they
                                // arrive.
                                Collections.reverse(chatMessageDetailListEntity.getInfo().getList());
                            }
                            messageList = chatMessageDetailListEntity.getInfo().getList();
                            mDetailChatAdapter.setList(messageList);
                            // The send button and the limit notice are mutually exclusive, and the
                            // text box is enabled only together with the send button.
                            if (isMeSend) {
                                binding.TvSend.setVisibility(View.VISIBLE);
                                binding.tvLimitTalk.setVisibility(View.GONE);
                                binding.EtMsgContent.setEnabled(true);
                            } else {
                                binding.TvSend.setVisibility(View.GONE);
                                binding.tvLimitTalk.setVisibility(View.VISIBLE);
                                binding.EtMsgContent.setEnabled(false);
                                //已阅读未读消息
                                if (chatMessageDetailListEntity.getInfo().getList() != null && chatMessageDetailListEntity.getInfo().getList().size() > 0) {
                                    for (MessageDetailBean bean : chatMessageDetailListEntity.getInfo().getList()) {
                                        // Sends one read request for each message on the page, so
                                        // a page of 20 messages starts 20 separate calls.
                                        readTextMsg(bean.getMessageId());
                                    }
                                }
                            }
                        } else {
                            // Older pages are handed to addLists and the pull indicator is ended;
                            // the input state set by page 1 is left as it is.
                            mDetailChatAdapter.addLists(chatMessageDetailListEntity.getInfo().getList());
                            binding.rv.refreshComplete();
                            //已阅读未读消息
                            if (!isMeSend && chatMessageDetailListEntity.getInfo().getList() != null && chatMessageDetailListEntity.getInfo().getList().size() > 0) {
                                for (MessageDetailBean bean : chatMessageDetailListEntity.getInfo().getList()) {
                                    readTextMsg(bean.getMessageId());
                                }
                            }
                        }
                    } else if (mPage > 1) {
                        // Example: a pull raised mPage from 1 to 2 and the request failed; the
                        // indicator stops and mPage returns to 1, so the next pull asks for page 2
                        // again.
                        binding.rv.refreshComplete();
                        mPage--;
                    }
                    break;
                case 293://发送消息
                    sendTextMessageEntity = (SendTextMessageEntity) msg.getData().getSerializable("Key");
                    // Covers a network failure (null entity), an unreadable body and any result
                    // other than "200"; the toast appears and nothing is added to the list.
                    if (sendTextMessageEntity == null || !"200".equals(sendTextMessageEntity.getResult())) {
                        Toast.makeText(ChatGroupActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // The new row is built from the server's reply rather than the typed text, so
                    // it shows the id, avatar, time and sender the server gave it.
                    MessageDetailBean bean = new MessageDetailBean();
                    bean.setMessageId(sendTextMessageEntity.getInfo().getMessageId());
                    bean.setHeadIcon(sendTextMessageEntity.getInfo().getHeadIcon());
                    bean.setDatetime(sendTextMessageEntity.getInfo().getDatetime());
                    bean.setPublisher(sendTextMessageEntity.getInfo().getPublisher());
                    bean.setContent(sendTextMessageEntity.getInfo().getContent());
                    mDetailChatAdapter.addItem(bean);
                    // Scrolls down so the message just added is visible.
                    scrollBottom();
                    break;

            }
        }
    };

    /**
     * Puts the chat id and title in the intent extras that initview reads back.
     */
    public static void start(Context context, int chatId, String title) {
        Intent intent = new Intent(context, ChatGroupActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recording and blanks it in
        // the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // initview sets chatId, the login record and the adapter, and the first request and its
        // handler branch all depend on them, so it must come before getMessageList.
        initview();
        getMessageList();
    }

    private void initview() {
        chatId = getIntent().getIntExtra("chatId", 0);
        title = getIntent().getStringExtra("title");
        messageList = new ArrayList<>();
        // getExternalFilesDir returns an app-specific folder named after the app name plus
        // "_compress" and creates it when missing; dealPicPath writes its resized images there.
        mCompressPath = getExternalFilesDir(getString(R.string.app_name) + "_compress").getAbsolutePath();
        // The login record is kept as JSON under this MMKV key, and its user id is sent as userID
        // with every request this screen makes.
        String loginJson = MMKV.defaultMMKV().getString("LoginEntity", "");
        mLoginEntity = new Gson().fromJson(loginJson, LoginEntity.class);
        // A missing or empty title falls back to the fixed group-chat label.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setText("群聊");
        }
        mDetailChatAdapter = new ChatGroupAdapter(this);
        binding.rv.setAdapter(mDetailChatAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // With stackFromEnd, a short list sits at the bottom of the view, close to the input box.
        manager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rv.setLayoutManager(manager);
        mDetailChatAdapter.setLists(messageList);
        mDetailChatAdapter.setOnItemClickListener(new ChatGroupAdapter.OnItemClickListener() {
            @Override
            public void OnLongClick(int position, View view, ChatMessage message) {

            }
        });
        mChatMoreAdapter = new ChatMoreAdapter(this);
        binding.RvMore.setAdapter(mChatMoreAdapter);
        ArrayList<DataHeaderResourceEntity> moreList = new ArrayList<>();
        // The order of this list gives the indexes in the item callback below: 0 opens the camera
        // and 1 opens the gallery.
        moreList.add(new DataHeaderResourceEntity("Photo", R.mipmap.icon_chat_phone));
        moreList.add(new DataHeaderResourceEntity("Album", R.mipmap.icon_service_pic));
        mChatMoreAdapter.setLists(moreList);
        mChatMoreAdapter.setOnItemClickListener(new ChatMoreAdapter.OnItemClickListener() {
            @Override
            public void OnItem(final int index, DataHeaderResourceEntity entity) {
                // The picker opens only when every requested permission is granted. Partial grants
                // and denials both end in the same failure toast.
                XXPermissions permissions = XXPermissions.with(ChatGroupActivity.this);
                permissions.permission(Permission.CAMERA, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO, Permission.READ_MEDIA_VIDEO);
                //permissions.request方法，这里是授权的回掉
                permissions.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permission, boolean isAll) {
                        if (isAll) {
                            // index is the position tapped in moreList, so the two cases must stay
                            // in the same order as the entries added above.
                            switch (index) {
                                case 0://拍摄
                                    PictureSelector.create(ChatGroupActivity.this)
                                            .openCamera(SelectMimeType.ofImage())
                                            .isOriginalSkipCompress(true)
                                            .setCompressEngine(new CompressFileEngine() {
                                                @Override
                                                public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                                    // Luban compresses the captured image; ignoreBy(100)
                                                    // leaves files under 100 KB as they are.
                                                    Luban.with(context)
                                                            .load(source)
                                                            .ignoreBy(100)
                                                            .setCompressListener(new OnNewCompressListener() {
                                                                @Override
                                                                public void onStart() {
                                                                }

                                                                @Override
                                                                public void onError(String source, Throwable e) {
                                                                    // On a compression error, null is reported as the
                                                                    // compressed path for that source.
                                                                    if (call != null) {
                                                                        call.onCallback(source, null);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onSuccess(String source, File compressFile) {
                                                                    if (call != null) {
                                                                        call.onCallback(source, compressFile.getAbsolutePath());
                                                                    }
                                                                }
                                                            }).launch();
                                                }
                                            }).forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(final ArrayList<LocalMedia> list) {
                                                    // Reads the first entry, so at least one result is
                                                    // expected.
                                                    Log.i("Alex", "EasyGlideEngine onResult: " + list.get(0).getPath());
                                                    // dealPicPath runs on the main thread between show
                                                    // and dismiss, so the wait dialog covers the whole
                                                    // resize-and-save step.
                                                    WaitDialog.show(ChatGroupActivity.this, "");
                                                    dealPicPath(list);
                                                    WaitDialog.dismiss();
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                    break;
                                case 1://相册
                                    // The gallery path limits selection to one image and uses the
                                    // Glide-based engine for thumbnails; its compression and
                                    // result handling match the camera path.
                                    PictureSelector.create(ChatGroupActivity.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .setImageEngine(PictrueGlideEngine.createGlideEngine())
                                            .isOriginalSkipCompress(true)
                                            .setCompressEngine(new CompressFileEngine() {
                                                @Override
                                                public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                                                    Luban.with(context)
                                                            .load(source)
                                                            .ignoreBy(100)
                                                            .setCompressListener(new OnNewCompressListener() {
                                                                @Override
                                                                public void onStart() {
                                                                }

                                                                @Override
                                                                public void onError(String source, Throwable e) {
                                                                    if (call != null) {
                                                                        call.onCallback(source, null);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onSuccess(String source, File compressFile) {
                                                                    if (call != null) {
                                                                        call.onCallback(source, compressFile.getAbsolutePath());
                                                                    }
                                                                }
                                                            }).launch();
                                                }
                                            }).forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> list) {
                                                    Log.i("Alex", "EasyGlideEngine onResult: " + list.get(0).getPath());
                                                    WaitDialog.show(ChatGroupActivity.this, "");
                                                    dealPicPath(list);
                                                    WaitDialog.dismiss();
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                    break;
                            }
                        } else {
                            Toast.makeText(ChatGroupActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        Toast.makeText(ChatGroupActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
        binding.EtMsgContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action triggers sending; other editor actions are
                // ignored.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                        // The emptiness check runs on the trimmed text, which is what gets sent.
                        sendTextMsg(v.getText().toString().trim());
                        v.setText("");
                    }
                }
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // for the action still runs.
                return false;
            }
        });
        binding.EtMsgContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only pull-down is used. It loads older history, and loading at the bottom is turned off.
        binding.rv.setLoadingMoreEnabled(false);
        binding.rv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // When nothing is listed, there is no history to extend and the page counter stays
                // as it is.
                if (mDetailChatAdapter == null || mDetailChatAdapter.getLists().size() <= 0) {
                    return;
                } else {
                    // mPage is raised before the request because getMessageList sends whatever
                    // value it holds.
                    ++mPage;
                    getMessageList();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        KeyboardStateObserver.getKeyboardStateObserver(ChatGroupActivity.this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                // Showing the keyboard hides the extra panel, so the two never take space at the
                // same time, and the list scrolls to the end.
                binding.RvMore.setVisibility(View.GONE);
                scrollBottom();
            }

            @Override
            public void onKeyboardHide() {
            }
        });
        initData();
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        binding.ImgAdd.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The keyboard is closed and focus cleared before the panel is toggled, so the
                // panel does not open under a visible keyboard.
                if (binding.EtMsgContent.hasFocus()) {
                    KeyBoardUtils.closeKeybord(binding.EtMsgContent, ChatGroupActivity.this);
                }
                binding.EtMsgContent.clearFocus();
                scrollBottom();
                // Toggles between GONE and VISIBLE. A panel that is INVISIBLE is treated like a
                // visible one and becomes GONE.
                binding.RvMore.setVisibility(binding.RvMore.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        binding.ivGroupDetail.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Opens the member screen for the same chat id.
                GroupPersonActivity.start(ChatGroupActivity.this,chatId);
            }
        });
        binding.TvSend.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!TextUtils.isEmpty(binding.EtMsgContent.getText().toString().trim())) {
                    sendTextMsg(binding.EtMsgContent.getText().toString().trim());
                    binding.EtMsgContent.setText("");
                }
            }
        });
    }


    private void initData() {
    }

    /**
     * 图片保存到本地文件夹
     */
    private void dealPicPath(ArrayList<LocalMedia> list) {
        // Checks the size of each picked file. Files over 0.3 MB are decoded, limited so the short
        // side is at most 1200 pixels, rotated, compressed and written to the compress folder. Any
        // IOException is rethrown unchecked, which ends the loop and passes up to the picker
        // callback.
        try {
            for (int i = 0; i < list.size(); i++) {
                // Entries without a usable path are skipped.
                if (!TextUtils.isEmpty(list.get(i).getAvailablePath())) {
                    // The value is compared as a fraction against 0.3 and 1, in megabytes.
                    double fileorFileSize = FileSizeUtil.getFileOrFilesSize(list.get(i).getAvailablePath(), FileSizeUtil.SIZETYPE_MB);//传入文件可获取文件大小
                    if (fileorFileSize > 0.3) {
                        Bitmap mLoadedBitmapTmp;
                        // The rotation is read from the file before decoding because the decoded
                        // bitmap carries no orientation; it is applied just before compression.
                        final int rotation = BitmapFileSetting.getBitmapDegree(list.get(i).getAvailablePath());
                        // Example: a 2.4 MB file is decoded with inSampleSize 2, halving both
                        // sides. A 0.6 MB file is decoded at full size.
                        if (fileorFileSize > 1) {//超过一兆的图片按二分之一采样解码
                            mLoadedBitmapTmp = BitmapFactory.decodeFile(list.get(i).getAvailablePath(), getBitmapOption(2));
                        } else {
                            mLoadedBitmapTmp = BitmapFactory.decodeFile(list.get(i).getAvailablePath());
                        }
                        // The shorter side decides whether to scale. In a landscape bitmap that is
                        // the height, otherwise the width.
                        int shortSide = mLoadedBitmapTmp.getWidth();
                        if (mLoadedBitmapTmp.getWidth() > mLoadedBitmapTmp.getHeight()) {
                            shortSide = mLoadedBitmapTmp.getHeight();
                        }
                        // Example: a 4000x3000 bitmap has a short side of 3000, which is over
                        // 1200, so it is scaled to 1600x1200 (1200 * 4000 / 3000 = 1600). A
                        // 1000x800 bitmap is left as it is.
                        if (shortSide > 1200) {
                            int bitmapWidth = 1200, bitmapHeight = 1200;
                            if (mLoadedBitmapTmp.getWidth() > mLoadedBitmapTmp.getHeight()) {
                                // Computed in double before the int cast, so the aspect ratio is
                                // kept and the long side is rounded down.
                                bitmapWidth = (int) (1200.0 * mLoadedBitmapTmp.getWidth() / mLoadedBitmapTmp.getHeight());
                            } else {
                                bitmapHeight = (int) (1200.0 * mLoadedBitmapTmp.getHeight() / mLoadedBitmapTmp.getWidth());
                            }
                            mLoadedBitmapTmp = BitmapCompressUtil.ScaleImgMax(mLoadedBitmapTmp, bitmapWidth, bitmapHeight);
                        }
                        // The rotation happens after scaling, so the pixels rotated are the
                        // reduced ones.
                        byte[] resultbyte = BitmapCompressUtil.compressImage(BitmapFileSetting.rotateBitmapByDegree(mLoadedBitmapTmp, rotation), 400);//质量压缩方法会返回Byte[]
                        // The file name holds the current time in milliseconds and the loop index,
                        // so several images saved in the same millisecond get different names.
                        BitmapFileSetting.saveBitmapFile(resultbyte, mCompressPath + "/compress" + System.currentTimeMillis() + "_" + i + ".jpg");
                    } else {
                        BitmapFactory.decodeFile(list.get(i).getAvailablePath());
                    }
                }
            }
        } catch (IOException e) {
            // The checked IOException is wrapped so the method needs no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts the chat id, the user id and the text to the sendMessage endpoint. The reply comes
     * back to the handler under code 293, which either appends the server's copy of the message or
     * shows the failure toast.
     */
    private void sendTextMsg(String content) {
        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("chatId", String.valueOf(chatId));
        // Reads the id from the login record loaded in initview.
        builder.add("userID", String.valueOf(mLoginEntity.getData().getId()));
        builder.add("content", content);
        FormBody formBody = builder.build();
        //创建Request
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn() + "/sendMessage")
                .post(formBody)
                .build();
        //创建Call
        Call call = okHttpClient.newCall(request);
        // enqueue runs the call on OkHttp's threads, so neither callback may touch views; both
        // report back only through the handler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Alex", "onFailure: " + e.getMessage());
                // No entity is attached, and the handler treats that like a rejected reply.
                mhandler.sendEmptyMessage(293);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read as a whole string on the OkHttp thread. Parsing also happens
                // here, and only the result object (null when unreadable) crosses to the handler.
                String data = response.body().string();
                Log.i("Alex", "发送消息: " + data);
                SendTextMessageEntity sendTextMessageEntity;
                try {
                    sendTextMessageEntity = new Gson().fromJson(data, SendTextMessageEntity.class);
                } catch (JsonSyntaxException e) {
                    sendTextMessageEntity = null;
                }
                android.os.Message message = android.os.Message.obtain();
                message.what = 293;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", sendTextMessageEntity);
                message.setData(bundle);
                mhandler.sendMessage(message);
            }
        });
    }

    /**
     * Posts one message id and the user id to the readMessage endpoint. A network failure is only
     * logged, and a reply is parsed into a BaseEntity (null when unreadable) and posted under code
     * 294.
     */
    private void readTextMsg(int messageId) {
        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("messageId", String.valueOf(messageId));
        builder.add("userID", String.valueOf(mLoginEntity.getData().getId()));
        Log.i("Alex", "String.valueOf(messageId): " + String.valueOf(messageId));
        Log.i("Alex", "mLoginEntity.getData().getId(): " + mLoginEntity.getData().getId());
        FormBody formBody = builder.build();
        //创建Request
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn() + "/readMessage")
                .post(formBody)
                .build();
        //创建Call
        Call call = okHttpClient.newCall(request);
        // Runs on OkHttp's threads like the other requests, so the parsed result reaches the main
        // thread only as a handler message.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Alex", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String data = response.body().string();
                Log.i("Alex", "阅读消息: " + data);
                BaseEntity baseEntity;
                try {
                    baseEntity = new Gson().fromJson(data, BaseEntity.class);
                } catch (JsonSyntaxException e) {
                    baseEntity = null;
                }
                android.os.Message message = android.os.Message.obtain();
                message.what = 294;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", baseEntity);
                message.setData(bundle);
                mhandler.sendMessage(message);
            }
        });
    }

    /**
     * 发送图片消息
     */
    public void sendPicMsg(List<LocalPicBean> list) {
        // Builds a ChatMessage for each picture: content type 102, sender id "0", the local path
        // as the URL, the stored width and getHight value, and the current time.
        for (LocalPicBean bean : list) {
            ChatMessage message = new ChatMessage();
            message.setContentType(102);
            message.setSendID("0");
            message.setUrl(bean.getPicLocalPath());
            message.setWidth(bean.getWidth());
            message.setHeight(bean.getHight());
            message.setSendTime(System.currentTimeMillis());
        }
    }

    /**
     * Returns decode options for large files. RGB_565 stores 2 bytes per pixel instead of the 4 of
     * the default ARGB_8888.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // Asks the runtime for a garbage collection before the options are used for a large
        // decode.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;
        options.inPurgeable = true;
        // Example: inSampleSize 2 turns a 4000x3000 file into a 2000x1500 bitmap, a quarter of the
        // pixels.
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * Does nothing until initview has created the adapter. Both the keyboard listener and the
     * handler call it.
     */
    public void scrollBottom() {
        if (mDetailChatAdapter != null && binding.rv != null) {
            // Uses the adapter's item count as the target position to reach the end of the list.
            binding.rv.scrollToPosition(mDetailChatAdapter.getItemCount());
        }
    }

    /**
     * Requests the page held in mPage for this chat and user. The reply is parsed into a
     * ChatMessageDetailListEntity and reaches the handler under code 292; a network failure posts
     * 292 with no data.
     */
    private void getMessageList() {
        OkHttpClient okHttpClient = getOkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userID", String.valueOf(mLoginEntity.getData().getId()));
        builder.add("chatId", String.valueOf(chatId));
        // Sent as a decimal string. Page 1 is the first load, and each pull-down raises it by one.
        builder.add("page", String.valueOf(mPage));
        FormBody formBody = builder.build();
        //创建Request
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(MyApplication.getInstance().getDomainUrlOwn() + "/achieveMessageList")
                .post(formBody)
                .build();
        //创建Call
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("Alex", "onFailure: " + e.getMessage());
                // With no entity attached, the handler takes the failure path and undoes the page
                // increment when mPage is above 1.
                mhandler.sendEmptyMessage(292);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String data = response.body().string();
                // mPage is read here on an OkHttp thread, so a pull made after the request started
                // can change the logged value.
                Log.i("Alex", "聊天详情mPage: " + mPage);
                Log.i("Alex", "聊天详情列表: " + data);
                ChatMessageDetailListEntity chatMessageDetailListEntity;
                try {
                    chatMessageDetailListEntity = new Gson().fromJson(data, ChatMessageDetailListEntity.class);
                } catch (JsonSyntaxException e) {
                    chatMessageDetailListEntity = null;
                }
                android.os.Message message = android.os.Message.obtain();
                message.what = 292;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key", chatMessageDetailListEntity);
                message.setData(bundle);
                mhandler.sendMessage(message);
            }
        });
    }

    /**
     * Each call builds a new client with 30-second connect, read and write timeouts and its own
     * connection pool. The pool keeps at most 8 idle connections, each for up to 15 seconds.
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 设置其他配置
        builder
                .connectTimeout(30, TimeUnit.SECONDS) // 设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS)    // 设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS)   // 设置写入超时时间
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS)); // 设置连接池大小

        return builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback, so no queued 292 or 293 message
        // reaches the list or input views after destruction.
        mhandler.removeCallbacksAndMessages(null);//清除所有未处理的消息
    }

}
