/*
 * Shows notice and announcement entries in a RecyclerView through data binding. Every row uses the
 * llItem2 style, with the title, linkAddr in the source field and the publish date as yyyy-MM-dd,
 * while llItem1 and llPic are hidden. Taps pass through NoFastClickListener and deliver the row's
 * DataBean to the listener. addDatas notifies only the inserted range, while setDatas and addData
 * redraw the whole list.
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
import com.talvofen.reporttool.bean.NoticeAnnouncementEntity;
import com.talvofen.reporttool.databinding.ItemNewsBinding;
import com.talvofen.reporttool.util.NoFastClickListener;
import com.talvofen.reporttool.util.PUtil;
import com.talvofen.reporttool.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {

        return myonitemclicklistener;

    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {

        this.myonitemclicklistener = myonitemclicklistener;

    }

    public interface myOnItemClickListener {

        void itemClickListener(NoticeAnnouncementEntity.DataBean item);
    }

    private LayoutInflater inflater;

    private Context context;

    public class ViewHolder extends Baseviewholder {

        ItemNewsBinding binding;

        public ViewHolder(View view) {

            super(view);

            // Attaches the generated ItemNewsBinding to the inflated view, which requires
            // item_news to be a data binding layout.
            binding = DataBindingUtil.bind(view);

        }

    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {

            super(view);

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot set to false lets the root's XML layout parameters
        // apply without adding the view to the parent yet.
        View view = getInflater().inflate(R.layout.item_news, parent, false);

        return new ViewHolder(view);

    }

    protected List<NoticeAnnouncementEntity.DataBean> datas = new ArrayList<>();

    public List<NoticeAnnouncementEntity.DataBean> getDatas() {

        return datas;

    }

    /**
     * Stores the caller's list itself rather than copying it.
     */
    public void setDatas(List<NoticeAnnouncementEntity.DataBean> datas) {

        this.datas = datas;

        notifyDataSetChanged();

    }

    /**
     * The start of the range is the new size minus the number added, so the list must be appended
     * to first. For example, 10 existing items plus 5 new ones notify start 10 and count 5.
     */
    public void addDatas(List<NoticeAnnouncementEntity.DataBean> datas) {

        this.datas.addAll(datas);

        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());

    }

    public void addData(NoticeAnnouncementEntity.DataBean data) {

        this.datas.add(data);

        notifyDataSetChanged();

    }

    @Override

    public void onBindViewHolder(ViewHolder holder, int pos) {

        final NoticeAnnouncementEntity.DataBean dataBean = datas.get(pos);
        // Visibility is set on every bind because holders are recycled.
        holder.binding.llItem1.setVisibility(View.GONE);

        holder.binding.llItem2.setVisibility(View.VISIBLE);
        holder.binding.tvTitle2.setText(dataBean.getTitle());
        holder.binding.llPic.setVisibility(View.GONE);
        holder.binding.tvNewsSource2.setText(dataBean.getLinkAddr());
        holder.binding.tvNewsTime2.setText(TimeUtils.formatMillisTo(dataBean.getPublishDate(),"yyyy-MM-dd"));

        // Each of the three pictures is (screen width − 52dp) / 3 wide and 78dp high. For example,
        // on a 1080px screen where 52dp is 156px, each picture is 308px wide. The side margins of
        // 5dp separate the three.
        LinearLayout.LayoutParams pic1Params = new LinearLayout.LayoutParams((PUtil.getScreenW(context) - PUtil.dip2px(context, 52)) / 3, PUtil.dip2px(context, 78));
        pic1Params.setMargins(0, 0, PUtil.dip2px(context, 5), 0);
        holder.binding.rivPic1.setLayoutParams(pic1Params);

        LinearLayout.LayoutParams pic2Params = new LinearLayout.LayoutParams((PUtil.getScreenW(context) - PUtil.dip2px(context, 52)) / 3, PUtil.dip2px(context, 78));
        pic2Params.setMargins(PUtil.dip2px(context, 5), 0, PUtil.dip2px(context, 5), 0);
        holder.binding.rivPic2.setLayoutParams(pic2Params);

        LinearLayout.LayoutParams pic3Params = new LinearLayout.LayoutParams((PUtil.getScreenW(context) - PUtil.dip2px(context, 52)) / 3, PUtil.dip2px(context, 78));
        pic3Params.setMargins(PUtil.dip2px(context, 5), 0, 0, 0);
        holder.binding.rivPic3.setLayoutParams(pic3Params);

        // dataBean is captured when the row is bound, so the listener receives the entry that was
        // shown at that time.
        holder.binding.llItem2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(dataBean);
                }
            }
        });
    }

    @Override

    public int getItemCount() {

        // Reports 0 when datas is null or empty.
        if (datas != null && datas.size() > 0) {

            return datas.size();

        } else {

            return 0;

        }

    }

    public NewsAdapter(Context context) {

        this.context = context;

        this.inflater = LayoutInflater.from(context);

    }

    public LayoutInflater getInflater() {

        return inflater;

    }

}
