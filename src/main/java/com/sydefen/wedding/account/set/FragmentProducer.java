package com.sydefen.wedding.account.set;

import androidx.fragment.app.Fragment;

import i.d0.c.a;
import i.d0.d.m_2;

/**
 * Supplies this fragment as the view model store owner, which scopes the model to it.
 */
public final class FragmentProducer extends m_2<Fragment> implements a<Fragment> {
    final Fragment $this_viewModels;

    public FragmentProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
