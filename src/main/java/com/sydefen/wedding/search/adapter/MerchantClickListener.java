/*
 * Opens the merchant details screen for a tapped merchant row. At click time it reads the
 * SearchMerchant held in the adapter's holder and passes its id as a string under the id key,
 * using the navigation controller found from the tapped view.
 */
package com.sydefen.wedding.search.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.sydefen.core.entitiy.SearchMerchant;
import com.sydefen.hongsiapp.R;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

final class MerchantClickListener implements View.OnClickListener {
    MerchantClickListener(Ref.ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public final void onClick(View it) {
        NavController controller = ViewKt.findNavController(it);
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(((SearchMerchant) this.ref.element).getId()));
        Unit unit = Unit.INSTANCE;
        controller.navigate(R.id.hsDetailsFragment, bundle);
    }

    final Ref.ObjectRef ref;
}
