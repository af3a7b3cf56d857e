/*
 * Wraps one Fragment as a zero-argument Kotlin function whose invoke returns that same fragment
 * each time, so it can serve as an owner producer.
 */
package com.sydefen.wedding.account.exercise.weddingscene;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
