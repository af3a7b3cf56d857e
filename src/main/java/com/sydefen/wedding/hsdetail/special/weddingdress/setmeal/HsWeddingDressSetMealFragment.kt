/*
 * Shows a paged list of wedding-dress set meals under a drop-down filter menu with region and
 * price tabs, plus a third filter tab that is added when emptyLiveData emits. Each filter writes
 * its value into the view model (areaId, goodsLeftMoney/goodsRightMoney or listId), sets page to 1
 * and calls screen_goods. setMealLiveData then refreshes the list adapter, which is built over
 * viewModel.setMealList. onBindingReady wires everything in order: arguments, list, menu, initial
 * loads, then observers. Filter ids can also arrive over LiveEventBus, and those reload at once
 * only while the ready and resumed flags are both set.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.setmeal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.ListsSetMealBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsWeddingHotelSetMealQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingPlanningSetMealAdapter
import com.sydefen.wedding.databinding.HsSetMealFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * The binding type and layout are handed to the Hilt base class, and the ready and resumed flags
 * declared at the bottom gate reloads triggered by the event bus.
 */
@AndroidEntryPoint
class HsWeddingDressSetMealFragment :
    Hilt_HsWeddingDressSetMealFragment<HsSetMealFragmentBinding>(R.layout.hs_set_meal_fragment) {
    companion object {
        /**
         * Stores both ids in the arguments bundle; onBindingReady reads them back into the view
         * model, defaulting to "43" and "" when a key is missing.
         */
        fun newInstance(id: String, cityid: String): HsWeddingDressSetMealFragment {
            return HsWeddingDressSetMealFragment().apply {
                arguments = Bundle().apply {
                    putString("positionId", id)
                    putString("cityId", cityid)
                }
            }
        }
    }

    /**
     * Holds all filter state and the page counter, so every menu handler talks to the same
     * instance.
     */
    private val viewModel: HsWeddingDressSetMealViewModel by viewModels()
    /**
     * menuTitles and menuViews are index-aligned: 0 is region, 1 is price and 2 is the extra
     * filter panel created later by createTableView.
     */
    private val menuTitles = arrayListOf<String>()
    private val menuViews = mutableListOf<View>()
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var tableAdapter: MenuWeddingPlanningSetMealAdapter? = null
    /**
     * Last list id received from the event bus; it is passed into the table adapter when that
     * adapter is created, so a selection that arrived earlier shows as preselected.
     */
    private var selectedFilter = "";
    /**
     * Setting ready here, together with resumed, lets an event-bus selection trigger an immediate
     * reload.
     */
    override fun markRefreshPending() {
        super.markRefreshPending()
        ready = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dropdown is touched only while a binding still exists.
        if (hasBinding()) {
            if (binding.mDropDownMenu.isShowing) {
                binding.mDropDownMenu.closeMenu()
            }
        }
    }

    /**
     * Builds the region panel over viewModel.searchAreas and inserts it at index 0;
     * selectedPosition -1 starts with no row highlighted, and rows appear once areaInfoLiveData
     * fires.
     */
    private fun createRegionMenu() {
        val regionView = NoNestedRecyclerView(activity as Context).apply {
            layoutManager = LinearLayoutManager(this@HsWeddingDressSetMealFragment.activity)
        }
        cityAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.searchAreas)
        cityAdapter?.selectedPosition = -1
        regionView.adapter = cityAdapter
        menuViews.add(0, regionView)
        cityAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                try {
                    // 获取当前点击的条目数据
                    val area = adapter.getItem(position) as SearchArea
                    binding.mDropDownMenu.setTabText(area.title)
                    cityAdapter?.selectedPosition = position
                    // An area whose id is "*" clears the tab's active state; any other id marks
                    // the tab active.
                    if (area.id == "*") {
                        binding.mDropDownMenu.setMenuTab(0, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(0, true)
                    }
                    // Reloads only when the area actually changes, so re-tapping the current area
                    // just closes the menu.
                    if (area.id != viewModel.areaId) {
                        viewModel.areaId = area.id
                        viewModel.page = 1
                        viewModel.screen_goods()
                    }
                    binding.mDropDownMenu.closeMenu()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Builds the price panel and inserts it at index 1, so it must run after createRegionMenu.
     */
    private fun createPriceMenu() {
        val priceView =
            this.layoutInflater.inflate(R.layout.hs_item_wedding_price_show, null, false)
        menuViews.add(1, priceView)
        val etMinimumPrice = priceView.findViewById<EditText>(R.id.etMinimumPrice)
        val etMaximumPrice = priceView.findViewById<EditText>(R.id.etMaximumPrice)
        val tvReset = priceView.findViewById<TextView>(R.id.tvReset)
        val tvSure = priceView.findViewById<TextView>(R.id.tvSure)
        // Reset only clears the fields; the view model keeps the old range until Sure is tapped.
        tvReset.setOnClickListener {
            etMinimumPrice.setText("")
            etMaximumPrice.setText("")
        }
        tvSure.setOnClickListener {
            // Three cases: both fields empty clears the range and deactivates the tab; both filled
            // are parsed and checked; exactly one filled is sent as a one-sided bound without a
            // numeric check.
            if (etMinimumPrice.text.toString().isEmpty() && etMaximumPrice.text.toString()
                    .isEmpty()
            ) {
                viewModel.goodsLeftMoney = ""
                viewModel.goodsRightMoney = ""
                viewModel.page = 1
                viewModel.screen_goods()
                binding.mDropDownMenu.setMenuTab(1, false)
                binding.mDropDownMenu.closeMenu()
            } else if (etMinimumPrice.text.toString()
                    .isNotEmpty() && etMaximumPrice.text.toString().isNotEmpty()
            ) {
                try {
                    // toBigDecimal throws on text such as "1.2.3", which lands in the catch below
                    // with the same toast. Example: min 500 and max 200 shows the toast, leaves
                    // the menu open and changes nothing in the view model.
                    val minPrice: BigDecimal = etMinimumPrice.text.toString().toBigDecimal()
                    val maxPrice: BigDecimal = etMaximumPrice.text.toString().toBigDecimal()
                    if (minPrice > maxPrice) {
                        ToastUtils.show(getString(R.string.hs_price_error))
                        return@setOnClickListener
                    }
                    // The raw text is stored rather than the parsed value, so "0500" is sent as
                    // typed.
                    viewModel.goodsLeftMoney = etMinimumPrice.text.toString()
                    viewModel.goodsRightMoney = etMaximumPrice.text.toString()
                    binding.mDropDownMenu.setMenuTab(1, true)
                    viewModel.page = 1
                    viewModel.screen_goods()
                    binding.mDropDownMenu.closeMenu()
                } catch (e: java.lang.Exception) {
                    ToastUtils.show(getString(R.string.hs_price_error))
                }
            } else {
                // Example: min "300" and max "" gives goodsLeftMoney "300" and goodsRightMoney "".
                if (etMinimumPrice.text.toString().isEmpty()) {
                    viewModel.goodsLeftMoney = ""
                } else {
                    viewModel.goodsLeftMoney = etMinimumPrice.text.toString()
                }
                if (etMaximumPrice.text.toString().isEmpty()) {
                    viewModel.goodsRightMoney = ""
                } else {
                    viewModel.goodsRightMoney = etMaximumPrice.text.toString()
                }
                viewModel.page = 1
                viewModel.screen_goods()
                binding.mDropDownMenu.setMenuTab(1, true)
                binding.mDropDownMenu.closeMenu()
            }
        }
    }

    private fun observeViewModel() {
        // The area list lives in the shared searchAreas list, so the observer only has to notify
        // the adapter.
        viewModel.areaInfoLiveData.observe(viewLifecycleOwner) {
            cityAdapter?.notifyDataSetChanged()
        }
        // The menu starts with only region and price; the third tab and its panel are added here.
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.mDropDownMenu.addSingleTab("更多筛选", 2)
            menuTitles.add(2, "更多筛选")
            val tableView = createTableView()
            binding.mDropDownMenu.setSingleUpPopupMenuViews(tableView)
        }
        // A list id posted from elsewhere updates the highlight, the tab state and
        // viewModel.listId. If the fragment is not both ready and resumed, the id is kept for the
        // next load.
        LiveEventBus
            .get(EventKeys.ChannelKeys.selectedListIdKey(), String::class.java)
            .observe(viewLifecycleOwner) {
                // Null or empty ids are ignored, so this channel cannot clear the filter.
                if (!it.isNullOrEmpty()) {
                    selectedFilter = it
                    tableAdapter?.setSelectedId(selectedFilter)
                    tableAdapter?.notifyDataSetChanged()
                    binding.mDropDownMenu.setMenuTab(2, true)
                    viewModel.listId = selectedFilter
                    if (ready && this.resumed) {
                        viewModel.page = 1
                        viewModel.screen_goods()
                    }
                }

            }
    }

    private fun setupMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object : DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuShow(position: Int) {
                // Opening any panel posts true on the "notifyfoldingstate" channel; closing posts
                // nothing.
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
            }
            override fun onMenuClose() {
            }
        })
        // 放入tab items
        menuViews.clear()
        menuTitles.clear()
        menuTitles.add(getString(R.string.hs_wedding_hotel_region))
        menuTitles.add(getString(R.string.hs_table_price))
        createRegionMenu()
        createPriceMenu()
        // A copy of menuViews is passed, so the third panel is supplied separately through
        // setSingleUpPopupMenuViews.
        binding.mDropDownMenu.setupDropDownMenu(menuTitles, menuViews.toMutableList())
    }

    /**
     * The adapter is built over viewModel.screenAttrs, which is filled by screen_attr("GOODS"),
     * with selectedFilter preselected.
     */
    private fun createTableView(): View {
        val tableView =
            this.layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val tableViewData = tableView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        tableViewData.layoutManager = LinearLayoutManager(this.activity)
        tableAdapter=
            MenuWeddingPlanningSetMealAdapter(viewModel.screenAttrs,selectedFilter)
        tableViewData.adapter = tableAdapter
        menuViews.add(2, tableView)
        val tvReset = tableView.findViewById<TextView>(R.id.tvReset)
        val tvSure = tableView.findViewById<TextView>(R.id.tvSure)
        // Reset clears only the adapter's selection; viewModel.listId keeps its value until Sure
        // is tapped.
        tvReset.setOnClickListener {
            tableAdapter?.setSelectedId("")
            tableAdapter?.clearSelectedIds()
            tableAdapter?.notifyDataSetChanged()
        }
        tvSure.setOnClickListener {
            if(tableAdapter != null){
                // No selection clears listId and deactivates the tab; otherwise listId is the
                // toString() of selectedListIds.
                if(tableAdapter?.selectedListIds.isNullOrEmpty()){
                    viewModel.listId =""
                    binding.mDropDownMenu.setMenuTab(2, false)
                }else{
                    viewModel.listId =tableAdapter?.selectedListIds.toString()
                    binding.mDropDownMenu.setMenuTab(2, true)
                }
                viewModel.page = 1
                viewModel.screen_goods()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return tableView
    }

    override fun onResume() {
        super.onResume()
        // resumed stays true from onResume until onStop, so a paused but still visible fragment
        // counts as resumed.
        this.resumed = true
    }

    override fun onStop() {
        super.onStop()
        this.resumed = false
    }

    /**
     * Restarts at page 1 and scrolls the list back to the top.
     */
    override fun onRefreshData() {
        viewModel.page = 1
        viewModel.screen_goods()
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onBindingReady() {
        // If arguments is null, the safe call yields null and toString() gives the text "null".
        viewModel.positionId = arguments?.getString("positionId", "43").toString()
        viewModel.cityId = arguments?.getString("cityId", "").toString()
        val hsWeddingHotelSetMealQuickAdapter =
            HsWeddingHotelSetMealQuickAdapter(viewModel.setMealList)
        val layoutManager = LinearLayoutManager(this.activity)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = hsWeddingHotelSetMealQuickAdapter
        hsWeddingHotelSetMealQuickAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                try {
                    // 获取当前点击的条目数据
                    val data = adapter.getItem(position) as ListsSetMealBean
                    // Opens the detail screen, passing the tapped item's id as "order_id".
                    recyclerView.findNavController().navigate(
                        R.id.hsProductDetailsFragment,
                        Bundle().apply {
                            putString("order_id", data.id.toString())
                        })
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.refreshLayout.apply {
            // Pull-to-refresh is disabled, leaving only load-more, which is why onRefresh is
            // empty.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(
                    refreshLayout: RefreshLayout
                ) {

                }

                override fun onLoadMore(
                    refreshLayout: RefreshLayout
                ) {
                    // page is not reset here, so the view model's current page value decides what
                    // loads.
                    viewModel.screen_goods()
                }
            })
        }
        // setupMenu must run before observeViewModel, because menuTitles.add(2, …) needs the
        // region and price titles already present.
        setupMenu()
        viewModel.searchArea()
        viewModel.screen_attr("GOODS")
        observeViewModel()
        // Success and error both stop the refresh and load-more indicators so neither keeps
        // spinning.
        viewModel.setMealLiveData.observe(viewLifecycleOwner) {
            hsWeddingHotelSetMealQuickAdapter.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * resumed tracks the lifecycle and ready is set by markRefreshPending; both must be true for
     * the event-bus filter to reload immediately.
     */
    private var resumed = false;
    private var ready = false

}
