/*
 * Shows a refreshable list of order coupons and, when the status is "Y", lets the user pick at
 * most one platform coupon plus merchant coupons, then sends the picks back through LiveEventBus.
 * newInstance packs the status, goods list and current coupon ids into arguments, and initViews
 * reads them back. initViews also builds the adapter over the view model's couponLists and
 * observes each load so it can rebuild the list and restore earlier selections. The platform pick
 * lives in adapter.selectedPosition and the platformCouponsId field. The merchant pick lives in
 * adapter.merchantCouponsId and each bean's isSelect. The confirm button reads that shared state,
 * posts it and leaves the screen.
 */
package com.sydefen.wedding.account.order.usecoupon

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydefen.core.entitiy.CouponListResponseBean
import com.sydefen.core.entitiy.EnsureOrderLists
import com.sydefen.core.entitiy.TransmitPlatformMerchantCoupons
import com.sydefen.core.util.Logger
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsUseCouPonListAdapter
import com.sydefen.wedding.databinding.HsUseCouponListFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 优惠券可用列表
 */
@AndroidEntryPoint
class HsUseCouponListFragment : Hilt_HsUseCouponListFragment<HsUseCouponListFragmentBinding>(R.layout.hs_use_coupon_list_fragment) {

    companion object {
        /**
         * Puts all four values into the arguments Bundle. initViews reads them back with the same
         * string keys, so a key changed here must change there too.
         */
        fun newInstance(
            coupon_status: String,
            goodList: ArrayList<EnsureOrderLists>,
            merchantCouponsId: String,
            platformCouponsId: String
        ): HsUseCouponListFragment {
            val bundle = Bundle()
            bundle.putString("coupon_status", coupon_status)
            bundle.putSerializable("good_lists", goodList)
            // This key ends with a space, and initViews reads it with the same spaced string, so
            // the two must stay identical.
            bundle.putString("merchantCouponsId ", merchantCouponsId)
            bundle.putString("platformCouponsId", platformCouponsId)
            val fragment = HsUseCouponListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<HsUseCouponListViewModel>()
    /**
     * Holds the live selection state that the click handler, the list observer and the confirm
     * button share. It stays null until initViews creates it.
     */
    private var adapter: HsUseCouPonListAdapter? = null

    // 优惠券状态 ：Y ：可用 N:不可用
    // 订单详情过来的:N:不可用：区分是否需要显示底部确认按钮
    private var couponStatus = ""
    private var goodLists: ArrayList<EnsureOrderLists>? = null//商品信息
    /**
     * Starts as the id passed in and is then updated on every platform click, so a refresh
     * restores the user's latest platform pick.
     */
    private var platformCouponsId = ""//平台优惠券
    /**
     * Set only from the argument and never from clicks. After a reload, merchant selection
     * restores this passed-in value, not clicks made since.
     */
    private var merchantCouponsId = ""//商家优惠券

    /**
     * Loads whatever page viewModel.page names. Results come back through viewModel.lists, which
     * initViews observes.
     */
    private fun loadCoupons() {
        viewModel.loadCoupons(couponStatus, goodLists)
    }

    private fun initConfirmButton() {
        binding.tvEnsure.setOnClickListener {
            try {
                // Before initViews creates the adapter, a tap posts nothing and stays on screen.
                if (adapter != null) {
                    //不使用优惠券直接点击了确定
                    if (adapter?.selectedPosition == -1 && isEmpty(adapter?.merchantCouponsId)) {//平台、商家优惠券 都没选中
                        // Posts two empty ids, so the receiver learns that both coupon kinds are
                        // cleared.
                        LiveEventBus
                            .get(
                                EventKeys.TRANSMIT_PLATFORM_MERCHANT_COUPONS,
                                TransmitPlatformMerchantCoupons::class.java
                            ).post(
                                TransmitPlatformMerchantCoupons(
                                    "",
                                    ""
                                )
                            )
                    } else if (adapter?.selectedPosition != -1) {//平台优惠券
                        if (isEmpty(adapter?.merchantCouponsId)) {//选中平台优惠券 没选中商家优惠券
                            // selectedPosition is an index into the adapter data, so the bean at
                            // that index supplies the platform coupon id.
                            val couponListResponseBean =
                                adapter?.getItem(adapter?.selectedPosition!!) as CouponListResponseBean
                            LiveEventBus
                                .get(
                                    EventKeys.TRANSMIT_PLATFORM_MERCHANT_COUPONS,
                                    TransmitPlatformMerchantCoupons::class.java
                                ).post(
                                    TransmitPlatformMerchantCoupons(
                                        couponListResponseBean.coupon_id.getStringNotNull(),
                                        ""
                                    )
                                )
                        } else {//选中平台优惠券  选中商家的优惠券
                            // Both kinds are picked: the merchant part is the comma-joined id
                            // string built by the click handler.
                            val couponListResponseBean =
                                adapter?.getItem(adapter?.selectedPosition!!) as CouponListResponseBean
                            LiveEventBus
                                .get(
                                    EventKeys.TRANSMIT_PLATFORM_MERCHANT_COUPONS,
                                    TransmitPlatformMerchantCoupons::class.java
                                ).post(
                                    TransmitPlatformMerchantCoupons(
                                        couponListResponseBean.coupon_id.getStringNotNull(),
                                        adapter?.merchantCouponsId
                                    )
                                )
                        }
                    } else {
                        // Reached only when no platform coupon is picked but merchant ids exist.
                        LiveEventBus
                            .get(
                                EventKeys.TRANSMIT_PLATFORM_MERCHANT_COUPONS,
                                TransmitPlatformMerchantCoupons::class.java
                            ).post(
                                TransmitPlatformMerchantCoupons(
                                    "",
                                    adapter?.merchantCouponsId
                                )
                            )
                    }
                    // Runs only after a post succeeds. If anything above throws, the catch prints
                    // the trace and the fragment stays open.
                    findNavController().popBackStack()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeEvents() {
        // Ties the view model's loading events to the host's dialog for as long as the view lives.
        viewModel.eventHolder.loadingEvent
            .observe(viewLifecycleOwner) { showLoadingDialog() }
        viewModel.eventHolder.hideLoadingEvent
            .observe(viewLifecycleOwner) { dismissLoadingDialog() }
    }


    override fun lazyLoad() {
        // Page 1 makes the list observer clear old coupons and reset the platform selection before
        // adding the new ones.
        viewModel.page = 1
        loadCoupons()
    }

    override fun initViews() {
        couponStatus = arguments?.getString("coupon_status", "").toString()
        // newInstance always stores a non-null list here. The cast relies on that argument being
        // present.
        goodLists = arguments?.getSerializable("good_lists") as ArrayList<EnsureOrderLists>
        platformCouponsId = arguments?.getString("platformCouponsId", "").getStringNotNull("")
        merchantCouponsId = arguments?.getString("merchantCouponsId ", "").getStringNotNull("")
        // The confirm bar appears only for usable coupons ("Y"). Any other status, such as "N"
        // from order details, hides it.
        if ("Y" == couponStatus) {
            binding.rlSureBootom.visibility = View.VISIBLE
        } else {
            binding.rlSureBootom.visibility = View.GONE
        }
        // The adapter wraps the view model's own couponLists, so the observer below edits that
        // list in place and then calls notifyDataSetChanged.
        adapter = HsUseCouPonListAdapter(viewModel.couponLists, couponStatus, platformCouponsId)
        binding.merchantInfoRc.layoutManager = LinearLayoutManager(context)
        val view = layoutInflater.inflate(
            R.layout.error_view,
            binding.merchantInfoRc, false
        )
        val ivImage = view.findViewById<ImageView>(R.id.ivImage)
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)

        tvTip?.visibility = View.VISIBLE
        ivImage.setImageResource(R.mipmap.hs_icon_coupon_empty_data)
        // The empty view says no usable or no unusable coupons, based on the same status check.
        if ("Y" == couponStatus) {
            tvTip?.text = String.format(getString(R.string.hs_my_coupon_no), "可用")
        } else {
            tvTip?.text = String.format(getString(R.string.hs_my_coupon_no), "不可用")
        }
        adapter?.setEmptyView(view)
        adapter?.setOnItemClickListener { adapter, _, position ->
            try {
                val couponListResponseBean = adapter.getItem(position) as CouponListResponseBean
                // Selection works only in "Y" mode. Only one platform coupon can be picked, while
                // merchant coupons can be picked for several merchants.
                if ("Y" == couponStatus) {//平台优惠券只能选一个  商家是多选
                    //"PLATFORM":平台
                    if (!couponListResponseBean.coupon_type.isEmpty() &&
                        "PLATFORM" == couponListResponseBean.coupon_type
                    ) {
                        // Tapping the already selected platform coupon clears it, and tapping
                        // another one moves the single selection there.
                        if (this.adapter?.selectedPosition == position) {
                            this.adapter?.setPlatformCouponsId("")
                            this.adapter?.selectedPosition = -1
                            platformCouponsId = ""
                        } else {
                            this.adapter?.setPlatformCouponsId(couponListResponseBean.coupon_id)
                            this.adapter?.selectedPosition = position
                            platformCouponsId = couponListResponseBean.coupon_id.getStringNotNull("")
                        }
                    } else {
                        // Read before the loop, because the loop also clears the tapped coupon,
                        // which shares its own merchant id.
                        val select = couponListResponseBean.isSelect
                        val builder = StringBuilder()
                        val data = adapter.data as List<CouponListResponseBean>
                        //如果有同一个商家发放的多个优惠券，则只能选一种
                        for (coupon in data) {
                            // Example: A(m1, selected), B(m1), C(m2, selected), tap B. The loop
                            // clears A and B, builder gets "C,", B flips to selected, builder
                            // becomes "C,B,", and the trimmed result is "C,B".
                            if (couponListResponseBean.merchant_id.getStringNotNull("") ==
                                coupon.merchant_id.getStringNotNull("")
                            ) {
                                coupon.isSelect = false
                            }
                            // Collects every merchant coupon still selected after same-merchant
                            // coupons are cleared. The tapped coupon is appended last.
                            if (coupon.isSelect && !coupon.merchant_id.isEmpty()) {
                                builder.append(coupon.coupon_id).append(",")
                            }
                        }
                        couponListResponseBean.isSelect = !select
                        if (couponListResponseBean.isSelect) {
                            builder.append(couponListResponseBean.coupon_id).append(",")
                        }
                        this.adapter?.merchantCouponsId =
                            if (!builder.toString().isEmpty() && builder.toString().length > 1) {
                                builder.toString().substring(0, builder.toString().length - 1)
                            } else {
                                ""
                            }

                    }
                    this.adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.merchantInfoRc.adapter = adapter
        binding.statusRefresh.apply {
            setEnableRefresh(true)
            // Only pull-to-refresh reloads, always starting from page 1.
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.page = 1
                    loadCoupons()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

            })
        }

        viewModel.lists.observe(viewLifecycleOwner) {
            // Stops both indicators whatever the result, so the header never stays spinning.
            binding.statusRefresh.finishRefresh()
            binding.statusRefresh.finishLoadMore()
            if (viewModel.page == 1) {
                viewModel.couponLists.clear()
                adapter?.selectedPosition = -1
            }
            // Null entries are dropped, so the adapter only ever holds non-null beans.
            if (!it.isNullOrEmpty()) viewModel.couponLists.addAll(it.filterNotNull())
            var index = 0
            // Restores selection only when the goods list has items. Otherwise index stays 0 and
            // merchant selection is cleared below.
            if (goodLists != null && viewModel.couponLists.size > 0) {
                if (goodLists!!.size > 0) {
                    index = 0
                    var position = 0
                    for (couponListResponseBean in viewModel.couponLists) {
                        // Restores the current platform selection by position. If no id matches,
                        // selectedPosition stays -1.
                        if (platformCouponsId == couponListResponseBean.coupon_id.getStringNotNull("")) {
                            adapter?.selectedPosition = position
                        }
                        // A missing coupon id defaults to "0" here and is marked unselected, just
                        // like an id of "0".
                        if ("0" != couponListResponseBean.coupon_id.getStringNotNull("0")) {
                            for (goodItem in goodLists!!) {
                                // Marks the coupon selected if any goods item carries the same
                                // non-empty merchant coupon id. Otherwise the inner loop leaves it
                                // false after the last item.
                                if (goodItem.mer_coupon_id
                                        .getStringNotNull("") ==
                                    couponListResponseBean.coupon_id.getStringNotNull("")
                                    && !goodItem.mer_coupon_id.isEmpty()
                                    && !couponListResponseBean.coupon_id.isEmpty()
                                ) {//商家同时领取了多个优惠券 商品信息只能根据coupon_id来对比
                                    // Counts coupons matched to goods items. Any match means the
                                    // passed-in merchant ids still apply.
                                    index++
                                    couponListResponseBean.isSelect = true
                                    break
                                } else {
                                    couponListResponseBean.isSelect = false
                                    Logger.log("我还在继续")
                                }
                            }
                        } else {
                            couponListResponseBean.isSelect = false
                        }
                        position++
                    }
                }
            }
            // With index 2, the argument string such as "C,B" is restored. With 0 it is "", so
            // confirm reports no merchant coupons.
            adapter?.merchantCouponsId = if (index != 0) merchantCouponsId else ""
            adapter?.notifyDataSetChanged()
        }

        // A failed load only stops the refresh indicators and leaves the current list as it was.
        viewModel.failed.observe(viewLifecycleOwner) {
            binding.statusRefresh.finishRefresh()
            binding.statusRefresh.finishLoadMore()
        }
        observeEvents()
        initConfirmButton()
    }
}
