/*
 * Fills in the exchange-success dialog: the content string goes into tvContent, and tvOk gets a
 * listener that dismisses the dialog. With a null view holder neither step runs, and a missing
 * view skips only its own step.
 */
package com.sydefen.wedding.details.point;

import android.widget.TextView;

import com.sydefen.core.dialog.BaseDialog;
import com.sydefen.core.dialog.ViewConvertListener;
import com.sydefen.core.dialog.ViewHolder;
import com.sydefen.hongsiapp.R;

public final class SuccessDialogConverter extends ViewConvertListener {
    final String content;
    SuccessDialogConverter(String str) {
        this.content = str;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseDialog baseDialog) {
        TextView textView = null;
        TextView textView2 = viewHolder != null ? (TextView) viewHolder.getView(R.id.tvContent) : null;
        if (textView2 != null) {
            textView2.setText(this.content);
        }
        if (viewHolder != null) {
            textView = (TextView) viewHolder.getView(R.id.tvOk);
        }
        if (textView != null) {
            textView.setOnClickListener(new DismissClickListener(baseDialog));
        }
    }
}
