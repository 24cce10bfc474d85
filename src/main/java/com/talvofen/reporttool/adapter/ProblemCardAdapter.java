/*
 * Supplies vote cards to a StackLayout from RemorEntity.InfoBean items. Each card shows a title, a
 * source, an end time and a yes/no percentage split. The havechooseyes value 1 tints the "no" icon
 * and 2 tints the "yes" icon, while 0 clears both tints. Each card has a left area and a right
 * area that report the card's index, its bean and the side (true for left) to the listener.
 * onCreateViewHolder returns a CardViewHolder, and the bind looks up every view by id on itemView.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fashare.stack_layout.StackLayout;
import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.RemorEntity;
import com.talvofen.reporttool.databinding.ItemProblemCardBinding;
import com.talvofen.reporttool.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProblemCardAdapter extends StackLayout.Adapter {

    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {

        return myonitemclicklistener;

    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {

        this.myonitemclicklistener = myonitemclicklistener;

    }

    public interface myOnItemClickListener {

        void itemClickListener(int index, RemorEntity.InfoBean infoBean, boolean isLeft);
    }

    private LayoutInflater inflater;

    private Context context;

    /**
     * This and Baseviewholder are RecyclerView holders. onCreateViewHolder creates CardViewHolder
     * instead.
     */
    public class ViewHolder extends Baseviewholder {

        /**
         * Filled by DataBindingUtil.bind, but this holder type is never created here.
         */
        ItemProblemCardBinding binding;

        public ViewHolder(View view) {

            super(view);

            binding = DataBindingUtil.bind(view);

        }

    }

    /**
     * Caches rl_problem_left, but onBindViewHolder looks its views up again through itemView.
     */
    private class CardViewHolder extends StackLayout.ViewHolder {

        RelativeLayout rl_problem_left;



        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_problem_left = itemView.findViewById(R.id.rl_problem_left);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {

            super(view);

        }

    }

    protected List<RemorEntity.InfoBean> datas = new ArrayList<>();

    public List<RemorEntity.InfoBean> getDatas() {

        return datas;

    }

    /**
     * Stores the caller's list itself and redraws all cards.
     */
    public void setDatas(List<RemorEntity.InfoBean> datas) {

        this.datas = datas;

        notifyDataSetChanged();

    }

    public void addData(RemorEntity.InfoBean data) {

        this.datas.add(data);

        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public StackLayout.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = getInflater().inflate(R.layout.item_problem_card, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StackLayout.ViewHolder holder, int pos) {
        // Text, tints and listeners are all reset on each bind, so a recycled card view shows only
        // this bean's values.
        final RemorEntity.InfoBean dataBean = datas.get(pos);
        TextView tv_problem_title=holder.itemView.findViewById(R.id.tv_problem_title);
        tv_problem_title.setText(dataBean.getTitle());
        TextView tv_source=holder.itemView.findViewById(R.id.tv_source);
        tv_source.setText("来源："+dataBean.getSource());
        TextView tv_time=holder.itemView.findViewById(R.id.tv_time);
        tv_time.setText(dataBean.getEndtime()+"投票截止");
        //投票状态
        if (dataBean.getHavechooseyes()==0) {
            ((ImageView)holder.itemView.findViewById(R.id.iv_problem_yes)).setImageTintList(null);
            ((ImageView)holder.itemView.findViewById(R.id.iv_problem_no)).setImageTintList(null);
        } else if (dataBean.getHavechooseyes()==1) {
            ((ImageView)holder.itemView.findViewById(R.id.iv_problem_yes)).setImageTintList(null);
            ((ImageView)holder.itemView.findViewById(R.id.iv_problem_no)).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.personal_text_48)));
        } else if (dataBean.getHavechooseyes()==2) {
            ((ImageView)holder.itemView.findViewById(R.id.iv_problem_yes)).setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.personal_text_48)));
            ((ImageView)holder.itemView.findViewById(R.id.iv_problem_no)).setImageTintList(null);
        }
        // When a side has no votes, the split is fixed: both sides at 0 give 50/50, only "no"
        // votes give 0/100, and only "yes" votes give 100/0.
        if (dataBean.getYesNum()==0) {
            if (dataBean.getNoNum()==0) {
                ((TextView)holder.itemView.findViewById(R.id.tv_problem_left)).setText("真信息50%");
                ((TextView)holder.itemView.findViewById(R.id.tv_problem_right)).setText("假信息50%");
            } else {
                ((TextView)holder.itemView.findViewById(R.id.tv_problem_left)).setText("真信息0%");
                ((TextView)holder.itemView.findViewById(R.id.tv_problem_right)).setText("假信息100%");
            }
        } else {
            if (dataBean.getNoNum()==0) {
                ((TextView)holder.itemView.findViewById(R.id.tv_problem_left)).setText("真信息100%");
                ((TextView)holder.itemView.findViewById(R.id.tv_problem_right)).setText("假信息0%");
            } else {
                // The double arithmetic avoids integer division, and the int cast truncates. For
                // example, 1 yes and 2 no give 33 and 66, so the two shown values can add up to
                // less than 100.
                int yesPercent=(int)(dataBean.getYesNum()*100.0/((double)dataBean.getYesNum()+dataBean.getNoNum()));
                int noPercent=(int)(dataBean.getNoNum()*100.0/((double)dataBean.getYesNum()+dataBean.getNoNum()));
                ((TextView)holder.itemView.findViewById(R.id.tv_problem_left)).setText("真信息"+yesPercent+"%");
                ((TextView)holder.itemView.findViewById(R.id.tv_problem_right)).setText("假信息"+noPercent+"%");
            }
        }
        // The left area reports isLeft true, using the pos and bean captured at bind time.
        holder.itemView.findViewById(R.id.rl_problem_left).setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(pos, dataBean, true);
                }
            }
        });
        // The right area reports the same pos and bean with isLeft false.
        holder.itemView.findViewById(R.id.rl_problem_right).setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (myonitemclicklistener != null) {
                    myonitemclicklistener.itemClickListener(pos, dataBean, false);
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

    /**
     * Keeps the context for the colour lookups used in the tint branch of the bind.
     */
    public ProblemCardAdapter(Context context) {

        this.context = context;

        this.inflater = LayoutInflater.from(context);

    }

    public LayoutInflater getInflater() {

        return inflater;

    }

}
