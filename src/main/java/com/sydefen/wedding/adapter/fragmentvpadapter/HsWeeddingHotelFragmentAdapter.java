/*
 * Supplies the pages of a ViewPager2 from a list of title items, building one fragment per item
 * from the shop id and name given at construction. createFragment picks the fragment class from
 * two keys: categoryType, which is fixed for the adapter, and the item's type string. Every
 * unmatched case falls back to HsWeddingHotelMerchantFragment. getItemId and containsItem together
 * give FragmentStateAdapter stable ids, so it can tell which saved fragments still belong to an
 * item after the list changes. The item list is held by reference, so changes the caller makes
 * through it show up here once the adapter is notified.
 */
package com.sydefen.wedding.adapter.fragmentvpadapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydefen.core.entitiy.DisplayTitleEntityBean;
import com.sydefen.wedding.hsdetail.special.currency.casevenue.HsSpecialGoodsFragment;
import com.sydefen.wedding.hsdetail.special.currency.recommender.HsSpecialMerchantFragment;
import com.sydefen.wedding.hsdetail.special.currency.setmeal.HsCurrencySetMealFragment;
import com.sydefen.wedding.hsdetail.special.weddingcar.casevenue.HsWeddingCarCaseVenueFragment;
import com.sydefen.wedding.hsdetail.special.weddingcar.recommender.HsWeddingCarMerchantFragment;
import com.sydefen.wedding.hsdetail.special.weddingcar.setmeal.HsWeddingCarSetMealFragment;
import com.sydefen.wedding.hsdetail.special.weddingdress.casevenue.HsWeddingDressCaseVenueFragment;
import com.sydefen.wedding.hsdetail.special.weddingdress.recommender.HsWeddingDressMerchantFragment;
import com.sydefen.wedding.hsdetail.special.weddingdress.setmeal.HsWeddingDressSetMealFragment;
import com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue.HsWeddingHotelCaseVenueFragment;
import com.sydefen.wedding.hsdetail.special.weddinghotel.recommender.HsWeddingHotelMerchantFragment;
import com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal.HsWeddingHoteSetMealFragment;
import com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue.HsWeddingPlanningCaseVenueFragment;
import com.sydefen.wedding.hsdetail.special.weddingplanning.recommender.HsWeddingPlanningMerchantFragment;
import com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal.HsWeddingPlanningSetMealFragment;
import com.sydefen.wedding.utils.ListEquseUtils;

import java.util.List;

public class HsWeeddingHotelFragmentAdapter extends FragmentStateAdapter {
    /**
     * Ordered tab items; the page at position i is built from displayItems.get(i).
     */
    private List<DisplayTitleEntityBean> displayItems;
    private String shopId;
    /**
     * Selects which family of fragments createFragment builds. Values 1 to 5 each have their own
     * mapping, and any other value yields HsWeddingHotelMerchantFragment for every item.
     */
    private int categoryType;
    private String shopName;

    /**
     * Only stores the arguments. Fragments are built lazily by createFragment as pages are needed,
     * and each one receives the same shopId and shopName.
     */
    public HsWeeddingHotelFragmentAdapter(int categoryType, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                          List<DisplayTitleEntityBean> displayItems, String shopId, String shopName) {
        super(fragmentManager, lifecycle);
        this.displayItems = displayItems;
        this.shopId = shopId;
        this.shopName = shopName;
        this.categoryType = categoryType;
    }


    /**
     * Must agree with getItemId: ids are item hash codes, so the lookup is by hash code.
     * FragmentStateAdapter uses this check to decide whether a fragment kept for an id can be
     * reused or must be removed after a data change.
     */
    @Override
    public boolean containsItem(long itemId) {
        return ListEquseUtils.containsHashCode(displayItems, itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // An empty or null type skips all category matching and goes straight to the merchant
        // fragment in the final else.
        if (!TextUtils.isEmpty(displayItems.get(position).getType())) {
            // Categories 1 to 4 key on "merchant", "goods" and "casus", while category 5 keys on
            // "merchant", "free" and "selected".
            if (categoryType == 1) {
                if ("merchant".equals(displayItems.get(position).getType())) {
                    //酒店结婚商家
                    fragment = HsWeddingHotelMerchantFragment.Companion.newInstance(shopId, shopName);
                } else if ("goods".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingHoteSetMealFragment.Companion.newInstance(shopId, shopName);
                } else if ("casus".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingHotelCaseVenueFragment.Companion.newInstance(shopId, shopName);
                } else {
                    //默认
                    fragment = HsWeddingHotelMerchantFragment.Companion.newInstance(shopId, shopName);
                }
            } else if (categoryType == 2) {
                if ("merchant".equals(displayItems.get(position).getType())) {
                    fragment = HsSpecialMerchantFragment.Companion.newInstance(shopId, shopName);
                } else if ("goods".equals(displayItems.get(position).getType())) {
                    fragment = HsCurrencySetMealFragment.Companion.newInstance(shopId, shopName);
                } else if ("casus".equals(displayItems.get(position).getType())) {
                    fragment = HsSpecialGoodsFragment.Companion.newInstance(shopId, shopName);
                } else {
                    // An unknown type falls back to the hotel merchant fragment rather than this
                    // category's own merchant fragment, and every category uses the same hotel
                    // fallback.
                    fragment = HsWeddingHotelMerchantFragment.Companion.newInstance(shopId, shopName);
                }

            } else if (categoryType == 3) {
                if ("merchant".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingPlanningMerchantFragment.Companion.newInstance(shopId, shopName);
                } else if ("goods".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingPlanningSetMealFragment.Companion.newInstance(shopId, shopName);
                } else if ("casus".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingPlanningCaseVenueFragment.Companion.newInstance(shopId, shopName);
                } else {
                    fragment = HsWeddingHotelMerchantFragment.Companion.newInstance(shopId, shopName);
                }

            } else if (categoryType == 4) {
                //婚纱摄影
                if ("merchant".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingDressMerchantFragment.Companion.newInstance(shopId, shopName);
                } else if ("goods".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingDressSetMealFragment.Companion.newInstance(shopId, shopName);
                } else if ("casus".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingDressCaseVenueFragment.Companion.newInstance(shopId, shopName);
                } else {
                    fragment = HsWeddingHotelMerchantFragment.Companion.newInstance(shopId, shopName);
                }

            } else if (categoryType == 5) {
                //婚车
                if ("merchant".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingCarMerchantFragment.Companion.newInstance(shopId, shopName);
                } else if ("free".equals(displayItems.get(position).getType())) {
                    // Reached only for "free". The type "goods" is not recognised in category 5,
                    // so for example a "goods" item with categoryType 5 falls through to
                    // HsWeddingHotelMerchantFragment below.
                    fragment = HsWeddingCarSetMealFragment.Companion.newInstance(shopId, shopName);
                } else if ("selected".equals(displayItems.get(position).getType())) {
                    fragment = HsWeddingCarCaseVenueFragment.Companion.newInstance(shopId, shopName);
                } else {
                    fragment = HsWeddingHotelMerchantFragment.Companion.newInstance(shopId, shopName);
                }

            } else {
                // Any categoryType outside 1 to 5, such as 0, lands here whatever the item type.
                fragment = HsWeddingHotelMerchantFragment.Companion.newInstance(shopId, shopName);
            }

        } else {
            fragment = HsWeddingHotelMerchantFragment.Companion.newInstance(shopId, shopName);
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        // Null-safe, so a null list shows no pages.
        return displayItems == null ? 0 : displayItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode widened to long, so two items with equal hash codes share
        // an id. containsItem relies on this same scheme.
        return displayItems.get(position).hashCode();
    }


}
