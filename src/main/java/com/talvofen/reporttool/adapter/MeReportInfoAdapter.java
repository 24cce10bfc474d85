/*
 * Lists the user's reports in a RecyclerView, each row showing the report number, a creation date
 * and an assessment state, and sends the tapped report's number to a listener. Data arrives
 * through setDatas, addDatas or addData, all of which act on the datas list read by
 * onBindViewHolder and getItemCount. The context kept at construction is used at bind time to
 * resolve the state colours.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.MyReportListEntity;
import com.talvofen.reporttool.databinding.ItemMeReportInfoBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MeReportInfoAdapter extends RecyclerView.Adapter<MeReportInfoAdapter.ViewHolder> {

    private  Context context;
    private MeReportInfoAdapter.myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;
    /**
     * Starts empty so addDatas and addData can append before any setDatas call.
     */
    protected List<MyReportListEntity.ReportInfoVOsBean> datas=new ArrayList<>();

    public MeReportInfoAdapter(Context context) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);

    }



    @Override
    public MeReportInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_me_report_info, parent, false);
        return new MeReportInfoAdapter.ViewHolder(view);
    }


    public class ViewHolder extends Baseviewholder{
        ItemMeReportInfoBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public List<MyReportListEntity.ReportInfoVOsBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list object, so later appends go into it.
     */
    public void setDatas(List<MyReportListEntity.ReportInfoVOsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void addDatas(List<MyReportListEntity.ReportInfoVOsBean> dataBeans) {
        datas.addAll(dataBeans);
        // The insert range begins at the old size: 10 rows plus 5 added announces start 10, count
        // 5.
        notifyItemRangeInserted(datas.size()-dataBeans.size(), dataBeans.size());
    }

    public void addData(MyReportListEntity.ReportInfoVOsBean dataBean) {
        datas.add(dataBean);
        notifyDataSetChanged();
    }

    public MeReportInfoAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(MeReportInfoAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(MeReportInfoAdapter.ViewHolder holder, int position) {
        MyReportListEntity.ReportInfoVOsBean report = datas.get(position);

        holder.binding.tvContent.setText(report.getReportNo());

        // The label reads report time. createTime is passed as milliseconds to
        // TimeUtils.formatMillisTo with the pattern yyyy.MM.dd, giving a four-digit year, month
        // and day joined by dots.
        holder.binding.tvTime.setText("举报时间:"+ TimeUtils.formatMillisTo(report.getCreateTime(),"yyyy.MM.dd"));

        // Only status 2 counts as assessed and is shown in main_green. Every other status,
        // including unknown values, shows the pending text in main_blue.
        if(report.getStatus()==2){
            holder.binding.tvState.setText("已评估");
            // Context.getColor(int) requires API level 23 or higher.
            holder.binding.tvState.setTextColor(context.getColor(R.color.main_green));
        }else{
            holder.binding.tvState.setText("待评估");
            holder.binding.tvState.setTextColor(context.getColor(R.color.main_blue));
        }

        // The tap target is rlItem, and NoFastClickListener's onSingleClick runs the handler.
        holder.binding.rlItem.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (null != myonitemclicklistener) {
                    // The value passed as reportNo is the report number shown in tvContent.
                    myonitemclicklistener.itemClickListener(report.getReportNo());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null datas list is reported as zero rows.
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
        /**
         * Receives only the report number string, not the whole bean.
         */
        void itemClickListener(String reportNo);
    }

}
