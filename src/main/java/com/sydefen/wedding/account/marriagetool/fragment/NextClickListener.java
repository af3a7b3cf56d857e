/*
 * Moves the wedding-day calendar one month forward on each click by calling nextMonth on the
 * calendar in the binding given at construction.
 */
package com.sydefen.wedding.account.marriagetool.fragment;

import android.view.View;

import com.sydefen.wedding.databinding.HsWeddingDayFragmentBinding;

final class NextClickListener implements View.OnClickListener {
    final HsWeddingDayFragmentBinding binding;

    NextClickListener(HsWeddingDayFragmentBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.binding.calendar.nextMonth();
    }
}
