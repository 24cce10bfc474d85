/*
 * Builds the report-notice dialog from the dialog_report_need_know layout under the R.style.Dialog
 * theme and keeps its refuse and agree buttons on the builder. create() is the only place the
 * buttons are looked up, so the getters return null until it runs. The setters store whatever is
 * passed, but a later create() overwrites it.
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
 * 提报须知弹出框
 */
public class DialogReportNeedKnow extends Dialog {

    public DialogReportNeedKnow(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private TextView btn_refuse;
        private TextView btn_agree;
        private Context context;


        public Builder(Context context) {
            this.context = context;
        }

        public TextView getBtn_refuse() {
            return btn_refuse;
        }

        public void setBtn_refuse(TextView btn_refuse) {
            this.btn_refuse = btn_refuse;
        }

        public TextView getBtn_agree() {
            return btn_agree;
        }

        public void setBtn_agree(TextView btn_agree) {
            this.btn_agree = btn_agree;
        }

        public DialogReportNeedKnow create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogReportNeedKnow dialog = new DialogReportNeedKnow(context, R.style.Dialog);
            // Only the layout resource separates this builder from DialogReportNeedKnow2, which
            // otherwise repeats the same steps with dialog_report_need_know2.
            View layout = inflater.inflate(R.layout.dialog_report_need_know, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            btn_refuse = layout.findViewById(R.id.btn_refuse);
            btn_agree = layout.findViewById(R.id.btn_agree);
            return dialog;
        }
    }
}
