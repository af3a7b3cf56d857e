/*
 * Wraps one fixed Fragment as a no-argument Kotlin function, so any Kotlin helper that takes an
 * owner producer gets that same fragment back on each invoke call.
 */
package com.sydefen.wedding.map;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public FragmentProvider(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
