/*
 * Shows one recommendation's goods as a two-column staggered grid that grows page by page. The id
 * and position come in as arguments. Both load-more and a matching refresh event go through
 * refreshPage to the view model. Its goodsList results are merged into the shared goods list the
 * adapter was built on, and then the page counter advances. initView sends no request itself, and
 * tapping an item opens the exchange details screen.
 */
package com.sydefen.wedding.integal

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.GoodsWelfarealFindGoodData
import com.sydefen.core.utils.DensityUtil
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsIntergralrecommandInfoFragmentBinding
import com.sydefen.wedding.event.EventKey
import com.sydefen.wedding.integal.adapter.HsIntergralRecommandAdapter
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HsIntergralRecommandFragment: Hilt_HsIntergralRecommandFragment<HsIntergralrecommandInfoFragmentBinding>(R.layout.hs_intergralrecommand_info_fragment) {


    private val viewModel by viewModels<HsIntergraRecommandInfoViewModel>()

    private var recommendId: String  = ""
    /**
     * Position label this instance answers to; the refresh event in observeEvents reloads only
     * when its payload equals this value.
     */
    private var currentPostion: String  = ""

    companion object {

        fun newInstance(id: String,currentPostion: String): HsIntergralRecommandFragment {
            val args = Bundle().apply {
                putString("id", id)
                putString("currentPostion", currentPostion)
            }
            return HsIntergralRecommandFragment().apply {
                arguments = args
            }
        }
    }


    override fun initView() {
        val adapter = HsIntergralRecommandAdapter(viewModel.goods)
        val staggeredGridLayoutManager= StaggeredGridLayoutManager(2 , LinearLayoutManager.VERTICAL)
        // A missing key yields the empty default; with no arguments Bundle at all, toString on
        // null yields the text "null".
        recommendId = arguments?.getString("id","").toString()
        currentPostion = arguments?.getString("currentPostion","").toString()
        binding.b.run {
            // Pull-to-refresh is off, so pulling never reaches the empty onRefresh; only load-more
            // issues requests here.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {

                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Passes the current page; at page 1 this also scrolls to the top before
                    // loading.
                    refreshPage(viewModel.page)
                }
            })
        }
        // A result already shown to an earlier view is redelivered on observe and skipped here.
        val shownGoods = viewModel.goodsList.value
        viewModel.goodsList.observe(viewLifecycleOwner) { data ->
            if (data === shownGoods) return@observe
            binding.b.finishRefresh()
            binding.b.finishLoadMore()
            // A page-1 result replaces the list. Example: page 1 with 10 items clears goods, adds
            // 10, redraws all and page becomes 2; a page-2 result of 10 then calls
            // notifyItemRangeInserted(10, 10) and page becomes 3.
            if (viewModel.page == 1)
                viewModel.goods.clear()
            if(!data.isNullOrEmpty()){
                if(data.isNotEmpty()){
                    if (data.isNotEmpty()) {
                        viewModel.goods.addAll(data)
                        if (viewModel.page != 1) {
                            adapter.notifyItemRangeInserted(viewModel.goods.size - data.size, data.size)
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                    }

                }
            }
            // An empty first page leaves goods cleared, and this redraw makes the grid show that.
            if(viewModel.goods.size==0){
                adapter.notifyDataSetChanged()
            }
            // Advances after every result, empty ones included, so the next load-more asks for the
            // following page.
            viewModel.page++
        }
        // Only stops the spinners; page is not advanced, so the next load-more repeats the failed
        // page.
        viewModel.loadError.observe(viewLifecycleOwner) {
            binding.b.finishRefresh()
            binding.b.finishLoadMore()
        }

        adapter.setOnItemClickListener(
            OnItemClickListener { adapter, _, position ->
                try {
                    val navHostFragment = findNavController()
                    val bundle = Bundle()
                    val goodsdata = adapter.getItem(position) as GoodsWelfarealFindGoodData
                    bundle.putString("id", goodsdata!!.id.toString())
                    bundle.putString("key_id", recommendId)
                    navHostFragment.navigate(R.id.exchangeDetailsFragment, bundle)
                } catch (ex1: Exception) {
                    ex1.printStackTrace()
                }
            }
        )

        binding.a.run {
            setAdapter(adapter)
            // Items are not moved after layout to close column gaps.
            staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            setLayoutManager(staggeredGridLayoutManager)
            var space = DensityUtil.dpToPx(context, 2.0f)
            addItemDecoration(ItemOffsetDecoration(space,space,space,space))
        }
        observeEvents()
    }

    override fun initData() {
    }



    private fun refreshPage(page: Int) {
        if(page == 1){
            binding.a.scrollToPosition(0)
            viewModel.page = 1
        }
        viewModel.loadRecommandGoods(recommendId)
    }


    private fun observeEvents() {
        com.jeremyliao.liveeventbus.LiveEventBus.get("insufficient_points", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                // Only scrolls to the top; nothing is reloaded.
                binding.a.scrollToPosition(0)
            })
        com.jeremyliao.liveeventbus.LiveEventBus.get(EventKey.REFHRESH_MY_INTERGAL_RECOMMAND_PAGE, String::class.java)
            .observe(viewLifecycleOwner, Observer {
                if(currentPostion == it){
                    refreshPage(1)
                }
            })
    }

}
