/*
 * Shows a paged list of one merchant's cases, from which the user can open a case's details or a
 * schedule query. initViews copies the merchant and category ids from the arguments into the
 * ViewModel, binds the list adapter straight to the ViewModel's goods list, and wires up
 * load-more, child clicks and observers. lazyLoad resets the page to 1 and starts the area,
 * filter-attribute and first goods requests. Each goods or error result comes back through
 * LiveData, where the fragment redraws the whole list and ends the refresh layout's loading state.
 */
package com.sydefen.wedding.hsdetail.more

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.GoodListBean
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsMorePackageItemQuickAdapter
import com.sydefen.wedding.databinding.HsMoreCasesFragmentBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 说明：更多案例
 *
 */

@AndroidEntryPoint
class HsMoreCasesFragment : Hilt_HsMoreCasesFragment<HsMoreCasesFragmentBinding>(R.layout.hs_more_cases_fragment) {

    companion object

    private var citySelectAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private val viewModel: HsMoreCasesViewModel by viewModels()
    /**
     * Filter titles; resetFilters leaves only the price title at index 0, which the filter
     * observer relies on when it inserts at index 1.
     */
    private val titles = arrayListOf<String>()
    private val views: MutableList<View> = mutableListOf()

    private fun onSortSelected(type: Int) {}

    //注册变化监听
    private fun observeViewModel() {
        viewModel.searchAreaLiveData.observe(viewLifecycleOwner, Observer {
            citySelectAdapter?.notifyDataSetChanged()
        })
        viewModel.filterVisibleLiveData.observe(viewLifecycleOwner, Observer {
            // Inserting at index 1 needs at least one title already present, or add throws
            // IndexOutOfBoundsException; resetFilters runs before this observer is registered.
            titles.add(1, "更多筛选")
        })
    }

    //还原筛选状态
    private fun resetFilters() {
        views.clear()
        titles.clear()
        titles.add(getString(R.string.hs_table_price))
        onSortSelected(0)
    }

    override fun lazyLoad() {
        viewModel.loadSearchArea()
        viewModel.loadScreenAttr("GOODS")
        // Page is reset before loadCases so the first response clears and replaces any goods
        // already held.
        viewModel.page = 1
        loadCases()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViews() {
       // Both ids are read by the ViewModel's goods request, and merGoodsCategory also by its
       // filter-attribute request.
       viewModel.businessId=arguments?.getString("bussinessId","").toString()
       viewModel.merGoodsCategory=arguments?.getString("merGoodsCategory","").toString()
        binding.viewModel = viewModel
        binding.tvTitle.text=getString(R.string.hs_more_cases)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The adapter holds the ViewModel's goods list itself, so it sees the items the ViewModel
        // appends and needs only notifyDataSetChanged after each load.
        val adapter = HsMorePackageItemQuickAdapter(viewModel.goods, viewModel.merGoodsCategory, true)
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // RecyclerView 子项点击
        adapter.addChildClickViewIds(R.id.llItemCase, R.id.tv_bussiness_query_schedule)
        adapter.setOnItemChildClickListener(CaseItemClickListener)

        binding.refreshLayout.apply {
            // With pull-to-refresh off, paging moves on only through onLoadMore, which requests
            // the ViewModel's current page.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                  loadCases()
                }


            })
        }

        binding.apply {

            resetFilters()
            observeViewModel()
        }

        // The posted batch is ignored; the adapter redraws from the shared goods list. Both finish
        // calls run because either a refresh or a load-more may be pending.
        viewModel.goodsLiveData.observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        // Stops the loading indicator after a failed request; page is not advanced, so the next
        // load-more asks for the same page again.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        //记录用户进入板块的调用接口
        viewModel.recordBrowse(viewModel.repository, "更多案例", "", uuid())

    }

    fun loadCases() {
        viewModel.loadGoods()
    }

    // 列表项子控件点击监听
    private object CaseItemClickListener : com.chad.library.adapter.base.listener.OnItemChildClickListener {
        /**
         * Gets the clicked item by adapter position and casts it to GoodListBean; any exception
         * from the cast or the navigation is caught and only its stack trace printed, so the click
         * does nothing.
         */
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            try {
                val bean = adapter.getItem(position) as GoodListBean
                when (view.id) {
                    R.id.llItemCase -> {
                        val bundle = Bundle()
                        bundle.putString("goods_id", bean.id.toString())
                        bundle.putString("merchant_id", bean.merchant_id.toString())
                        view.findNavController().navigate(R.id.hsCaseDetailsFragment, bundle)
                    }
                    R.id.tv_bussiness_query_schedule -> {
                        val bundle = Bundle()
                        // The schedule query screen gets the merchant id, the case caption and the
                        // case id, all as strings.
                        bundle.putString("merchant_id", bean.merchant_id.toString())
                        bundle.putString("case_title_name", bean.goods_caption.toString())
                        bundle.putString("case_id", bean.id.toString())
                        view.findNavController().navigate(R.id.hsQueryScheduleFragmentId, bundle)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
