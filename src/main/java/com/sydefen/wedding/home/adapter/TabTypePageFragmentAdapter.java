/*
 * Supplies one HsIntergralRecommandFragment page per goods type, passing the type's id and its
 * position as a string. A page's identity is the type's hashCode, not its position. So when the
 * type list is replaced and the adapter notified, ViewPager2 keeps the fragments whose types still
 * exist and recreates the rest.
 */
package com.sydefen.wedding.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydefen.core.entitiy.Goodstype;
import com.sydefen.wedding.integal.HsIntergralRecommandFragment;

import java.util.ArrayList;
import java.util.List;

public class TabTypePageFragmentAdapter extends FragmentStateAdapter {

    private List<Goodstype> goodsTypes;

    private List<Integer> fragmentHashes = new ArrayList<>();

    public TabTypePageFragmentAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<Goodstype> types) {
        super(fm, lifecycle);
        goodsTypes = types;
    }

    @Override
    public long getItemId(int position) {
        // getItemId and containsItem must agree on this hash. Two types with the same hash would
        // count as one page.
        return goodsTypes.get(position).hashCode();
    }

    /**
     * For example, if types A, B become B, C, B's hash is still found, so its fragment is kept;
     * A's hash is not, so its fragment is removed. A null list contains nothing.
     */
    @Override
    public boolean containsItem(long id_) {
        if (goodsTypes != null) {
            for (Goodstype type : goodsTypes) {
                if (type.hashCode() == id_) {
                    return true;
                }
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position string is fixed when the fragment is created. A fragment kept after a
        // reorder keeps its old position string.
        Fragment fragment = HsIntergralRecommandFragment.Companion.newInstance(goodsTypes.get(position).getId(), position + "");
        fragmentHashes.add(fragment.hashCode());
        return fragment;
    }

    @Override
    public int getItemCount() {
        return goodsTypes == null ? 0 : goodsTypes.size();
    }
}
