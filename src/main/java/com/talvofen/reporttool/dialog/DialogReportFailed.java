/*
 * Builds the report-failure dialog from the dialog_report_failed layout under the R.style.Dialog
 * theme. Once create() has run, it stores the dialog's continue view on the builder; before that,
 * getTv_continue() returns null.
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
 * 提报失败弹出框
 */
public class DialogReportFailed extends Dialog {

    public DialogReportFailed(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private TextView tv_continue;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getTv_continue() {
            return tv_continue;
        }

        public void setTv_continue(TextView tv_continue) {
            this.tv_continue = tv_continue;
        }

        public DialogReportFailed create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogReportFailed dialog = new DialogReportFailed(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_report_failed, null);
            // Unlike the button dialogs in this package, the content is added with MATCH_PARENT
            // width and WRAP_CONTENT height. This asks it to span the dialog window horizontally
            // instead of wrapping its contents.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            tv_continue = layout.findViewById(R.id.tv_continue);
            return dialog;
        }
    }
}
