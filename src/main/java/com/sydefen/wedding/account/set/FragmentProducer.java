/*
 * A zero-argument function that always returns the fragment it was built with. HsSetFragment uses
 * it as the owner producer handed to ViewModelStoreProducer.
 */
package com.sydefen.wedding.account.set;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public FragmentProducer(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.$this_viewModels = fragment;
    }

    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
