/*
 * Builds the report-success dialog from the dialog_report_succeed layout under the R.style.Dialog
 * theme and stores its code and continue text views on the builder. Both are found only in
 * create(), so their getters return null before that call. A later call rebinds them to the newer
 * dialog.
 */
package com.talvofen.reporttool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvofen.reporttool.R;

/**
 * 提报成功弹出框
 */
public class DialogReportSucceed extends Dialog {

    public DialogReportSucceed(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private TextView tv_code;
        private TextView tv_continue;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getTv_code() {
            return tv_code;
        }

        public void setTv_code(TextView tv_code) {
            this.tv_code = tv_code;
        }

        public TextView getTv_continue() {
            return tv_continue;
        }

        public void setTv_continue(TextView tv_continue) {
            this.tv_continue = tv_continue;
        }

        public DialogReportSucceed create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogReportSucceed dialog = new DialogReportSucceed(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_report_succeed, null);
            // As in DialogReportFailed, the content is added with MATCH_PARENT width and
            // WRAP_CONTENT height, so it takes the full width available.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // tv_code is only located here, and the builder sets no text on it. Its content stays
            // whatever the layout defines until something else sets it.
            tv_code = layout.findViewById(R.id.tv_code);
            tv_continue = layout.findViewById(R.id.tv_continue);
            return dialog;
        }
    }
}
