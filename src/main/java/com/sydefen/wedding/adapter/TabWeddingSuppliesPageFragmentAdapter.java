/*
 * Gives ViewPager2 one wedding-supplies list page per goods type, passing the type's id and its
 * position as text. getItemId uses each element's hashCode, and containsItem checks an id against
 * the current list. Together they let FragmentStateAdapter keep or drop saved pages correctly when
 * the list changes. Elements with equal hash codes would share one id.
 */
package com.sydefen.wedding.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydefen.core.entitiy.WeddingGoodsTypeResponse;
import com.sydefen.wedding.weddingsupplies.HsWeddingSuppliesListFragment;
import com.sydefen.wedding.utils.ListEquseUtils;

import java.util.List;

public class TabWeddingSuppliesPageFragmentAdapter extends FragmentStateAdapter {

    private List<WeddingGoodsTypeResponse> goodsTypes;

    public TabWeddingSuppliesPageFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<WeddingGoodsTypeResponse> goodsTypes) {
        super(fragmentManager, lifecycle);
        this.goodsTypes = goodsTypes;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Looks up the given id among the current goods types.
        return ListEquseUtils.containsHashCode(goodsTypes, itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position is handed over as a string, so position 0 becomes "0".
        Fragment fragment = HsWeddingSuppliesListFragment.Companion.newInstance(goodsTypes.get(position).getId(), position + "");
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // The int hash is widened to long, and this id must match the one containsItem looks for.
        return goodsTypes.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // A null list means no pages.
        return goodsTypes == null ? 0 : goodsTypes.size();
    }
}
