/*
 * Kotlin Function0 whose invoke always returns the fragment given to its constructor;
 * HsSearchFragment uses it as the owner producer for its view model lazy.
 */
package com.sydefen.wedding.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$fragment;
    }
}
