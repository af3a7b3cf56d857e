/*
 * Dismisses the dialog it was built with when the bound view is clicked; if that dialog is null, a
 * click does nothing.
 */
package com.sydefen.wedding.details.point;

import android.view.View;

import com.sydefen.core.dialog.BaseDialog;

final class CancelClickListener implements View.OnClickListener {
    final BaseDialog dialog;

    CancelClickListener(BaseDialog baseDialog) {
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
