package com.sydefen.wedding.account.adapter;

import android.view.View;

import com.sydefen.core.entitiy.AppointmentInfo;
import com.sydefen.core.entitiy.AppointmentMessage;
import com.sydefen.wedding.event.EventKeys;

import com.jeremyliao.liveeventbus.core.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Posts a "phone" message carrying the clicked appointment to the event bus.
 */
final class PhoneClickListener implements View.OnClickListener {
    final Ref.ObjectRef itemRef;

    PhoneClickListener(Ref.ObjectRef itemRef) {
        this.itemRef = itemRef;
    }

    @Override
    public final void onClick(View view) {
        // The channel is picked by EventKeys's message key. Receivers tell this message apart by
        // its type "phone".
        Observable<Object> busWrapper = com.jeremyliao.liveeventbus.LiveEventBus.get(EventKeys.Companion.getMessageKey());
        AppointmentMessage message = new AppointmentMessage();
        message.setType("phone");
        // Sends the item held in the ref created at bind time for this row.
        message.setAppointmentInfo((AppointmentInfo) this.itemRef.element);
        Unit unit = Unit.INSTANCE;
        busWrapper.post(message);
    }
}
