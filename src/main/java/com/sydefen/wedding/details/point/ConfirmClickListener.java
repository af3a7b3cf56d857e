/*
 * Confirm-button handler for the points-exchange dialog, reading the exchanged flag and the host
 * fragment from the converter that created it.
 */
package com.sydefen.wedding.details.point;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.sydefen.core.dialog.BaseDialog;

final class ConfirmClickListener implements View.OnClickListener {
    final ExchangeDialogConverter outer;

    final BaseDialog dialog;

    ConfirmClickListener(ExchangeDialogConverter exchangeDialogConverter, BaseDialog baseDialog) {
        this.outer = exchangeDialogConverter;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        // When no exchange took place, the details page is popped off the back stack and an
        // "insufficient_points" event is posted on the bus; the dialog is dismissed in both cases.
        if (!this.outer.exchanged) {
            NavController navController = FragmentKt.findNavController(this.outer.fragment);
            navController.popBackStack();
            com.jeremyliao.liveeventbus.LiveEventBus.get("insufficient_points").post("insufficient_points");
        }
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }
}
