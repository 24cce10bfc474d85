/*
 * Lists ReadListNumBean entries in a RecyclerView, each showing an icon picked from headIcon, a
 * name and a phone number, and hands the tapped entry to a listener. setDatas, addDatas and
 * addData all change the one datas list that binding and counting read. Row taps are routed
 * through NoFastClickListener.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.ReadListNumBean;
import com.talvofen.reporttool.databinding.ItemMessageReadBinding;
import com.talvofen.reporttool.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessageReadAdapter extends RecyclerView.Adapter<MessageReadAdapter.ViewHolder> {

    private  Context context;
    private MessageReadAdapter.myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;
    /**
     * Initialised empty so appending works before any setDatas call.
     */
    protected List<ReadListNumBean> datas=new ArrayList<>();

    public MessageReadAdapter(Context context) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);

    }



    @Override
    public MessageReadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_message_read, parent, false);
        return new MessageReadAdapter.ViewHolder(view);
    }


    public class ViewHolder extends Baseviewholder{
        ItemMessageReadBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public List<ReadListNumBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list itself; getItemCount accepts a null list and then reports zero
     * rows.
     */
    public void setDatas(List<ReadListNumBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void addDatas(List<ReadListNumBean> dataBeans) {
        datas.addAll(dataBeans);
        // The range starts at the old size: 2 rows plus 6 new announces start 2, count 6.
        notifyItemRangeInserted(datas.size()-dataBeans.size(), dataBeans.size());
    }
    public void addData(ReadListNumBean dataBean) {
        datas.add(dataBean);
        // A single append redraws every row instead of announcing a one-item insert.
        notifyDataSetChanged();
    }

    public MessageReadAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(MessageReadAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(MessageReadAdapter.ViewHolder holder, int position) {
        ReadListNumBean reader = datas.get(position);

        // headIcon 0 picks the man icon; any other value picks the woman icon.
        if(reader.getHeadIcon()==0){
            holder.binding.ivSex.setImageResource(R.mipmap.ic_personal_man);
        }else{
            holder.binding.ivSex.setImageResource(R.mipmap.ic_personal_woman);
        }

        holder.binding.tvName.setText(reader.getName());
        holder.binding.tvTele.setText(reader.getPhone());

        // The listener is set on llItem at each bind and captures the entry bound now, so a
        // recycled row reports its current entry.
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (null != myonitemclicklistener) {
                    myonitemclicklistener.itemClickListener(reader);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty datas list gives zero rows.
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
     * Receives the full entry bound to the tapped row.
     */
    public interface myOnItemClickListener {
        void itemClickListener(ReadListNumBean reader);
    }

}
