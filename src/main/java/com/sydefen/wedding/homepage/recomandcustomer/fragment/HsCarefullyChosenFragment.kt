/*
 * Shows a two-column staggered grid of goods from HsCarefullyChosenViewModel, with load-more and
 * no pull-to-refresh. Loading starts from the load-more gesture or from two LiveEventBus channels,
 * and each channel sets the view model's page to 1 first. The goodsInfoLiveData observer clears
 * the shared goodsInfoList on page 1, appends the delivered items, advances page and redraws the
 * adapter, which holds that same list. Tapping an item opens case or product details depending on
 * its recommended_type.
 */
package com.sydefen.wedding.homepage.recomandcustomer.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sydefen.core.entitiy.GoodsInfo
import com.sydefen.core.util.DensityUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsHomeSelectedAdapter
import com.sydefen.wedding.databinding.HsCarefullyChosenFragmentBinding
import com.sydefen.wedding.event.EventKeys.ChannelKeys
import com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HsCarefullyChosenViewModel
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * des: 精心挑选
 */
@AndroidEntryPoint
class HsCarefullyChosenFragment :
    Hilt_HsCarefullyChosenFragment<HsCarefullyChosenFragmentBinding>(R.layout.hs_carefully_chosen_fragment) {

    companion object {
        /**
         * The key is spelled "currentPostion", and initViews reads it back under that same
         * spelling, so both must change together.
         */
        fun newInstance(currentPostion: String): HsCarefullyChosenFragment {
            val args = Bundle()
            args.putString("currentPostion", currentPostion)
            val fragment = HsCarefullyChosenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var injected = false

    private val mViewModel: HsCarefullyChosenViewModel by viewModels()

    override fun inject() {
        injected = true
    }

    private var currentPosition: String = ""

    /**
     * Holds the last result the observer accepted, compared by identity so that one delivered
     * object is never appended twice.
     */
    private var lastHandledGoodsInfo: Any? = null

    override fun initViews() {
        // If the arguments bundle is missing, this becomes the string "null", which then matches
        // only a selected-item event carrying "null".
        currentPosition = arguments?.getString("currentPostion", "").toString()

        // The adapter wraps the view model's own list, so the observer's clear and addAll change
        // what it shows, and the items survive a recreated view.
        val adapter = HsHomeSelectedAdapter(mViewModel.goodsInfoList)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.loadGoodsInfo()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {

                }
            })

        }


        // Type "1" opens case details with the goods and merchant ids, and type "0" opens product
        // details with goods_id sent as order_id. Any other type does nothing, and a cast or
        // navigation exception is printed and swallowed.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            try {
                val data = baseQuickAdapter.getItem(position) as GoodsInfo
                when (data.recommended_type) {
                    "1" -> {
                        val args = Bundle()
                        args.putString("goods_id", data.goods_id.toString())
                        args.putString("merchant_id", data.merchant_id.toString())
                        findNavController().navigate(R.id.hsCaseDetailsFragment, args)
                    }
                    "0" -> {
                        val args = Bundle()
                        args.putString("order_id", data.goods_id.toString())
                        findNavController().navigate(R.id.hsProductDetailsFragment, args)

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        binding.recyclerView.apply {
            this.adapter = adapter
            // With GAP_HANDLING_NONE the layout manager does not rebalance columns by itself, so
            // the scroll listener below invalidates span assignments on every scroll-state change.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            this.layoutManager = layoutManager
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                layoutManager.invalidateSpanAssignments()
            }
        })
        binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                DensityUtils.dp2px(binding.recyclerView.context, 4F),
                DensityUtils.dp2px(
                    binding.recyclerView.context,
                    4F
                ),
                DensityUtils.dp2px(
                    binding.recyclerView.context,
                    4F
                ),
                DensityUtils.dp2px(binding.recyclerView.context, 4F)
            )
        )


        mViewModel.goodsInfoLiveData.observe(viewLifecycleOwner) {
            // LiveData hands its current value to each new observer, so without this check a
            // recreated view would append the held result a second time.
            if (it === lastHandledGoodsInfo) return@observe
            lastHandledGoodsInfo = it
            // Page 1 means a fresh load, so old items are dropped and the list jumps to the top.
            // Example: a page-1 result of 10 items leaves 10 items and page 2, and a next result
            // of 12 makes 22 items and page 3.
            if (mViewModel.page == 1) {
                mViewModel.goodsInfoList.clear()
                binding.recyclerView.scrollToPosition(0)

            }
            mViewModel.page++
            mViewModel.goodsInfoList.addAll(it.info)
            adapter.notifyDataSetChanged()
            val isShowNoDataText =
                mViewModel.goodsInfoList.isNullOrEmpty()
            binding.noDataText.run {
                if (isShowNoDataText) visibility = View.VISIBLE else visibility = View.GONE
            }
            // The error observer makes the same two calls, so a failed request also stops the
            // running indicator.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // The first page loads on the home pager's page-selected event, which comes once this tab
        // exists.
        observeEvents()
    }

    private fun observeEvents() {
        LiveEventBus.get(
            "change_carefully_chosen",
            String::class.java
        ).observe(viewLifecycleOwner) {
            // Setting page to 1 before loading makes the next accepted result replace the list
            // rather than extend it.
            mViewModel.page = 1
            //重新刷新接口
            mViewModel.loadGoodsInfo()
        }

        //选中item
        LiveEventBus.get(ChannelKeys.selectedItemKey(), String::class.java).observe(viewLifecycleOwner) {
            // Only the tab whose stored position equals the posted string reloads.
            if (currentPosition == it) {
                mViewModel.page = 1
                mViewModel.loadGoodsInfo()
            }
        }

        mViewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

}
