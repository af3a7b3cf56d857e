/*
 * Shows the goods of one feature category, chosen by the id argument passed to
 * HsFratureTypeListViewModel, in a two-column staggered grid with load-more and no
 * pull-to-refresh. Reloads come from the load-more gesture and from two LiveEventBus channels, and
 * each channel resets the view model's page to 1 before calling loadGoodsInfo. The
 * goodsInfoLiveData observer replaces the shared goodsInfoList on page 1 and appends otherwise,
 * then advances page and refreshes the adapter and the empty-state text. Item taps route to case
 * or product details by recommended_type, and the adapter animation comes from a stored user
 * preference.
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
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsHomeSelectedAdapter
import com.sydefen.wedding.databinding.HsCarefullyChosenFragmentBinding
import com.sydefen.wedding.event.EventKeys.ChannelKeys
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.homepage.recomandcustomer.viewmodel.HsFratureTypeListViewModel
import com.sydefen.wedding.recyclerext.setAdapterAnimation
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * des: 特色分类列表
 */
@AndroidEntryPoint
class HsFeatureTypeListFragment :
    Hilt_HsFeatureTypeListFragment<HsCarefullyChosenFragmentBinding>(R.layout.hs_carefully_chosen_fragment) {

    companion object {
        /**
         * initViews reads both values back under the same keys, including the spelling
         * "currentPostion".
         */
        fun newInstance(id: String, currentPostion: String): HsFeatureTypeListFragment {
            val args = Bundle()
            args.putString("id", id)
            args.putString("currentPostion", currentPostion)
            val fragment = HsFeatureTypeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var injected = false

    private val mViewModel: HsFratureTypeListViewModel by viewModels()

    private var currentPosition: String = ""

    override fun inject() {
        injected = true
    }

    override fun initViews() {
        // If the argument is missing, toString turns it into the string "null", and that string is
        // what the view model receives.
        mViewModel.id = arguments?.getString("id").toString()
        currentPosition = arguments?.getString("currentPostion", "").toString()

        val adapter = HsHomeSelectedAdapter(mViewModel.goodsInfoList)

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The animation choice is read from UserSession with a default of 1, and the !! throws if
        // getInt returns null.
        val pos = UserSession.getInt(PreferenceKeys.getBaseAdapterAnimation(), 1)
        adapter.setAdapterAnimation(pos!!)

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
        // recommended_type "1" goes to case details with the goods and merchant ids, and "0" goes
        // to product details with goods_id sent as order_id. Any other value is ignored, and
        // exceptions are printed and dropped.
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
            // GAP_HANDLING_NONE stops automatic column rebalancing, which is why the scroll
            // listener calls invalidateSpanAssignments on every scroll-state change.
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

        // A value already held when the view is created is appended only while page is 1.
        val retained = mViewModel.goodsInfoLiveData.value
        mViewModel.goodsInfoLiveData.observe(viewLifecycleOwner) {
            // A replay of the retained value into a later page is skipped. Example: the view is
            // recreated at page 3 holding result R. R arrives, the check fails, and only the
            // adapter and empty text refresh. If page were 1, R would clear and refill the list,
            // and page would become 2.
            if (mViewModel.page == 1 || it !== retained) {
                if (mViewModel.page == 1) {
                    mViewModel.goodsInfoList.clear()
                    binding.recyclerView.scrollToPosition(0)

                }
                mViewModel.page++
                mViewModel.goodsInfoList.addAll(it.info)
            }
            // This runs even when nothing was appended, so the newly built adapter and the empty
            // text match the surviving list.
            adapter.notifyDataSetChanged()
            val isShowNoDataText =
                mViewModel.goodsInfoList.isNullOrEmpty()
            binding.noDataText.run {
                if (isShowNoDataText) visibility = View.VISIBLE else visibility = View.GONE
            }
            // The error observer calls the same pair, so either outcome stops the load-more
            // indicator.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        observeEvents()
    }

    private fun observeEvents() {
        LiveEventBus.get(
            "change_carefully_chosen",
            String::class.java
        ).observe(viewLifecycleOwner) {
            // Page 1 tells the observer to replace the list with the next result rather than
            // append to it.
            mViewModel.page = 1
            //重新刷新接口
            mViewModel.loadGoodsInfo()
        }

        //选中item
        LiveEventBus.get(ChannelKeys.selectedItemKey(), String::class.java).observe(viewLifecycleOwner) {
            // Reload only when the posted position is this tab's own.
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
