/*
 * Shows one status tab of the user's coupons as a paged list with pull-to-refresh and load-more.
 * newInstance stores an int under "id", and initViews turns it into the string type used for every
 * fetch. Every reload sets viewModel.page before calling getUsergetintegrallist, and the coupons
 * observer reads page to decide whether to replace or append rows in the view model's couponList.
 * Loading starts in lazyLoad, which sets loaded; only after that do onResume and the
 * refresh-coupon bus event reload page 1.
 */
package com.sydefen.wedding.account.mycoupon

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.GetUserCouponuserlistBean
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsIntergralCounponAdapter
import com.sydefen.wedding.databinding.HsIntergralMycouponFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 积分商户优惠券
 */
@AndroidEntryPoint
class HsIntergraCouponFragment :
    Hilt_HsIntergraCouponFragment<HsIntergralMycouponFragmentBinding>(R.layout.hs_intergral_mycoupon_fragment) {

    private val viewModel: HsIntergraCouponViewModel by viewModels()
    private var type = ""
    private var loaded = false

    override fun initViews() {
        // With no arguments, getInt on null gives null and type becomes "null", which matches no
        // tab value below.
        type = arguments?.getInt("id").toString()
        // The adapter gets the view model's couponList, which the coupons observer clears and
        // fills before calling notifyDataSetChanged.
        val mAdapter = HsIntergralCounponAdapter(0, viewModel.couponList, type)
        val layoutManager = LinearLayoutManager(context)
        binding.merchantInfoRc.layoutManager = layoutManager
        mAdapter.addChildClickViewIds(R.id.lLcheckDetail)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only tab "1" opens the detail screen, passing the tapped coupon's id as a string
                // under "id"; taps in other tabs do nothing.
                if ("1" == type) {
                    try {
                        val mDetailBean: GetUserCouponuserlistBean = adapter.getItem(position) as GetUserCouponuserlistBean
                        findNavController().navigate(R.id.myCouponDetailFragment, Bundle().apply {
                            putString("id", mDetailBean.id.toString())
                        })
                    } catch (e: Exception) {
                        // Any exception from the cast or from navigate is only printed, so the tap
                        // is silently ignored.
                        e.printStackTrace()
                    }
                }
            }
        })
        binding.merchantInfoRc.adapter = mAdapter
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page = 1
                viewModel.getUsergetintegrallist(type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page goes up before the fetch, e.g. 1 becomes 2, so the observer appends the new
                // rows instead of clearing.
                viewModel.page++
                viewModel.getUsergetintegrallist(type)
            }
        })
        viewModel.coupons.observe(viewLifecycleOwner , Observer {
            //下拉刷新，清除已存在的数据
            if (viewModel.page == 1) {
                viewModel.couponList.clear()
            }
            viewModel.couponList.addAll(it)
            // The empty view is set only when the combined list is empty, e.g. page 1 came back
            // with no items.
            if (viewModel.couponList.size == 0) {
                mAdapter.setEmptyView(createEmptyView())
            }
            mAdapter.notifyDataSetChanged()
            // Both indicators are stopped, whichever of refresh or load-more started this fetch.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        // On failure the list is left as it was and only the indicators are stopped.
        viewModel.loadFailed.observe(viewLifecycleOwner ,Observer { t: Boolean? ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        observeRefreshEvent()
    }

    private fun createEmptyView(): View {
        val rootView: View = layoutInflater.inflate(R.layout.error_view, binding.merchantInfoRc, false)
        val ivImage: ImageView = rootView.findViewById(R.id.ivImage)
        val tvTip: TextView? = rootView.findViewById(R.id.tv_tip)
        tvTip?.visibility = View.VISIBLE
        ivImage.setImageResource(R.mipmap.hs_icon_coupon_empty_data)
        // Type picks the status text placed into hs_my_coupon_no; any other value leaves the tip
        // text from the layout.
        when (type) {
            "1" -> tvTip?.text = String.format(getString(R.string.hs_my_coupon_no), getString(R.string.hs_mypint_nouse))
            "2" -> tvTip?.text = String.format(getString(R.string.hs_my_coupon_no), getString(R.string.hs_mypint_used))
            "3" -> tvTip?.text = String.format(getString(R.string.hs_my_coupon_no), getString(R.string.hs_mypint_out))
            else -> null
        }
        return rootView
    }

    override fun lazyLoad() {
        // Marks that the first load happened, enabling the reloads in onResume and on the refresh
        // event.
        loaded = true
        viewModel.page = 1
        viewModel.getUsergetintegrallist(type)
    }

    private fun observeRefreshEvent() {
        // Observed with the fragment as owner; the event's string value is ignored and it only
        // triggers a page-1 reload.
        LiveEventBus.get(EventKeys.ChannelKeys.refreshCouponKey(), String::class.java).observe(this, Observer {
            if (loaded) {
                viewModel.page = 1
                viewModel.getUsergetintegrallist(type)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Skips the fetch until lazyLoad has run once.
        if (loaded) {
            viewModel.page = 1
            viewModel.getUsergetintegrallist(type)
        }
    }

    companion object {
        fun newInstance(index: Int): HsIntergraCouponFragment {
            val fragment = HsIntergraCouponFragment()
            val args = Bundle()
            // The index is read back in initViews as the tab type.
            args.putInt("id", index)
            fragment.arguments = args
            return fragment
        }
    }
}
