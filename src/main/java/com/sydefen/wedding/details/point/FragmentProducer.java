/*
 * Kotlin function object that returns the fragment it was given; the details fragment wraps it in
 * ViewModelStoreProducer so its view model lives in its own store.
 */
package com.sydefen.wedding.details.point;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
