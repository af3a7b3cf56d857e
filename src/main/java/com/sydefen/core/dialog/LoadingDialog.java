/*
 * Builds a progress dialog in code. The Builder collects a message and a cancel flag. build()
 * creates the dialog, fills a centred vertical layout with a spinner and optional text, and
 * applies the flag.
 */
package com.sydefen.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "loading" dialog: a spinner above a message. Built with LoadingDialog.Builder.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            // Padding is 24 dp, truncated to whole pixels: density 2.75 gives 66 px.
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(context));
            // A null or empty message leaves the spinner on its own.
            if (message != null && message.length() > 0) {
                TextView text = new TextView(context);
                text.setText(message);
                content.addView(text);
            }
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            // One flag controls both the back key and touches outside. It defaults to true.
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
