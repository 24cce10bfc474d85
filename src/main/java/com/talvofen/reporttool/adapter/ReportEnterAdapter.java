/*
 * Shows report categories as tiles in a RecyclerView and reports which category was tapped. Each
 * bind sets the tile's name and icon from the item's type code and sizes the tile to a quarter of
 * the screen width, less a margin. Taps go through NoFastClickListener to the one registered
 * listener as the type code string. setDatas swaps the backing list and addData appends to it, and
 * both redraw every row.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.ReportTypeEntity;
import com.talvofen.reporttool.databinding.ItemReportEnterBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportEnterAdapter extends RecyclerView.Adapter<ReportEnterAdapter.ViewHolder> {
    /**
     * Starts empty so that getItemCount and addData work before setDatas is called; setDatas
     * stores the caller's list reference, so later changes to that list reach the screen only
     * after a notify.
     */
    protected List<ReportTypeEntity.DataBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    public ReportEnterAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_report_enter, parent, false);
        return new ViewHolder(view);
    }

    public List<ReportTypeEntity.DataBean> getDatas() {
        return datas;
    }

    /**
     * Passing null makes getItemCount report 0, but a later addData on that null list would throw.
     */
    public void setDatas(List<ReportTypeEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(ReportTypeEntity.DataBean entity) {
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
        // The type name is shown first; code "1" then replaces it with fixed text, while codes "2"
        // to "10" only pick an icon. A code outside that set leaves ivType untouched, and a null
        // code throws on equals.
        final ReportTypeEntity.DataBean dataBean = datas.get(position);
        holder.binding.tvType.setText(dataBean.getTypeName());
        if (dataBean.getTypeCode().equals("1")) {//政治安全类
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_1);
            holder.binding.tvType.setText("政治安全类");
        } else if (dataBean.getTypeCode().equals("2")) {
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_2);
        } else if (dataBean.getTypeCode().equals("3")) {
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_3);
        } else if (dataBean.getTypeCode().equals("4")) {
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_4);
        } else if (dataBean.getTypeCode().equals("5")) {
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_5);
        } else if (dataBean.getTypeCode().equals("6")) {
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_6);
        } else if (dataBean.getTypeCode().equals("7")) {
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_7);
        } else if (dataBean.getTypeCode().equals("8")) {
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_8);
        } else if (dataBean.getTypeCode().equals("9")) {
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_9);
        } else if (dataBean.getTypeCode().equals("10")) {
            holder.binding.ivType.setImageResource(R.mipmap.ic_report_type_10);
        }

        // Integer division truncates the width: if getScreenW returns 1080 and dip2px returns 36,
        // each tile is (1080 - 36) / 4 = 261 px wide, with height left to its content.
        LinearLayout.LayoutParams tileParams = new LinearLayout.LayoutParams((PUtil.getScreenW(context) - PUtil.dip2px(context, 12)) / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.binding.llItem.setLayoutParams(tileParams);
        // A new listener is set on each bind so it captures this row's dataBean; the null check
        // lets the adapter run before any listener is registered.
        holder.binding.llItem.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(dataBean.getTypeCode());
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // Guards against a null list stored by setDatas; an empty list also yields 0.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    /**
     * DataBindingUtil.bind attaches the generated binding to the inflated item view once, and
     * onBindViewHolder reuses it on every rebind.
     */
    public class ViewHolder extends Baseviewholder {

        ItemReportEnterBinding binding;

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
     * Receives the tapped item's type code exactly as stored in the bean, not its position.
     */
    public interface myOnItemClickListener {
        void itemClickListener(String typeCode);
    }
}
