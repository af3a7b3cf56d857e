package com.sydefen.wedding.account.freshpackage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the fragment itself as the owner of the view model store. */
public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    /**
     * invoke returns this fragment as-is, so the view model store is the fragment's, not its
     * activity's.
     */
    final Fragment $this_mySimpleFragmentViewModels;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_mySimpleFragmentViewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_mySimpleFragmentViewModels;
    }
}
