/*
 * Supplies one HsIntergraCouponFragment page to a ViewPager2 for each tab id, creating each page
 * from the id at its position. A null id list gives zero pages.
 */
package com.sydefen.wedding.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydefen.wedding.integal.mycoupon.HsIntergraCouponFragment;

import java.util.List;

public class MyCouponPageFragmentAdapter extends FragmentStateAdapter {

    private List<Integer> tabIds;

    public MyCouponPageFragmentAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<Integer> ids) {
        super(fm, lifecycle);
        tabIds = ids;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter's default item id is the position. If tabIds is reordered, existing
        // fragments stay at their positions with their old ids.
        return HsIntergraCouponFragment.Companion.newInstance(tabIds.get(position));
    }

    @Override
    public int getItemCount() {
        return tabIds == null ? 0 : tabIds.size();
    }
}
