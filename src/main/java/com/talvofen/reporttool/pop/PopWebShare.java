/*
 * Builds a bottom share popup with four option rows and a cancel text, dimming the host activity
 * while it is shown. The constructor inflates pop_web_share and configures the window once;
 * callers read the rows and the cancel view through the getters to attach click handlers, then
 * call show with any view of the activity as anchor, and the dismiss listener restores full
 * opacity.
 */
package com.talvofen.reporttool.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvofen.reporttool.R;

public class PopWebShare {
    private Activity context;
    private final LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    /**
     * References into the inflated layout, filled once by popupUpWindowsInit; the popup attaches
     * no click handling to them itself.
     */
    LinearLayout ll_wechat, ll_wechat_friend, ll_link, ll_collect;
    TextView tv_cancel;
    /**
     * Needs an Activity, since the cast fails for other contexts and the dimming works on the
     * activity window.
     */
    public PopWebShare(Context context) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }
    public void show(View view){
        // Overrides the AnimBottom style set at init, so TopFunctionPopAnim is the one used when
        // showing.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        // The anchor view only supplies the window to attach to; the popup sits at the bottom with
        // no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims to half opacity until the popup is dismissed.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
    }

    @SuppressLint("InflateParams")
    private void popupUpWindowsInit() {
        View customView = layoutInflater.inflate(R.layout.pop_web_share, null);

        ll_wechat = customView.findViewById(R.id.ll_wechat);
        ll_wechat_friend = customView.findViewById(R.id.ll_wechat_friend);
        ll_link = customView.findViewById(R.id.ll_link);
        ll_collect = customView.findViewById(R.id.ll_collect);
        tv_cancel = customView.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With a background drawable set, focus and outside touch let the back key or a tap
        // outside close the popup and run the listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        //窗口关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置屏幕透明度
     * @param alpha 0.0~1.0
     */
    private void setBackgroundAlpha(float alpha) {
        // Alpha is applied to the whole activity window, so the page itself fades rather than a
        // separate overlay.
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }

    public LinearLayout getLl_wechat() {
        return ll_wechat;
    }

    public void setLl_wechat(LinearLayout ll_wechat) {
        this.ll_wechat = ll_wechat;
    }

    public LinearLayout getLl_wechat_friend() {
        return ll_wechat_friend;
    }

    public void setLl_wechat_friend(LinearLayout ll_wechat_friend) {
        this.ll_wechat_friend = ll_wechat_friend;
    }

    public LinearLayout getLl_link() {
        return ll_link;
    }

    public void setLl_link(LinearLayout ll_link) {
        this.ll_link = ll_link;
    }

    public LinearLayout getLl_collect() {
        return ll_collect;
    }

    public void setLl_collect(LinearLayout ll_collect) {
        this.ll_collect = ll_collect;
    }

    public TextView getTv_cancel() {
        return tv_cancel;
    }

    public void setTv_cancel(TextView tv_cancel) {
        this.tv_cancel = tv_cancel;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * A window set here skips the setup in popupUpWindowsInit, so it has no alpha-restoring
     * dismiss listener unless the caller adds one.
     */
    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
