/*
 * Shows a paged two-column grid of wedding cases for one position and city, under a drop-down menu
 * that filters by area and, once attributes load, by a second "更多筛选" tab. Filter taps and
 * load-more write the area, attribute list and page into the view model and call screen_casus. The
 * caseLiveData observer then replaces or extends the shared viewModel.lists and advances page.
 * popupViews and tabTitles are positional: index 0 is the area list and index 1 the attribute
 * panel, so setupMenu must run before attrLoaded inserts at index 1.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.casevenue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.ListsEntity
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.util.DensityUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsCaseVenueQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.databinding.HsCasePlaningVenueFragmentBinding
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HsWeddingPlanningCaseVenueFragment :
    Hilt_HsWeddingPlanningCaseVenueFragment<HsCasePlaningVenueFragmentBinding>(R.layout.hs_case_planing_venue_fragment) {
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var hotelAdapter: MenuWeddingHotelAdapter? = null
    private var tabTitles = ArrayList<String>()
    private var popupViews = mutableListOf<View>()
    private val viewModel by viewModels<HsWeddingPlanningCaseVenueViewModel>()
    /**
     * Last caseLiveData value processed, compared by identity, so a value delivered again when the
     * observer re-attaches is neither appended twice nor allowed to bump page twice.
     */
    private var handledCaseData: Any? = null


    /**
     * Builds the area popup on viewModel.areas itself, so the later notifyDataSetChanged in
     * observeData shows the fetched areas. It goes in at index 0, matching tab 0, and starts with
     * selected position -1 so no row is highlighted.
     */
    private fun setupCityMenu() {
        val cityRecyclerView = NoNestedRecyclerView(activity as Context)
        cityRecyclerView.layoutManager = LinearLayoutManager(activity)
        cityAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.areas)
        cityAdapter?.setSelectedPosition(-1)
        cityRecyclerView.adapter = cityAdapter
        popupViews.add(0, cityRecyclerView)
        cityAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val area = adapter.getItem(position) as SearchArea
                    binding.mDropDownMenu.setTabText(area.title)
                    cityAdapter?.setSelectedPosition(position)
                    // An area id of "*" shows tab 0 as not filtering; any other id marks it as
                    // active.
                    if (area.id == "*") {
                        binding.mDropDownMenu.setMenuTab(0, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(0, true)
                    }
                    // Reloads only when the area actually changes. Resetting page to 1 makes the
                    // case observer clear the old list before adding.
                    if (area.id != viewModel.areaId) {
                        viewModel.areaId = area.id
                        viewModel.page = 1
                        viewModel.screen_casus()
                    }
                    binding.mDropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onBindingReady() {
        viewModel.positionId = arguments?.getString("positionId", "43").toString()
        viewModel.cityId = arguments?.getString("cityId", "").toString()

        val caseAdapter = HsCaseVenueQuickAdapter(viewModel.lists)
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns to fill gaps while scrolling.
        val staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = staggeredLayoutManager
        binding.recyclerView.adapter = caseAdapter
        binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                DensityUtils.dp2px(binding.recyclerView.context, 4f),
                DensityUtils.dp2px(binding.recyclerView.context, 4f),
                DensityUtils.dp2px(binding.recyclerView.context, 4f),
                DensityUtils.dp2px(binding.recyclerView.context, 4f)
            )
        )
        // Opens the details screen, passing the tapped case's goods_id and merchant_id as strings.
        caseAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val item = adapter.getItem(position) as ListsEntity
                    binding.recyclerView.findNavController()
                        .navigate(R.id.hsCaseDetailsFragment, Bundle().apply {
                            putString("goods_id", item.goods_id.toString())
                            putString("merchant_id", item.merchant_id.toString())
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        // Pull-to-refresh is off, so the gesture only loads more; a full reload comes through
        // onRefreshData instead.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No page change here: the page stored after the last delivery is the next one to
                // fetch.
                viewModel.screen_casus()
            }

        })

        setupMenu()
        observeData()
        viewModel.caseLiveData.observe(viewLifecycleOwner, Observer { caseData ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (caseData === handledCaseData) return@Observer
            handledCaseData = caseData
            // Page 1 marks a fresh query, so earlier results are dropped.
            if (viewModel.page == 1) {
                viewModel.lists.clear()
            }
            if (!caseData.lists.isNullOrEmpty()) {
                if (caseData.lists.size > 0) {
                    viewModel.lists.addAll(caseData.lists)
                    if (viewModel.page != 1) {
                        // Only the new tail is announced. For example, 20 items plus 10 new gives
                        // size 30, so the range starts at 30 - 10 = 20 with count 10.
                        caseAdapter.notifyItemRangeInserted(
                            viewModel.lists.size - caseData.lists.size,
                            caseData.lists.size
                        )
                    } else {
                        caseAdapter.notifyDataSetChanged()
                    }
                }
            }
            // When page 1 returns nothing, the list was cleared but the branch above sent no
            // notify, so this call shows the empty grid.
            if (viewModel.lists.size == 0) {
                caseAdapter.notifyDataSetChanged()
            }
            // Runs after every new delivery, even an empty one, so the next load-more asks for the
            // following page.
            viewModel.page += 1
        })

        // An error only stops the indicators; lists and page stay as they were, so another
        // load-more requests the same page again.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    /**
     * Fetches the area options and the "CASUS" attribute options. Their results arrive through
     * areaInfoLiveData and attrLoaded, which observeData handles.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.searchArea()
        viewModel.screen_attr("CASUS")
    }

    /**
     * Page 1 makes the next delivery replace the list rather than append to it, and the grid
     * returns to the top.
     */
    override fun onRefreshData() {
        viewModel.page = 1
        viewModel.screen_casus()
        binding.recyclerView.scrollToPosition(0)
    }


    companion object {
        /**
         * Stores the ids under the "positionId" and "cityId" keys that onBindingReady reads back.
         */
        fun newInstance(
            id: String,
            cityid: String
        ): HsWeddingPlanningCaseVenueFragment {
            val fragment = HsWeddingPlanningCaseVenueFragment()
            val args = Bundle()
            args.putString("positionId", id)
            args.putString("cityId", cityid)
            fragment.arguments = args
            return fragment
        }
    }

    private fun observeData() {
        viewModel.areaInfoLiveData.observe(viewLifecycleOwner, Observer {
            cityAdapter?.notifyDataSetChanged()
        })
        // Adds the second tab and inserts its title at index 1, so it follows the area tab.
        // createTableView puts the matching panel at the same index.
        viewModel.attrLoaded.observe(viewLifecycleOwner, Observer {
            binding.mDropDownMenu.addSingleTab("更多筛选", 1)
            tabTitles.add(1, "更多筛选")
            binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableView())

        })
    }


    private fun setupMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object :
            DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuShow(position: Int) {
                // Opening any tab posts true on the "notifyfoldingstate" bus channel for other
                // listeners.
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
            }

            override fun onMenuClose() {
            }

        })
        // Clearing first keeps a new view from inheriting the tabs and popups of an earlier one.
        popupViews.clear()
        tabTitles.clear()
        tabTitles.add(getString(R.string.hs_wedding_hotel_region))
        setupCityMenu()
        // The menu gets its own copy of the popup views
        binding.mDropDownMenu.setupDropDownMenu(tabTitles, popupViews.toMutableList())
    }

    /**
     * Builds the attribute panel on viewModel.attrs. Reset clears only the adapter's selections;
     * listId and the results change only when Sure is pressed.
     */
    private fun createTableView(): View {
        val tableDialogShow = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val recyclerView = tableDialogShow.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        hotelAdapter = MenuWeddingHotelAdapter(viewModel.attrs)
        recyclerView.adapter = hotelAdapter
        popupViews.add(1, tableDialogShow)
        tableDialogShow.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            hotelAdapter?.clearSelectedIds()
            hotelAdapter?.notifyDataSetChanged()
        }
        tableDialogShow.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (hotelAdapter != null) {
                // An empty selection clears listId and marks tab 1 as inactive. Otherwise listId
                // takes the toString form of selectedIds.
                if (hotelAdapter?.selectedIds.isNullOrEmpty()) {
                    viewModel.listId = ""
                    binding.mDropDownMenu.setMenuTab(1, false)
                } else {
                    viewModel.listId = hotelAdapter?.selectedIds.toString()
                    binding.mDropDownMenu.setMenuTab(1, true)
                }
                // Restarts at page 1 so the filtered results replace the current list.
                viewModel.page = 1
                viewModel.screen_casus()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return tableDialogShow
    }

    override fun onDestroy() {
        super.onDestroy()
        // Touches the menu only while a binding still exists, closing any popup that was left
        // open.
        if (hasBinding()) {
            if (binding.mDropDownMenu.isShowing) {
                binding.mDropDownMenu.closeMenu()
            }
        }
    }
}
