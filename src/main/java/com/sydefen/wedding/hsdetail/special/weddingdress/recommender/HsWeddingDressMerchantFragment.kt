/*
 * Shows a paged merchant list under a drop-down filter bar. The bar has a sort tab at index 0 and
 * a region tab at index 1, and a "更多筛选" tab is added at index 2 once screen attributes first
 * arrive. Each filter choice writes sortType, areaId or listId into the view model, resets page to
 * 1 and calls wTopPicMerchantInfo. Results come back through hotelLiveData or errorLiveData, and
 * both stop the refresh indicators. sortLabels and menuViews are parallel lists that must be
 * filled in tab order: distance view, then city view, then table view. Choosing "离我最近" needs
 * location permission and a location fix, which is stored in Singleton before the reload.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.recommender

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.Singleton
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsMenuDistanceWeddingHotelAdapter
import com.sydefen.wedding.adapter.HsWeddingHotelRecommandQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.databinding.HsWeddingHotelMerchantFragmentBinding
import com.sydefen.wedding.map.location.BaseLocationListener
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeddingDressMerchantFragment : Hilt_HsWeddingDressMerchantFragment<HsWeddingHotelMerchantFragmentBinding>(R.layout.hs_wedding_hotel_merchant_fragment) {

    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var distanceAdapter: HsMenuDistanceWeddingHotelAdapter? = null
    private var dataPending = false

    /**
     * Tab titles, index-aligned with menuViews. Once its size exceeds 2, observeData knows the
     * third tab already exists.
     */
    private var sortLabels: ArrayList<String> = ArrayList()
    private var tableAdapter: MenuWeddingHotelAdapter? = null
    /**
     * Row positions double as sortType values: 0 keeps the default order, 1 sorts nearest first.
     */
    private val distanceLabels: List<String> = listOf("默认", "离我最近")

    /**
     * Drop-down panels in tab order. Entries are inserted at fixed indices, so they must be added
     * as 0, 1, 2 in sequence, or add(index) throws IndexOutOfBoundsException.
     */
    private var menuViews: MutableList<View> = ArrayList()
    private val viewModel: HsWeddingDressMerchantViewModel by viewModels()

    companion object {
        // Both arguments are read back in initViews, where a missing positionId falls back to
        // "43".
        fun newInstance(id: String, cityid: String): HsWeddingDressMerchantFragment {
            val fragment = HsWeddingDressMerchantFragment()
            val bundle = Bundle()
            bundle.putString("positionId", id)
            bundle.putString("cityId", cityid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 初始化城市选择view
     */
    private fun createCityView() = NoNestedRecyclerView(activity as Context).apply {
        // The trailing also inserts this view at index 1 of menuViews, so createDistanceView must
        // run first. On an empty list, add(1, …) throws.
        layoutManager = LinearLayoutManager(activity)
        // observeData only calls notifyDataSetChanged when area data changes, so the rows shown
        // come from whatever viewModel.areaList holds at that moment.
        cityAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.areaList)
        // No list index is -1, so the menu opens with no row marked.
        cityAdapter?.setSelectedPosition(-1)
        adapter = cityAdapter
        cityAdapter?.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // A row of any other type throws ClassCastException here, and the catch below
                    // just logs it.
                    val model = adapter.getItem(position) as SearchArea
                    binding.mDropDownMenu.setTabText(model.title)
                    cityAdapter?.setSelectedPosition(position)
                    // An id of "*" turns tab 1's active state off; any other id turns it on.
                    if (model.id == "*") {
                        binding.mDropDownMenu.setMenuTab(1, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(1, true)
                    }
                    // Tapping the area that is already active only updates the tab and closes the
                    // menu, without a new request.
                    if (model.id != viewModel.areaId) {
                        viewModel.areaId = model.id
                        // Resetting to page 1 makes the new area's results start from the first
                        // page rather than continue the old paging.
                        viewModel.page = 1
                        viewModel.wTopPicMerchantInfo()
                    }
                    binding.mDropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }.also { menuViews.add(1, it) }

    /**
     * 初始化距离选择view
     */
    private fun createDistanceView() = NoNestedRecyclerView(activity as Context).apply {
        // The trailing also inserts this view at index 0, so initMenu creates it before the city
        // view.
        layoutManager = LinearLayoutManager(activity)
        distanceAdapter = HsMenuDistanceWeddingHotelAdapter(distanceLabels)
        distanceAdapter?.setSelectedPosition(-1)
        distanceAdapter?.setOnItemClickListener(object : OnItemClickListener {

            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // Position 0 applies the default order at once, while position 1 waits for
                    // permission and then a location fix.
                    if (position == 0) {
                        binding.mDropDownMenu.setTabText(distanceLabels[0])
                        binding.mDropDownMenu.setMenuTab(0, false)
                        distanceAdapter?.setSelectedPosition(position)
                        // Here position is 0, the default sort value.
                        viewModel.sortType = position
                        viewModel.page = 1
                        viewModel.wTopPicMerchantInfo()
                        binding.mDropDownMenu.closeMenu()
                    } else {
                        // 判断权限
                        if (hasLocationPermission()) {
                            onLocationGranted()
                        } else {
                            // While set, onResumeRefresh skips its reload so a default-sorted list
                            // does not race the permission result. It clears when data or an error
                            // arrives.
                            dataPending = true
                            requestLocationPermission()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        adapter = distanceAdapter
    }.also { menuViews.add(0, it) }

    private fun selectMerchantType() {
        // The result arrives through screenAttrLiveData, whose first emission builds the third tab
        // and table panel.
        viewModel.screen_attr("MERCHANT")
    }

    private fun observeData() {
        // The emitted value is ignored; the observer only redraws the city rows.
        viewModel.areaListLiveData.observe(
            viewLifecycleOwner,
            Observer { _: SearchAreaInfoData ->
                cityAdapter?.notifyDataSetChanged()
            })
        // The first emission per view inserts a third tab at index 2. sortLabels and menuViews must
        // already hold two entries, which initMenu ensures.
        viewModel.screenAttrLiveData.observe(
            viewLifecycleOwner,
            Observer { _: Boolean ->
                if (sortLabels.size > 2) {
                    // Later emissions only redraw the table, so the tab is never added twice for
                    // the same view.
                    tableAdapter?.notifyDataSetChanged()
                    return@Observer
                }
                // The tab, its label and its panel are each inserted at index 2, keeping all three
                // lists aligned; getTableView adds the panel to menuViews.
                binding.mDropDownMenu.addSingleTab("更多筛选", 2)
                sortLabels.add(2, "更多筛选")
                binding.mDropDownMenu.setSingleUpPopupMenuViews(getTableView())
            })
    }

    /**
     * Opening any tab posts true on the "notifyfoldingstate" LiveEventBus channel, while closing a
     * tab posts nothing.
     */
    private class MenuStateListener :
        DropDownMenu.OnMenuStateChangeListener {

        override fun onMenuClose() {
        }

        override fun onMenuShow(position: Int) {
            LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
        }
    }

    /**
     * Opens hsDetailsFragment for the tapped merchant, passing its id as a string under "id". The
     * nav controller is looked up from the list view itself.
     */
    private class MerchantItemClickListener(
        private val recyclerView: RecyclerView
    ) : OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            try {
                // A wrong row type or a navigation failure is caught and logged, and the tap is
                // then ignored.
                val model = adapter.getItem(position) as ListsHotelBean
                recyclerView.findNavController().also { controller ->
                    controller.navigate(
                        R.id.hsDetailsFragment,
                        Bundle().apply {
                            putString("id", model.id.toString())
                        })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Region data and filter attributes are fetched here; merchant pages are fetched by the
        // wTopPicMerchantInfo calls elsewhere.
        viewModel.searchArea()
        selectMerchantType()
    }

    override fun onLocationGranted() {
        // Starts a location request. The tab, the selection and sortType switch to "nearest" only
        // inside onLocationReceived, so nothing changes until a fix arrives.
        object : BaseLocationListener(activity) {
            override fun onLocationReceived(location: BDLocation) {
                // Coordinates are stored as Double.toString text; for example, 31.23 becomes
                // "31.23".
                Singleton.getInstance().mer_lat = location.latitude.toString()
                Singleton.getInstance().mer_lon = location.longitude.toString()

                distanceAdapter?.setSelectedPosition(1)
                binding.mDropDownMenu.setTabText(distanceLabels[1])
                binding.mDropDownMenu.setMenuTab(0, true)
                binding.mDropDownMenu.closeMenu()
                // Sort value 1 matches the "离我最近" index in distanceLabels.
                viewModel.sortType = 1
                viewModel.page = 1
                viewModel.wTopPicMerchantInfo()
            }
        }.startLocation()
    }

    /**
     * Returns to the default sort and reloads page 1, but leaves the distance tab's text and row
     * selection as they were.
     */
    override fun clearLocation() {
        binding.mDropDownMenu.closeMenu()
        viewModel.sortType = 0
        viewModel.page = 1
        viewModel.wTopPicMerchantInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding may already be unavailable by onDestroy, so it is checked before the menu is
        // touched.
        if (isBindingReady() && binding.mDropDownMenu.isShowing) {
            binding.mDropDownMenu.closeMenu()
        }
    }

    override fun onResumeRefresh() {
        // While a permission result is pending, no default reload is issued.
        if (!dataPending) {
            viewModel.page = 1
            viewModel.wTopPicMerchantInfo()
        }
        // Runs even when the reload is skipped, so returning always shows the top of the list.
        binding.merchantList.scrollToPosition(0)
    }

    override fun initViews() {
        // The default "43" applies when arguments are null or the key is absent.
        viewModel.positionId =
            arguments?.getString("positionId", "43") ?: "43"
        // Here a null bundle gives "null" via toString() rather than "".
        viewModel.cityId = arguments?.getString("cityId", "").toString()
        // The adapter reads viewModel.hotelList directly, and hotelLiveData only triggers
        // notifyDataSetChanged.
        val adapter = HsWeddingHotelRecommandQuickAdapter(viewModel.hotelList)
        // A span count of 1 lays the grid out as a single column.
        val gridLayoutManager = GridLayoutManager(activity, 1)
        binding.merchantList.apply {
            layoutManager = gridLayoutManager
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            adapter.setOnItemClickListener(
                MerchantItemClickListener(
                    recyclerView = this
                )
            )
        }
        // Pull-to-refresh is off, so onRefresh stays empty and only load-more fires.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more does not reset page, so the page fetched is whatever value the view
                // model currently holds.
                viewModel.wTopPicMerchantInfo()
            }
        })
        // initMenu must run before observeData, because the screen-attribute observer inserts at
        // index 2 and needs two existing tabs.
        initMenu()
        observeData()
        viewModel.hotelLiveData.observe(viewLifecycleOwner, Observer {
            // Both success and error clear dataPending and stop the refresh indicators, so
            // onResumeRefresh resumes loading afterwards.
            dataPending = false
            adapter.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        // On error the list keeps its current rows; only the pending flag and the indicators are
        // reset.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            dataPending = false
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    private fun initMenu() {
        // Tab order below matters: the labels are added as sort then region, to match the distance
        // view at index 0 and the city view at index 1.
        binding.mDropDownMenu.setOnMenuStateChangeListener(MenuStateListener())
        // Clearing first keeps the labels and views aligned one-to-one if initViews runs again.
        sortLabels.clear()
        menuViews.clear()
        sortLabels.add(getString(R.string.hs_wedding_hotel_sort))
        sortLabels.add(getString(R.string.hs_wedding_hotel_region))
        createDistanceView()
        createCityView()
        // toList() passes a snapshot, so the index-2 panel added later reaches the menu through
        // setSingleUpPopupMenuViews rather than through this list.
        binding.mDropDownMenu.setupDropDownMenu(
            sortLabels,
            menuViews.toList()
        )
    }

    private fun getTableView(): View {
        val tableDialogShow =
            layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)

        val recyclerView = tableDialogShow.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        // A new adapter over viewModel.screenAttrList replaces tableAdapter, and observeData
        // refreshes it on later emissions.
        tableAdapter = MenuWeddingHotelAdapter(viewModel.screenAttrList)
        recyclerView.adapter = tableAdapter

        // Needs menuViews to hold two entries already; with fewer, add(2, …) throws.
        menuViews.add(2, tableDialogShow)
        // Reset only clears the checked items; nothing is requested until tvSure is tapped.
        tableDialogShow.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            tableAdapter?.clearSelectedIds()
            tableAdapter?.notifyDataSetChanged()
        }

        tableDialogShow.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (tableAdapter != null) {
                // With nothing selected, the id filter is cleared and tab 2 is shown as inactive.
                if (tableAdapter?.getSelectedIds().isNullOrEmpty()) {
                    viewModel.listId = ""
                    binding.mDropDownMenu.setMenuTab(2, false)
                } else {
                    // The filter value is the toString() form of whatever getSelectedIds returns.
                    viewModel.listId = tableAdapter?.getSelectedIds().toString()
                    binding.mDropDownMenu.setMenuTab(2, true)
                }
                // Each confirm restarts paging from page 1 and then closes the panel.
                viewModel.page = 1
                viewModel.wTopPicMerchantInfo()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return tableDialogShow
    }
}
