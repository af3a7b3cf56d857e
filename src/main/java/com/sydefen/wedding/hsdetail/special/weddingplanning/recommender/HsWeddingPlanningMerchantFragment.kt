/*
 * Shows a paged list of merchants under a drop-down filter bar with sort, area and price tabs,
 * plus a fourth attribute tab added later, and turns each filter choice into view-model state.
 * Every filter handler sets its field on the view model, resets page to 1 and calls
 * wTopPicMerchantInfo. Results come back through hotelLiveData or errorLiveData, and both end the
 * refresh layout's loading state. The merchant list and the area menu read lists owned by the view
 * model, so they are redrawn with notifyDataSetChanged instead of being given new data. Distance
 * sorting needs a location fix, which is stored in the Singleton before the sort type changes.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.recommender

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sydefen.core.entitiy.ListsHotelBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsWeddingHotelRecommandQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.adapter.weddingcar.HsMenuDistanceWeddingCarAdapter
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.databinding.HsWeddingPlanningMerchantFragmentBinding
import com.sydefen.wedding.map.location.BaseLocationListener
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class HsWeddingPlanningMerchantFragment :
    Hilt_HsWeddingPlanningMerchantFragment<HsWeddingPlanningMerchantFragmentBinding>(R.layout.hs_wedding_planning_merchant_fragment) {

    private val viewModel: HsWeddingPlanningMerchantViewModel by viewModels()

    /**
     * Tab titles passed to the drop-down menu, in tab order: sort, area, price, and later the
     * attribute tab at index 3.
     */
    private val menuTitles = ArrayList<String>()
    /**
     * Sort choices by position. Index 0 maps to sortType 0, and index 1 maps to sortType 1, which
     * requires a location fix first.
     */
    private val sortOptions = listOf("默认", "离我最近")
    private var distanceAdapter: HsMenuDistanceWeddingCarAdapter? = null
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var hotelAdapter: MenuWeddingHotelAdapter? = null
    /**
     * Menu panels in tab order. Each setup method inserts its panel at a fixed index, so the order
     * of calls in setupDropDownMenu must match those indexes.
     */
    private val menuViews = mutableListOf<View>()
    /**
     * Set while a location permission request is pending so that reloadIfNeeded does not reload
     * the list. It is cleared when a result or an error arrives, or after one skipped resume.
     */
    private var skipReload = false

    companion object {
        /**
         * Both ids are read back in initViews. There, a missing positionId falls back to "43" and
         * a missing cityId to an empty string.
         */
        fun newInstance(id: String, cityid: String): HsWeddingPlanningMerchantFragment {
            val bundle = Bundle().apply {
                putString("positionId", id)
                putString("cityId", cityid)
            }
            return HsWeddingPlanningMerchantFragment().apply { arguments = bundle }
        }
    }

    override fun initViews() {
        // The string template turns a null result into text. With no arguments bundle at all,
        // positionId becomes the four characters "null", not the default.
        viewModel.positionId = "${arguments?.getString("positionId", "43")}"
        viewModel.cityId = "${arguments?.getString("cityId", "")}"
        // The adapter wraps the view model's hotelList directly, so new pages show up only through
        // the notifyDataSetChanged call in the hotelLiveData observer.
        val adapter = HsWeddingHotelRecommandQuickAdapter(viewModel.hotelList)
        val layoutManager = GridLayoutManager(requireActivity(), 1)
        binding.merchantList.layoutManager = layoutManager
        binding.merchantList.adapter = adapter
        binding.merchantList.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                DividerItemDecoration.VERTICAL
            )
        )

        // Clicks go through onItemBindRefreshLayout, which opens the detail screen for the tapped
        // merchant.
        adapter.setOnItemClickListener { clickedAdapter, view, position -> onItemBindRefreshLayout(position, clickedAdapter, view, adapter) }

        // Pull-to-refresh is off, so load-more is the only gesture here that fetches data.
        // onRefresh is left empty.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Fetches with whatever page value the view model holds. Only the filter handlers
                // shown here reset it to 1.
                viewModel.wTopPicMerchantInfo()
            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            }
        })

        setupDropDownMenu()
        observeViewModel()

        // Runs on every delivered page. It clears skipReload, redraws the list and ends both
        // spinners, whichever one was active.
        viewModel.hotelLiveData.observe(viewLifecycleOwner) {
            skipReload = false
            adapter.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // On failure the spinners still have to stop, or the layout would stay in its loading
        // state. skipReload is cleared here as well.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            skipReload = false
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Reloads from page 1 unless skipReload is set. In that case one call is skipped and the flag
     * is cleared, so the next call reloads again. The list is scrolled to the top in both cases.
     */
    override fun onResumeRefresh() {
        if (!skipReload) {
            viewModel.page = 1
            viewModel.wTopPicMerchantInfo()
        } else {
            skipReload = false
        }
        binding.merchantList.scrollToPosition(0)
    }

    /**
     * Returns to the default sort without touching the sort tab's text or the distance adapter's
     * selection.
     */
    override fun clearLocation() {
        binding.mDropDownMenu.closeMenu()
        viewModel.sortType = 0
        viewModel.page = 1
        viewModel.wTopPicMerchantInfo()
    }

    /**
     * A failed cast of the clicked item or a failed navigation is caught and printed, so a bad
     * click does nothing instead of crashing.
     */
    private fun onItemBindRefreshLayout(position: Int, adapter: BaseQuickAdapter<*, *>, view: View, customAdapter: HsWeddingHotelRecommandQuickAdapter) {
        try {
            val hotelBean = adapter.getItem(position) as ListsHotelBean
            val navController = binding.merchantList.findNavController()
            navController.navigate(
                R.id.hsDetailsFragment,
                bundleOf("id" to "${hotelBean.id}")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a one-off location request. The callback stores the coordinates, marks the distance
     * option as selected in both the menu and the tab, and then reloads page 1 with sortType 1.
     */
    override fun onLocationGranted() {
        object : BaseLocationListener(requireActivity()) {
            override fun onLocationReceived(bdLocation: BDLocation) {
                // Coordinates are saved as strings in the shared Singleton before the fetch is
                // made.
                Singleton.getInstance().mer_lat = bdLocation.latitude.toString()
                Singleton.getInstance().mer_lon =
                    bdLocation.longitude.toString()

                distanceAdapter?.selectedPosition = 1
                binding.mDropDownMenu.setTabText(sortOptions[1])
                binding.mDropDownMenu.setMenuTab(0, true)
                binding.mDropDownMenu.closeMenu()
                viewModel.sortType = 1
                viewModel.page = 1
                viewModel.wTopPicMerchantInfo()
            }
        }.startLocation()
    }

    /**
     * Loads the area options for the area menu and the merchant screening attributes whose result
     * drives emptyLiveData.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.searchArea()
        requestMerchants()
    }

    private fun requestMerchants() {
        viewModel.screen_attr("MERCHANT")
    }

    /**
     * Opening any menu posts true on the "notifyfoldingstate" bus channel. Closing posts nothing.
     */
    private fun setupDropDownMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object :
            DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuShow(menuPosition: Int) {
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java)
                    .post(true)
            }

            override fun onMenuClose() {
            }
        })
        // Both lists are cleared first so that calling this again does not duplicate tabs or
        // panels.
        menuViews.clear()
        menuTitles.clear()
        menuTitles.add(getString(R.string.hs_wedding_hotel_sort))
        menuTitles.add(getString(R.string.hs_wedding_hotel_region))
        menuTitles.add(getString(R.string.hs_table_price))
        // Order matters: distance inserts at 0, city at 1 and price at 2. Each add(index) needs
        // the list to already hold that many items.
        setupDistanceMenu()
        setupCityMenu()
        setupPriceMenu()
        // A copy of menuViews is passed, so panels added later, like the one from createTableView,
        // go through setSingleUpPopupMenuViews instead.
        binding.mDropDownMenu.setupDropDownMenu(
            menuTitles,
            menuViews.toList()
        )
    }

    // 地区
    private fun setupCityMenu() {
        val context = requireActivity()
        val menuRecyclerView: RecyclerView = NoNestedRecyclerView(context)
        menuRecyclerView.layoutManager = LinearLayoutManager(context)
        val cityMenuAdapter =
            HsWeddingcarCitySelectItemAdapter(viewModel.areaList)
        cityAdapter = cityMenuAdapter
        // -1 means no area is highlighted until the user picks one.
        cityMenuAdapter.selectedPosition = -1
        menuRecyclerView.adapter = cityMenuAdapter
        menuViews.add(1, menuRecyclerView)
        cityMenuAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val searchAreaBean = adapter.getItem(position) as SearchArea
                binding.mDropDownMenu.setTabText(searchAreaBean.title)
                cityMenuAdapter.selectedPosition = position
                // The "*" id highlights the tab as not active. Any other id marks it active.
                if ("*" == searchAreaBean.id) {
                    binding.mDropDownMenu.setMenuTab(1, false)
                } else {
                    binding.mDropDownMenu.setMenuTab(1, true)
                }
                // Picking the area already in use only closes the menu, with no new request.
                if (searchAreaBean.id != viewModel.areaId) {
                    viewModel.areaId = searchAreaBean.id
                    viewModel.page = 1
                    viewModel.wTopPicMerchantInfo()
                }
                binding.mDropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 距离
    private fun setupDistanceMenu() {
        val context = requireActivity()
        val menuRecyclerView: RecyclerView = NoNestedRecyclerView(context)
        menuRecyclerView.layoutManager = LinearLayoutManager(context)
        val distanceMenuAdapter = HsMenuDistanceWeddingCarAdapter(sortOptions)
        distanceAdapter = distanceMenuAdapter
        // Neither option is highlighted at first. The sortType held by the view model is left
        // unchanged.
        distanceMenuAdapter.selectedPosition = -1
        distanceMenuAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // The default sort applies at once. The distance sort first needs a location,
                // either straight away when permission is held or after a permission request.
                if (position == 0) {
                    binding.mDropDownMenu.setTabText(sortOptions[0])
                    binding.mDropDownMenu.setMenuTab(0, false)
                    distanceAdapter?.selectedPosition = position
                    viewModel.sortType = position
                    viewModel.page = 1
                    viewModel.wTopPicMerchantInfo()
                    binding.mDropDownMenu.closeMenu()
                } else {
                    // With the permission granted the location is requested straight away.
                    // Otherwise skipReload is set before the permission request, so the list is not reloaded while that
                    // request is pending.
                    if (hasLocationPermission()) {
                        onLocationGranted()
                    } else {
                        skipReload = true
                        requestLocationPermission()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        menuRecyclerView.adapter = distanceMenuAdapter
        menuViews.add(0, menuRecyclerView)
    }

    // 价格
    private fun setupPriceMenu() {
        // The price panel goes to index 2, after the distance and city panels.
        val priceShowView = layoutInflater.inflate(R.layout.hs_item_wedding_price_show, null, false)
        menuViews.add(2, priceShowView)
        val etMinimumPrice =
            priceShowView.findViewById<EditText>(R.id.etMinimumPrice)
        val etMaximumPrice =
            priceShowView.findViewById<EditText>(R.id.etMaximumPrice)
        // Reset only clears the two fields. The filter held by the view model changes only when
        // confirm is pressed.
        priceShowView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            etMinimumPrice.setText("")
            etMaximumPrice.setText("")
        } // 重置
        priceShowView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            // Both fields empty clears the price filter, reloads and marks the tab inactive.
            if (etMinimumPrice.text.toString()
                    .isEmpty() && etMaximumPrice.text.toString().isEmpty()
            ) {
                viewModel.goodsLeftMoney = ""
                viewModel.goodsRightMoney = ""
                viewModel.page = 1
                viewModel.wTopPicMerchantInfo()
                binding.mDropDownMenu.setMenuTab(2, false)
                binding.mDropDownMenu.closeMenu()
                return@setOnClickListener
            }
            // With both bounds filled, each is parsed as a BigDecimal. For example, 500 and 300
            // fail the order check, show an error and store nothing. Text such as "abc" throws, is
            // caught, and shows the same error.
            if (etMinimumPrice.text.toString()
                    .isNotEmpty() && etMaximumPrice.text.toString().isNotEmpty()
            ) {
                try {
                    val leftMoney =
                        BigDecimal(etMinimumPrice.text.toString())
                    val rightMoney =
                        BigDecimal(etMaximumPrice.text.toString())
                    if (leftMoney > rightMoney) {
                        ToastUtils.show(getString(R.string.hs_price_error))
                        return@setOnClickListener
                    }
                    viewModel.goodsLeftMoney = etMinimumPrice.text.toString()
                    viewModel.goodsRightMoney = etMaximumPrice.text.toString()
                    binding.mDropDownMenu.setMenuTab(2, true)
                    viewModel.page = 1
                    viewModel.wTopPicMerchantInfo()
                    binding.mDropDownMenu.closeMenu()
                } catch (ex: Exception) {
                    ToastUtils.show(getString(R.string.hs_price_error))
                }
            } else {
                // Only one bound is filled. It is stored as typed, with no parsing, and the empty
                // side is stored as an empty string.
                viewModel.goodsLeftMoney = etMinimumPrice.text.toString()
                viewModel.goodsRightMoney = etMaximumPrice.text.toString()
                viewModel.page = 1
                viewModel.wTopPicMerchantInfo()
                binding.mDropDownMenu.setMenuTab(2, true)
                binding.mDropDownMenu.closeMenu()
            }
        }
    }

    private fun observeViewModel() {
        // The area menu's adapter shares areaList with the view model, so a redraw is all it
        // needs.
        viewModel.areaInfoLiveData.observe(viewLifecycleOwner) {
            cityAdapter?.notifyDataSetChanged()
        }
        // Each time this fires, a tab titled "更多筛选" is added at index 3 with its panel from
        // createTableView.
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.mDropDownMenu.addSingleTab("更多筛选", 3)
            menuTitles.add(3, "更多筛选")
            binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableView())
        }
    }

    /**
     * Builds the attribute panel on top of the view model's screenAttrList. It also stores the
     * adapter in hotelAdapter so the confirm button can read its selected ids.
     */
    private fun createTableView(): View {
        val tableShowView = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val rvTableShowRecyclerView =
            tableShowView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        rvTableShowRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        hotelAdapter = MenuWeddingHotelAdapter(viewModel.screenAttrList)
        rvTableShowRecyclerView.adapter = hotelAdapter
        menuViews.add(3, tableShowView)
        // Reset clears the list's selection, and the filter takes effect on confirm.
        tableShowView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            hotelAdapter?.clearSelectedIds()
            hotelAdapter?.notifyDataSetChanged()
        }
        tableShowView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (hotelAdapter != null) {
                val selectedIds: String? =
                    hotelAdapter?.selectedIds
                // A null or empty selection clears listId and marks the tab inactive. Otherwise
                // the ids string is stored as it is, and the tab is marked active.
                if (selectedIds.isNullOrEmpty()) {
                    viewModel.listId = ""
                    binding.mDropDownMenu.setMenuTab(3, false)
                } else {
                    viewModel.listId = "$selectedIds"
                    binding.mDropDownMenu.setMenuTab(3, true)
                }
                viewModel.page = 1
                viewModel.wTopPicMerchantInfo()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return tableShowView
    }

    /**
     * Closes an open drop-down menu as the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The binding is set only once the view was created, so this check must come first.
        if (isBindingReady()) {
            if (binding.mDropDownMenu.isShowing) {
                binding.mDropDownMenu.closeMenu()
            }
        }
    }
}
