/*
 * Shows a paged list of merchants for one position and city. A drop-down menu sits above the list
 * with tabs for sort order and area, and a third "更多筛选" tab is added once filter attributes
 * arrive. Each menu choice writes sort, areaId or listId into HsSpecialMerchantViewModel, sets
 * page to 1 and calls loadTopPicMerchants. Load-more calls the same method without touching page.
 * The view model's LiveData update the UI in return, and refreshPending stops onResumeRefresh from
 * reloading while a location permission request started by the nearest sort is pending.
 */
package com.sydefen.wedding.hsdetail.special.currency.recommender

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
import com.sydefen.core.entitiy.HsWeddingHotelBean
import com.sydefen.core.entitiy.ListsHotelBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.SearchAreaInfoData
import com.sydefen.core.entitiy.Singleton
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsMenuDistanceWeddingHotelAdapter
import com.sydefen.wedding.adapter.HsWeddingHotelRecommandQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.databinding.HsSpecialMerchantFragmentBinding
import com.sydefen.wedding.map.location.BaseLocationListener
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsSpecialMerchantFragment :
    Hilt_HsSpecialMerchantFragment<HsSpecialMerchantFragmentBinding>(R.layout.hs_special_merchant_fragment) {

    companion object {
        /**
         * Both values go into the arguments under the keys that initViews reads back: "positionId"
         * and "cityId".
         */
        fun newInstance(id: String, cityid: String): HsSpecialMerchantFragment {
            val args = Bundle().apply {
                putString("positionId", id)
                putString("cityId", cityid)
            }
            return HsSpecialMerchantFragment().apply { arguments = args }
        }
    }

    private val viewModel: HsSpecialMerchantViewModel by viewModels()

    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var hotelAdapter: MenuWeddingHotelAdapter? = null
    private var distanceAdapter: HsMenuDistanceWeddingHotelAdapter? = null

    /**
     * Holds the tab titles for the drop-down menu. setupMenu adds the first two, and the attribute
     * observer inserts a third, so a size above 2 means the "更多筛选" tab already exists.
     */
    private val areaTitles = arrayListOf<String>()
    /**
     * Each index doubles as the sort value sent to the view model: row 0 gives sort 0 (default)
     * and row 1 gives sort 1 (nearest).
     */
    private val menuTitles = listOf("默认", "离我最近")
    /**
     * Holds one view per tab, filled by index: the sort list at 0, the area list at 1 and the
     * attribute panel at 2. add(index) throws IndexOutOfBoundsException unless the lower indexes
     * are already filled.
     */
    private val menuViews = mutableListOf<View>()
    private var refreshPending: Boolean = false

    override fun markRefreshPending() {
        super.markRefreshPending()
        // These start the area and filter-attribute requests, and their results come back through
        // observeMenuData.
        viewModel.loadSearchArea()
        loadMerchantAttr()
    }

    /**
     * 距离排序需要先拿到定位，权限通过后获取当前位置并刷新列表。
     */
    override fun onLocationGranted() {
        // The fix is stored in Singleton as strings before sort becomes 1 and page 1 is reloaded.
        // Row 1's highlight, tab text and tab mark are set here rather than in the menu click,
        // because a click without permission reaches this point only after the permission request.
        object : BaseLocationListener(activity) {
            override fun onLocationReceived(bdLocation: BDLocation) {
                Singleton.getInstance().setMer_lat(bdLocation.latitude.toString())
                Singleton.getInstance().setMer_lon(bdLocation.longitude.toString())
                distanceAdapter?.selectedPosition = 1
                binding.mDropDownMenu.setTabText(menuTitles[1])
                binding.mDropDownMenu.setMenuTab(0, true)
                binding.mDropDownMenu.closeMenu()
                viewModel.sort = 1
                viewModel.page = 1
                viewModel.loadTopPicMerchants()
            }
        }.startLocation()
    }

    /**
     * Goes back to the default sort (0) and the first page, and reloads the list.
     */
    override fun clearLocation() {
        binding.mDropDownMenu.closeMenu()
        viewModel.sort = 0
        viewModel.page = 1
        viewModel.loadTopPicMerchants()
    }

    override fun initViews() {
        // If there are no arguments or no key, positionId falls back to "43".
        viewModel.positionId = arguments?.getString("positionId", "43") ?: "43"
        viewModel.cityId = arguments?.getString("cityId", "").toString()
        //适配器 网格布局
        val merchantAdapter = HsWeddingHotelRecommandQuickAdapter(viewModel.hotels)
        // A span count of 1 makes the grid a single column.
        val gridLayout = GridLayoutManager(activity, 1)
        binding.merchantRecycler.layoutManager = gridLayout
        // The adapter wraps viewModel.hotels directly, so the observers below only call
        // notifyDataSetChanged instead of passing new data.
        binding.merchantRecycler.adapter = merchantAdapter
        binding.merchantRecycler.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        merchantAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // A failed cast, or a view with no NavController, is caught and printed, so a
                    // bad tap does nothing.
                    val bean = adapter.getItem(position) as ListsHotelBean
                    val navController = binding.merchantRecycler.findNavController()
                    val bundle = Bundle()
                    bundle.putString("id", bean.id.toString())
                    navController.navigate(R.id.hsDetailsFragment, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        //下拉刷新
        binding.statusRefresh.setEnableRefresh(false)
        // Pull-to-refresh is off, so only onLoadMore acts. It reloads without resetting page,
        // while every filter change resets page to 1 first.
        binding.statusRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadTopPicMerchants()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {}
        })

        // setupMenu must run first, because the attribute observer relies on areaTitles already
        // holding two titles and on menuViews having indexes 0 and 1.
        setupMenu()
        observeMenuData()

        //加载 刷新 结束
        viewModel.hotelLiveData.observe(viewLifecycleOwner, object : Observer<HsWeddingHotelBean> {
            override fun onChanged(hsWeddingHotelBean: HsWeddingHotelBean) {
                // Clearing refreshPending lets the next onResumeRefresh reload again. Both
                // spinners are finished, whichever one was running.
                refreshPending = false
                merchantAdapter.notifyDataSetChanged()
                binding.statusRefresh.finishRefresh()
                binding.statusRefresh.finishLoadMore()
            }
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean) {
                // A loading signal of either value ends both spinners and clears refreshPending in
                // the same way.
                refreshPending = false
                binding.statusRefresh.finishRefresh()
                binding.statusRefresh.finishLoadMore()
            }
        })

    }

    override fun onResumeRefresh() {
        // The reload is skipped while refreshPending is set, for example after the nearest-sort
        // click asked for permission. The scroll to the top happens either way.
        if (!refreshPending) {
            //刷新
            viewModel.page = 1
            viewModel.loadTopPicMerchants()
        }

        binding.merchantRecycler.scrollToPosition(0)
    }

    //高级筛选
    private fun setupMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object :
            com.sydefen.wedding.view.DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuClose() {}

            override fun onMenuShow(position: Int) {
                // Opening any tab posts true on the "notifyfoldingstate" event channel.
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
            }
        })

        // Both lists are cleared so the setup starts empty. The distance menu is built before the
        // area menu because they insert at indexes 0 and 1, and the drop-down gets a copy of
        // menuViews through toList().
        menuViews.clear()
        areaTitles.clear()
        areaTitles.add(getString(R.string.hs_wedding_hotel_sort))
        areaTitles.add(getString(R.string.hs_wedding_hotel_region))
        //添加菜单项 默认 距离
        setupDistanceMenu()

        //添加菜单项 城市
        setupAreaMenu()

        //设置menu数据
        binding.mDropDownMenu.setupDropDownMenu(areaTitles, menuViews.toList())
    }

    private fun setupAreaMenu() {
        val areaRecycler = NoNestedRecyclerView(activity as Context)
        areaRecycler.layoutManager = LinearLayoutManager(activity)
        cityAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.areas)
        // At -1, no area is highlighted until the user taps one.
        cityAdapter?.selectedPosition = -1
        areaRecycler.adapter = cityAdapter
        menuViews.add(1, areaRecycler)
        cityAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val bean = adapter.getItem(position) as SearchArea
                    binding.mDropDownMenu.setTabText(bean.title)
                    cityAdapter?.selectedPosition = position

                    // The "*" entry, which the existing comment calls the default, marks tab 1
                    // false, and any other area marks it true.
                    if ("*" == bean.id) {
                        //选中的是默认
                        binding.mDropDownMenu.setMenuTab(1, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(1, true)
                    }
                    // Tapping the area already applied only updates the tab and closes the menu.
                    // Switching, for example from "*" to another id, resets page to 1 and reloads.
                    if (bean.id != viewModel.areaId) {
                        viewModel.areaId = bean.id
                        viewModel.page = 1
                        viewModel.loadTopPicMerchants()
                    }
                    binding.mDropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun setupDistanceMenu() {
        val sortRecycler = NoNestedRecyclerView(activity as Context)
        sortRecycler.layoutManager = LinearLayoutManager(activity)
        distanceAdapter = HsMenuDistanceWeddingHotelAdapter(menuTitles)
        // At -1, no sort row is highlighted at first, and row 1 is highlighted only when
        // onLocationGranted runs.
        distanceAdapter?.selectedPosition = -1
        distanceAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    // Row 0 applies the default sort at once. Row 1 needs a location, so it calls
                    // onLocationGranted directly or flags refreshPending and requests permission,
                    // keeping the current sort until a fix arrives.
                    if (position == 0) {
                        //默认 取消定位
                        binding.mDropDownMenu.setTabText(menuTitles[0])
                        binding.mDropDownMenu.setMenuTab(0, false)
                        distanceAdapter?.selectedPosition = position
                        viewModel.sort = position
                        viewModel.page = 1
                        viewModel.loadTopPicMerchants()
                        binding.mDropDownMenu.closeMenu()
                    } else {
                        //距离最近 获取定位
                        if (hasLocationPermission()) {
                            onLocationGranted()
                        } else {
                            refreshPending = true
                            requestLocationPermission()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        sortRecycler.adapter = distanceAdapter
        // This inserts at 0 into the list that setupMenu just cleared, which is why it must run
        // before setupAreaMenu.
        menuViews.add(0, sortRecycler)
    }

    /**
     * 请求 筛选 接口
     */
    private fun loadMerchantAttr() {
        // The "MERCHANT" attribute set is requested here, and its result arrives through
        // attrLiveData.
        viewModel.loadScreenAttr("MERCHANT")
    }

    private fun observeMenuData() {
        // cityAdapter wraps viewModel.areas, so new area data only needs a redraw. The ?. skips
        // the redraw while cityAdapter is null.
        viewModel.areaInfoLiveData.observe(viewLifecycleOwner, object : Observer<SearchAreaInfoData> {
            override fun onChanged(searchAreaInfoData: SearchAreaInfoData) {
                //地点的一级
                cityAdapter?.notifyDataSetChanged()
            }
        })

        // On the first success, areaTitles has 2 entries, so tab 2 and its popup are added and the
        // size becomes 3. Every later success sees 3 > 2 and only redraws hotelAdapter.
        viewModel.attrLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                //筛选请求成功
                if (areaTitles.size > 2) {
                    hotelAdapter?.notifyDataSetChanged()
                    return
                }
                binding.mDropDownMenu.addSingleTab("更多筛选", 2)//添加第三个tab
                areaTitles.add(2, "更多筛选")

                // createTableView also sets hotelAdapter and puts the panel at menuViews index 2,
                // and the early return above depends on both.
                binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableView())
            }
        })
    }

    private fun createTableView(): View {
        //是否从低向上弹起的view
        val tableDialogShow = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val recyclerView: RecyclerView = tableDialogShow.findViewById(R.id.rvTableShowRecyclerView)
        //适配器 列表布局
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter shares viewModel.attrList, so later attribute updates only need
        // notifyDataSetChanged.
        hotelAdapter = MenuWeddingHotelAdapter(viewModel.attrList)
        recyclerView.adapter = hotelAdapter
        menuViews.add(2, tableDialogShow)

        // Reset clears only the adapter's selection. listId and the list stay unchanged until Sure
        // is tapped.
        tableDialogShow.findViewById<TextView>(R.id.tvReset).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //重置
                hotelAdapter?.clearSelectedIds()
                hotelAdapter?.notifyDataSetChanged()
            }
        })
        tableDialogShow.findViewById<TextView>(R.id.tvSure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //筛选
                if (hotelAdapter != null) {
                    // With no selection, listId becomes the empty string and tab 2 is unmarked.
                    // Otherwise listId gets the string form of the selected ids and tab 2 is
                    // marked. Both paths reload from page 1.
                    if (hotelAdapter?.getSelectedIds().isNullOrEmpty()) {
                        viewModel.listId = ""
                        //取消筛选
                        binding.mDropDownMenu.setMenuTab(2, false)
                    } else {
                        viewModel.listId = hotelAdapter?.getSelectedIds().toString()
                        //选中
                        binding.mDropDownMenu.setMenuTab(2, true)
                    }
                    //重新请求
                    viewModel.page = 1
                    viewModel.loadTopPicMerchants()
                    binding.mDropDownMenu.closeMenu()
                }
            }
        })
        return tableDialogShow
    }

    override fun onDestroy() {
        super.onDestroy()
        // isBindingReady is checked before touching binding, so the menu is closed only when the
        // binding exists and the menu is showing.
        if (isBindingReady() && binding.mDropDownMenu.isShowing) binding.mDropDownMenu.closeMenu()
    }
}
