/*
 * Each invoke returns the fragment given to the constructor. HsSearchCaseFragment uses this as its
 * owner producer, so the view model owner is that fragment itself, not its activity.
 */
package com.sydefen.wedding.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HsSearchCaseFragment$FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_activityViewModels;

    public HsSearchCaseFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_activityViewModels;
    }
}
