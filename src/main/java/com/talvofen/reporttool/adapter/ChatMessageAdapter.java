/*
 * Shows the conversation list. Each row has a chat title, a time and a last-message preview, opens
 * ChatGroupActivity on tap, and has pin and delete buttons revealed by swiping. Pin and delete are
 * not done here: they are reported to OnItemClickListener with the row's current position and
 * item, and the caller changes the rows through the add and set methods. Each change sends its
 * matching RecyclerView notification.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.activity.message.ChatGroupActivity;
import com.talvofen.reporttool.bean.ChatMessage;
import com.talvofen.reporttool.bean.ChatMessageListEntity;
import com.talvofen.reporttool.databinding.ItemChatmessageBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.ViewHolder> {

    Context mContext;
    private Gson mGson;
    List<ChatMessageListEntity.InfoBean> mLists;
    OnItemClickListener mOnItemClickListener;

    public ChatMessageAdapter(Context mContext) {
        this.mContext = mContext;
        this.mGson = new Gson();
        mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object rather than a copy, so later addLists and addList calls
     * modify that list.
     */
    public void setLists(List<ChatMessageListEntity.InfoBean> mList) {
        this.mLists = mList;
        notifyDataSetChanged();
    }

    public void addLists(List<ChatMessageListEntity.InfoBean> mList) {
        // The inserted range starts at the new size minus the added count. Example: 10 rows plus 5
        // notifies positions 10 to 14.
        this.mLists.addAll(mList);
        notifyItemRangeInserted(mLists.size() - mList.size(), mList.size());
    }

    /**
     * mPosition must lie between 0 and the current size, as List.add requires.
     */
    public void addList(int mPosition, ChatMessageListEntity.InfoBean mItem) {
        this.mLists.add(mPosition, mItem);
        notifyItemRangeInserted(mPosition, 1);
    }

    public void addLists(int mPosition, List<ChatMessageListEntity.InfoBean> mList) {
        this.mLists.addAll(mPosition, mList);
        notifyItemRangeInserted(mPosition, mList.size());
    }

    public List<ChatMessageListEntity.InfoBean> getLists() {
        return mLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mview = LayoutInflater.from(mContext).inflate(R.layout.item_chatmessage, parent, false);
        return new ViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatMessageListEntity.InfoBean entity = mLists.get(position);
        // Each row is forced to 60dp high, whatever height the layout file gives.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PUtil.dip2px(mContext, 60));
        holder.binding.flAlllayout.setLayoutParams(flp);
        holder.binding.TvName.setText(entity.getTitle());
        holder.binding.tvTime.setText(entity.getDatetime());
        // The preview is blank only when both fields are empty; otherwise they are joined with a
        // colon. Publisher "A" with content "hi" shows "A:hi", and an empty publisher with "hi"
        // shows ":hi".
        if (TextUtils.isEmpty(entity.getPublisher()) && TextUtils.isEmpty(entity.getContent())) {
            holder.binding.TvMessage.setText("");
        } else {
            holder.binding.TvMessage.setText(entity.getPublisher() + ":" + entity.getContent());
        }

        // Applies pending binding changes at once, so the row is complete before RecyclerView
        // measures it.
        holder.binding.executePendingBindings();
        holder.binding.llClicklayout.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Opens the chat with this row's id and title, as captured at bind time.
                ChatGroupActivity.start(mContext, entity.getChatId(), entity.getTitle());
            }
        });

        holder.binding.btnPin.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The position is looked up at click time, so rows inserted above since the bind
                // do not shift it.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemPin(holder.getAdapterPosition(), entity);
                }
                // Closes the swiped-open row after the callback, whether or not a listener is set.
                holder.binding.swipeview.quickClose();
            }
        });
        holder.binding.btnDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemDelete(holder.getAdapterPosition(), entity);
                }
                holder.binding.swipeview.quickClose();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemChatmessageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Both callbacks get the adapter position at click time and the item bound to that row.
     */
    public interface OnItemClickListener {
        void OnItemPin(int position, ChatMessageListEntity.InfoBean item);

        void OnItemDelete(int position, ChatMessageListEntity.InfoBean item);
    }

    public String getMsgParse(ChatMessage message) {
        return "";
    }
}
