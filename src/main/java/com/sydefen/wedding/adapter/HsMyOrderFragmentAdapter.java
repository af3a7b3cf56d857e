/*
 * Supplies the order-list pages of a ViewPager2, creating one HsMyOrderListDetailFragment per
 * entry in statusList with a status filter string. The page count is the list size. The first four
 * pages use fixed filters: page 0 uses "*", page 2 "2,4" and page 3 "3,5". Page 1 and every page
 * from 4 on use their own list entry.
 */
package com.sydefen.wedding.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydefen.wedding.account.order.myorder.HsMyOrderListDetailFragment;

import java.util.List;

public class HsMyOrderFragmentAdapter extends FragmentStateAdapter {

    private List<Integer> statusList;

    public HsMyOrderFragmentAdapter(@NonNull  FragmentManager fragmentManager, @NonNull  Lifecycle lifecycle, List<Integer> statusList) {
        super(fragmentManager, lifecycle);
        this.statusList = statusList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return HsMyOrderListDetailFragment.Companion.newInstance("*");
        } else if (position == 1) {
            // For example, statusList [0, 1, 2, 3, 6] gives page 1 the filter "1" and page 4 the
            // filter "6".
            return HsMyOrderListDetailFragment.Companion.newInstance(statusList.get(position).toString());
        } else if (position == 2) {
            return HsMyOrderListDetailFragment.Companion.newInstance("2,4");
        } else if (position == 3) {
            return HsMyOrderListDetailFragment.Companion.newInstance("3,5");
        }
        return HsMyOrderListDetailFragment.Companion.newInstance(statusList.get(position).toString());
    }

    @Override
    public int getItemCount() {
        // A null statusList yields zero pages, so createFragment is never called and
        // statusList.get is never reached.
        return statusList == null ? 0 : statusList.size();
    }
}
