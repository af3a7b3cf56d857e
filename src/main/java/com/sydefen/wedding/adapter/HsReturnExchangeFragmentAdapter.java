/*
 * Supplies ViewPager2 pages for return and exchange lists. The page count is the size of tabTypes
 * (0 when null), but the values in it are not read: position 0 makes a list fragment for
 * "UNTREATED", and every other position makes one for "TREATED".
 */
package com.sydefen.wedding.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydefen.wedding.account.order.returnexchange.HsReturnExchangeListFragment;

import java.util.List;

public class HsReturnExchangeFragmentAdapter extends FragmentStateAdapter {

    private List<Integer> tabTypes;

    public HsReturnExchangeFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                           List<Integer> tabTypes) {
        super(fragmentManager, lifecycle);
        this.tabTypes = tabTypes;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        String orderState = null;
        // These are the same state literals that the return-exchange list adapter compares
        // against.
        if (position == 0) {
            orderState = "UNTREATED";
        } else {
            orderState = "TREATED";
        }

        fragment = HsReturnExchangeListFragment.Companion.newInstance(orderState);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabTypes == null ? 0 : tabTypes.size();
    }
}
