/*
 * Shows notice titles from NoticeAnnouncementEntity.DataBean items as a RecyclerView list and
 * passes the tapped item to a listener. setDatas replaces the list and addData appends one item,
 * and both force a full refresh. onBindViewHolder reads the item at each position, hides the
 * divider on the first row and wires the title tap.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.NoticeAnnouncementEntity;
import com.talvofen.reporttool.databinding.ItemMainNewsBinding;
import com.talvofen.reporttool.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class MainNewsAdapter extends RecyclerView.Adapter<MainNewsAdapter.ViewHolder> {

    private  Context context;
    private MainNewsAdapter.myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;
    protected List<NoticeAnnouncementEntity.DataBean> datas=new ArrayList<>();

    public MainNewsAdapter(Context context) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);

    }



    @Override
    public MainNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_main_news, parent, false);
        return new MainNewsAdapter.ViewHolder(view);
    }


    public class ViewHolder extends Baseviewholder{
        ItemMainNewsBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public List<NoticeAnnouncementEntity.DataBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list itself rather than a copy, so the caller and the adapter share it.
     */
    public void setDatas(List<NoticeAnnouncementEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(NoticeAnnouncementEntity.DataBean dataBean) {
        datas.add(dataBean);
        // Appending refreshes all rows rather than announcing a one-row insert.
        notifyDataSetChanged();
    }

    public MainNewsAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(MainNewsAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(MainNewsAdapter.ViewHolder holder, int position) {
        NoticeAnnouncementEntity.DataBean dataBean = datas.get(position);

        // Only the row at position 0 hides viewUnderline, so with 3 items rows 1 and 2 show the
        // line and row 0 does not. Visibility is set on every bind, so a reused view never keeps a
        // stale state.
        if(position==0){
            holder.binding.viewUnderline.setVisibility(View.GONE);
        }else{
            holder.binding.viewUnderline.setVisibility(View.VISIBLE);
        }

        holder.binding.tvTitle.setText(dataBean.getTitle());

        // Only the title text reacts to taps, not the rest of the row, and NoFastClickListener's
        // onSingleClick carries the handling.
        holder.binding.tvTitle.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (null != myonitemclicklistener) {
                    myonitemclicklistener.itemClickListener(dataBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null datas list yields zero rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the DataBean bound to the tapped title.
     */
    public interface myOnItemClickListener {
        void itemClickListener(NoticeAnnouncementEntity.DataBean messageBean);
    }

}
