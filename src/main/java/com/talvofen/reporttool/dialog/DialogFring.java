/*
 * Builds a dialog from the dialog_fring layout under the R.style.Dialog theme and keeps a
 * reference to its single image view on the builder. The image view is looked up only in create(),
 * so getIv_fring() returns null before that call. Any view passed to setIv_fring() is replaced by
 * the next create().
 */
package com.talvofen.reporttool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvofen.reporttool.R;

public class DialogFring extends Dialog {

    public DialogFring(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private ImageView iv_fring;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ImageView getIv_fring() {
            return iv_fring;
        }

        public void setIv_fring(ImageView iv_fring) {
            this.iv_fring = iv_fring;
        }

        public DialogFring create() {
            // A null context fails here, before any dialog is constructed.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogFring dialog = new DialogFring(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_fring, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            iv_fring = layout.findViewById(R.id.iv_fring);
            return dialog;
        }
    }
}
