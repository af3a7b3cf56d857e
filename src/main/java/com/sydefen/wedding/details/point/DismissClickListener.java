/*
 * Click handler for the OK button of the exchange-success dialog; each click dismisses the stored
 * dialog, and the call is skipped when the dialog is null.
 */
package com.sydefen.wedding.details.point;

import android.view.View;

import com.sydefen.core.dialog.BaseDialog;

final class DismissClickListener implements View.OnClickListener {
    final BaseDialog dialog;

    DismissClickListener(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }
}
