/*
 * Shows wedding-hotel cases in a two-column staggered list, with a drop-down filter menu of
 * region, table-support and a later "more filters" tab. The filter data is requested in
 * markRefreshPending, and the LiveData observers refresh the menu adapters when it arrives. Each
 * filter confirm and each load-more writes its criteria into the view model and calls
 * screen_casus. The caseData observer then merges each page into viewModel.lists and advances
 * viewModel.page. menuTitles and menuViews are filled by tab index, so setupMenus must run before
 * createSecondMenu adds index 2.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.casevenue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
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
import com.sydefen.wedding.databinding.HsCaseVenueFragmentBinding
import com.sydefen.wedding.adapter.HsCaseVenueQuickAdapter
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 案例大厅
 */
@AndroidEntryPoint
class HsWeddingHotelCaseVenueFragment :
    Hilt_HsWeddingHotelCaseVenueFragment<HsCaseVenueFragmentBinding>(R.layout.hs_case_venue_fragment) {


    private val viewModel: HsCaseVenueViewModel by viewModels()

    /**
     * Set during menu setup and left null until then, so the observers use safe calls and do
     * nothing if they fire earlier.
     */
    private var regionAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var firstMenuAdapter: MenuWeddingHotelAdapter? = null
    private var secondMenuAdapter: MenuWeddingHotelAdapter? = null

    /**
     * Parallel lists indexed by tab: 0 is region, 1 is table support, 2 is added later for more
     * filters.
     */
    private val menuTitles = arrayListOf<String>()
    private val menuViews: MutableList<View> = arrayListOf()
    /**
     * Fragment-level field, so it outlives view recreation. It holds the last caseData object
     * already merged into the list.
     */
    private var handledCaseData: Any? = null

    /**
     * Starts loading the region list and the two attribute lists whose results the observers in
     * observeViewModel apply to the menu adapters.
     */
    override fun markRefreshPending() {
        super.markRefreshPending()
        viewModel.searchArea()
        viewModel.screen_attr("CASUS", "支持桌数", 0)
        viewModel.screen_attr("CASUS", "", 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the binding may already be gone when the fragment is destroyed after its
        // view.
        if (hasBinding() && binding.mDropDownMenu.isShowing) {
            binding.mDropDownMenu.closeMenu()
        }
    }

    override fun onRefreshData() {
        // Restarting at page 1 makes the caseData observer replace the list instead of appending
        // to it.
        viewModel.page = 1
        viewModel.screen_casus()
        binding.merchantList.scrollToPosition(0)
    }

    companion object {
        /**
         * The keys must match the ones read in onBindingReady.
         */
        fun newInstance(id: String, cityid: String): HsWeddingHotelCaseVenueFragment {
            val args = Bundle().apply {
                putString("positionId", id)
                putString("cityId", cityid)
            }
            val fragment = HsWeddingHotelCaseVenueFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupRegionMenu() {
        val regionContentView = NoNestedRecyclerView(activity as Context).apply {
            layoutManager = LinearLayoutManager(activity)
            regionAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.areas).also {
                // -1 starts with no region row highlighted.
                it.setSelectedPosition(-1)
                adapter = it
            }
        }
        // Inserted at index 0 so the region view lines up with the first title. setupMenus clears
        // menuViews beforehand.
        menuViews.add(0, regionContentView)
        regionAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val searcharea = adapter.getItem(position) as SearchArea
                    binding.mDropDownMenu.setTabText(searcharea.title)
                    regionAdapter?.setSelectedPosition(position)
                    // The "*" entry leaves tab 0 unhighlighted, and any other area highlights it.
                    if (searcharea.id == "*") binding.mDropDownMenu.setMenuTab(
                        0,
                        false
                    ) else binding.mDropDownMenu.setMenuTab(0, true)
                    // Re-picking the current area only closes the menu and does not reload cases.
                    if (searcharea.id != viewModel.areaId) {
                        viewModel.areaId = searcharea.id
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

    private fun setupFirstMenu() {
        val tableShowView = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val contentView: RecyclerView = tableShowView.findViewById(R.id.rvTableShowRecyclerView)
        contentView.layoutManager = LinearLayoutManager(activity)
        firstMenuAdapter = MenuWeddingHotelAdapter(viewModel.typeAttrs).apply {
            contentView.adapter = this
        }
        // Index 1 needs the region view already at index 0, or the insert throws.
        menuViews.add(1, tableShowView)
        tableShowView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            // This clears the rows' selection. It neither changes the view model's ids nor
            // reloads cases.
            firstMenuAdapter?.clearSelectedIds()
            firstMenuAdapter?.notifyDataSetChanged()
        }
        tableShowView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (null != firstMenuAdapter) {
                if (firstMenuAdapter?.getSelectedIds().isNullOrEmpty()) {
                    viewModel.listId = ""
                    binding.mDropDownMenu.setMenuTab(1, false)
                } else {
                    // Stores the string form of the selection. An empty selection stores "" so the
                    // filter is cleared.
                    viewModel.listId = firstMenuAdapter?.getSelectedIds().toString()
                    binding.mDropDownMenu.setMenuTab(1, true)
                }
                // Any filter change restarts paging so the results replace the current list.
                viewModel.page = 1
                viewModel.screen_casus()
                binding.mDropDownMenu.closeMenu()
            }
        }
    }

    private fun setupMenus() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object :
            DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuClose() {
            }

            override fun onMenuShow(position: Int) {
                // Posts true on the "notifyfoldingstate" bus channel each time any tab opens.
                // Closing posts nothing.
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java)
                    .post(true)
            }
        })
        menuViews.clear()
        menuTitles.clear()
        menuTitles.add(getString(R.string.hs_wedding_hotel_region))
        menuTitles.add(getString(R.string.hs_table_support))

        setupRegionMenu()
        setupFirstMenu()

        // Receives a copy of the two views, so the view added later at index 2 reaches the menu
        // only through setSingleUpPopupMenuViews.
        binding.mDropDownMenu.setupDropDownMenu(menuTitles, menuViews.toList())
    }

    private fun createSecondMenu(): View {
        val tableShowView = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val contentView: RecyclerView = tableShowView.findViewById(R.id.rvTableShowRecyclerView)
        contentView.layoutManager = LinearLayoutManager(activity)
        secondMenuAdapter = MenuWeddingHotelAdapter(viewModel.nameAttrs).apply {
            contentView.adapter = this
        }
        // Index 2 relies on setupMenus having put exactly two views in menuViews first.
        menuViews.add(2, tableShowView)
        tableShowView.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            // Like the first menu's reset, this only clears the rows and leaves
            // viewModel.secondListId as it is.
            secondMenuAdapter?.clearSelectedIds()
            secondMenuAdapter?.notifyDataSetChanged()
        }
        tableShowView.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (null != secondMenuAdapter) {
                if (secondMenuAdapter?.getSelectedIds().isNullOrEmpty()) {
                    viewModel.secondListId = ""
                    binding.mDropDownMenu.setMenuTab(2, false)
                } else {
                    viewModel.secondListId = secondMenuAdapter?.getSelectedIds().toString()
                    binding.mDropDownMenu.setMenuTab(2, true)
                }
                viewModel.page = 1
                viewModel.screen_casus()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return tableShowView
    }

    /**
     * 接口回调观察
     */
    private fun observeViewModel() {
        viewModel.searchAreaInfo.observe(viewLifecycleOwner) {
            // The adapter was built over viewModel.areas, so it only needs to redraw.
            regionAdapter?.notifyDataSetChanged()
        }
        viewModel.typeAttrsLoaded.observe(viewLifecycleOwner) { success ->
            if (success) {
                firstMenuAdapter?.notifyDataSetChanged()
            }
        }
        viewModel.nameAttrsLoaded.observe(viewLifecycleOwner) { success ->
            binding.mDropDownMenu.addSingleTab("更多筛选", 2)
            menuTitles.add(2, "更多筛选")
            binding.mDropDownMenu.setSingleUpPopupMenuViews(
                createSecondMenu()
            )
        }
    }

    override fun onBindingReady() {
        val caseAdapter: HsCaseVenueQuickAdapter
        // The defaults "43" and "" apply only when arguments exist but lack the key.
        viewModel.positionId = arguments?.getString("positionId", "43").toString()
        viewModel.cityId = arguments?.getString("cityId", "").toString()

        caseAdapter = HsCaseVenueQuickAdapter(viewModel.lists)
        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE keeps items in the column they were first laid out in, so cards do not
        // jump between the two columns as pages append.
        mLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.merchantList.apply {
            layoutManager = mLayoutManager
            adapter = caseAdapter
            addItemDecoration(
                ItemOffsetDecoration(
                    DensityUtils.dp2px(context, 4f),
                    DensityUtils.dp2px(context, 4f),
                    DensityUtils.dp2px(context, 4f),
                    DensityUtils.dp2px(context, 4f)
                )
            )
            caseAdapter.setOnItemClickListener(CaseItemClickListener(this@apply))
        }

        binding.statusRefreshLayout.run {
            // Pull-to-refresh is off, and the layout only triggers load-more, which fetches
            // viewModel.page.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.screen_casus()
                }
            })
        }

        setupMenus()

        observeViewModel()

        viewModel.caseData.observe(viewLifecycleOwner) {
            // Both indicators are stopped on every emission, including a redelivered one that the
            // next check skips.
            binding.statusRefreshLayout.finishRefresh()
            binding.statusRefreshLayout.finishLoadMore()
            // LiveData redelivers its latest value when a new view observes it. Skipping the same
            // object avoids appending that page twice and advancing page again.
            if (it === handledCaseData) return@observe
            handledCaseData = it
            if (viewModel.page == 1) {
                // Page 1 means a new query, so old results are dropped before the new ones are
                // added.
                viewModel.lists.clear()
            }
            if (!it.lists.isNullOrEmpty() && it.lists.size > 0) {
                viewModel.lists.addAll(it.lists)
                if (viewModel.page != 1) {
                    // Only the new tail is announced. For example, with 10 items and 10 arriving,
                    // lists becomes 20 and rows 10 to 19 are inserted.
                    caseAdapter.notifyItemRangeInserted(viewModel.lists.size - it.lists.size, it.lists.size)
                } else {
                    caseAdapter.notifyDataSetChanged()
                }
            }
            // Covers a first page with no results, which would otherwise leave the cleared rows on
            // screen.
            if (viewModel.lists.size == 0) {
                caseAdapter.notifyDataSetChanged()
            }
            // Advances even when the page was empty, so the next load-more asks for the following
            // page.
            viewModel.page = viewModel.page + 1
        }

        viewModel.casusLoaded.observe(viewLifecycleOwner) {
            // Stops the indicators when a load finishes without a caseData emission reaching the
            // observer.
            binding.statusRefreshLayout.finishRefresh()
            binding.statusRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Holds the RecyclerView only to find the NavController that hosts it.
     */
    private class CaseItemClickListener(
        private val recyclerView: RecyclerView
    ) : OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            try {
                val item = adapter.getItem(position) as ListsEntity
                val controller = recyclerView.findNavController()
                val bundle = Bundle().apply {
                    // The details screen reads both ids as strings under these keys.
                    putString("goods_id", item.goods_id.toString())
                    putString("merchant_id", item.merchant_id.toString())
                }
                controller.navigate(R.id.hsCaseDetailsFragment, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
