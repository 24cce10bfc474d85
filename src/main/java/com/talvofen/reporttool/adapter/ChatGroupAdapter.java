/*
 * Renders group chat messages in a RecyclerView as left or right bubbles. The side does not come
 * from each message: one flag set through setMyselfSend puts every row on the right, with a read
 * count that opens MessageReadActivity, or every row on the left. The rows live in mLists and
 * change through the add, set and delete methods, each sending its matching RecyclerView
 * notification; addLists and setLists first reverse the incoming list. Binding hides every
 * optional part of a bubble, then shows only time and text, because holders are reused across
 * rows. setImg sizes and loads an image and reports long presses to OnItemClickListener.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.message.MessageReadActivity;
import com.talvofen.reporttool.bean.ChatMessage;
import com.talvofen.reporttool.bean.MessageDetailBean;
import com.talvofen.reporttool.databinding.ItemChatSingleLeftBinding;
import com.talvofen.reporttool.databinding.ItemChatSingleRightBinding;
import com.talvofen.reporttool.databinding.ItemChatSingleTipBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ChatGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<MessageDetailBean> mLists;
    private final LayoutInflater mInflater;
    OnItemClickListener mOnItemClickListener;
    /**
     * View type constants. onCreateViewHolder gives the tip layout to any other type value.
     */
    public static final int LEFT_CHAT = 17;
    public static final int RIGHT_CHAT = 18;
    /**
     * Overwritten on each bind with that row's datetime, so it holds the time of the last row
     * bound.
     */
    String mMsgTime = "";
    int mPlayIndex = -1;
    private HashMap<String, String> newemojiMap = new HashMap<>();
    /**
     * Read by getItemViewType. After changing it, rows already on screen keep their old side until
     * a refresh such as notifyDataSetChanged rebuilds them.
     */
    private boolean myselfSend;

    public ChatGroupAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        mLists = new ArrayList<>();
    }

    public void setMyselfSend(boolean myselfSend) {
        this.myselfSend = myselfSend;
    }

    public List<MessageDetailBean> getLists() {
        return mLists;
    }

    /**
     * Appends at the end. The notified index is the new size minus one, so a list that grows to 4
     * reports index 3.
     */
    public void addItem(MessageDetailBean mItem) {
        mLists.add(mItem);
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    /**
     * Reverses the caller's list in place, then puts it in front of the existing rows. Example:
     * existing [c, d] and a page [b, a] give [a, b, c, d], with rows 0 and 1 reported as inserted.
     * A page ordered newest first thus ends up oldest first, above the current rows.
     */
    public void addLists(List<MessageDetailBean> mList) {
        Collections.reverse(mList);
        this.mLists.addAll(0, mList);
        notifyItemRangeInserted(0, mList.size());
    }

    /**
     * Also reverses the caller's list in place, but appends it after the existing rows and
     * refreshes the whole list. It does not clear mLists first.
     */
    public void setLists(List<MessageDetailBean> mList) {
        Collections.reverse(mList);
        this.mLists.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Takes the caller's list as it is, with no reversal or copy, so later add calls change that
     * same list object.
     */
    public void setList(List<MessageDetailBean> mList) {
        this.mLists = mList;
        notifyDataSetChanged();
    }

    /**
     * Removes the row at index 0 whatever item is passed. On an empty list nothing happens.
     */
    public void deleteLists(MessageDetailBean mItem) {
        if (mLists != null && mLists.size() > 0) {
            mLists.remove(0);
            notifyItemRemoved(0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, and the default branch covers every value other
        // than the two chat types.
        switch (viewType) {
            case LEFT_CHAT:
                View viewLeft = mInflater.inflate(R.layout.item_chat_single_left, parent, false);
                return new LeftViewHolder(viewLeft);
            case RIGHT_CHAT:
                View viewRight = mInflater.inflate(R.layout.item_chat_single_right, parent, false);
                return new RightViewHolder(viewRight);
            default:
                View viewTip = mInflater.inflate(R.layout.item_chat_single_tip, parent, false);
                return new CenterViewHolder(viewTip);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // entity is captured by the read-count click listener below, so each rebind installs a
        // listener for the row now shown.
        MessageDetailBean entity = mLists.get(position);
        mMsgTime = entity.getDatetime();
        String content = entity.getContent();
        int viewType = getItemViewType(position);
        switch (viewType) {
            case LEFT_CHAT: {
                Log.i("Kai", "左边通知: "+new Gson().toJson(entity));
                LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
                // A headIcon of 0 shows the man icon, and any other value shows the woman icon.
                if (entity.getHeadIcon() == 0) {
                    leftViewHolder.binding.ImgAvatar.setImageResource(R.mipmap.ic_personal_man);
                } else {
                    leftViewHolder.binding.ImgAvatar.setImageResource(R.mipmap.ic_personal_woman);
                }
                leftViewHolder.binding.tvNickname.setText(entity.getPublisher());
                // All optional parts are hidden before the text is shown again, because a recycled
                // holder may still show views from the row it held before.
                leftViewHolder.binding.TvMsg.setVisibility(View.GONE);
                leftViewHolder.binding.ImgPicMsg.setVisibility(View.GONE);
                leftViewHolder.binding.llQuote.setVisibility(View.GONE);
                leftViewHolder.binding.LLAudio.setVisibility(View.GONE);
                leftViewHolder.binding.LLHistory.setVisibility(View.GONE);
                leftViewHolder.binding.ImgEmoji.setVisibility(View.GONE);
                leftViewHolder.binding.LLCard.setVisibility(View.GONE);

                leftViewHolder.binding.TvMessageTime.setVisibility(View.VISIBLE);
                leftViewHolder.binding.TvMessageTime.setText(entity.getDatetime());
                leftViewHolder.binding.TvMsg.setText(content);
                leftViewHolder.binding.TvMsg.setVisibility(View.VISIBLE);

            }
            break;
            case RIGHT_CHAT: {
                RightViewHolder rightViewHolder = (RightViewHolder) holder;
                if (entity.getHeadIcon() == 0) {
                    rightViewHolder.binding.ImgAvatar.setImageResource(R.mipmap.ic_personal_man);
                } else {
                    rightViewHolder.binding.ImgAvatar.setImageResource(R.mipmap.ic_personal_woman);
                }
                rightViewHolder.binding.tvNickname.setText(entity.getPublisher());

                rightViewHolder.binding.TvMsg.setVisibility(View.GONE);
                rightViewHolder.binding.ImgPicMsg.setVisibility(View.GONE);
                rightViewHolder.binding.llQuote.setVisibility(View.GONE);
                rightViewHolder.binding.LLAudio.setVisibility(View.GONE);
                rightViewHolder.binding.ImgEmoji.setVisibility(View.GONE);
                rightViewHolder.binding.LLCard.setVisibility(View.GONE);

                rightViewHolder.binding.TvMessageTime.setVisibility(View.VISIBLE);
                rightViewHolder.binding.TvMessageTime.setText(entity.getDatetime());
                rightViewHolder.binding.TvMsg.setText(content);
                rightViewHolder.binding.TvMsg.setVisibility(View.VISIBLE);


                Log.i("Kai", "entity.getReadNum(): " + entity.getReadNum());
                // A read count of 0 shows an empty label instead of "0", and a count of 3 shows
                // "3". Either way the label stays visible and clickable.
                if (entity.getReadNum() == 0) {
                    rightViewHolder.binding.tvRaadNum.setText("");
                } else {
                    rightViewHolder.binding.tvRaadNum.setText(String.valueOf(entity.getReadNum()));
                }

                rightViewHolder.binding.tvRaadNum.setVisibility(View.VISIBLE);
                rightViewHolder.binding.tvRaadNum.setOnClickListener(new NoFastClickListener() {
                    @Override
                    protected void onSingleClick() {
                        // Opens MessageReadActivity with this row's message id.
                        MessageReadActivity.start(mContext, entity.getMessageId());
                    }
                });


            }
            break;
        }


    }

    // Every item is shown on the same side, depending on whether the current user sent it
    @Override
    public int getItemViewType(int position) {
        if (myselfSend) {
            return RIGHT_CHAT;
        } else {
            return LEFT_CHAT;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    public void setText(TextView tv, String message) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(message);
    }

    /**
     * Images wider than 154dp are scaled to 154dp wide with their height kept in proportion, and
     * narrower ones keep their own pixel size. Example: at 3x density 154dp is 462px, so a 924x600
     * image becomes 462 wide and 600/924*462 = 300 high.
     */
    public void setImg(int position, @NonNull ImageView img, ChatMessage chatMessage) {
        img.setVisibility(View.VISIBLE);
        int replaceWidth = chatMessage.getWidth();
        int replaceHeight = chatMessage.getHeight();
        if (chatMessage.getWidth() > PUtil.dip2px(mContext, 154)) {
            replaceWidth = PUtil.dip2px(mContext, 154);
            // The ratio is taken in double. With int division, 600/924 would be 0 and the image
            // would collapse to zero height.
            replaceHeight = (int) ((chatMessage.getHeight() / (double) chatMessage.getWidth()) * PUtil.dip2px(mContext, 154));
        }
        // The new params replace any set in the layout file, including RelativeLayout rules, and
        // the image's parent is expected to be a RelativeLayout.
        img.setLayoutParams(new RelativeLayout.LayoutParams(replaceWidth, replaceHeight));
        img.setForeground(null);
        Log.i("Kai", "显示图片: " + chatMessage.getUrl());
        // img_default is shown while the URL loads.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_default);
        Glide.with(mContext).load(chatMessage.getUrl()).apply(options).into(img);

        img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press even when no listener is set, so no plain
                // click fires after it.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnLongClick(position, v, chatMessage);
                }
                return true;
            }
        });
        img.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {

            }
        });
    }

    /**
     * Each of the three holders keeps the data-binding object bound to its inflated row, and
     * onBindViewHolder casts to the holder matching the view type.
     */
    class CenterViewHolder extends RecyclerView.ViewHolder {
        ItemChatSingleTipBinding binding;

        public CenterViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    class RightViewHolder extends RecyclerView.ViewHolder {
        ItemChatSingleRightBinding binding;

        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    class LeftViewHolder extends RecyclerView.ViewHolder {
        ItemChatSingleLeftBinding binding;

        public LeftViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    /**
     * Callback for long presses on images, set through setOnItemClickListener. position is the
     * value passed to setImg when the listener was attached.
     */
    public interface OnItemClickListener {
        void OnLongClick(int position, View v, ChatMessage chatMessage);
    }
}
