/*
 * Click handler for the close icon of the points-exchange dialog: a click dismisses the stored
 * dialog, and a null dialog turns the click into a no-op.
 */
package com.sydefen.wedding.details.point;

import android.view.View;

import com.sydefen.core.dialog.BaseDialog;

final class CloseClickListener implements View.OnClickListener {
    final BaseDialog dialog;

    CloseClickListener(BaseDialog baseDialog) {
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
