/*
 * Supplies ViewPager2 with one fragment page per tab entry, choosing the fragment class from the
 * entry's title. Page ids are the entries' hashCodes, and containsItem checks for a hashCode
 * through ListEquseUtils. FragmentStateAdapter relies on both to match kept fragments to entries
 * after the list changes.
 */
package com.sydefen.wedding.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydefen.core.entitiy.Info;
import com.sydefen.wedding.homepage.recomandcustomer.fragment.HsCarefullyChosenFragment;
import com.sydefen.wedding.homepage.recomandcustomer.fragment.HsFeatureTypeListFragment;
import com.sydefen.wedding.homepage.recomandcustomer.fragment.HsHomeRecommandtInfoFragment;
import com.sydefen.wedding.utils.ListEquseUtils;

import java.util.List;

/**
 * Description :首页类型内容适配器
 */
public class HsHomeTabTypeFragmentAdapter extends FragmentStateAdapter {


    private List<Info> infos;


    public HsHomeTabTypeFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Info> infoList) {
        super(fragmentManager, lifecycle);
        this.infos = infoList;
    }

    @Override
    public boolean containsItem(long itemId) {
        return ListEquseUtils.containsHashCode(infos, itemId);
    }

    @Override
    public long getItemId(int position) {
        // Two entries with the same hashCode share one page id, so kept fragment state can be
        // matched to either of them.
        return infos.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages.
        return infos == null ? 0 : infos.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Fragment fragment;

        // Only the exact titles "推荐商家" and "精选" get their own fragments, and every other title
        // gets a feature-list fragment built from the entry's id; the position is passed as a
        // string.
        if ("推荐商家".equals(infos.get(position).getTitle())) {
            fragment = HsHomeRecommandtInfoFragment.Companion.newInstance("" + position);
        } else if ("精选".equals(infos.get(position).getTitle())) {
            fragment = HsCarefullyChosenFragment.Companion.newInstance("" + position);
        } else {
            fragment = HsFeatureTypeListFragment.Companion.newInstance(infos.get(position).getId(), "" + position);
        }
        return fragment;
    }
}
