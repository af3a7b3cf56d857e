/*
 * Shows a merchant's cases in a two-column grid and loads them page by page. initView stores the
 * "id" argument as the view model's merchantId, sets up the adapter and requests page 1. Each
 * load-more increments pageNumber and requests the next page, and every caseList emission replaces
 * the adapter's contents. Tapping a case opens the case details destination with that case's
 * goods_id and merchant_id.
 */
package com.sydefen.wedding.details.merchant

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sydefen.core.base.HsBaseFragment
import com.sydefen.core.entitiy.MerchantDetailCaseItemData
import com.sydefen.core.utils.DensityUtil
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsCaseInfoFragmentBinding
import com.sydefen.wedding.details.adapter.HsCaseInfoDetailQuickAdapter
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商户案例
 */
@AndroidEntryPoint
class HsCaseInfoFragment : HsBaseFragment<HsCaseInfoFragmentBinding>(R.layout.hs_case_info_fragment) {

    private val viewModel: HsCaseInfoViewModel by viewModels()

    override fun initView() {
        // A missing "id" argument becomes the string "null" here rather than failing.
        viewModel.merchantId = arguments?.getString("id").toString()
        val caseInfoAdapter = HsCaseInfoDetailQuickAdapter()
        getBinding().caseInfoRecycler.also {
            it.layoutManager = GridLayoutManager(activity, 2)
            it.adapter = caseInfoAdapter
            // Adds 4dp of spacing on every side of each grid cell.
            it.addItemDecoration(
                ItemOffsetDecoration(
                    DensityUtil.dp2px(it.context, 4f),
                    DensityUtil.dp2px(it.context, 4f),
                    DensityUtil.dp2px(it.context, 4f),
                    DensityUtil.dp2px(it.context, 4f)
                )
            )
        }
        caseInfoAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            try {
                // A failed cast or navigation is caught and printed, so the tap simply does
                // nothing.
                val bean = baseQuickAdapter.getItem(position) as MerchantDetailCaseItemData
                findNavController().navigate(
                    R.id.hsCaseDetailsFragment, Bundle().apply {
                        putString("goods_id", bean.id.toString())
                        putString("merchant_id", bean.merchant_id.toString())
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /** 加载更多 */
        getBinding().refreshLayout.also { it.setEnableRefresh(false) }.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request. The view model clears its items
                // only on page 1, so later pages append.
                viewModel.pageNumber++
                viewModel.getCasusData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {}
        })

        // Any emission, true or false, stops both indicators.
        viewModel.loading.observe(viewLifecycleOwner) {
            getBinding().refreshLayout.finishRefresh()
            getBinding().refreshLayout.finishLoadMore()
        }


        viewModel.caseList.observe(viewLifecycleOwner) {
            // setList receives the same growing ArrayList on each emission.
            caseInfoAdapter.setList(it)
        }

        // Resetting to 1 makes a recreated view reload from the first page, discarding the items
        // gathered before.
        viewModel.also { it.pageNumber = 1 }.getCasusData()
    }

    companion object

}
