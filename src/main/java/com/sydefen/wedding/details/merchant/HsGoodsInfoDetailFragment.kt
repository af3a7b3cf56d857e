/*
 * Shows one merchant's goods in a paged list that loads more pages when the user pulls up, and
 * opens a product's details on tap. initView reads the merchant id from the arguments and wires
 * the adapter and the refresh listener. It observes goodsList and loadState, then starts the first
 * fetch. The page counter lives on the view model, so the fragment and the view model share it.
 */
package com.sydefen.wedding.details.merchant

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sydefen.core.entitiy.MerchantDetailGoodsItemData
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.details.adapter.HsGoodsInfoDetailQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsGoodsInfoDetailFragment : Hilt_HsGoodsInfoDetailFragment(R.layout.hs_goods_info_detail_fragment) {
    companion object

    private val viewModel: HsGoodsInfoDetailViewModel by viewModels()

    override fun initView() {
        viewModel.merchantId = arguments?.getString("id").toString()
        val goodsAdapter = HsGoodsInfoDetailQuickAdapter()
        binding.goodsRecycler.adapter = goodsAdapter
        // The cast and the navigation run inside try, so a failure only prints a stack trace and
        // the tap is ignored.
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            try {
                val data = adapter.getItem(position) as MerchantDetailGoodsItemData
                // The item's id is passed as a string under the key "order_id".
                findNavController().navigate(R.id.hsProductDetailsFragment, bundleOf(
                    "order_id" to data.id.toString(),
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel.goodsList.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Records the first item's id on the view model each time a non-empty list
                // arrives.
                viewModel.firstGoodsId = it[0].id.toString()
            }
            goodsAdapter.setList(it)
        }
        // With refresh disabled, load-more is the only gesture that triggers a fetch.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before loading, so the view model appends the results
                // instead of clearing them.
                viewModel.page += 1
                viewModel.loadGoodsData()
            }
        })
        // The view model posts loadState on both success and failure, so the spinners stop in
        // either case.
        viewModel.loadState.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // Resetting to page 1 makes the first fetch replace any items the view model kept from an
        // earlier view.
        viewModel.page = 1
        viewModel.loadGoodsData()
    }
}
