/*
 * Shows icon-and-label entries from DataHeaderResourceEntity items in a RecyclerView and reports
 * taps to one listener. The list can be replaced wholesale with setLists or extended with
 * addLists, and each bound row reads its image resource and name from the entry at its position.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.DataHeaderResourceEntity;
import com.talvofen.reporttool.databinding.ItemChatMoreBinding;

import java.util.ArrayList;
import java.util.List;

public class ChatMoreAdapter extends RecyclerView.Adapter<ChatMoreAdapter.ViewHolder> {

    Context mContext;
    List<DataHeaderResourceEntity> mLists;

    OnItemClickListener mOnItemClickListener;
    public ChatMoreAdapter(Context context) {
        this.mContext=context;
        mLists=new ArrayList<>();
    }

    /**
     * Keeps the caller's own list object, so later addLists calls append into that same list, and
     * the full refresh redraws every row.
     */
    public void setLists(List<DataHeaderResourceEntity> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }
    public void addLists(List<DataHeaderResourceEntity>lists){
        mLists.addAll(lists);
        // The inserted range starts at the old size: with 3 existing entries and 2 added, size
        // becomes 5 and the range is start 3, count 2.
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_chat_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataHeaderResourceEntity resourceEntity=mLists.get(position);
        holder.binding.ImgRes.setImageResource(resourceEntity.getResource());
        holder.binding.tvName.setText(resourceEntity.getName());
        // A new listener is attached on every bind because rows are recycled. The captured entry
        // is the one bound now, while the position is read at click time with getAdapterPosition,
        // which is RecyclerView.NO_POSITION (-1) if the row is being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.OnItem(holder.getAdapterPosition(),resourceEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemChatMoreBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the already inflated view, so
            // item_chat_more must be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }

    }

    public interface OnItemClickListener{
        void OnItem(int position, DataHeaderResourceEntity headerEntity);
    }
}
