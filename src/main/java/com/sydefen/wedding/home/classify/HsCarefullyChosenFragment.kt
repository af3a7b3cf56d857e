/*
 * Shows a two-column staggered grid of goods held by HsCarefullyChosenViewModel and pages through
 * them with load-more. Loading starts from two message-bus events or the load-more gesture, each
 * calling loadGoodsInfo with the view model's current page. The goodsInfoLiveData observer decides
 * from that page whether to replace or append the shared goodsList, then advances the page.
 * Tapping an item opens product or case details according to its recommended_type.
 */
package com.sydefen.wedding.home.classify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.base.HsBaseFragment
import com.sydefen.core.entitiy.GoodsInfo
import com.sydefen.core.utils.DensityUtil
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsHomeSelectedAdapter
import com.sydefen.wedding.databinding.HsCarefullyChosenFragmentBinding
import com.sydefen.wedding.event.AppEventBus
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import event.live.bus.MessageBus

/**
 * Describe:精选
 */
@AndroidEntryPoint
class HsCarefullyChosenFragment : HsBaseFragment<HsCarefullyChosenFragmentBinding>(R.layout.hs_carefully_chosen_fragment) {

    private var loaded = false
    /**
     * Bus observers are bound to the fragment's own lifecycle, so this flag keeps them from being
     * registered twice when observeViewModelData runs again on the same instance.
     */
    private var busObserved = false
    /**
     * Scoped to this fragment's own viewModelStore, so each tab instance keeps a separate
     * goodsList and page.
     */
    private val viewModelLazy: Lazy<HsCarefullyChosenViewModel> = createViewModelLazy(HsCarefullyChosenViewModel::class, { viewModelStore })
    /**
     * Tab key compared against the payload of the refreshTabKey event.
     */
    private var currentPostion = ""

    companion object {
        /**
         * The position is stored under "currentPostion" and read back in initViews.
         */
        fun newInstance(currentPostion: String): HsCarefullyChosenFragment {
            val args = Bundle()
            args.putString("currentPostion", currentPostion)
            val fragment = HsCarefullyChosenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun markLoaded() {
        loaded = true
    }

    private fun getViewModel(): HsCarefullyChosenViewModel {
        return viewModelLazy.value
    }

    private fun observeViewModelData() {
        if (!busObserved) {
        busObserved = true
        MessageBus.get("change_carefully_chosen", String::class.java).observe(this, Observer {
            // Resetting to page 1 makes the goodsInfoLiveData observer clear the list instead of
            // appending.
            getViewModel().page = 1
            getViewModel().loadGoodsInfo()
        })

        // Reload only when the event targets this tab's position
        MessageBus.get(AppEventBus.refreshTabKey, String::class.java).observe(this, Observer {
            if (currentPostion == it) {
                getViewModel().page = 1
                getViewModel().loadGoodsInfo()
            }
        })
        }


        // Bound to the view lifecycle, so it is added on every call; it only stops the refresh and
        // load-more indicators.
        getViewModel().errorLiveData.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }
    
    override fun initViews() {
        // If arguments is null this becomes the text "null", which only matches an event carrying
        // that text.
        currentPostion = arguments?.getString("currentPostion", "").toString()
        val adapter = HsHomeSelectedAdapter(getViewModel().goodsList)
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Pull-to-refresh is off; only load-more remains, and it requests whatever page the view
        // model currently holds.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getViewModel().loadGoodsInfo()
            }

        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val item = adapter.getItem(position) as GoodsInfo
                    // "0" opens product details with goods_id passed under the key "order_id"; "1"
                    // opens case details with goods_id and merchant_id; any other value does
                    // nothing.
                    when(item.recommended_type){
                        "0" -> {
                            findNavController().navigate(R.id.hsProductDetailsFragment, Bundle().apply {
                                this.putString("order_id", item.goods_id.toString())
                            })
                        }
                        "1" -> {
                            findNavController().navigate(R.id.hsCaseDetailsFragment, Bundle().apply {
                                this.putString("goods_id", item.goods_id.toString())
                                this.putString("merchant_id", item.merchant_id.toString())
                            })
                        }
                    }
                } catch (e : Exception){
                    e.printStackTrace()
                }
            }
        })
        with(binding.recyclerView) {
            this.adapter = adapter
            staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            this.layoutManager = staggeredGridLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // With GAP_HANDLING_NONE the grid does not fill gaps itself, so spans are
                    // reassigned on each scroll-state change.
                    staggeredGridLayoutManager.invalidateSpanAssignments()
                }
            })

            // 4dp offset on each of the four sides of every item.
            addItemDecoration(ItemOffsetDecoration(
                DensityUtil.dp2px(context, 4f),
                DensityUtil.dp2px(context, 4f),
                DensityUtil.dp2px(context, 4f),
                DensityUtil.dp2px(context, 4f)
            ))

        }
        // The page read here is the one just requested: with page 1 the list is cleared and
        // scrolled to top, the page becomes 2, and the results are appended; the next load-more
        // then requests page 2.
        getViewModel().goodsInfoLiveData.observe(viewLifecycleOwner, { baseBean ->
            val page = getViewModel().page
            if (page == 1) {
                getViewModel().goodsList.clear()
                binding.recyclerView.scrollToPosition(0)
            }
            getViewModel().page++
            getViewModel().goodsList.addAll(baseBean.info)
            adapter.notifyDataSetChanged()
            // The empty-state text shows only when the list is still empty after a response.
            binding.noDataText.visibility = if (getViewModel().goodsList.isEmpty()) View.VISIBLE else View.GONE
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        observeViewModelData()
    }
    
}
