/*
 * Shows a paged list of merchant hotels under a drop-down filter menu with sort, area and
 * table-number tabs, plus a fourth "更多筛选" tab that is added once its data has loaded. Each menu
 * action writes one filter (sort, areaId, listIdA or listIdB) into the view model, resets page to
 * 1 and calls wTopPicMerchantInfo. Results arrive through hotelLiveData, which refreshes the list
 * adapter. Menu views and tab titles are built in tab order, so list indices and tab indices
 * match. skipRefresh links the sort menu's permission request to onResumeRefresh, so one resume
 * after the request does not reload the list.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.recommender

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.ListsHotelBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.Singleton
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsWeddingHotelMerchantFragmentBinding
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsMenuDistanceWeddingHotelAdapter
import com.sydefen.wedding.adapter.HsWeddingHotelRecommandQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.map.location.BaseLocationListener
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeddingHotelMerchantFragment :
    Hilt_HsWeddingHotelMerchantFragment<HsWeddingHotelMerchantFragmentBinding>(R.layout.hs_wedding_hotel_merchant_fragment) {

    /**
     * Menu adapters are kept so observers can refresh them and the confirm buttons can read
     * selections; each stays null until its setup method runs.
     */
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var tableNumberAdapter: MenuWeddingHotelAdapter? = null
    private var moreFilterAdapter: MenuWeddingHotelAdapter? = null
    private var distanceAdapter: HsMenuDistanceWeddingHotelAdapter? = null
    /**
     * While true, the next onResumeRefresh clears it instead of reloading.
     */
    private var skipRefresh = false

    /**
     * Entry i is the title of tab i; a size above 3 means the fourth tab already exists.
     */
    private val tabTitles = ArrayList<String>()
    /**
     * Index 0 is the default sort and index 1 the distance sort; the same index is stored in
     * viewModel.sort and the text is shown on tab 0.
     */
    private val sortOptions = listOf("默认", "离我最近")
    /**
     * Views are inserted at fixed indices, so add(1) needs one entry already present, add(2) two
     * and add(3) three; this is why the setup calls run in order distance, city, table number.
     */
    private val menuViews = mutableListOf<View>()
    private val viewModel: HsWeddingHotelMerchantViewModel by viewModels()

    companion object {
        // initViews reads both arguments; a missing positionId key falls back to "43" and a
        // missing cityId key to an empty string.
        fun newInstance(id: String, cityid: String): HsWeddingHotelMerchantFragment {
            val args = Bundle().apply {
                putString("positionId", id)
                putString("cityId", cityid)
            }
            return HsWeddingHotelMerchantFragment().apply { arguments = args }
        }
    }

    private fun setupCityMenu() {
        // The cast fails if the fragment is not attached to an activity.
        val context = activity as Context
        val recyclerView = NoNestedRecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
        }

        // The adapter wraps viewModel.areaList itself, so the areaInfoLiveData observer only has
        // to notify it; -1 leaves no row selected.
        cityAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.areaList).apply {
            setSelectedPosition(-1)
            recyclerView.adapter = this
        }
        menuViews.add(1, recyclerView)

        cityAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val area = adapter.getItem(position) as SearchArea
                    binding.mDropDownMenu.setTabText(area.title)
                    cityAdapter?.setSelectedPosition(position)
                    // An id of "*" turns the tab 1 highlight off; any other id turns it on.
                    if (area.id == "*") {
                        binding.mDropDownMenu.setMenuTab(1, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(1, true)
                    }
                    // Choosing the area that is already active only updates the label and closes
                    // the menu, with no reload.
                    if (area.id != viewModel.areaId) {
                        viewModel.areaId = area.id
                        viewModel.page = 1
                        viewModel.wTopPicMerchantInfo()
                    }
                    binding.mDropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun setupDistanceMenu() {
        val context = activity as Context
        val recyclerView = NoNestedRecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
        }

        // Selection starts at -1, so no sort row is marked until the user picks one.
        distanceAdapter = HsMenuDistanceWeddingHotelAdapter(sortOptions).apply {
            setSelectedPosition(-1)
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    try {
                        // Only the default sort works without the user's location
                        when {
                            position == 0 -> {
                                distanceAdapter?.setSelectedPosition(position)
                                binding.mDropDownMenu.setTabText(sortOptions[0])
                                binding.mDropDownMenu.setMenuTab(0, false)
                                binding.mDropDownMenu.closeMenu()
                                viewModel.sort = position
                                viewModel.page = 1
                                viewModel.wTopPicMerchantInfo()
                            }
                            // With permission already granted, row 1 goes straight to the location
                            // lookup; the sort changes only after a fix arrives.
                            hasLocationPermission() -> onLocationGranted()
                            else -> {
                                // Set before the permission request so onResumeRefresh skips its
                                // reload while the request is pending. A hotel result, a load
                                // failure or one skipped resume clears it again.
                                skipRefresh = true
                                requestLocationPermission()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            recyclerView.adapter = this
        }
        menuViews.add(0, recyclerView)
    }

    private fun setupTableNumberMenu() {
        // Inflated without a parent because the drop-down menu takes ownership of the view.
        val contentView = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = MenuWeddingHotelAdapter(viewModel.attrTypeOneList).also { tableNumberAdapter = it }
        }
        menuViews.add(2, contentView)
        contentView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            tableNumberAdapter?.clearSelectedIds()
            tableNumberAdapter?.notifyDataSetChanged()
        }
        contentView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            // Confirm does nothing until the adapter exists; an empty or null selection clears
            // listIdA and turns the tab highlight off.
            if (tableNumberAdapter != null) {
                if (tableNumberAdapter?.getSelectedIds().isNullOrEmpty()) {
                    viewModel.listIdA = ""
                    binding.mDropDownMenu.setMenuTab(2, false)
                } else {
                    // listIdA receives the toString() form of whatever getSelectedIds returns.
                    viewModel.listIdA = tableNumberAdapter?.getSelectedIds().toString()
                    binding.mDropDownMenu.setMenuTab(2, true)
                }
                viewModel.page = 1
                viewModel.wTopPicMerchantInfo()
                binding.mDropDownMenu.closeMenu()
            }
        }
    }

    private fun loadMerchantData() {
        // The two requests differ in their third argument, 0 and 1. The attrTypeOneLoaded and
        // attrTypeTwoLoaded observers then refresh the table-number and more-filter menus.
        viewModel.screen_attr("MERCHANT", "支持桌数,每桌价格", 0)
        viewModel.screen_attr("MERCHANT", "", 1)
    }

    private fun observeViewModel() {
        viewModel.areaInfoLiveData.observe(viewLifecycleOwner) {
            cityAdapter?.notifyDataSetChanged()
        }
        viewModel.attrTypeOneLoaded.observe(viewLifecycleOwner) {
            if (it) tableNumberAdapter?.notifyDataSetChanged()
        }
        viewModel.attrTypeTwoLoaded.observe(viewLifecycleOwner) {
            if (!it) return@observe
            // Later true emissions only refresh the existing more-filter adapter instead of adding
            // the tab again.
            if (tabTitles.size > 3) {
                moreFilterAdapter?.notifyDataSetChanged()
                return@observe
            }
            binding.mDropDownMenu.addSingleTab("更多筛选", 3)
            // Index 3 is only valid because setupDropDownMenu has already left three titles in
            // tabTitles. Only the first successful emission inserts an entry here.
            tabTitles.add(3, "更多筛选")
            binding.mDropDownMenu.setSingleUpPopupMenuViews(createMoreFilterView())
        }
    }

    private fun setupDropDownMenu() {
        // Both lists are cleared first so a second call rebuilds from empty. Titles go in before
        // the menu views, and the widget receives a copy of menuViews.
        binding.mDropDownMenu.setOnMenuStateChangeListener(MenuStateListener())
        menuViews.clear()
        tabTitles.clear()
        tabTitles.add(getString(R.string.hs_wedding_hotel_sort))
        tabTitles.add(getString(R.string.hs_wedding_hotel_region))
        tabTitles.add(getString(R.string.hs_table_number_price))
        setupDistanceMenu()
        setupCityMenu()
        setupTableNumberMenu()
        binding.mDropDownMenu.setupDropDownMenu(tabTitles, menuViews.toList())
    }

    /**
     * Builds the fourth menu the same way as the table-number menu, but it writes listIdB and tab
     * 3. Its add(3) relies on setupDropDownMenu having left three views.
     */
    private fun createMoreFilterView(): View {
        val contentView = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val rv = contentView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = MenuWeddingHotelAdapter(viewModel.attrTypeTwoList).also { moreFilterAdapter = it }
        }
        menuViews.add(3, contentView)
        contentView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            moreFilterAdapter?.clearSelectedIds()
            moreFilterAdapter?.notifyDataSetChanged()
        }
        // Same confirm rule as tab 2: an empty or null selection clears listIdB and turns the
        // highlight off; otherwise it stores the selection's toString().
        contentView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (moreFilterAdapter != null) {
                if (moreFilterAdapter?.getSelectedIds().isNullOrEmpty()) {
                    viewModel.listIdB = ""
                    binding.mDropDownMenu.setMenuTab(3, false)
                } else {
                    viewModel.listIdB = moreFilterAdapter?.getSelectedIds().toString()
                    binding.mDropDownMenu.setMenuTab(3, true)
                }
                viewModel.page = 1
                viewModel.wTopPicMerchantInfo()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return contentView
    }

    /**
     * Besides the base behaviour, this reloads the area list and both filter-attribute lists.
     */
    override fun markRefreshPending() {
        super.markRefreshPending()
        viewModel.searchArea()
        loadMerchantData()
    }

    /**
     * Once a fix arrives, latitude and longitude are stored as strings in Singleton, row 1 is
     * marked, tab 0 shows the distance label and the list reloads from page 1 with sort 1.
     */
    override fun onLocationGranted() {
        object : BaseLocationListener(activity) {
            override fun onLocationReceived(bdLocation: BDLocation) {
                Singleton.getInstance().setMer_lat(bdLocation.latitude.toString())
                Singleton.getInstance().setMer_lon(bdLocation.longitude.toString())
                distanceAdapter?.setSelectedPosition(1)
                binding.mDropDownMenu.setTabText(sortOptions[1])
                binding.mDropDownMenu.setMenuTab(0, true)
                binding.mDropDownMenu.closeMenu()
                viewModel.sort = 1
                viewModel.page = 1
                viewModel.wTopPicMerchantInfo()
            }
        }.startLocation()
    }

    /**
     * Resets the sort to index 0 and the page, and reloads the list.
     */
    override fun clearLocation() {
        // Only the view-model state changes here; the sort tab text and the selected row keep
        // their previous values.
        binding.mDropDownMenu.closeMenu()
        viewModel.sort = 0
        viewModel.page = 1
        viewModel.wTopPicMerchantInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding may not exist by onDestroy, so it is checked before the menu is touched.
        if (isBindingReady() && binding.mDropDownMenu.isShowing) {
            binding.mDropDownMenu.closeMenu()
        }
    }

    override fun onResumeRefresh() {
        if (!skipRefresh) {
            viewModel.page = 1
            viewModel.wTopPicMerchantInfo()
        } else {
            skipRefresh = false
        }
        // Scrolls to the top even when the reload is skipped.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun initViews() {
        viewModel.positionId = (arguments?.getString("positionId", "43")).toString()
        viewModel.cityId = (arguments?.getString("cityId", "")).toString()

        // The adapter is backed by viewModel.merchantList, so notifyDataSetChanged is enough after
        // each load.
        val recommendAdapter = HsWeddingHotelRecommandQuickAdapter(viewModel.merchantList)
        val gridLayoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.let {
            it.layoutManager = gridLayoutManager
            it.adapter = recommendAdapter
            it.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            recommendAdapter.setOnItemClickListener(HotelClickListener(it))
        }

        binding.refreshLayout.let {
            // Pull-to-refresh is off; only load-more fetches data. Load-more calls
            // wTopPicMerchantInfo without changing page, while every filter change sets page to 1
            // first.
            it.setEnableRefresh(false)
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {}
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.wTopPicMerchantInfo()
                }
            })
        }

        with(binding) {
            // Menus must exist before the observers run, because the attrTypeTwoLoaded observer
            // inserts at index 3 of lists filled here.
            setupDropDownMenu()
            observeViewModel()
        }

        // Success and error both clear skipRefresh and stop both loading indicators, so a failed
        // request does not leave the footer spinning.
        viewModel.hotelLiveData.observe(viewLifecycleOwner) {
            skipRefresh = false
            recommendAdapter.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            skipRefresh = false
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Posts true on the "notifyfoldingstate" bus each time any tab opens; closing posts nothing.
     */
    private class MenuStateListener : DropDownMenu.OnMenuStateChangeListener {
        override fun onMenuShow(position: Int) {
            LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
        }

        override fun onMenuClose() {
        }
    }

    /**
     * Navigates to the details destination with the hotel id as a string. A failed cast or
     * navigation is printed and the click is ignored.
     */
    private class HotelClickListener(private val recyclerView: RecyclerView) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            try {
                val listBean = adapter.getItem(position) as ListsHotelBean
                recyclerView.findNavController().navigate(
                    R.id.hsDetailsFragment,
                    Bundle().apply { putString("id", listBean.id.toString()) }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
