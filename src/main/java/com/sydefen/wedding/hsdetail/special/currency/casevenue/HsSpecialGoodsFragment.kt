/*
 * Shows case listings in a two-column staggered grid, loaded page by page through
 * HsSpecialGoodsViewModel, with a drop-down menu that filters by area and, once emptyLiveData
 * fires, by extra attributes. onBindingReady copies the arguments into the view model, then builds
 * the grid, wires load-more, builds the menu and starts the observers. Each filter change sets
 * viewModel.page to 1 and reloads. The case observer clears the shared list on page 1, appends on
 * later pages, then advances page. markRefreshPending loads the area and attribute data that the
 * menus display.
 */
package com.sydefen.wedding.hsdetail.special.currency.casevenue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sydefen.core.entitiy.ListsEntity
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.util.DensityUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsSpecialGoodsFragmentBinding
import com.sydefen.wedding.adapter.HsCaseVenueQuickAdapter
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 风格客片通用fragment
 */
@AndroidEntryPoint
class HsSpecialGoodsFragment : Hilt_HsSpecialGoodsFragment<HsSpecialGoodsFragmentBinding>(R.layout.hs_special_goods_fragment) {

    companion object {
        /**
         * The argument keys must match the ones onBindingReady reads back.
         */
        fun newInstance(id: String, cityid: String): HsSpecialGoodsFragment {
            val args = Bundle().apply {
                putString("positionId", id)
                putString("cityId", cityid)
            }
            return HsSpecialGoodsFragment().apply {
                arguments = args
            }
        }
    }
    private val viewModel by viewModels<HsSpecialGoodsViewModel>()
    private var areaAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var hotelAdapter: MenuWeddingHotelAdapter? = null
    /**
     * Holds the last case result that was processed, so the same object delivered again to a new
     * observer is skipped instead of being appended twice and advancing page again.
     */
    private var handledCaseData: Any? = null

    /**
     * regionTitles and menuViews run in parallel by index: 0 is the area tab and 1 is the "更多筛选"
     * tab, which is inserted later.
     */
    private var regionTitles = ArrayList<String>()
    private var menuViews: MutableList<View> = ArrayList()//弹出的视图
    /**
     * The adapter wraps viewModel.areaList directly, so the searchAreaInfoLiveData observer only
     * needs to notify it. A selectedPosition of -1 highlights no row at first.
     */
    private fun initAreaMenu() {
        val areaRecyclerView: RecyclerView = NoNestedRecyclerView(activity as Context)
        areaRecyclerView.layoutManager = LinearLayoutManager(activity)
        areaAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.areaList)
        areaAdapter?.selectedPosition = -1
        areaRecyclerView.adapter = areaAdapter
        menuViews.add(0, areaRecyclerView)

        areaAdapter?.setOnItemClickListener { adapter, _, position ->
            try {
                val item = adapter.getItem(position) as SearchArea
                binding.mDropDownMenu.tabText = item.title
                areaAdapter?.selectedPosition = position
                // An id of "*" leaves tab 0 unmarked; any other id marks it as active.
                if (item.id == "*") {
                    binding.mDropDownMenu.setMenuTab(0, false)
                } else {
                    binding.mDropDownMenu.setMenuTab(0, true)
                }
                // Reloads only when the area actually changes. page is reset to 1 so the case
                // observer replaces the list rather than appending to it.
                if (item.id != viewModel.areaId) {
                    viewModel.areaId = item.id
                    viewModel.page = 1
                    viewModel.loadHotelCases()
                }
                binding.mDropDownMenu.closeMenu()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Besides the base handling, requests the area list and the "CASUS" screen attributes that
     * feed both menus.
     */
    override fun markRefreshPending() {
        super.markRefreshPending()
        viewModel.loadSearchArea()
        viewModel.loadScreenAttr("CASUS")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding may already be gone at this point, so it is checked before the open menu is
        // closed.
        if (hasBinding() && binding.mDropDownMenu.isShowing) {
            binding.mDropDownMenu.closeMenu()
        }
    }

    private fun observeData() {
        viewModel.searchAreaInfoLiveData.observe(viewLifecycleOwner){
            areaAdapter?.notifyDataSetChanged()
        }
        // Inserts the second tab's title, tab and panel at index 1, after the area entries that
        // setupMenu added at index 0.
        viewModel.emptyLiveData.observe(viewLifecycleOwner){
            binding.mDropDownMenu.addSingleTab("更多筛选", 1)
            regionTitles.add(1,"更多筛选")
            binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableView())
        }
    }
    /**
     * Clears both lists before rebuilding them, so the area entries end up at index 0.
     */
    private fun setupMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object : DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuShow(position: Int) {
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
            }
            override fun onMenuClose() {
            }
        })

        menuViews.clear()
        regionTitles.clear()
        regionTitles.add(getString(R.string.hs_wedding_hotel_region))
        initAreaMenu()
        binding.mDropDownMenu.setupDropDownMenu(regionTitles, menuViews.toList())
    }
    /**
     * Builds the attribute filter panel on viewModel.attrList. Reset only clears the selections in
     * the panel; nothing reloads until Sure is pressed.
     */
    private fun createTableView(): View {
        val menuTableView = layoutInflater.inflate(
            R.layout.hs_item_wedding_table_show, null, false
        )
        val rvTableShowRecyclerView = menuTableView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        rvTableShowRecyclerView.layoutManager = LinearLayoutManager(activity)
        hotelAdapter = MenuWeddingHotelAdapter(viewModel.attrList)
        rvTableShowRecyclerView.adapter = hotelAdapter
        menuViews.add(1, menuTableView)
        menuTableView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            hotelAdapter?.clearSelectedIds()
            hotelAdapter?.notifyDataSetChanged()
        }

        menuTableView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (hotelAdapter != null) {
                // No selection sends an empty listId and unmarks tab 1. Otherwise the selectedIds
                // collection's string form is sent and tab 1 is marked.
                if (hotelAdapter?.selectedIds.isNullOrEmpty()) {
                    viewModel.listId = ""
                    binding.mDropDownMenu.setMenuTab(1, false)
                } else {
                    viewModel.listId = hotelAdapter?.selectedIds.toString()
                    binding.mDropDownMenu.setMenuTab(1, true)
                }
                viewModel.page = 1
                viewModel.loadHotelCases()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return menuTableView
    }

    /**
     * Restarts from the first page and scrolls back to the top of the grid.
     */
    override fun onRefreshData() {
        viewModel.page = 1
        viewModel.loadHotelCases()
        binding.merchantRecycler.scrollToPosition(0)
    }

    override fun onBindingReady() {
        // Falls back to "43" and "" when the keys are absent.
        viewModel.positionId = arguments?.getString("positionId", "43").toString()
        viewModel.cityId = arguments?.getString("cityId", "").toString()

        val goodsAdapter = HsCaseVenueQuickAdapter(viewModel.lists)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE keeps the layout from moving items between spans to fill gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        val recyclerView = binding.merchantRecycler
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = goodsAdapter
        // Adds four equal 4dp offsets, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                DensityUtils.dp2px(recyclerView.context, 4f),
                DensityUtils.dp2px(recyclerView.context, 4f),
                DensityUtils.dp2px(recyclerView.context, 4f),
                DensityUtils.dp2px(recyclerView.context, 4f)
            )
        )

        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            try {
                val data = adapter.getItem(position) as ListsEntity
                // Opens the case details screen, passing goods_id and merchant_id as strings.
                val navController = recyclerView.findNavController()
                val bundle = Bundle()
                bundle.putString("goods_id", data.goods_id.toString())
                bundle.putString("merchant_id", data.merchant_id.toString())
                navController.navigate(R.id.hsCaseDetailsFragment, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val statusRefreshLayout = binding.statusRefresh
        // Pull-to-refresh is off; only load-more is active, and it requests the view model's
        // current page.
        statusRefreshLayout.setEnableRefresh(false)
        statusRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadHotelCases()
            }
        })
        setupMenu()
        observeData()

        // Both this and the error observer call finishRefresh() and finishLoadMore() on the refresh layout.
        viewModel.hotelCaseLiveData.observe(viewLifecycleOwner) { data ->
            statusRefreshLayout.finishRefresh()
            statusRefreshLayout.finishLoadMore()
            // Compares identity, not equality, so only the exact object already handled is
            // ignored.
            if (data === handledCaseData) return@observe
            handledCaseData = data
            if (viewModel.page == 1) {
                viewModel.lists.clear()
            }
            //如果有分数据
            if (!data.lists.isNullOrEmpty()) {
                if (data.lists!!.size > 0) {
                    viewModel.lists.addAll(data.lists!!)
                    if (viewModel.page != 1) {
                        // Example: 20 items are shown and page 2 brings 10. After addAll the size
                        // is 30, so 10 items are inserted starting at position 20.
                        goodsAdapter.notifyItemRangeInserted(viewModel.lists.size - data.lists!!.size, data.lists!!.size)
                    } else {
                        goodsAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Covers the case where page 1 was cleared and no data arrived, so the grid redraws as
            // empty.
            if (viewModel.lists.size == 0) {
                goodsAdapter.notifyDataSetChanged()
            }
            // Advances after every new result, even an empty one, so the next load-more asks for
            // the following page.
            viewModel.page++
        }
        // Errors only stop the refresh and load-more indicators; the list and page stay as they
        // were.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            statusRefreshLayout.finishRefresh()
            statusRefreshLayout.finishLoadMore()
        }

    }
}
