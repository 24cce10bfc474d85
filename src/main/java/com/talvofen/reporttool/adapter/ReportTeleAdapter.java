/*
 * Lists telephone contacts in a RecyclerView, with each row showing an area name and an underlined
 * number. Tapping a row passes that row's number string to the registered listener, with
 * NoFastClickListener filtering repeated taps. setDatas replaces the backing list, addData appends
 * to it, and both trigger a full redraw.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.ReportTeleBean;
import com.talvofen.reporttool.databinding.ItemReportTeleBinding;
import com.talvofen.reporttool.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class ReportTeleAdapter extends RecyclerView.Adapter<ReportTeleAdapter.ViewHolder> {
    /**
     * Starts empty so that addData works before setDatas; setDatas keeps the caller's list
     * reference instead of copying it.
     */
    protected List<ReportTeleBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    public ReportTeleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_report_tele, parent, false);
        return new ViewHolder(view);
    }

    public List<ReportTeleBean> getDatas() {
        return datas;
    }

    /**
     * A null list gives zero rows, but addData would then throw on it.
     */
    public void setDatas(List<ReportTeleBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(ReportTeleBean entity) {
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
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ReportTeleBean reportTeleBean = datas.get(position);
        holder.binding.tvCity.setText(reportTeleBean.getAreaName());
        holder.binding.tvTeleNum.setText(reportTeleBean.getTele());
        // setFlags replaces the paint's whole flag set with the underline flag, instead of adding
        // it to the flags already set.
        holder.binding.tvTeleNum.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The whole row is clickable, not only the number, and the callback gets the raw tele
        // string from the bean, so the receiver gets whatever format the data holds.
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(reportTeleBean.getTele());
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

        ItemReportTeleBinding binding;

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
     * Called with the tapped row's telephone string.
     */
    public interface myOnItemClickListener {
        void itemClickListener(String tele);
    }
}
