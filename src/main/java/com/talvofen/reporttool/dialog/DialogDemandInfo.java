/*
 * Builds a dialog from the dialog_demand_info layout under the R.style.Dialog theme, then keeps
 * references to its image, title and confirm views on the builder. Until create() runs, the
 * builder holds only the context, so the view getters return null. After each call they point at
 * the views of the most recently created dialog.
 */
package com.talvofen.reporttool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvofen.reporttool.R;

/**
 * 需求资讯弹出框
 */
public class DialogDemandInfo extends Dialog {

    public DialogDemandInfo(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The setters only replace the stored references. A later create() overwrites all three with
     * views looked up in the new layout.
     */
    public static class Builder {
        private ImageView iv_info;
        private TextView tv_title;
        private TextView tv_ensure;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageView getIv_info() {
            return iv_info;
        }

        public void setIv_info(ImageView iv_info) {
            this.iv_info = iv_info;
        }

        public TextView getTv_title() {
            return tv_title;
        }

        public void setTv_title(TextView tv_title) {
            this.tv_title = tv_title;
        }

        public TextView getTv_ensure() {
            return tv_ensure;
        }

        public void setTv_ensure(TextView tv_ensure) {
            this.tv_ensure = tv_ensure;
        }

        public DialogDemandInfo create() {
            // A non-null context is needed here, because the inflater service is fetched from it
            // before anything else happens.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogDemandInfo dialog = new DialogDemandInfo(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_demand_info, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            iv_info = layout.findViewById(R.id.iv_info);
            tv_title = layout.findViewById(R.id.tv_title);
            tv_ensure = layout.findViewById(R.id.tv_ensure);
            return dialog;
        }
    }
}
