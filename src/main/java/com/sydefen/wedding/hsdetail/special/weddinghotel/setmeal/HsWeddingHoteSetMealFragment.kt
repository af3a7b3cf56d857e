/*
 * Shows a paged list of wedding hotel set meals held by the view model and filters it with a
 * drop-down menu that has a region tab, a price tab and an optional extra-filter tab. Each filter
 * writes its value into a view model field, resets page to 1 and calls loadScreenGoods. The
 * setMealResult and errorFlag observers then refresh the list and stop the refresh and load-more
 * spinners. markRefreshPending starts the area and attribute loads, and the third tab is only
 * built when screenAttrsEmpty emits. Menu titles and views are inserted at fixed indices, so they
 * must be added in tab order.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel.setmeal

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.HsWeddingHotelSetMealEntity
import com.sydefen.core.entitiy.ListsSetMealBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsWeddingHotelSetMealQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.databinding.HsSetMealFragmentBinding
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class HsWeddingHoteSetMealFragment : Hilt_HsWeddingHoteSetMealFragment<HsSetMealFragmentBinding>(R.layout.hs_set_meal_fragment) {

    companion object {
        /**
         * The two ids travel in the arguments bundle, and onBindingReady reads them back with the
         * defaults "43" and "".
         */
        fun newInstance(id: String ,cityid: String) = HsWeddingHoteSetMealFragment().apply {
            arguments = Bundle().apply {
                this.putString("positionId", id)
                this.putString("cityId", cityid)
            }
        }

        /**
         * These values serve both as insertion indices into menuTitles and menuViews and as tab
         * indices for setMenuTab. Because add(index, …) throws when the index is larger than the
         * list size, the city view must go in before the price view, and the price view before the
         * extra-filter view.
         */
        const val CITY_POSITION = 0
        const val PRICE_POSITION = 1
        const val MORE_MENU = 2
    }

    /**
     * Both adapters are built over view model lists (searchAreas and screenAttrs). Their observers
     * only call notifyDataSetChanged and pass in no new data.
     */
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var menuAdapter: MenuWeddingHotelAdapter? = null
    private var menuTitles = ArrayList<String>()
    private var menuViews = mutableListOf<View>()
    private val viewModel: HsSetMealViewModel by viewModels()

    /**
     * Loads the region list and the "GOODS" filter attributes that feed the city tab and the
     * optional third tab.
     */
    override fun markRefreshPending() {
        super.markRefreshPending()
        viewModel.loadSearchArea()
        viewModel.loadScreenAttr("GOODS", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // hasBinding guards against the binding already being released when onDestroy runs.
        if (hasBinding() && binding.mDropDownMenu.isShowing) {
            binding.mDropDownMenu.closeMenu()
        }
    }

    override fun onRefreshData() {
        // Resetting page to 1 makes loadScreenGoods fetch the first page again. The scroll puts
        // the list back at its top.
        viewModel.page = 1
        viewModel.loadScreenGoods()
        binding.rvList.scrollToPosition(0)
    }

    override fun onBindingReady() {
        // Bundle.getString(key, default) returns the default only when the key is absent.
        viewModel.positionId = arguments?.getString("positionId", "43").toString()
        viewModel.cityId = arguments?.getString("cityId", "").toString()
        // The adapter reads viewModel.setMealList directly, so the setMealResult observer below
        // only has to notify it.
        val mAdapter = HsWeddingHotelSetMealQuickAdapter(viewModel.setMealList)
        val mLayoutManager = LinearLayoutManager(activity)
        binding.rvList.layoutManager = mLayoutManager
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // A failed cast or navigation is caught and printed. The item's id is passed
                    // to the product detail screen as the "order_id" string.
                    val item = adapter.getItem(position) as ListsSetMealBean
                    binding.rvList.findNavController()
                        .navigate(R.id.hsProductDetailsFragment, Bundle().apply {
                            putString("order_id", item.id.toString())
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        // Pull-to-refresh is disabled, so only load-more fires. It calls loadScreenGoods without
        // touching page, which leaves the view model to choose the next page.
        binding.swipeRefreshLayout.setEnableRefresh(false)
        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {}
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadScreenGoods()
            }
        })


        binding.apply {
            // setupDropDownMenu must run before observeViewModel so that menuViews already holds
            // two views when screenAttrsEmpty inserts at MORE_MENU.
            setupDropDownMenu()
            observeViewModel()
        }
        viewModel.setMealResult.observe(viewLifecycleOwner,  object :
            Observer<HsWeddingHotelSetMealEntity> {
            override fun onChanged(hsWeddingHotelSetMealEntity: HsWeddingHotelSetMealEntity) {
                // Both success and error end the spinners, so a failed load never leaves them
                // running.
                mAdapter.notifyDataSetChanged()
                binding.swipeRefreshLayout.finishRefresh()
                binding.swipeRefreshLayout.finishLoadMore()
            }
        })

        viewModel.errorFlag.observe(viewLifecycleOwner,  object :
            Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                binding.swipeRefreshLayout.finishRefresh()
                binding.swipeRefreshLayout.finishLoadMore()
            }
        })
    }

    private fun setupDropDownMenu() {
        // Initialize DropDownMenu
        binding.mDropDownMenu.setOnMenuStateChangeListener(object : DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuShow(index: Int) {
                // Opening any tab posts true on the "notifyfoldingstate" event bus key. Closing a
                // tab posts nothing.
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java)
                    .post(true)
            }

            override fun onMenuClose() {
            }

        })

        // Create menu views
        menuViews.clear() // Clear old views
        // Clearing both lists lets setup run again without the indexed inserts landing next to
        // stale entries.
        menuTitles.clear() // Clear old titles
        
        // Add titles first
        menuTitles.add(getString(R.string.hs_wedding_hotel_region))
        menuTitles.add(getString(R.string.hs_table_price))
        
        // Create menu views in the same order
        createCityMenu()
        createPriceMenu()
        
        // Setup dropdown menu with titles and views
        binding.mDropDownMenu.setupDropDownMenu(menuTitles, menuViews.toList())
    }

    private fun createCityMenu() {
        val view: RecyclerView = NoNestedRecyclerView(activity as Context)
        view.layoutManager = LinearLayoutManager(activity)
        cityAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.searchAreas).apply {
            // -1 leaves no region row highlighted until the user picks one.
            setSelectedPosition(-1)
        }
        view.adapter = cityAdapter
        menuViews.add(CITY_POSITION,view)
        cityAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val selectedItem = adapter.getItem(position) as SearchArea
                    binding.mDropDownMenu.setTabText(selectedItem.title)
                    cityAdapter?.setSelectedPosition(position)
                    // An id of "*" marks the tab as not filtered, and any other id marks it as
                    // filtered, even though the tab text still changes to the chosen title.
                    if (selectedItem.id == "*") {
                        binding.mDropDownMenu.setMenuTab(CITY_POSITION, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(CITY_POSITION, true)
                    }
                    // Reselecting the current area only closes the menu and triggers no reload.
                    if (selectedItem.id != viewModel.areaId) {
                        viewModel.areaId = selectedItem.id
                        viewModel.page = 1
                        viewModel.loadScreenGoods()
                    }
                    binding.mDropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun createPriceMenu() {
        // Inflating with a null parent makes the drop-down menu, not this call, attach the view.
        val tableDialogShow = layoutInflater.inflate(R.layout.hs_item_wedding_price_show, null, false)
        menuViews.add(PRICE_POSITION,tableDialogShow)
        val etMinimumPrice = tableDialogShow.findViewById<EditText>(R.id.etMinimumPrice)
        val etMaximumPrice = tableDialogShow.findViewById<EditText>(R.id.etMaximumPrice)
        val btnReset = tableDialogShow.findViewById<TextView>(R.id.tvReset)
        btnReset.setOnClickListener {
            etMinimumPrice.setText("")
            etMaximumPrice.setText("")
        }
        tableDialogShow.findViewById<TextView>(R.id.tvSure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(
                view: View?,
            ) {
                // There are three cases: both fields empty clears the price range, both filled are
                // validated together, and exactly one filled sets that single bound.
                if (etMinimumPrice.text.toString().isEmpty() && etMaximumPrice.text.toString()
                        .isEmpty()
                ) {
                    viewModel.goodsLeftMoney = ""
                    viewModel.goodsRightMoney = ""
                    viewModel.page = 1
                    viewModel.loadScreenGoods()
                    binding.mDropDownMenu.setMenuTab(PRICE_POSITION, false)
                    binding.mDropDownMenu.closeMenu()
                    return
                }
                if (etMinimumPrice.text.toString()
                        .isNotEmpty() && etMaximumPrice.text.toString().isNotEmpty()
                ) {
                    try {
                        // The comparison uses BigDecimal. For example, min "500" and max "300"
                        // give compareTo > 0, so a toast appears and the menu stays open.
                        // Non-numeric text such as "abc" makes the BigDecimal constructor throw,
                        // and the catch shows the same toast.
                        if (BigDecimal(etMinimumPrice.text.toString()).compareTo(
                                BigDecimal(
                                    etMaximumPrice.text.toString()
                                )
                            ) > 0
                        ) {
                            ToastUtils.show(getString(R.string.hs_price_error))
                            return
                        }
                        viewModel.goodsLeftMoney = etMinimumPrice.text.toString()
                        viewModel.goodsRightMoney = etMaximumPrice.text.toString()
                        binding.mDropDownMenu.setMenuTab(PRICE_POSITION, true)
                        viewModel.page = 1
                        viewModel.loadScreenGoods()
                        binding.mDropDownMenu.closeMenu()
                    } catch (e: Exception) {
                        ToastUtils.show(getString(R.string.hs_price_error))
                    }
                    return
                }
                // A one-sided range is not checked for being numeric. For example, min "2000" with
                // max "" sets goodsLeftMoney to "2000" and goodsRightMoney to "", and the tab is
                // still marked as filtered.
                if (etMinimumPrice.text.toString().isEmpty()) {
                    viewModel.goodsLeftMoney = ""
                } else {
                    viewModel.goodsLeftMoney =  etMinimumPrice.text.toString()
                }
                if (etMaximumPrice.text.toString().isEmpty()) {
                    viewModel.goodsRightMoney = ""
                } else {
                    viewModel.goodsRightMoney =  etMaximumPrice.text.toString()
                }
                viewModel.page = 1
                viewModel.loadScreenGoods()
                binding.mDropDownMenu.setMenuTab(PRICE_POSITION, true)
                binding.mDropDownMenu.closeMenu()
            }
        })
    }

    private fun observeViewModel() {
        viewModel.searchAreaResult.observe(viewLifecycleOwner, object : Observer<SearchAreaInfoData> {
            override fun onChanged(searchAreaInfoData: SearchAreaInfoData) {
                cityAdapter?.notifyDataSetChanged()
            }

        })
        viewModel.screenAttrsEmpty.observe(viewLifecycleOwner, object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                // The Boolean value is ignored, so any emission adds the "更多筛选" tab and its title
                // at index MORE_MENU.
                binding.mDropDownMenu.addSingleTab("更多筛选", MORE_MENU)
                menuTitles.add(MORE_MENU, "更多筛选")// 添加标题
                binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableView())
            }
        })
    }

    /**
     * Builds the extra-filter panel and inserts it into menuViews at MORE_MENU, which needs the
     * city and price views to be present already.
     */
    private fun createTableView(): View {
        val view = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val rvShow = view.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        rvShow.layoutManager = LinearLayoutManager(activity)
         menuAdapter = MenuWeddingHotelAdapter(viewModel.screenAttrs)
        rvShow.adapter = menuAdapter
        menuViews.add(MORE_MENU,view)
        view.findViewById<TextView>(R.id.tvReset).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Reset only clears the adapter's selection. viewModel.listId keeps its old value
                // until Sure is pressed.
                menuAdapter?.clearSelectedIds()
                menuAdapter?.notifyDataSetChanged()
            }
        })
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (menuAdapter == null) return
                // A null or empty selection clears listId and marks the tab as not filtered.
                if (menuAdapter?.getSelectedIds().isNullOrEmpty()) {
                    viewModel.listId = ""
                    binding.mDropDownMenu.setMenuTab(MORE_MENU, false)
                } else {
                    // listId receives the string form of whatever getSelectedIds returns, and
                    // loadScreenGoods then reloads from page 1.
                    viewModel.listId = menuAdapter?.getSelectedIds().toString()
                    binding.mDropDownMenu.setMenuTab(MORE_MENU, true)
                }
                viewModel.page = 1
                viewModel.loadScreenGoods()
                binding.mDropDownMenu.closeMenu()
            }
        })
        return view
    }
}
