/*
 * Builds the ViewPager2 pages for choosing a coupon on an order. pageIds sets only how many pages
 * there are, not what each one shows. Every page gets the same coupons list, orderKey and
 * couponKey, and its position alone decides the flag it receives.
 */
package com.sydefen.wedding.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.sydefen.core.entitiy.EnsureOrderLists;
import com.sydefen.wedding.account.order.usecoupon.HsUseCouponListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyUseCouponPageFragmentAdapter extends FragmentStateAdapter {

    private List<Integer> pageIds;
    private ArrayList<EnsureOrderLists> coupons;
    private String orderKey;
    private String couponKey;


    public MyUseCouponPageFragmentAdapter(@NonNull FragmentManager fragmentManager,
                                          @NonNull Lifecycle lifecycle,
                                          List<Integer> pageIds,
                                          ArrayList<EnsureOrderLists> coupons,
                                          String orderKey,
                                          String couponKey) {
        super(fragmentManager, lifecycle);
        this.pageIds = pageIds;
        this.coupons = coupons;
        this.orderKey = orderKey;
        this.couponKey = couponKey;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 gets "Y" and any other position gets "N". With two page ids, page 0 gets "Y"
        // and page 1 gets "N"; a third page would also get "N".
        return HsUseCouponListFragment.Companion.newInstance(position == 0 ? "Y" : "N",
                coupons, orderKey, couponKey);
    }

    @Override
    public int getItemCount() {
        // A null pageIds means no pages, even when coupons is filled.
        return pageIds == null ? 0 : pageIds.size();
    }

}
