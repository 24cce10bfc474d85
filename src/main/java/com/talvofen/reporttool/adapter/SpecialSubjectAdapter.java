/*
 * Shows special-subject options in a RecyclerView, each with a chosen or not-chosen indicator
 * taken from the bean's isChoose flag. A row tap passes the option text and its position to the
 * listener, and the adapter never changes isChoose itself. To show a new selection, the caller
 * updates the beans and then calls setDatas or a notify method. setDatas and addData both redraw
 * every row.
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
import com.talvofen.reporttool.bean.SpecialSubjectBean;
import com.talvofen.reporttool.databinding.ItemSpecialSubjectBinding;
import com.talvofen.reporttool.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialSubjectAdapter extends RecyclerView.Adapter<SpecialSubjectAdapter.ViewHolder> {
    /**
     * Starts empty so that addData works before setDatas; setDatas keeps the caller's list
     * reference.
     */
    protected List<SpecialSubjectBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    public SpecialSubjectAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_special_subject, parent, false);
        return new ViewHolder(view);
    }

    public List<SpecialSubjectBean> getDatas() {
        return datas;
    }

    /**
     * After a null list, getItemCount reports 0 but addData would throw.
     */
    public void setDatas(List<SpecialSubjectBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(SpecialSubjectBean entity) {
        this.datas.add(entity);
        notifyDataSetChanged();
    }


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The click listener captures position when it is set; every data change here goes through
        // notifyDataSetChanged, which rebinds all rows, so the captured position stays current.
        final SpecialSubjectBean specialSubjectBean = datas.get(position);
        holder.binding.tvStr.setText(specialSubjectBean.getSpecialStr());

        // Both branches set an image, so a recycled row never keeps the indicator from the item it
        // showed before.
        if (specialSubjectBean.isChoose()) {
            holder.binding.ivChoose.setImageResource(R.drawable.bg_special_subject_yes);
        } else {
            holder.binding.ivChoose.setImageResource(R.drawable.bg_special_subject_no);
        }
        // The listener is replaced on each bind; the null check lets rows be tapped before a
        // listener is set.
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(specialSubjectBean.getSpecialStr(), position);
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public class ViewHolder extends Baseviewholder {

        ItemSpecialSubjectBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the option text and the adapter position the row had when it was last bound.
     */
    public interface myOnItemClickListener {
        void itemClickListener(String specialStr, int position);
    }
}
