/*
 * Shows a two-column staggered grid of goods for one id, loading pages through
 * HsIntergraRecommandInfoViewModel on load-more and on a channel event that matches this
 * fragment's position. The view model's items list is given to the adapter, so the list observer
 * replaces or appends rows in it, sends the matching notify call and then bumps viewModel.page.
 * errorLiveData only stops the refresh layout's indicators. Tapping an item navigates to the
 * exchange-details destination with the goods id and this fragment's id.
 */
package com.sydefen.wedding.pointsmall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sydefen.core.entitiy.GoodsWelfarealFindGoodData
import com.sydefen.core.util.DensityUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsIntergralRecommandAdapter
import com.sydefen.wedding.databinding.HsIntergralrecommandInfoFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsIntergralRecommandFragment : Hilt_HsIntergralRecommandFragment<HsIntergralrecommandInfoFragmentBinding>(R.layout.hs_intergralrecommand_info_fragment) {

    private val viewModel: HsIntergraRecommandInfoViewModel by viewModels()
    private var id = ""
    private var currentPosition: String = ""


    companion object {
        /**
         * Arguments are stored under "id" and "currentPostion"; onBindingReady reads them back
         * with the same keys, so the spelling must match on both sides.
         */
        fun newInstance(id: String, currentPostion: String): HsIntergralRecommandFragment {
            val bundle = Bundle()

            bundle.putString("id", id)
            bundle.putString("currentPostion", currentPostion)
            val fragment = HsIntergralRecommandFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onBindingReady() {

        val adapter = HsIntergralRecommandAdapter(viewModel.items)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // With no arguments bundle the safe call yields null, and toString() turns that into the
        // text "null", not an empty string.
        id = arguments?.getString("id", "").toString()
        currentPosition = arguments?.getString("currentPostion", "").toString()

        binding.refreshLayout.let {
            // Pull-to-refresh is off, so the first page comes from the position channel event or
            // from a load-more while page is still 1.
            it.setEnableRefresh(false)
            it.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {

                }

                override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    loadData(viewModel.page)
                }
            })
        }

        // A result already shown to an earlier view is redelivered on observe and skipped here.
        val shown = viewModel.listLiveData.value
        viewModel.listLiveData.observe(viewLifecycleOwner, Observer {
            if (it === shown) return@Observer
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // page still holds the number just loaded, because it is incremented only at the end
            // of this observer; page 1 means a fresh list, so old rows are dropped first.
            if (viewModel.page == 1) {
                viewModel.items.clear()
            }
            if (!it.isNullOrEmpty() && it.size > 0) {
                // Rows go into viewModel.items, the list handed to the adapter at construction,
                // and only notify calls follow.
                viewModel.items.addAll(it)
                when {
                    viewModel.page != 1 -> {
                        val count = it.size
                        // Example: 20 rows shown and 20 arrive; after addAll the size is 40, so
                        // the insert range starts at 20 with count 20.
                        val start = viewModel.items.size - count
                        adapter.notifyItemRangeInserted(start , count)
                    }

                    else -> {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // Covers an empty first page: the clear above removed the old rows but no notify ran,
            // so the grid is redrawn empty.
            if (viewModel.items.size == 0) {
                adapter.notifyDataSetChanged()
            }
            // Incremented even for an empty page, so the next load-more asks for the following
            // page number.
            viewModel.page++
        })

        // Only stops the refresh and load-more indicators; page and items are left as they are.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        adapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val navController = findNavController()
                    val bundle = Bundle()
                    // A failed cast or a missing NavController throws here, and the catch just
                    // prints the stack trace.
                    val goods = adapter.getItem(position) as GoodsWelfarealFindGoodData
                    bundle.putString("id", goods.id.toString())
                    bundle.putString("key_id", id)
                    navController.navigate(R.id.exchangeDetailsFragment, bundle)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.merchantInfoRecycler.run {
            this.adapter = adapter
            // GAP_HANDLING_NONE keeps the staggered grid from moving items between spans to fill
            // gaps.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            this.layoutManager = layoutManager
            addItemDecoration(
                ItemOffsetDecoration(
                    DensityUtils.dpToPx(this.context, 2f),
                    DensityUtils.dpToPx(this.context, 2f),
                    DensityUtils.dpToPx(this.context, 2f),
                    DensityUtils.dpToPx(this.context, 2f)
                )
            )
        }

        observeEvents()
    }

    private fun loadData(pageNum: Int) {

        // Page 1 means a reload: scroll to the top and reset the counter so the observer clears
        // items when the result arrives.
        if (pageNum == 1) {
            binding.merchantInfoRecycler.scrollToPosition(0)
            viewModel.page = 1
        }
        viewModel.merchantInfo(id)
    }


    override fun onRefreshData() {

    }

    private fun observeEvents() {
        // Any "insufficient_points" event only scrolls the grid back to the top.
        LiveEventBus.get("insufficient_points", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                binding.merchantInfoRecycler.scrollToPosition(0)
            })
        LiveEventBus.get(EventKeys.ChannelKeys.getCurrentPositionChannel(), String::class.java)
            .observe(viewLifecycleOwner, Observer {

                // Several instances can listen on this channel; only the one created with a
                // matching position reloads from page 1.
                if (currentPosition == it) {
                    loadData(1)
                }
            })

    }

}
