/*
 * Lists group members in a RecyclerView, showing an icon chosen from the headIcon value, the name
 * and the phone number, and hands the tapped member's InfoBean to a listener. Callers feed rows
 * through setDatas, addDatas or addData, which all change the same datas list that
 * onBindViewHolder and getItemCount read. Taps go through NoFastClickListener, whose onSingleClick
 * is overridden to do the click handling.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.GroupPersonEntity;
import com.talvofen.reporttool.databinding.ItemGroupPersonBinding;
import com.talvofen.reporttool.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class GroupPersonAdapter extends RecyclerView.Adapter<GroupPersonAdapter.ViewHolder> {

    private  Context context;
    private GroupPersonAdapter.myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;
    /**
     * Starts empty so the add methods can append before any setDatas call.
     */
    protected List<GroupPersonEntity.InfoBean> datas=new ArrayList<>();

    public GroupPersonAdapter(Context context) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);

    }



    @Override
    public GroupPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_group_person, parent, false);
        return new GroupPersonAdapter.ViewHolder(view);
    }


    public class ViewHolder extends Baseviewholder{
        ItemGroupPersonBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public List<GroupPersonEntity.InfoBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later adds write into the
     * caller's list.
     */
    public void setDatas(List<GroupPersonEntity.InfoBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void addDatas(List<GroupPersonEntity.InfoBean> dataBeans) {
        datas.addAll(dataBeans);
        // With 4 rows and 3 added, the new range is start 4, count 3, so only those rows are
        // announced as inserted.
        notifyItemRangeInserted(datas.size()-dataBeans.size(), dataBeans.size());
    }
    public void addData(GroupPersonEntity.InfoBean dataBean) {
        datas.add(dataBean);
        // A single add refreshes every row instead of announcing a one-item insert.
        notifyDataSetChanged();
    }

    public GroupPersonAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(GroupPersonAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(GroupPersonAdapter.ViewHolder holder, int position) {
        GroupPersonEntity.InfoBean person = datas.get(position);

        // headIcon 0 shows the man icon; any other value shows the woman icon.
        if(person.getHeadIcon()==0){
            holder.binding.ivSex.setImageResource(R.mipmap.ic_personal_man);
        }else{
            holder.binding.ivSex.setImageResource(R.mipmap.ic_personal_woman);
        }

        holder.binding.tvName.setText(person.getName());
        holder.binding.tvTele.setText(person.getPhone());

        // The click is set on llItem, not the whole itemView, and the person is captured at bind
        // time, so a recycled row reports the person it was last bound to.
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (null != myonitemclicklistener) {
                    myonitemclicklistener.itemClickListener(person);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null datas list counts as zero rows.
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

    public interface myOnItemClickListener {
        void itemClickListener(GroupPersonEntity.InfoBean person);
    }

}
