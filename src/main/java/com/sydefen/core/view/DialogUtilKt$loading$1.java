/*
 * Supplies a ViewConvertListener whose convertView hook is empty, so nothing is bound to the
 * holder or dialog when it is invoked.
 */
package com.sydefen.core.view;

import com.sydefen.core.dialog.BaseDialog;
import com.sydefen.core.dialog.DialogViewHolder;
import com.sydefen.core.dialog.ViewConvertListener;

public final class DialogUtilKt$loading$1 extends ViewConvertListener {

    DialogUtilKt$loading$1() {
    }

    @Override // com.sydefen.core.dialog.ViewConvertListener
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
    }
}
