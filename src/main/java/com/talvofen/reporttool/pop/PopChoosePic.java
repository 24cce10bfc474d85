/*
 * Builds a bottom popup offering photo, album and cancel choices and dims the host activity while
 * it is open. The constructor inflates the layout and configures the window once; callers fetch
 * the three text views through the getters to attach their own handlers, then call show, and the
 * dismiss listener undoes the dimming.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvofen.reporttool.R;

public class PopChoosePic{
    private Activity context;
    private final LayoutInflater layoutInflater;
    private PopupWindow popupWindow;
    TextView tv_photo, tv_album, tv_cancel;
    /**
     * The context must be an Activity, because the cast here fails otherwise and
     * setBackgroundAlpha needs its window.
     */
    public PopChoosePic(Context context) {
        this.context = (Activity) context;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }
    public void show(View view){
        // This replaces the AnimBottom style set during initialisation, so the popup always opens
        // with TopFunctionPopAnim.
        popupWindow.setAnimationStyle(R.style.TopFunctionPopAnim);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Halves the alpha of the whole activity window; the dismiss listener sets it back to 1.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
    }

    @SuppressLint("InflateParams")
    private void popupUpWindowsInit() {
        View customView = layoutInflater.inflate(R.layout.pop_choose_pic, null);

        tv_photo = customView.findViewById(R.id.tv_photo);
        tv_album = customView.findViewById(R.id.tv_album);
        tv_cancel = customView.findViewById(R.id.tv_cancel);

        // Full width and content height, placed at the bottom edge by show.
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // With a background drawable set, being focusable and outside-touchable lets a tap outside
        // or the back key dismiss the popup, which also runs the alpha reset.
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
        // Changes the attributes of the host activity's own window, so everything in it fades, not
        // only the area behind the popup.
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }
    public TextView getTv_photo() {
        return tv_photo;
    }

    /**
     * Replaces only the field; the popup keeps showing the view inflated in popupUpWindowsInit.
     */
    public void setTv_photo(TextView tv_photo) {
        this.tv_photo = tv_photo;
    }

    public TextView getTv_album() {
        return tv_album;
    }

    public void setTv_album(TextView tv_album) {
        this.tv_album = tv_album;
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

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
}
