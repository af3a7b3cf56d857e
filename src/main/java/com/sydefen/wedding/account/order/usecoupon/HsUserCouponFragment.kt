/*
 * Shows a two-tab pager of available and unavailable coupons for the order items passed in the
 * "good_lists" argument. initViews first builds the adapter from statusTypes, the items and the
 * two coupon-id arguments. It then attaches a TabLayoutMediator whose tab views come from
 * createTabView, and only then subscribes to the coupon-list bus channel. Each CouponListResponse
 * that carries both counts writes them into the tab views. onDestroy detaches the mediator and
 * posts a page-closed signal.
 */
package com.sydefen.wedding.account.order.usecoupon

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.base.HsBaseViewModel
import com.sydefen.core.entitiy.CouponListResponse
import com.sydefen.core.entitiy.EnsureOrderLists
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.MyUseCouponPageFragmentAdapter
import com.sydefen.wedding.databinding.HsUseCouponFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.getStringNotNull
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsUserCouponFragment : Hilt_HsUserCouponFragment<HsUseCouponFragmentBinding>(R.layout.hs_use_coupon_fragment) {
    companion object

    private var goodLists: ArrayList<EnsureOrderLists>? = null
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Index 0 is the available tab and index 1 the unavailable tab, matching the tab positions
     * used by updateTabCounts.
     */
    private val titleResIds = listOf(
        R.string.hs_user_coupon_available,
        R.string.hs_user_coupon_unavailable
    )
    /**
     * Passed to the pager adapter; like titleResIds it has two entries, one for each tab.
     */
    private val statusTypes = listOf(1,2)

    /**
     * Inflates with no parent, so the item's root layout params are not applied. Position must be
     * 0 or 1 to index titleResIds.
     */
    private fun createTabView(position: Int): View {
        val itemView = LayoutInflater.from(CoreApplication.instance)
            .inflate(R.layout.hs_use_coupon_classify_item, null)
        itemView.findViewById<TextView>(R.id.tvHomeClassify).text =
            itemView.resources.getString(titleResIds[position])
        return itemView
    }

    private fun observeCouponUpdates() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Both counts
        // must be non-empty, or the tabs keep their old text.
        LiveEventBus.get(EventKeys.ChannelKeys.couponListKey, CouponListResponse::class.java).observe(viewLifecycleOwner, { response ->
            if (!TextUtils.isEmpty(response.coupon_may_num) && !TextUtils.isEmpty(response.coupon_notmay_num)) {
                updateTabCounts(response.coupon_may_num, response.coupon_notmay_num)
            }
        })
    }

    /**
     * Writes the available count into tab 0 and the unavailable count into tab 1, so "3" is shown
     * as "(3)".
     */
    @SuppressLint("SetTextI18n")
    private fun updateTabCounts(mayCount: String?, notMayCount: String?) {
        val mTabLayout = binding.mypointTabs
        // Throws if either tab is missing, so the mediator must already be attached.
        val tabChess = mTabLayout.getTabAt(0)!!
        val tabSport = mTabLayout.getTabAt(1)!!
        // Safe calls skip a tab whose custom view or count view is absent.
        val tvHomeClassifyCount: TextView? = tabChess.customView?.findViewById(R.id.tvHomeClassifyCount)
        val tvHomeClassifyCountIndiana: TextView? = tabSport.customView?.findViewById(R.id.tvHomeClassifyCount)
        tvHomeClassifyCount?.text = "($mayCount)"
        tvHomeClassifyCountIndiana?.text = "($notMayCount)"
    }

    override fun onDestroy() {
        this.tabMediator?.detach()
        // An empty string is posted purely as the signal that the coupon page has closed.
        LiveEventBus.get(EventKeys.ChannelKeys.couponPageClosedKey, String::class.java).post("")
        super.onDestroy()
    }

    override fun initViews() {
        goodLists = arguments?.getSerializable("good_lists") as ArrayList<EnsureOrderLists>
        binding.run {
            toolbarTitle.text = getString(R.string.hs_user_coupon_use_title)
            toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
            val viewPager = mypointPager
            viewPager.adapter = MyUseCouponPageFragmentAdapter(
                childFragmentManager, lifecycle, statusTypes,goodLists,getStringNotNull(arguments?.getString("merchantCouponsId ", ""),""),
                getStringNotNull(arguments?.getString("platformCouponsId", ""),"")
            )
            tabMediator = TabLayoutMediator(mypointTabs, viewPager) { tab, position ->
                            tab.customView = createTabView(position)
            }
            tabMediator?.attach()
            // Keeps both pages alive, so each can load its coupons without being visited first.
            viewPager.offscreenPageLimit = 2
            viewPager.touchSlopField(5)
        }
        // Runs after attach(), so the tabs that updateTabCounts reads already exist.
        observeCouponUpdates()
    }
}
