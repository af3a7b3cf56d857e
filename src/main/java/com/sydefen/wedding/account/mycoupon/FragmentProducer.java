/*
 * A no-argument function that returns the fragment it was built with; HsMyCouponDetailFragment
 * passes it to ViewModelStoreProducer so the view model is scoped to that fragment.
 */
package com.sydefen.wedding.account.mycoupon;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModels;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
