/*
 * Builds the logout confirmation dialog from the dialog_exit_login layout under the R.style.Dialog
 * theme and stores its refuse and agree buttons on the builder. The buttons are found only inside
 * create(), so the getters return null until it has run. Each further call rebinds them to the
 * newest dialog.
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
 * 退出登录弹出框
 */
public class DialogExitLogin extends Dialog {

    public DialogExitLogin(Context context, int theme) {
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

        /**
         * Each call constructs a separate dialog. The builder remembers the buttons of only the
         * last one created, so earlier dialogs can no longer be reached through the getters.
         */
        public DialogExitLogin create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogExitLogin dialog = new DialogExitLogin(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_exit_login, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The view is attached to the dialog before the button lookups, so the dialog returned
            // already contains the views that the getters expose.
            dialog.setContentView(layout);
            btn_refuse = layout.findViewById(R.id.btn_refuse);
            btn_agree = layout.findViewById(R.id.btn_agree);
            return dialog;
        }
    }
}
