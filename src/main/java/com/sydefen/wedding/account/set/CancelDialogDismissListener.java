/*
 * Closes the cancel-account dialog it holds when clicked. A null dialog makes the click do
 * nothing.
 */
package com.sydefen.wedding.account.set;

import android.view.View;

import com.sydefen.core.dialog.BaseDialog;

/**
 * $this_apply is the dialog whose tvOk button this listener serves in HsSetFragment.
 */
final class CancelDialogDismissListener implements View.OnClickListener {
    final BaseDialog $this_apply;

    CancelDialogDismissListener(BaseDialog baseDialog) {
        this.$this_apply = baseDialog;
    }

    public final void onClick(View view) {
        BaseDialog baseDialog = this.$this_apply;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }
}
