/*
 * Shows a paged list of wedding-car merchants under a drop-down menu with a sort tab, an area tab
 * and a filter tab that is added once filter data arrives. Each menu choice writes a view-model
 * field (sort, areaId or listId), resets page to 1 and calls refreshList. LiveData observers then
 * refresh the adapters and end the refresh layout's loading state. Sorting by distance goes
 * through the location permission and a location callback, and locationPending keeps onResume from
 * reloading while that permission request is open. Menu titles and panels sit in two lists whose
 * indexes must match the tab indexes.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.recommender

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.Singleton
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsWeddingHotelRecommandQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.adapter.weddingcar.HsMenuDistanceWeddingCarAdapter
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.databinding.HsWeddingCarMerchantFragmentBinding
import com.sydefen.wedding.map.location.BaseLocationListener
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeddingCarMerchantFragment :
    Hilt_HsWeddingCarMerchantFragment<HsWeddingCarMerchantFragmentBinding>(R.layout.hs_wedding_car_merchant_fragment) {

    /**
     * Nullable because each adapter is built only when its menu panel is created in setupMenu or
     * createTableView.
     */
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var hotelAdapter: MenuWeddingHotelAdapter? = null
    private var distanceAdapter: HsMenuDistanceWeddingCarAdapter? = null
    /**
     * The index of each title is its tab index; index 2 is added later, when filter data first
     * arrives.
     */
    private var menuTitles = arrayListOf<String>()

    private val distanceOptions = listOf("默认", "离我最近")

    /**
     * Set by markRefreshPending and cleared by onResume once it has reloaded.
     */
    private var needsRefresh = false
    /**
     * Set to true just before the permission request, and set back to false whenever hotelLiveData
     * or loadingLiveData emits.
     */
    private var locationPending = false
    private var menuViews: MutableList<View> = ArrayList()

    private val viewModel: HsWeddingCarMerchantViewModel by viewModels()

    companion object {
        // These keys must match the ones initViews reads back.
        fun newInstance(id: String, cityid: String): HsWeddingCarMerchantFragment {
            val bundle = Bundle().apply {
                putString("positionId", id)
                putString("cityId", cityid)
            }
            return HsWeddingCarMerchantFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Only starts loading the areas and the "MERCHANT" filter attributes; the list itself is
     * reloaded later, by onResume.
     */
    override fun markRefreshPending() {
        viewModel.loadSearchArea()
        needsRefresh = true
        loadMerchantScreenAttr()
    }

    override fun onLocationGranted() {
        object : BaseLocationListener(activity) {
            override fun onLocationReceived(location: BDLocation) {
                // The coordinates are stored as strings before sort is set to 1 and the list
                // reloads.
                Singleton.getInstance().setMer_lat(location.latitude.toString())
                Singleton.getInstance().setMer_lon(location.longitude.toString())
                // Mirrors a tap on the second distance option, so the tab shows the same state as
                // a manual choice.
                distanceAdapter?.setSelectedPosition(1)
                binding.mDropDownMenu.setTabText(distanceOptions[1])
                binding.mDropDownMenu.setMenuTab(0, true)
                binding.mDropDownMenu.closeMenu()
                viewModel.sort = 1
                viewModel.page = 1
                refreshList()
            }
        }.startLocation()
    }

    /**
     * Closes the menu, resets sort and page, and reloads the list.
     */
    override fun clearLocation() {
        binding.mDropDownMenu.closeMenu()
        viewModel.sort = 0
        viewModel.page = 1
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding may already be gone at this point, so it is checked before the open menu is
        // closed.
        if (isBindingReady()) {
            binding.let {
                if (it.mDropDownMenu.isShowing) {
                    binding.mDropDownMenu.closeMenu()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after markRefreshPending has set the flag. While a location permission
        // request is pending, the reload is left to the location callback instead.
        if (needsRefresh) {
            if (!locationPending) {
                viewModel.page = 1
                refreshList()
                // Scrolls back to the top because page was just reset to 1.
                binding.recyclerView.scrollToPosition(0)
                needsRefresh = false
            }
        }
    }

    override fun initViews() {
        // If arguments is null, positionId falls back to "43", but toString() stores the text
        // "null" as cityId rather than the default.
        viewModel.positionId = (arguments?.getString("positionId", "43") ?: "43")
        viewModel.cityId = (arguments?.getString("cityId", "").toString())

        // The adapter holds the view model's hotelList itself, so notifyDataSetChanged in the
        // observer below shows whatever the view model put in it.
        val adapter = HsWeddingHotelRecommandQuickAdapter(viewModel.hotelList)

        val layoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(activity, RecyclerView.VERTICAL))
        }.also {
            // Any failure in getItem or navigate is caught and printed, so a bad tap does not
            // crash the screen.
            adapter.setOnItemClickListener { _, _, position ->
                try {
                    val item = adapter.getItem(position)
                    val bundle = bundleOf("id" to item.id.toString())
                    it.findNavController().navigate(R.id.hsDetailsFragment, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Pull-to-refresh is off; only load-more calls refreshList, which leaves page as the view
        // model holds it.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {}

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshList()
            }
        })

        setupMenu()
        observeViewModel()
        // Both observers clear locationPending and stop both indicators, so a loading-state
        // emission with no data still ends the spinner.
        viewModel.hotelLiveData.observe(viewLifecycleOwner, Observer {
            locationPending = false
            adapter.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            locationPending = false
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    private fun observeViewModel() {
        viewModel.areaInfoLiveData.observe(viewLifecycleOwner, Observer {
            cityAdapter?.notifyDataSetChanged()
        })
        viewModel.filterReadyLiveData.observe(viewLifecycleOwner, Observer {
            // The first emission sees titles [sort, region] (size 2) and adds the third tab; a
            // later one sees size 3 and only refreshes the filter adapter.
            if (menuTitles.size > 2) {
                hotelAdapter?.notifyDataSetChanged()
                return@Observer
            }
            binding.mDropDownMenu.addSingleTab("更多筛选", 2)
            menuTitles.add(2, "更多筛选")
            binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableView())
        })
    }

    private fun setupMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object :
            DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuShow(type: Int) {
                LiveEventBus.get<Boolean>("notifyfoldingstate", Boolean::class.java).post(true)
            }

            override fun onMenuClose() {}
        })

        // Both lists are cleared first, so a repeat call does not stack duplicate tabs.
        menuViews.clear()
        menuTitles.clear()
        menuTitles.add(getString(R.string.hs_wedding_hotel_sort))
        menuTitles.add(getString(R.string.hs_wedding_hotel_region))

        // Order matters: the distance panel goes in at index 0 before the city panel at index 1;
        // reversed, add(1) on an empty list throws IndexOutOfBoundsException.
        setupDistanceMenu()
        setupCityMenu()

        // toList hands over a copy, so the filter panel added to menuViews later reaches the menu
        // through setSingleUpPopupMenuViews instead.
        binding.mDropDownMenu.setupDropDownMenu(menuTitles, menuViews.toList())
    }

    private fun setupDistanceMenu() {
        val distanceRecyclerView = NoNestedRecyclerView(activity as Context)
        distanceRecyclerView.layoutManager = LinearLayoutManager(activity)
        distanceAdapter = HsMenuDistanceWeddingCarAdapter(distanceOptions)
        distanceAdapter?.setSelectedPosition(-1)
        distanceRecyclerView.adapter = distanceAdapter
        menuViews.add(0, distanceRecyclerView)

        distanceAdapter?.setOnItemClickListener { _, _, position ->
            try {
                // Position 0 sets sort to 0 and reloads at once; the other option waits for a
                // location first.
                if (position == 0) {
                    binding.mDropDownMenu.setTabText(distanceOptions[0])
                    binding.mDropDownMenu.setMenuTab(0, false)
                    viewModel.sort = position
                    viewModel.page = 1
                    distanceAdapter?.setSelectedPosition(position)
                    refreshList()
                    binding.mDropDownMenu.closeMenu()
                } else {
                    // Sorting by distance needs the current location
                    if (hasLocationPermission()) {
                        onLocationGranted()
                    } else {
                        // Keeps onResume from reloading when the permission dialog returns control
                        // to the fragment.
                        locationPending = true
                        requestLocationPermission()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setupCityMenu() {
        val cityRecyclerView = NoNestedRecyclerView(activity as Context)
        cityRecyclerView.layoutManager = LinearLayoutManager(activity)
        cityAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.areaList).also {
            it.setSelectedPosition(-1)
        }
        cityRecyclerView.adapter = cityAdapter
        menuViews.add(1, cityRecyclerView)

        cityAdapter?.setOnItemClickListener { adapter, _, position ->
            try {
                val item = adapter.getItem(position) as SearchArea
                binding.mDropDownMenu.setTabText(item.title)
                cityAdapter?.setSelectedPosition(position)
                // An area whose id is "*" leaves the tab unmarked; any other area marks it.
                if (item.id == "*") {
                    binding.mDropDownMenu.setMenuTab(1, false)
                } else {
                    binding.mDropDownMenu.setMenuTab(1, true)
                }
                // Tapping the area that is already selected only closes the menu, with no reload.
                if (item.id != viewModel.areaId) {
                    viewModel.areaId = item.id
                    viewModel.page = 1
                    refreshList()
                }
                binding.mDropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadMerchantScreenAttr() {
        viewModel.loadScreenAttr("MERCHANT")
    }

    /**
     * Every reload goes through here; callers that want the first page set page to 1 beforehand.
     */
    private fun refreshList() {
        viewModel.loadTopPicMerchantInfo()
    }

    private fun createTableView(): View {
        val tableDialogShow = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val recyclerView = tableDialogShow.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter holds the view model's filterList itself, which is why later filter
            // emissions only need to call notifyDataSetChanged.
            hotelAdapter = MenuWeddingHotelAdapter(viewModel.filterList)
            adapter = hotelAdapter
        }
        // add at index 2 needs the two panels from setupMenu to be in place already.
        menuViews.add(2, tableDialogShow)
        tableDialogShow.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            // Reset clears only the adapter's selection; listId and the list stay as they were
            // until the confirm button is pressed.
            hotelAdapter?.clearSelectedIds()
            hotelAdapter?.notifyDataSetChanged()
        }
        tableDialogShow.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            hotelAdapter?.let {
                // A null or empty selection sets listId to "" and unmarks the tab; otherwise
                // listId takes the toString() form of the selected ids.
                when (it.getSelectedIds().isNullOrEmpty()) {
                    true -> {
                        viewModel.listId = ""
                        binding.mDropDownMenu.setMenuTab(2, false)
                    }
                    else -> {
                        viewModel.listId = it.getSelectedIds().toString()
                        binding.mDropDownMenu.setMenuTab(2, true)
                    }
                }

                viewModel.page = 1
                refreshList()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return tableDialogShow
    }
}
