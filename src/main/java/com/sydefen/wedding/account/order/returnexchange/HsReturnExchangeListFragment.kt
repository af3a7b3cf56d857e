/*
 * Shows a paged list of after-sale records for one status, using the view model's page as the
 * shared cursor. Refresh and lazyLoad reset page to 1, load-more raises it, and a failure lowers
 * it again. Results arrive through listLiveData and fill the view model's lists. Tapping a row
 * opens the detail screen with its order_id.
 */
package com.sydefen.wedding.account.order.returnexchange

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.shop.callback.AfterSaleListCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.MyAfterListResponseListsBean
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsMyReturnExchangeListQuickAdapter
import com.sydefen.wedding.databinding.HsOrderAllFragmentBinding
import com.sydefen.wedding.utils.getStringNotNull
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HsReturnExchangeListFragment : Hilt_HsReturnExchangeListFragment<HsOrderAllFragmentBinding>(R.layout.hs_order_all_fragment) {
    private val viewModel: HsReturnExchangeListViewModel by viewModels()

    private fun loadOrders() {
        viewModel.loadOrders(orderStatus)
    }

    /**
     * Status filter sent with every request; it stays empty until initViews reads it from the
     * arguments.
     */
    private var orderStatus: String = ""

    companion object {
        /**
         * Puts the status under the key "order_status", the same key initViews reads back.
         */
        fun newInstance(order_status: String): HsReturnExchangeListFragment {
            val fragment =
                HsReturnExchangeListFragment()
            val bundle = Bundle()
            bundle.putString("order_status", order_status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts over from the first page, so the observer replaces the rows rather than appending to
     * them.
     */
    override fun lazyLoad() {
        viewModel.page= 1
        loadOrders()
    }

    override fun initViews() {
        // Without arguments the safe call yields null, and toString turns that into the text
        // "null".
        orderStatus = arguments?.getString("order_status", "").toString()
        // The adapter gets the same ArrayList the observer fills, so changing that list and
        // calling notifyDataSetChanged is how the rows update.
        val orderAdapter = HsMyReturnExchangeListQuickAdapter(viewModel.lists,orderStatus, object : AfterSaleListCallback {
            override fun onAfterSaleLoaded(itembean: MyAfterListResponseListsBean) {
                val bundle = Bundle()
                bundle.putString("order_id", itembean.order_id.getStringNotNull(""))

                findNavController().navigate(R.id.hsOrderStateDetailFragmentId,bundle)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        orderAdapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                try {
                    // A failed cast is caught and printed, and no navigation happens.
                    val item = adapter.getItem(i) as MyAfterListResponseListsBean
                    val bundle = Bundle()
                    bundle.putString("order_id", item.order_id.getStringNotNull(""))

                    findNavController().navigate(R.id.hsOrderStateDetailFragmentId,bundle)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

        })
        binding.recyclerView.adapter = orderAdapter

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object:
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.page =1
                loadOrders()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request is sent; if the request fails, the
                // loadFailed observer lowers it again.
                viewModel.page +=1
                loadOrders()
            }

        })
        viewModel.listLiveData.observe(viewLifecycleOwner, Observer { list ->
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Page 1 replaces the old rows: refreshing after three pages leaves only the first
            // page's results, while page 2 results are appended after page 1's.
            if (viewModel.page == 1){
                viewModel.lists.clear()
            }
            viewModel.lists.addAll(list)
            orderAdapter.notifyDataSetChanged()
        })
        viewModel.loadFailed.observe(viewLifecycleOwner, Observer {
            // Both indicators are stopped on failure as well, so a failed request doesn't leave a
            // spinner running.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // A failed load-more lowers page again, so the next attempt asks for the same page.
            if (viewModel.page > 1) {
                viewModel.page -= 1
            }
        })

        setupEmpty()
    }

    private fun setupEmpty() {
    }
}
