/*
 * Draws a horizontal row of title tabs from CustomTitleBean items, where the item whose check flag
 * is set is drawn larger, bold and with an underline. The caller moves the selection with
 * changeCheck, which clears the flag at checkIndex, sets it at the new position and redraws every
 * row. Tapping a tab only reports the tap through the listener, so the caller must call
 * changeCheck itself. The style setters fill fields that the full bind reads, and for most of them
 * a value of 0 means "use the built-in default". changeItem sends payload 1, and the payload-aware
 * bind handles it by resetting only the title text.
 */
package com.talvofen.reporttool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.reporttool.R;
import com.talvofen.reporttool.bean.CustomTitleBean;
import com.talvofen.reporttool.util.PUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCustomArticleTitleAdapter extends RecyclerView.Adapter<MyCustomArticleTitleAdapter.ViewHolder> {

    /**
     * Receives taps on tabs that are not checked; while it is null, taps do nothing.
     */
    private myOnItemClickListener myonitemclicklistener;

    public myOnItemClickListener getMyonitemclicklistener() {

        return myonitemclicklistener;

    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {

        this.myonitemclicklistener = myonitemclicklistener;

    }

    private int postertype = 1;

    public interface myOnItemClickListener {

        void itemClickListener(View view, int pos);

    }

    private LayoutInflater inflater;

    private Context context;

    private int screenwidth;

    /**
     * Position from the last changeCheck call; the next call clears the check flag of the item at
     * this position. It starts at 0, so the first call clears item 0.
     */
    int checkIndex = 0;

    public class ViewHolder extends Baseviewholder {

        RelativeLayout rl_allitem;

        TextView tv_title;

        View view_line;

        public ViewHolder(View view) {

            super(view);

            rl_allitem = view.findViewById(R.id.rl_allitem);

            tv_title = view.findViewById(R.id.tv_title);

            view_line = view.findViewById(R.id.view_line);

        }

    }

    /**
     * In the full bind, a 0 in the text sizes or text colours falls back to fixed defaults: 17sp
     * selected, 14sp unselected, #333333 for selected text and a colour resource for unselected
     * text. A 0 line colour or line width leaves the layout's own value in place.
     */
    int mColor_Tv = 0;

    int mColor_SelectTv = 0;

    int mTitle_size_select = 0;

    int mTitle_size_unselect = 0;

    int mColor_Line = 0;

    int mWidth_Line = 0;

    int mColor_pointBg = Color.WHITE;

    int mColor_pointTv = 0;

    /**
     * Width in dp taken off the screen width before it is shared out among the tabs; it is 0
     * unless set.
     */
    private int marginDp;

    public void setColor_pointBg(int mColor_pointBg) {

        this.mColor_pointBg = mColor_pointBg;

    }

    public void setColor_pointTv(int mColor_pointTv) {

        this.mColor_pointTv = mColor_pointTv;

    }

    public void setMarginDp(int marginDp) {

        this.marginDp = marginDp;

    }

    public void setColor_Tv(int mColor_Tv) {

        this.mColor_Tv = mColor_Tv;

    }

    public void setmTitle_size_select(int mTitle_size_select) {

        this.mTitle_size_select = mTitle_size_select;

    }

    public void setmTitle_size_unselect(int mTitle_size_unselect) {

        this.mTitle_size_unselect = mTitle_size_unselect;

    }

    public void setColor_SelectTv(int mColor_SelectTv) {

        this.mColor_SelectTv = mColor_SelectTv;

    }

    public void setColor_Line(int mColor_Line) {

        this.mColor_Line = mColor_Line;

    }

    public void setmWidth_Line(int mWidth_Line) {

        this.mWidth_Line = mWidth_Line;

    }

    /**
     * Both flag updates are guarded by datas.size(), so a pos at or past the end only clears the
     * old flag, yet checkIndex still takes pos. For example, with checkIndex 0 and pos 2, item 0
     * becomes false, item 2 becomes true and checkIndex becomes 2. Redrawing every row restyles
     * both the old tab and the new one.
     */
    public void changeCheck(int pos) {

        if (datas.size() > checkIndex) {

            datas.get(checkIndex).setCheck(false);

        }

        if (datas.size() > pos) {

            datas.get(pos).setCheck(true);

        }

        checkIndex = pos;

        notifyDataSetChanged();

    }

    /**
     * Notifies pos without a payload, so the full bind runs and styling is reapplied along with
     * the new text. changeItem, by contrast, updates the text alone through payload 1.
     */
    public void changeTitle(int pos, String titleStr) {
        if (datas.size() > pos) {
            datas.get(pos).setTitlestr(titleStr);
        }
        notifyItemChanged(pos);
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {

            super(view);

        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root's XML layout parameters are not applied; the full bind
        // gives rl_allitem explicit RelativeLayout.LayoutParams on every bind.
        View view = getInflater().inflate(R.layout.item_mycustomarticletitle, null);

        return new ViewHolder(view);
    }

    /**
     * Upper limit on what getItemCount reports; items past it stay in datas but are never bound.
     */
    public int max = 999;

    protected List<CustomTitleBean> datas = new ArrayList<>();

    public List<CustomTitleBean> getDatas() {

        return datas;

    }

    /**
     * Stores the caller's list itself, so later edits the caller makes to that list show up here
     * after a notify.
     */
    public void setDatas(List<CustomTitleBean> datas) {

        this.datas = datas;

        notifyDataSetChanged();

    }

    public void setPostertype(int postertype) {
        this.postertype = postertype;
    }

    /**
     * Appends to whatever list datas currently refers to, which after setDatas is the caller's own
     * list.
     */
    public void addDatas(List<CustomTitleBean> datas) {

        this.datas.addAll(datas);

        notifyDataSetChanged();

    }

    public void changeItem(int pos, String titlestr) {

        if (datas.size() > pos) {

            datas.get(pos).setTitlestr(titlestr);

            notifyItemChanged(pos, 1);

        }

    }

    /**
     * Stores rednum and notifies with payload 2; the payload bind below changes views only for
     * payload 1.
     */
    public void changeItemCount(int pos, int rednum) {

        if (datas.size() > pos) {

            datas.get(pos).setRednum(rednum);

            notifyItemChanged(pos, 2);

        }

    }

    /**
     * When there are no payloads, the call goes to super, which runs the two-argument full bind.
     * Otherwise only the first payload is read, and it is cast to the Integer codes this class
     * posts.
     */
    @Override

    public void onBindViewHolder(ViewHolder holder, int pos, List<Object> payloads) {

        final CustomTitleBean dataBean    = datas.get(pos);

        if (payloads == null || payloads.isEmpty()) {

            super.onBindViewHolder(holder, pos, payloads);

            return;

        }

        // payload 1: only the title text changed
        if (((Integer) payloads.get(0)) == 1) {

            holder.tv_title.setText(dataBean.getTitlestr());

        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The tap reads the check flag when the tap happens, so tapping the tab that is already
        // checked does nothing. The position is captured at bind time.
        holder.rl_allitem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!datas.get(position).isCheck()) {
                    if (myonitemclicklistener != null) {

                        myonitemclicklistener.itemClickListener(view, position);

                    }
                }
            }

        });
        // Each tab is (screen width − marginDp) / getItemCount() px wide and 52dp high. For
        // example, 1080px, margin 0 and 4 titles give 270px each. This divides by the max-capped
        // count, so the shown tabs fill the row. It is above 0 here, as rows are bound only then.
        RelativeLayout.LayoutParams tabParams = new RelativeLayout.LayoutParams((PUtil.getScreenW(context) - PUtil.dip2px(context, marginDp)) / getItemCount(), PUtil.dip2px(context, 52));
        holder.rl_allitem.setLayoutParams(tabParams);

        holder.tv_title.setText(datas.get(position).getTitlestr());

        // When the line colour is 0, the line keeps the background set in its layout.
        if (mColor_Line != 0) {

            holder.view_line.setBackgroundColor(mColor_Line);

        }

        // The line is mWidth_Line dp wide and 2dp tall, centred horizontally and held 5dp above
        // the bottom of the tab.
        if (mWidth_Line != 0) {

            RelativeLayout.LayoutParams viewLineParams = new RelativeLayout.LayoutParams(PUtil.dip2px(context, mWidth_Line), PUtil.dip2px(context, 2));
            viewLineParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            viewLineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            viewLineParams.bottomMargin = PUtil.dip2px(context, 5);
            holder.view_line.setLayoutParams(viewLineParams);

        }

        // Fake bold is set in both branches below because recycled holders keep the state from
        // their previous bind.
        TextPaint paint = holder.tv_title.getPaint();

        if (datas.get(position).isCheck()) {

            if (mTitle_size_select != 0) {

                holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitle_size_select);

            } else {

                holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

            }

            paint.setFakeBoldText(true);

            holder.view_line.setVisibility(View.VISIBLE);

            // Selected text takes mColor_SelectTv first, then mColor_Tv, then #333333.
            if (mColor_SelectTv == 0) {

                if (mColor_Tv != 0) {

                    holder.tv_title.setTextColor(mColor_Tv);

                } else {

                    holder.tv_title.setTextColor(Color.parseColor("#333333"));

                }

            } else {

                holder.tv_title.setTextColor(mColor_SelectTv);

            }

        } else {

            holder.view_line.setVisibility(View.GONE);

            if (mTitle_size_unselect != 0) {

                holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitle_size_unselect);

            } else {

                holder.tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            }

            paint.setFakeBoldText(false);

            if (mColor_Tv != 0) {

                holder.tv_title.setTextColor(mColor_Tv);
            } else {

                holder.tv_title.setTextColor(context.getColor(R.color.personal_text_84));

            }

        }

    }

    @Override

    public int getItemCount() {

        // Returns the smaller of max and datas.size(). For example, max 3 with 5 items gives 3,
        // and the default max of 999 shows every item in any smaller list.
        if (datas != null && datas.size() > 0) {

            return max < datas.size() ? max : datas.size();

        } else {

            return 0;

        }

    }

    public void setMax(int max) {

        this.max = max;

    }

    /**
     * Keeps the context for the px conversions and colour lookups made in the full bind.
     */
    public MyCustomArticleTitleAdapter(Context context) {

        this.context = context;

        this.inflater = LayoutInflater.from(context);

        screenwidth = PUtil.getScreenW(context);

    }

    public LayoutInflater getInflater() {

        return inflater;

    }
}
