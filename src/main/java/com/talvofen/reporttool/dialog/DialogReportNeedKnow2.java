/*
 * Follows the same flow as DialogReportNeedKnow but inflates dialog_report_need_know2. create()
 * builds a themed dialog, attaches the inflated layout and binds the refuse and agree buttons on
 * the builder; both stay null until then. Each create() call returns a new dialog and repoints
 * both fields at its views, so the getters always refer to the last dialog built.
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
public class DialogReportNeedKnow2 extends Dialog {

    public DialogReportNeedKnow2(Context context, int theme) {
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

        public DialogReportNeedKnow2 create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogReportNeedKnow2 dialog = new DialogReportNeedKnow2(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_report_need_know2, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // These lookups need only the inflated layout. If an id is absent from it, the field
            // becomes null instead of failing here, and the error surfaces later when the view is
            // used.
            btn_refuse = layout.findViewById(R.id.btn_refuse);
            btn_agree = layout.findViewById(R.id.btn_agree);
            return dialog;
        }
    }
}
