package com.sydefen.wedding.account.marriagetool.fragment;

import androidx.lifecycle.Observer;

// Keeps the calendar event subscription alive; the events need no handling here.
final class EmptyObserver<T> implements Observer<String> {
    /**
     * One shared instance, since the observer keeps no state.
     */
    public static final EmptyObserver INSTANCE = new EmptyObserver();

    @Override
    public final void onChanged(String str) {

    }
}
