package com.talvofen.reporttool.costomview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvofen.reporttool.R;

/**
 * 底部导航的一个标签: an icon selector over a title. Selecting the tab selects the icon and the
 * title too, so the selector shows its selected picture, and turns the title blue.
 */
public class BottomBarTab extends FrameLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#FF259AFF");
    private static final int COLOR_UNSELECTED = Color.parseColor("#FF9FA1B0");
    private final ImageView mIcon;
    private final TextView mTvTitle;
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bottombar_item, this, true);
        mIcon = findViewById(R.id.mIcon);
        mTvTitle = findViewById(R.id.mTvTitle);
        mIcon.setImageResource(icon);
        mTvTitle.setText(title);
        mTvTitle.setTextColor(COLOR_UNSELECTED);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTvTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
