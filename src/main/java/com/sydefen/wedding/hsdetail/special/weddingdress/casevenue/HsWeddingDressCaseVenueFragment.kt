/*
 * Shows a two-column grid of case items and narrows it with a drop-down menu of filter tabs.
 * onBindingReady builds the grid and a menu holding only the area tab, starts the area and
 * attribute loads, and wires the observers. The gender and more-filters tabs are inserted later,
 * when the view model reports their data. Each confirmed filter choice writes an id to the view
 * model, sets page to 1 and calls loadCasus; hotelCaseResult then replaces or appends rows and
 * advances page. An event-bus channel can preset the primary list id, but it reloads only after
 * lazyLoad has run and while the fragment is resumed.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress.casevenue

import android.annotation.SuppressLint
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
import com.sydefen.wedding.databinding.HsCaseVenueFragmentBinding
import com.sydefen.wedding.adapter.HsCaseVenueQuickAdapter
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.adapter.MenuWeddingPlanningSetMealAdapter
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HsWeddingDressCaseVenueFragment : Hilt_HsWeddingDressCaseVenueFragment<HsCaseVenueFragmentBinding>(R.layout.hs_case_venue_fragment) {

    companion object {
        /**
         * Stores both ids in the arguments under positionId and cityId, which onBindingReady
         * copies into the view model.
         */
        fun newInstance(id:String,cityid:String): HsWeddingDressCaseVenueFragment {
            val args = Bundle()
            args.putString("positionId", id)
            args.putString("cityId", cityid)
            val fragment = HsWeddingDressCaseVenueFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var areaAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var setMealAdapter: MenuWeddingPlanningSetMealAdapter? = null
    private var hotelAdapter: MenuWeddingHotelAdapter? = null
    /**
     * Set by lazyLoad and never cleared; together with resumed it decides whether an event-bus
     * list id reloads at once.
     */
    private var loaded = false
    /**
     * True between onResume and onStop.
     */
    private var resumed = false
    /**
     * Guards the event-bus observer, which is tied to the fragment rather than its view, so a new
     * view does not register a second one.
     */
    private var listIdObserved = false
    /**
     * Last result object handled, compared by identity so that a re-delivered result is not
     * appended twice and does not advance page again.
     */
    private var handledCaseResult: Any? = null

    private var tabTitles: ArrayList<String> = ArrayList()
    private var popupViews: MutableList<View> = ArrayList()

    private val viewModel by viewModels<HsWeddingDressVenueViewModel>()
    private var keyword = ""

    /**
     * 地区
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupAreaMenu() {
        val areaView = NoNestedRecyclerView(activity as Context)
        areaView.layoutManager = LinearLayoutManager(activity)
        areaAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.areaList)
        // -1 leaves every area row unhighlighted until the user picks one.
        areaAdapter?.selectedPosition = -1
        areaView.adapter = areaAdapter

        // The area popup must sit at index 0 before the gender and more-filters popups are
        // inserted at 1, or those inserts go out of range.
        popupViews.add(0, areaView)

        areaAdapter?.setOnItemClickListener { adapter, _, position ->
            try {
                val area = adapter.getItem(position) as SearchArea
                binding.mDropDownMenu.setTabText(area.title)

                areaAdapter?.selectedPosition = position

                // Choosing the area whose id is "*" leaves tab 0 unmarked; any other area marks
                // it.
                if (area.id == "*") {
                    binding.mDropDownMenu.setMenuTab(0, false)
                } else {
                    binding.mDropDownMenu.setMenuTab(0, true)
                }

                // Picking the area already in use only closes the menu, with no reload.
                if (area.id != viewModel.areaId) {
                    viewModel.areaId = area.id
                    viewModel.page = 1
                    viewModel.loadCasus()
                }

                binding.mDropDownMenu.closeMenu()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 适用性别筛选
     */
    @SuppressLint("InflateParams")
    private fun createSetMealView(): View {
        val customView =
            layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val recyclerView = customView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Receives keyword, so a list id that arrived over the event bus before this tab existed
        // is preselected.
        setMealAdapter = MenuWeddingPlanningSetMealAdapter(viewModel.attrTypes, keyword)
        recyclerView.adapter = setMealAdapter

        popupViews.add(1, customView)

        // Reset clears the rows' selection. The view model's filter changes only when tvSure is
        // pressed.
        customView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            setMealAdapter?.setSelectedId("")
            setMealAdapter?.clearSelectedIds()
            setMealAdapter?.notifyDataSetChanged()
        }

        customView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (setMealAdapter != null) {
                // An empty selection clears the primary filter and unmarks tab 1; otherwise the
                // selection's toString text becomes the filter.
                if (setMealAdapter?.selectedListIds.isNullOrEmpty()) {
                    viewModel.primaryListId = ""
                    binding.mDropDownMenu.setMenuTab(1, false)
                } else {
                    viewModel.primaryListId = setMealAdapter?.selectedListIds.toString()
                    binding.mDropDownMenu.setMenuTab(1, true)
                }

                viewModel.page = 1
                viewModel.loadCasus()
                binding.mDropDownMenu.closeMenu()
            }
        }

        return customView
    }

    private fun observeLiveData() {
        viewModel.areaInfoResult.observe(viewLifecycleOwner) {
            areaAdapter?.notifyDataSetChanged()
        }

        viewModel.typeAttrLoaded.observe(viewLifecycleOwner) {
            // The gender tab and its popup are added only once per view. A later true emission finds
            // setMealAdapter set and is ignored.
            if (it && setMealAdapter == null) {
                binding.mDropDownMenu.addSingleTab("适用性别", 1)
                tabTitles.add(1, "适用性别")
                binding.mDropDownMenu.setSingleUpPopupMenuViews(createSetMealView())
            }
        }

        viewModel.attrNameLoaded.observe(viewLifecycleOwner) {
            // With the gender tab present, more-filters goes after it at index 2; otherwise it
            // follows the area tab at 1.
            val tabIndex = if (hotelAdapter == null && setMealAdapter != null) {
                2
            } else {
                1
            }
            binding.mDropDownMenu.addSingleTab("更多筛选", tabIndex)
            tabTitles.add(tabIndex, "更多筛选")
            binding.mDropDownMenu.setSingleUpPopupMenuViews(createHotelView())
        }

        if (listIdObserved) return
        listIdObserved = true
        LiveEventBus.get(EventKeys.ChannelKeys.SELECTED_LIST_ID, String::class.java)
            .observe(this) { infoId ->
                if (infoId.isNullOrEmpty()) return@observe

                keyword = infoId
                setMealAdapter?.setSelectedId(keyword)
                setMealAdapter?.notifyDataSetChanged()

                if (setMealAdapter != null) {
                    binding.mDropDownMenu.setMenuTab(1, true)
                }

                // Stored even when no reload follows, so the next loadCasus uses it.
                viewModel.primaryListId = infoId

                // Before lazyLoad or while stopped, the id is kept and picked up by a later load.
                if (loaded && resumed) {
                    viewModel.page = 1
                    viewModel.loadCasus()
                }
            }
    }

    /**
     * 下拉列表相关
     */
    private fun setupDropDownMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object : DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuShow(position: Int) {
                // Each opening of a menu posts true on the notifyfoldingstate channel; closing
                // posts nothing.
                LiveEventBus.get("notifyfoldingstate", Boolean::class.javaPrimitiveType!!).post(true)
            }

            override fun onMenuClose() {
            }
        })

        // onBindingReady runs again for each new view, so the lists and adapters are reset; with
        // both adapters null, the observers insert the gender and more-filters tabs again.
        popupViews.clear()
        //init tab title
        tabTitles.clear()
        setMealAdapter = null
        hotelAdapter = null
        tabTitles.add(getString(R.string.hs_wedding_hotel_region))

        setupAreaMenu()

        // A copy is passed, so later inserts into popupViews change only the fragment's own list;
        // new popups reach the menu through setSingleUpPopupMenuViews.
        binding.mDropDownMenu.setupDropDownMenu(tabTitles, popupViews.toMutableList())
    }

    /**
     * 更多筛选
     */
    @SuppressLint("InflateParams")
    private fun createHotelView(): View {
        val customView =
            layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val recyclerView = customView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        hotelAdapter = MenuWeddingHotelAdapter(viewModel.attrNames)
        recyclerView.adapter = hotelAdapter

        val viewIndex = if (hotelAdapter == null && setMealAdapter != null) {
            2
        } else {
            1
        }
        popupViews.add(viewIndex, customView)

        customView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            hotelAdapter?.clearSelectedIds()
            hotelAdapter?.notifyDataSetChanged()
        }

        customView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (hotelAdapter != null) {
                if (hotelAdapter?.selectedIds.isNullOrEmpty()) {
                    viewModel.secondaryListId = ""
                    // The more-filters tab is index 2 when the gender tab exists, otherwise 1,
                    // matching where it was inserted.
                    if (setMealAdapter != null) {
                        binding.mDropDownMenu.setMenuTab(2, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(1, false)
                    }
                } else {
                    viewModel.secondaryListId = hotelAdapter?.selectedIds.toString()
                    if (setMealAdapter != null) {
                        binding.mDropDownMenu.setMenuTab(2, true)
                    } else {
                        binding.mDropDownMenu.setMenuTab(1, true)
                    }
                }

                viewModel.page = 1
                viewModel.loadCasus()
                binding.mDropDownMenu.closeMenu()
            }
        }

        return customView
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // From here on, ids from the event bus trigger an immediate reload while the fragment is
        // resumed.
        loaded = true

        viewModel.loadScreenAttr("CASUS", "", 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run when no view is bound, so binding is read only while hasBinding()
        // holds.
        if (hasBinding()) {
            if (binding.mDropDownMenu.isShowing) {
                binding.mDropDownMenu.closeMenu()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStop() {
        super.onStop()
        resumed = false
    }

    override fun onRefreshData() {
        // Restarts from the first page and scrolls the grid back to the top.
        viewModel.page = 1
        viewModel.loadCasus()
        binding.merchantList.scrollToPosition(0)
    }

    /**
     * setupDropDownMenu runs before observeLiveData, so the area popup is at index 0 before any
     * observer inserts a popup at 1 or 2.
     */
    override fun onBindingReady() {
        // Without arguments, positionId falls back to "43" but toString gives cityId the text
        // "null". With arguments but no key, the defaults "43" and "" apply.
        viewModel.positionId = arguments?.getString("positionId", "43") ?: "43"
        viewModel.cityId = arguments?.getString("cityId", "").toString()

        val quickAdapter = HsCaseVenueQuickAdapter(viewModel.listsEntities)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // close gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        val recyclerView = binding.merchantList

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = quickAdapter

        // Equal 4dp offsets on all four sides, converted to pixels for this screen.
        recyclerView.addItemDecoration(ItemOffsetDecoration(
                DensityUtils.dp2px(recyclerView.context, 4f),
                DensityUtils.dp2px(recyclerView.context, 4f),
                DensityUtils.dp2px(recyclerView.context, 4f),
                DensityUtils.dp2px(recyclerView.context, 4f)))

        quickAdapter.setOnItemClickListener { adapter, _, position ->
            try {
                // A failed cast or navigation is caught and printed, so a bad row does not crash
                // the list.
                val listsEntity = adapter.getItem(position) as ListsEntity
                val nav = recyclerView.findNavController()

                val bundle = Bundle()
                bundle.putString("goods_id", listsEntity.goods_id.toString())
                bundle.putString("merchant_id", listsEntity.merchant_id.toString())

                nav.navigate(R.id.hsCaseDetailsFragment, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val refreshLayout = binding.statusRefreshLayout//容器刷新

        // Pull-to-refresh is off; only load-more calls loadCasus, without resetting page, so it
        // asks for the page that the result observer last advanced to.
        refreshLayout.setEnableRefresh(false)//设置是否启用下拉刷新功能
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadCasus()
            }
        })

        //下拉列表相关
        setupDropDownMenu()

        viewModel.loadSearchArea()//获取筛选地区信息
        viewModel.loadScreenAttr("CASUS", "适用性别", 0)//获取筛选属性信息

        observeLiveData()

        viewModel.hotelCaseResult.observe(viewLifecycleOwner) { entity ->
            binding.statusRefreshLayout.finishRefresh()
            binding.statusRefreshLayout.finishLoadMore()
            if (entity === handledCaseResult) return@observe
            handledCaseResult = entity

            // A first-page result replaces the rows instead of appending to them.
            if (viewModel.page == 1) {
                viewModel.listsEntities.clear()
            }

            val listsEntities = entity.lists

            if (!listsEntities.isNullOrEmpty()) {
                if (listsEntities.size > 0) {
                    viewModel.listsEntities.addAll(listsEntities)
                    // Example: with 20 rows shown and 10 arriving for page 2, the list grows to 30
                    // and positions 20 to 29 are inserted.
                    if (viewModel.page != 1) {
                        // first position of the appended items
                        val start = viewModel.listsEntities.size - listsEntities.size
                        quickAdapter.notifyItemRangeInserted(start, listsEntities.size)
                    } else {
                        quickAdapter.notifyDataSetChanged()
                    }
                }
            }

            // A first page with no rows has cleared the list, so the grid is refreshed to show it
            // empty.
            if (viewModel.listsEntities.size == 0) {
                quickAdapter.notifyDataSetChanged()
            }

            // Advanced after each new result, even an empty one; after page 1 loads, the next
            // load-more asks for page 2.
            viewModel.page++
        }

        // A failure stops the spinners and leaves page unchanged, so the next load-more retries
        // the same page.
        viewModel.failed.observe(viewLifecycleOwner) {
            binding.statusRefreshLayout.finishRefresh()
            binding.statusRefreshLayout.finishLoadMore()
        }
    }
}
