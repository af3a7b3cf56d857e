/*
 * Finds the NavController from the given toolbar and pops its back stack on each click. The
 * clicked view itself is ignored, so the listener works wherever it is attached.
 */
package com.sydefen.wedding.message;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

final class ToolbarBackClickListener implements View.OnClickListener {
    final Toolbar toolbar;

    ToolbarBackClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = ViewKt.findNavController(this.toolbar);
        navController.popBackStack();
    }
}
