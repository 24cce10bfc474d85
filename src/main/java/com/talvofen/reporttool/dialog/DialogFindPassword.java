/*
 * Builds the find-password dialog from the dialog_find_password layout and stores its refuse and
 * agree buttons on the builder. It also fills the tv_web text view with a styled string whose
 * address part is coloured and clickable. All of this styling happens inside create(), so the text
 * view is fully configured before the dialog is returned. That view is kept only as a local, not
 * on the builder. The button getters return null until create() has run.
 */
package com.talvofen.reporttool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvofen.reporttool.R;

/**
 * 找回密码弹出框
 */
public class DialogFindPassword extends Dialog {

    public DialogFindPassword(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private TextView btn_refuse;
        private TextView btn_agree;
        private TextView dialog_title;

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

        public TextView getDialog_title() {
            return dialog_title;
        }

        public void setDialog_title(TextView dialog_title) {
            this.dialog_title = dialog_title;
        }

        public DialogFindPassword create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogFindPassword dialog = new DialogFindPassword(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_find_password, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            TextView tv_web = layout.findViewById(R.id.tv_web);
            btn_refuse = layout.findViewById(R.id.btn_refuse);
            btn_agree = layout.findViewById(R.id.btn_agree);
            // The string is 28 characters long: a 26-character address followed by two trailing
            // characters.
            SpannableString span = new SpannableString("https://www.report.example处理");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }
            };
            // Both spans end at length minus 2, which leaves the last two characters unstyled.
            // With 28 characters the spans cover indices 0 through 25, exactly the address, and
            // the trailing two characters keep the default look.
            span.setSpan(clickableSpan, 0, span.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour is fully opaque because its leading byte is FF. An inclusive start only
            // matters if text were inserted before index 0, which this code never does.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF259AFF")), 0, span.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_web.setText(span);
            //设置跳转
            tv_web.setMovementMethod(LinkMovementMethod.getInstance());
            return dialog;
        }
    }
}
