/*
 * Opens the case details screen when a case row is tapped. At click time it reads the Casu that
 * the list adapter put in the holder, turns its id and merchant id into strings in a Bundle, and
 * navigates with the controller found from the tapped view.
 */
package com.sydefen.wedding.search.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.sydefen.core.entitiy.Casu;
import com.sydefen.hongsiapp.R;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

final class CaseClickListener implements View.OnClickListener {
    CaseClickListener(Ref.ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public final void onClick(View it) {
        NavController controller = ViewKt.findNavController(it);
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", String.valueOf(((Casu) this.ref.element).getId()));
        bundle.putString("merchant_id", String.valueOf(((Casu) this.ref.element).getCasus_mer_id()));
        Unit unit = Unit.INSTANCE;
        controller.navigate(R.id.hsCaseDetailsFragment, bundle);
    }

    final Ref.ObjectRef ref;
}
