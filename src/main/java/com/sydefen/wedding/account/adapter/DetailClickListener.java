/*
 * Handles a tap on an appointment row by reading the appointment from the shared reference at
 * click time and navigating by its type string. Type "0" opens product details with order_id set
 * to goods_id. Type "1" opens case details with goods_id and merchant_id. Type "2" opens details
 * with id set to merchant_id. Any other type returns without navigating.
 */
package com.sydefen.wedding.account.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.sydefen.core.entitiy.AppointmentInfo;
import com.sydefen.hongsiapp.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Opens the details page that matches the appointment's type.
 */
final class DetailClickListener implements View.OnClickListener {
    /**
     * HsAppointmentItemAdapter hands this same reference to the row's PhoneClickListener, so both
     * listeners act on one appointment.
     */
    final Ref.ObjectRef itemRef;

    DetailClickListener(Ref.ObjectRef itemRef) {
        this.itemRef = itemRef;
    }

    @Override
    public final void onClick(View view) {
        String key;
        String value;
        NavController findNavController;
        int destinationId;
        Bundle bundle;
        switch (((AppointmentInfo) this.itemRef.element).getType()) {
            case "0":
                Intrinsics.checkNotNullExpressionValue(view, "it");
                findNavController = ViewKt.findNavController(view);
                destinationId = R.id.hsProductDetailsFragment;
                bundle = new Bundle();
                key = "order_id";
                value = String.valueOf(((AppointmentInfo) this.itemRef.element).getGoods_id());
                break;
            case "1":
                Intrinsics.checkNotNullExpressionValue(view, "it");
                findNavController = ViewKt.findNavController(view);
                destinationId = R.id.hsCaseDetailsFragment;
                bundle = new Bundle();
                // Case "1" is the only branch needing two arguments, so goods_id is put here and
                // merchant_id goes through the shared put below.
                bundle.putString("goods_id", String.valueOf(((AppointmentInfo) this.itemRef.element).getGoods_id()));
                key = "merchant_id";
                value = String.valueOf(((AppointmentInfo) this.itemRef.element).getMerchant_id());
                break;
            case "2":
                Intrinsics.checkNotNullExpressionValue(view, "it");
                findNavController = ViewKt.findNavController(view);
                destinationId = R.id.hsDetailsFragment;
                bundle = new Bundle();
                key = "id";
                value = String.valueOf(((AppointmentInfo) this.itemRef.element).getMerchant_id());
                break;
            default:
                return;
        }
        // One put serves all three branches; each case leaves key, value, controller and
        // destination assigned before its break.
        bundle.putString(key, value);
        Unit unit = Unit.INSTANCE;
        findNavController.navigate(destinationId, bundle);
    }
}
