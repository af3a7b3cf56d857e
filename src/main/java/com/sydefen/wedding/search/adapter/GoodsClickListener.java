/*
 * Opens the product details screen for a tapped goods row, reading the bound Good from the holder
 * at click time and passing its id as a string.
 */
package com.sydefen.wedding.search.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.sydefen.core.entitiy.Good;
import com.sydefen.hongsiapp.R;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

final class GoodsClickListener implements View.OnClickListener {
    GoodsClickListener(Ref.ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public final void onClick(View it) {
        NavController controller = ViewKt.findNavController(it);
        Bundle bundle = new Bundle();
        // The goods id travels under the order_id key, not goods_id.
        bundle.putString("order_id", String.valueOf(((Good) this.ref.element).getId()));
        Unit unit = Unit.INSTANCE;
        controller.navigate(R.id.hsProductDetailsFragment, bundle);
    }

    final Ref.ObjectRef ref;
}
