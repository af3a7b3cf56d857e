/*
 * Closes the logout dialog it holds when its tvCancel button is clicked. A null dialog makes the
 * click do nothing.
 */
package com.sydefen.wedding.account.set;

import android.view.View;

import com.sydefen.core.dialog.BaseDialog;

final class ExitDialogDismissListener implements View.OnClickListener {
    final BaseDialog $this_apply;

    ExitDialogDismissListener(BaseDialog baseDialog) {
        this.$this_apply = baseDialog;
    }

    public final void onClick(View view) {
        BaseDialog baseDialog = this.$this_apply;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }
}
