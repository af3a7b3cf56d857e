/*
 * Integer event observer whose onChanged ignores every value; one shared static instance is
 * reused.
 */
package com.sydefen.wedding.account.order.myorder;

import androidx.lifecycle.Observer;

final class EventObserver<T> implements Observer<Integer> {
    public static final EventObserver observer = new EventObserver();

    EventObserver() {
    }

    @Override
    public final void onChanged(Integer num) {
    }
}
