/*
 * Supplies the fragment it was built with, so ViewModelStoreProvider can use it as the owner whose
 * view model store backs the fragment's view model.
 */
package com.sydefen.wedding.homepage.recomandcustomer.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_activityViewModels;

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_activityViewModels;
    }
}
