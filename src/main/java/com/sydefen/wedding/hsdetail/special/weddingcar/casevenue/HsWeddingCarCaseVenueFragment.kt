/*
 * Shows a list of wedding car cases for a position and city, with a drop-down filter menu and a
 * horizontal quick-brand strip above the list. All filter state lives in the view model:
 * selectedId, goodsLeftMoney, goodsRightMoney, listId and page. Each confirm or strip tap writes
 * those fields, sets page to 1 and calls loadGoods, and the list redraws when setMealLiveData
 * emits. setupDropDownMenu starts the menu with no tabs, and the attrOneLoaded and attrTwoLoaded
 * observers later insert tabs and popups at fixed positions. lazyLoad requests the area, extra
 * attributes and brand list, and from then on onResume reloads page 1.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.casevenue

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydefen.core.entitiy.GetBrandListBeanListsBean
import com.sydefen.core.entitiy.HsWeddingHotelSetMealEntity
import com.sydefen.core.entitiy.ListsSetMealBean
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsWeddingCarBrandQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.adapter.weddingcar.HsWeddingCarCaseItemQuickAdapter
import com.sydefen.wedding.adapter.weddingcar.MenuWeddingCarBrandSetMealAdapter
import com.sydefen.wedding.databinding.HsWeddingCarCaseVenueFragmentBinding
import com.sydefen.wedding.view.DropDownMenu
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class HsWeddingCarCaseVenueFragment : Hilt_HsWeddingCarCaseVenueFragment<HsWeddingCarCaseVenueFragmentBinding>(R.layout.hs_wedding_car_case_venue_fragment) {

    private val viewModel by viewModels<HsWeddingCarCaseVenueViewModel>()

    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var brandAdapter: HsWeddingCarBrandQuickAdapter? = null
    private var hotelAdapter: MenuWeddingHotelAdapter? = null
    private var setMealAdapter: MenuWeddingCarBrandSetMealAdapter? = null

    private var dataLoaded = false

    /**
     * Titles kept in step with the menu tabs. Brand and price take positions 0 and 1 when the
     * brand attributes arrive, and the more-filters title goes to 2 or 0 depending on whether they
     * did.
     */
    private val tabTitles = ArrayList<String>()

    /**
     * Popup views indexed by tab position. The create methods insert at fixed indices, so the
     * order in which they are called decides which popup belongs to which tab.
     */
    private val popupViews: MutableList<View> = ArrayList()

    /**
     * Builds the price popup with minimum and maximum fields. Confirming applies one of three
     * cases: no bounds, both bounds checked against each other, or a single bound.
     */
    private fun createPriceView(): View {

        val popView = layoutInflater.inflate(R.layout.hs_item_wedding_price_show, null, false)
        // Must run after createBrandView has put its view at index 0, because inserting at index 1
        // into an empty list throws IndexOutOfBoundsException.
        popupViews.add(1, popView)

        val etMinimumPrice = popView.findViewById<EditText>(R.id.etMinimumPrice)
        val etMaximumPrice = popView.findViewById<EditText>(R.id.etMaximumPrice)

        val tvRestPrice = popView.findViewById<TextView>(R.id.tvReset)
        // Reset only empties the fields; the stored bounds and the list stay as they are until
        // Sure is pressed.
        tvRestPrice.setOnClickListener {
            etMinimumPrice.setText("")
            etMaximumPrice.setText("")
        }

        val tvSurePrice = popView.findViewById<TextView>(R.id.tvSure)
        tvSurePrice.setOnClickListener {
            // With both fields empty, the price filter is cleared, tab 1 is shown as inactive and
            // the menu closes.
            if (etMinimumPrice.text.toString().isEmpty() && etMaximumPrice.text.toString().isEmpty()) {
                viewModel.goodsLeftMoney = ""
                viewModel.goodsRightMoney = ""
                viewModel.page = 1
                refreshData()
                binding.mDropDownMenu.setMenuTab(1, false)
                binding.mDropDownMenu.closeMenu()
                return@setOnClickListener
            }
            if (etMinimumPrice.text.toString().isNotEmpty() && etMaximumPrice.text.toString().isNotEmpty()) {
                try {
                    // Text that is not a number, such as "abc", makes the BigDecimal constructor
                    // throw NumberFormatException, which the catch below turns into the price
                    // error toast.
                    val left = BigDecimal(etMinimumPrice.text.toString())
                    val right = BigDecimal(etMaximumPrice.text.toString())
                    // For example, min "500" and max "200" gives compareTo = 1, so the toast shows
                    // and the menu stays open. compareTo ignores scale, so "100" and "100.00"
                    // count as equal and are accepted.
                    if (left.compareTo(right) > 0) {
                        ToastUtils.show(getString(R.string.hs_price_error))
                        return@setOnClickListener
                    }
                    viewModel.goodsLeftMoney = etMinimumPrice.text.toString()
                    viewModel.goodsRightMoney = etMaximumPrice.text.toString()
                    binding.mDropDownMenu.setMenuTab(1, true)
                    viewModel.page = 1
                    refreshData()
                    binding.mDropDownMenu.closeMenu()
                } catch (nfe: Exception) {
                    ToastUtils.show(getString(R.string.hs_price_error))
                }
                return@setOnClickListener
            }
            // 仅输入最小值或最大值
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
            // A single bound is stored as typed and is not parsed, so no error toast can come from
            // this branch. loadGoods is called directly, which is what refreshData does.
            viewModel.page = 1
            viewModel.loadGoods()
            binding.mDropDownMenu.setMenuTab(1, true)
            binding.mDropDownMenu.closeMenu()
        }
        return popView
    }

    /**
     * Builds the brand popup at tab 0. Its list adapter shares the selection id with the view
     * model and with the quick-brand strip.
     */
    private fun createBrandView(): View {

        val popView = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)

        val tableShowRecyclerView = popView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        val tableShowLayoutManager = LinearLayoutManager(activity)
        tableShowRecyclerView.layoutManager = tableShowLayoutManager
        // The adapter starts from attrList1 and the current selectedId, so a brand already picked
        // in the strip shows as selected here.
        setMealAdapter = MenuWeddingCarBrandSetMealAdapter(viewModel.attrList1, viewModel.selectedId)
        tableShowRecyclerView.adapter = setMealAdapter

        popupViews.add(0, popView)

        val tvRestPrice = popView.findViewById<TextView>(R.id.tvReset)
        // Reset clears the selection in both the popup and the strip, but viewModel.selectedId
        // only changes on the next confirm.
        tvRestPrice.setOnClickListener {
            viewModel.selectedId = ""
            setMealAdapter?.setSelectedId("")
            setMealAdapter?.clearSelectedIds()
            setMealAdapter?.notifyDataSetChanged()
            brandAdapter?.setSelectedPosition(-1)
            brandAdapter?.notifyDataSetChanged()
        }

        val tvSurePrice = popView.findViewById<TextView>(R.id.tvSure)
        tvSurePrice.setOnClickListener {
            setMealAdapter ?: return@setOnClickListener
            // With no ids selected the brand filter is cleared; otherwise selectedId becomes the
            // string form of the adapter's selected ids.
            if (setMealAdapter?.getSelectedIds().isNullOrEmpty()) {
                viewModel.selectedId = ""
                binding.mDropDownMenu.setMenuTab(0, false)
            } else {
                viewModel.selectedId = setMealAdapter?.getSelectedIds().toString()
                binding.mDropDownMenu.setMenuTab(0, true)
            }
            viewModel.page = 1
            refreshData()
            binding.mDropDownMenu.closeMenu()
        }

        return popView
    }

    /**
     * Binds the horizontal quick-brand strip. Tapping an item toggles it as the brand filter and
     * keeps the popup's selection in step.
     */
    private fun setupBrandAdapter() {
        brandAdapter = HsWeddingCarBrandQuickAdapter(viewModel.brandList)
        // Nested scrolling is turned off so the horizontal strip does not take part in the
        // surrounding scroll.
        binding.weddingCarRecycler.isNestedScrollingEnabled = false
        binding.weddingCarRecycler.run {
            adapter = brandAdapter
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        brandAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                val info: GetBrandListBeanListsBean = adapter.getItem(position) as GetBrandListBeanListsBean
                // Tapping the item that is already selected clears the filter. For example,
                // tapping position 3 twice first selects it and then resets the strip to -1.
                if (brandAdapter?.getSelectedPosition() == position) {
                    viewModel.selectedId = ""
                    setMealAdapter?.setSelectedId("")
                    setMealAdapter?.notifyDataSetChanged()
                    binding.mDropDownMenu.setMenuTab(0, false)
                    brandAdapter?.setSelectedPosition(-1)
                    brandAdapter?.notifyDataSetChanged()
                } else {
                    brandAdapter?.setSelectedPosition(position)
                    // selectedId and tab 0 are only updated once the brand popup exists. Before
                    // that, only the highlight moves, yet page 1 is still reloaded below.
                    setMealAdapter?.let {
                        viewModel.selectedId = "${info.list_id}"
                        setMealAdapter?.setSelectedId("${info.list_id}")
                        setMealAdapter?.notifyDataSetChanged()
                        binding.mDropDownMenu.setMenuTab(0, true)
                    }
                }
                viewModel.page = 1
                refreshData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Single entry point for reloading goods with the current view model filters. Paging is driven
     * by viewModel.page, which callers set to 1 before a fresh query.
     */
    private fun refreshData() {
        viewModel.loadGoods()
    }

    /**
     * Builds the more-filters popup. Its position is 2 when the brand and price tabs exist,
     * otherwise 0.
     */
    private fun createHotelView(): View {
        //酒店
        val popView = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)

        val tableShowRecyclerView = popView.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        val tableShowLayoutManager = LinearLayoutManager(activity)
        tableShowRecyclerView.layoutManager = tableShowLayoutManager
        hotelAdapter = MenuWeddingHotelAdapter(viewModel.attrList2)
        tableShowRecyclerView.adapter = hotelAdapter
        popupViews.add(if (setMealAdapter != null) 2 else 0, popView)

        val tvRestPrice = popView.findViewById<TextView>(R.id.tvReset)
        tvRestPrice.setOnClickListener {
            hotelAdapter?.clearSelectedIds()
            hotelAdapter?.notifyDataSetChanged()
        }

        val tvSurePrice = popView.findViewById<TextView>(R.id.tvSure)
        tvSurePrice.setOnClickListener {
            (hotelAdapter ?: return@setOnClickListener).apply {
                if (this.getSelectedIds().isNullOrEmpty()) {
                    viewModel.listId = ""
                    if (setMealAdapter != null) {
                        binding.mDropDownMenu.setMenuTab(2, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(0, false)
                    }
                    brandAdapter?.setSelectedPosition(-1)
                    brandAdapter?.notifyDataSetChanged()
                } else {
                    viewModel.listId = hotelAdapter?.getSelectedIds().toString()
                    if (setMealAdapter != null) {
                        binding.mDropDownMenu.setMenuTab(2, true)
                    } else {
                        binding.mDropDownMenu.setMenuTab(0, true)
                    }
                    brandAdapter?.setSelectedPosition(-1)
                    brandAdapter?.notifyDataSetChanged()
                }
                viewModel.page = 1
                refreshData()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return popView
    }

    private fun observeViewModel() {
        viewModel.apply {
            getAreaInfo().observe(viewLifecycleOwner, Observer<SearchAreaInfoData> {
                cityAdapter?.notifyDataSetChanged()
            })
            // A false emission is ignored. On true, brand and then price are added, in that order,
            // so that the index-1 insert in createPriceView finds index 0 filled.
            attrOneLoaded.observe(viewLifecycleOwner, Observer<Boolean> {
                if (!it) return@Observer
                binding.mDropDownMenu.addSingleTab("品牌", 0)
                tabTitles.add(0, "品牌")
                binding.mDropDownMenu.setSingleUpPopupMenuViews(createBrandView())
                binding.mDropDownMenu.addSingleTab(getString(R.string.hs_table_price), 1)
                tabTitles.add(1, getString(R.string.hs_table_price))
                binding.mDropDownMenu.setSingleUpPopupMenuViews(createPriceView())
            })
            attrTwoLoaded.observe(viewLifecycleOwner, Observer<Boolean> {
                // This observer runs on every emission, whatever the value. It chooses index 2 or
                // 0 from whether the brand popup was built.
                val temp = if (setMealAdapter != null) 2 else 0
                binding.mDropDownMenu.addSingleTab("更多筛选", temp)
                tabTitles.add(temp, "更多筛选")
                binding.mDropDownMenu.setSingleUpPopupMenuViews(createHotelView())
            })
            // initViews calls setupBrandAdapter before observing, so on a later brand list this
            // branch only resets the highlight.
            brandLoaded.observe(viewLifecycleOwner, Observer<Boolean> {
                if (brandAdapter != null) {
                    brandAdapter?.setSelectedPosition(-1)
                    brandAdapter?.notifyDataSetChanged()
                } else {
                    setupBrandAdapter()
                }
            })
        }
    }

    /**
     * Requests the area info, the type-2 screen attributes behind the more-filters tab, and the
     * quick-brand list.
     */
    override fun lazyLoad() {
        viewModel.searchArea()
        viewModel.loadScreenAttr("GOODS", "", 2)
        viewModel.loadBrandList()
        // onResume loads page 1 once this flag is set.
        dataLoaded = true
    }

    private fun setupDropDownMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object : DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuShow(currentShowingTabPosition: Int) {
                // Each time a popup opens, true is posted on the "notifyfoldingstate" event
                // channel.
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
            }

            override fun onMenuClose() {
            }
        })
        // The menu starts with no tabs. toMutableList hands it a copy, so later tabs and popups
        // are added through addSingleTab and setSingleUpPopupMenuViews, not through these lists.
        popupViews.clear()
        tabTitles.clear()
        binding.mDropDownMenu.setupDropDownMenu(tabTitles, popupViews.toMutableList())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The hasBinding guard keeps a destroy without a live binding from reaching
        // binding.mDropDownMenu.
        if (hasBinding()) {
            if (binding.mDropDownMenu.isShowing) {
                binding.mDropDownMenu.closeMenu()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen after lazyLoad reloads from page 1 and scrolls the list back
        // to the top.
        if (dataLoaded) {
            viewModel.page = 1
            refreshData()
            binding.merchantRecycler.scrollToPosition(0)
        }
    }

    override fun initViews() {
        // If arguments is null, toString on the null result yields the text "null". The default
        // "43" applies only when the key is absent.
        viewModel.positionId = arguments?.getString("positionId", "43").toString()
        viewModel.cityId = arguments?.getString("cityId", "").toString()
        // This local list adapter shadows the brand popup field of the same name; it backs the
        // case list.
        val setMealAdapter = HsWeddingCarCaseItemQuickAdapter(viewModel.setMeals)
        val layoutManager = LinearLayoutManager(activity)
        binding.merchantRecycler.run {
            this.layoutManager = layoutManager
            adapter = setMealAdapter
        }
        // A tap opens the product details screen with the case id as "order_id". A failed cast or
        // navigation is caught and printed.
        setMealAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val info: ListsSetMealBean = adapter.getItem(position) as ListsSetMealBean
                val navController = binding.merchantRecycler.findNavController()
                val args = Bundle()
                args.putString("order_id", "${info.id}")
                navController.navigate(R.id.hsProductDetailsFragment, args)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.statusRefresh.apply {
            // Pull-to-refresh is disabled, so only load-more reaches onLoadMore, which reloads
            // using the current page.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshData()
                }
            })
        }

        binding.run {
            setupDropDownMenu()
            // Type-1 attributes with the brand label feed attrOneLoaded, which builds the brand
            // and price tabs.
            viewModel.loadScreenAttr("GOODS", "品牌", 1) // 筛选(快捷品牌)
            setupBrandAdapter()
            observeViewModel()
        }

        viewModel.setMealLiveData.observe(viewLifecycleOwner, Observer<HsWeddingHotelSetMealEntity> {
            setMealAdapter.notifyDataSetChanged()
            binding.statusRefresh.finishRefresh()
            binding.statusRefresh.finishLoadMore()
        })

        // Both a new page and a submitted emission stop the refresh and load-more indicators, so
        // the footer does not keep spinning.
        viewModel.submitted.observe(viewLifecycleOwner, Observer<Boolean> {
            binding.statusRefresh.finishRefresh()
            binding.statusRefresh.finishLoadMore()
        })
    }

    companion object {
        /**
         * Stores the ids under the "positionId" and "cityId" keys that initViews reads.
         */
        fun newInstance(id: String, cityid: String): HsWeddingCarCaseVenueFragment {
            val args = Bundle()
            args.putString("positionId", id)
            args.putString("cityId", cityid)
            val fragment = HsWeddingCarCaseVenueFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
