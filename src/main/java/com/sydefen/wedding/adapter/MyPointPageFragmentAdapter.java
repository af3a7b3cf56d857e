/*
 * Gives ViewPager2 one points page per entry in pageIds and hands that entry to the page's
 * factory.
 */
package com.sydefen.wedding.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydefen.wedding.pointsmall.HsIntergralPointFragment;

import java.util.List;

public class MyPointPageFragmentAdapter extends FragmentStateAdapter {

    private List<Integer> pageIds;

    public MyPointPageFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,List<Integer> pageIds) {
        super(fragmentManager, lifecycle);
        this.pageIds = pageIds;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position indexes pageIds directly, so the list must still hold that index.
        return HsIntergralPointFragment.Companion.newInstance(pageIds.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list means no pages.
        return pageIds == null ? 0 : pageIds.size();
    }
}
