/*
 * Shows a paged list of set-meal products under a drop-down filter menu, and opens a product
 * detail screen when an item is tapped. The view model holds the lists and the query state (page,
 * areaId, listId). The fragment writes that state, calls screen_goods to reload, and redraws when
 * setMealLiveData or errorLiveData fires. The menu starts with one region tab, built in
 * setupDropDownMenu. A second "更多筛选" tab is added later, when emptyLiveData emits, and
 * markRefreshPending is what requests the area list and the GOODS attributes.
 */
package com.sydefen.wedding.hsdetail.special.currency.setmeal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.ListsSetMealBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsSetMealFragmentBinding
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsWeddingHotelSetMealQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HsCurrencySetMealFragment : Hilt_HsCurrencySetMealFragment<HsSetMealFragmentBinding>(R.layout.hs_set_meal_fragment) {

    companion object {
        /**
         * Stores both ids under the keys that onBindingReady reads back, where a missing
         * positionId falls back to "43" and a missing cityId to "".
         */
        fun newInstance(id: String, cityid: String): HsCurrencySetMealFragment {
            val args = Bundle()
            args.putString("positionId", id)
            args.putString("cityId", cityid)
            val fragment = HsCurrencySetMealFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by viewModels<HsCurrencySetMealViewModel>()
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var menuAdapter: MenuWeddingHotelAdapter? = null
    /**
     * popupViews and menuTitles are kept index-aligned: slot 0 is the region list and slot 1 is
     * the attribute table.
     */
    private val popupViews = ArrayList<View>()
    private val menuTitles = ArrayList<String>()

    /**
     * Sends the tapped item's id as an "order_id" string. Any failure, such as a bad cast or no
     * nav controller, is caught and printed, so the tap then does nothing.
     */
    private class ProductClickListener(
        private val recyclerView: RecyclerView
    ) : OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            try {
                val item = adapter.getItem(i) as ListsSetMealBean
                val nav = recyclerView.findNavController()
                val args = Bundle()
                args.putString("order_id", item.id.toString())
                nav.navigate(R.id.hsProductDetailsFragment, args)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each time a panel opens, true is posted on the "notifyfoldingstate" bus channel. Closing a
     * panel posts nothing.
     */
    private class MenuStateListener : DropDownMenu.OnMenuStateChangeListener {
        override fun onMenuShow(position: Int) {
            LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
        }

        override fun onMenuClose() {}
    }

    /**
     * The results of both requests arrive later through searchAreaLiveData and emptyLiveData,
     * which observeViewModel handles.
     */
    override fun markRefreshPending() {
        super.markRefreshPending()
        viewModel.searchArea()
        viewModel.screen_attr("GOODS")
    }

    override fun onDestroy() {
        super.onDestroy()
        // hasBinding is checked first because the binding may already be gone by the time
        // onDestroy runs.
        if (hasBinding() && binding.mDropDownMenu.isShowing) {
            binding.mDropDownMenu.closeMenu()
        }
    }

    override fun onRefreshData() {
        viewModel.page = 1
        viewModel.screen_goods()
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onBindingReady() {
        viewModel.positionId = arguments?.getString("positionId", "43").toString()
        viewModel.cityId = arguments?.getString("cityId", "").toString()

        // The adapter wraps viewModel.setMealList itself, so the observer below only has to call
        // notifyDataSetChanged once the view model has changed that list.
        val mAdapter = HsWeddingHotelSetMealQuickAdapter(viewModel.setMealList).apply {
            this.setOnItemClickListener(ProductClickListener(binding.recyclerView))
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter

        // Pull-to-refresh is off, so only load-more is active. It calls screen_goods with whatever
        // page the view model currently holds.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.screen_goods()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }
        })

        setupDropDownMenu()
        observeViewModel()

        // Both finish calls are made because one callback has to end either kind of loading.
        viewModel.setMealLiveData.observe(viewLifecycleOwner, { appHotelDetailsContent ->
            mAdapter.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })

        // A failed load also stops the indicators, so they do not keep spinning.
        viewModel.errorLiveData.observe(viewLifecycleOwner, {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    private fun initCityMenu() {
        val cityRCV = NoNestedRecyclerView(activity as Context)
        cityRCV.layoutManager = LinearLayoutManager(activity)

        val list = viewModel.areaList
        cityAdapter = HsWeddingcarCitySelectItemAdapter(list)
        // -1 leaves no area row highlighted until the user picks one.
        cityAdapter?.setSelectedPosition(-1)
        cityRCV.adapter = cityAdapter
        // Inserted at index 0 so it lines up with the region title added just before initCityMenu
        // runs.
        popupViews.add(0, cityRCV)

        cityAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {
                try {
                    val searchArea = adapter.getItem(i) as SearchArea
                    binding.mDropDownMenu.setTabText(searchArea.title)

                    cityAdapter?.setSelectedPosition(i)
                    // "*" stands for every area, so the tab is not marked as filtered
                    if (searchArea.id == "*") {
                        binding.mDropDownMenu.setMenuTab(0, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(0, true)
                    }
                    // A reload happens only when the area really changes. Tapping the area that is
                    // already selected just updates the tab and closes the menu.
                    if (searchArea.id != viewModel.areaId) {
                        viewModel.areaId = searchArea.id
                        viewModel.page = 1
                        viewModel.screen_goods()
                    }

                    binding.mDropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun observeViewModel() {
        viewModel.searchAreaLiveData.observe(viewLifecycleOwner,
            object : Observer<SearchAreaInfoData> {
                override fun onChanged(value: SearchAreaInfoData) {
                    // The adapter was given the same areaList object, so only a redraw is needed
                    // here.
                    cityAdapter?.notifyDataSetChanged()
                }
            })

        viewModel.emptyLiveData.observe(viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    // Every emission inserts another tab and another title at index 1.
                    binding.mDropDownMenu.addSingleTab("更多筛选", 1)
                    menuTitles.add(1, "更多筛选")
                    binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableShowView())
                }
            })
    }

    private fun setupDropDownMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(MenuStateListener())
        popupViews.clear()
        menuTitles.clear()
        menuTitles.add(getString(R.string.hs_wedding_hotel_region))
        initCityMenu()
        // A copy of popupViews is passed. The table view that createTableShowView adds later
        // therefore does not reach this list; it goes to the menu through
        // setSingleUpPopupMenuViews instead.
        binding.mDropDownMenu.setupDropDownMenu(
            menuTitles,
            ArrayList<View>().apply { addAll(popupViews) }
        )
    }

    private fun createTableShowView(): View {
        val tableView = layoutInflater
            .inflate(R.layout.hs_item_wedding_table_show, null, false)
        val tableRecyclerView = tableView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        tableRecyclerView.layoutManager = LinearLayoutManager(activity)
        menuAdapter = MenuWeddingHotelAdapter(viewModel.screenAttrList)
        tableRecyclerView.adapter = menuAdapter
        // Adding at index 1 needs at least one element already in popupViews. That holds because
        // initCityMenu puts the region list at index 0 first.
        popupViews.add(1, tableView)

        // Reset only clears the checked items on screen. Nothing is reloaded until Sure is
        // pressed.
        tableView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            menuAdapter?.clearSelectedIds()
            menuAdapter?.notifyDataSetChanged()
        }

        tableView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            val adapter = menuAdapter ?: return@setOnClickListener
            val ids = adapter.getSelectedIds()
            // An empty or null selection clears listId and unmarks tab 1. Otherwise listId becomes
            // the toString form of whatever getSelectedIds returns.
            if (ids.isNullOrEmpty()) {
                viewModel.listId = ""
                binding.mDropDownMenu.setMenuTab(1, false)
            } else {
                viewModel.listId = adapter.getSelectedIds().toString()
                binding.mDropDownMenu.setMenuTab(1, true)
            }
            // Unlike the region tab, Sure always goes back to page 1 and reloads, even when the
            // selection has not changed.
            viewModel.page = 1
            viewModel.screen_goods()
            binding.mDropDownMenu.closeMenu()
        }

        return tableView
    }
}
