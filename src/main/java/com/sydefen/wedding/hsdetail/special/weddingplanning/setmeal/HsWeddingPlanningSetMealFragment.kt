/*
 * Shows a paged list of wedding planning set meals, filtered by area, price range and extra
 * attributes chosen from a three-tab drop-down menu. Each filter writes its value into the view
 * model, resets the page to 1 and calls loadSetMeals(). LiveData observers then refresh the
 * adapters and stop the refresh layout's animations. The view list popupViews must stay
 * index-aligned with tabTitles: area at 0, price at 1, and the attribute panel at 2, which is
 * added only once the attribute list has loaded. A filter id can also arrive over LiveEventBus,
 * but it reloads the list only while the view is ready and the fragment is resumed.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning.setmeal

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
import com.sydefen.wedding.databinding.HsPlanningSetMealFragmentBinding
import com.sydefen.wedding.adapter.HsWeddingHotelSetMealQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingPlanningSetMealAdapter
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.view.DropDownMenu
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * 婚礼策划套餐Fragment
 * 显示婚礼策划的套餐，支持城市选择、价格筛选、更多筛选等功能
 */
@AndroidEntryPoint
class HsWeddingPlanningSetMealFragment : Hilt_HsWeddingPlanningSetMealFragment<HsPlanningSetMealFragmentBinding>(R.layout.hs_planning_set_meal_fragment) {

    /**
     * Scoped to this fragment, so the filters and page survive configuration changes but are not
     * shared with sibling fragments.
     */
    private val viewModel by viewModels<HsWeddingPlanningSetMealViewModel>()
    
    // 菜单相关
    private val tabTitles = ArrayList<String>()
    /**
     * Position in this list is the tab index; inserts use explicit indices, so the area and price
     * views must be added before the attribute panel goes in at index 2.
     */
    private val popupViews = mutableListOf<View>()
    /**
     * Null until setupCityMenu runs; the area observer reaches it through a safe call.
     */
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    /**
     * Stays null until the screenAttrLoaded observer builds the attribute panel; a bus selection
     * that arrives earlier is kept in selectedFilter and passed in when the adapter is created.
     */
    private var menuAdapter: MenuWeddingPlanningSetMealAdapter? = null
    
    // 状态变量
    private var selectedFilter = ""

    // 生命周期相关
    private var isViewCreated = false
    /**
     * True between onResume and onStop; together with isViewCreated it decides whether a bus
     * filter event reloads the list.
     */
    private var isResumed = false

    // Fragment创建参数
    companion object {
        /**
         * Stores both ids as arguments so onBindingReady can read them again after the fragment is
         * recreated.
         */
        fun newInstance(id: String, cityid: String): HsWeddingPlanningSetMealFragment = 
            HsWeddingPlanningSetMealFragment().apply {
                arguments = Bundle().apply {
                    putString("positionId", id)
                    putString("cityId", cityid)
                }
            }
    }
    
    /**
     * 设置城市选择菜单
     */
    private fun setupCityMenu() {
        val context = activity as Context
        val recyclerView = NoNestedRecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter wraps the view model's areaList itself, so the area observer only has to
            // call notifyDataSetChanged once new areas are loaded.
            adapter = HsWeddingcarCitySelectItemAdapter(viewModel.areaList).apply {
                // -1 leaves no row highlighted until the user picks an area.
                setSelectedPosition(-1)
                cityAdapter = this
            }
        }
        
        // popupViews was just cleared, so the area list always lands at tab index 0.
        popupViews.add(0, recyclerView)
        
        cityAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val data = adapter.getItem(position) as SearchArea
                    binding.mDropDownMenu.setTabText(data.title)
                    cityAdapter?.setSelectedPosition(position)
                    
                    // A row whose id is "*" leaves tab 0 unmarked; any other id marks it as an
                    // active filter.
                    if (data.id == "*") {
                        binding.mDropDownMenu.setMenuTab(0, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(0, true)
                    }
                    
                    // Picking the area that is already active only closes the menu; a new area
                    // restarts paging at 1 before loading.
                    if (data.id != viewModel.areaId) {
                        viewModel.areaId = data.id
                        viewModel.page = 1
                        viewModel.loadSetMeals()
                    }
                    
                    binding.mDropDownMenu.closeMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
    
    /**
     * 设置价格筛选菜单
     */
    private fun setupPriceMenu() {
        val priceView = layoutInflater.inflate(R.layout.hs_item_wedding_price_show, null, false)
        // Goes in at index 1, right after the area list that setupCityMenu has just added.
        popupViews.add(1, priceView)
        
        val etMinimumPrice = priceView.findViewById<EditText>(R.id.etMinimumPrice)
        val etMaximumPrice = priceView.findViewById<EditText>(R.id.etMaximumPrice)
        val tvReset = priceView.findViewById<TextView>(R.id.tvReset)
        val tvSure = priceView.findViewById<TextView>(R.id.tvSure)
        
        tvReset.setOnClickListener {
            etMinimumPrice.setText("")
            etMaximumPrice.setText("")
        }
        
        tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 检查是否全部为空（重置价格筛选）
                if ((etMinimumPrice.text.toString().isEmpty() && etMaximumPrice.text.toString().isEmpty())) {
                    viewModel.goodsLeftMoney = ""
                    viewModel.goodsRightMoney = ""
                    viewModel.page = 1
                    viewModel.loadSetMeals()
                    binding.mDropDownMenu.setMenuTab(1, false)
                    binding.mDropDownMenu.closeMenu()
                } else {
                    // 校验价格区间是否合理
                    if (etMinimumPrice.text.toString().isNotEmpty() && etMaximumPrice.text.toString().isNotEmpty()) {
                        try {
                            // BigDecimal throws on text that is not a number, and the catch below
                            // shows the same price error toast. For example, min "500" and max
                            // "200" gives 500 > 200, so the toast shows and the method returns.
                            val minPrice = BigDecimal(etMinimumPrice.text.toString())
                            val maxPrice = BigDecimal(etMaximumPrice.text.toString())
                            if (minPrice > maxPrice) {
                                ToastUtils.show(getString(R.string.hs_price_error))
                                // Leaves the view model and the open menu unchanged, so the user
                                // can correct the range.
                                return
                            }
                            viewModel.goodsLeftMoney = etMinimumPrice.text.toString()
                            viewModel.goodsRightMoney = etMaximumPrice.text.toString()
                            binding.mDropDownMenu.setMenuTab(1, true)
                            viewModel.page = 1
                            viewModel.loadSetMeals()
                            binding.mDropDownMenu.closeMenu()
                        } catch (e: Exception) {
                            ToastUtils.show(getString(R.string.hs_price_error))
                        }
                    } else {
                        // 处理单个价格输入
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
                        viewModel.loadSetMeals()
                        binding.mDropDownMenu.setMenuTab(1, true)
                        binding.mDropDownMenu.closeMenu()
                    }
                }
            }
        })
    }
    
    /**
     * 观察ViewModel中的LiveData
     */
    private fun observeViewModel() {
        // 区域信息变化监听
        viewModel.areaInfoLiveData.observe(viewLifecycleOwner, object : Observer<SearchAreaInfoData?> {
            override fun onChanged(area: SearchAreaInfoData?) {
                // Area data is read straight from viewModel.areaList, so a redraw is enough here.
                cityAdapter?.notifyDataSetChanged()
            }
        })
        
        // 筛选属性加载完成监听
        viewModel.screenAttrLoaded.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isLoadFinished: Boolean) {
                // The third tab exists only after the attribute list arrives; its title goes in at
                // index 2 to stay aligned with the panel that createTableView adds.
                binding.mDropDownMenu.addSingleTab("更多筛选", 2)
                tabTitles.add(2,"更多筛选")
                binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableView())
            }
        })
        
        // 选中筛选事件监听
        LiveEventBus
            .get(EventKeys.ChannelKeys.selectedFilter, String::class.java)
            .observe(viewLifecycleOwner, object : Observer<String?> {
                override fun onChanged(selected: String?) {
                    // Null or empty events are ignored, so they never clear an existing filter.
                    if (!selected.isNullOrEmpty()) {
                        selectedFilter = selected
                        menuAdapter?.setSelectedId(selectedFilter)
                        menuAdapter?.notifyDataSetChanged()
                        binding.mDropDownMenu.setMenuTab(2, true)
                        // Stores the single event value as listId, whereas the panel's confirm
                        // button stores the text of its whole selection.
                        viewModel.listId = selected
                        // 只有在视图已就绪且页面处于前台时才重新加载
                        if (isViewCreated && isResumed) {
                            viewModel.page = 1
                            viewModel.loadSetMeals()
                        }
                    }
                }
            })
    }
    
    /**
     * 设置下拉菜单
     */
    private fun setupDropDownMenu() {
        // 设置菜单监听
        binding.mDropDownMenu.setOnMenuStateChangeListener(object : DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuClose() {
                // 菜单关闭
            }

            override fun onMenuShow(position: Int) {
                // Any tab opening posts true under "notifyfoldingstate" for other listeners.
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
            }
        })
        
        // 初始化标签和视图
        popupViews.clear()
        // Clearing both lists lets a repeated setup start again at index 0 instead of appending
        // after stale entries.
        tabTitles.clear()
        tabTitles.add(0,getString(R.string.hs_wedding_hotel_region))
        tabTitles.add(1,getString(R.string.hs_table_price))
        
        // 设置各个菜单
        setupCityMenu()
        setupPriceMenu()
        // toList() passes a copy holding only the area and price views; the attribute panel is
        // supplied later through setSingleUpPopupMenuViews.
        binding.mDropDownMenu.setupDropDownMenu(tabTitles,popupViews.toList())
    }
    
    /**
     * 创建表格视图
     */
    private fun createTableView(): View {
        val tableDialogShow = layoutInflater.inflate(R.layout.hs_item_wedding_table_show, null, false)
        val rvShow = tableDialogShow.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
        rvShow.layoutManager = LinearLayoutManager(activity)
        // Passing selectedFilter keeps an attribute chosen through the bus highlighted when the
        // panel is first built.
        menuAdapter = MenuWeddingPlanningSetMealAdapter(viewModel.screenAttrList, selectedFilter)
        rvShow.adapter = menuAdapter
        // Requires two entries already in popupViews, otherwise add(2, …) throws
        // IndexOutOfBoundsException.
        popupViews.add(2, tableDialogShow)
        
        val tvReset = tableDialogShow.findViewById<TextView>(R.id.tvReset)
        tvReset.setOnClickListener {
            // Reset changes only the adapter's selection; the view model's listId stays the same
            // until the confirm button is pressed.
            menuAdapter?.setSelectedId("")
            menuAdapter?.clearSelectedIds()
            menuAdapter?.notifyDataSetChanged()
        }
        
        val tvSure = tableDialogShow.findViewById<TextView>(R.id.tvSure)
        tvSure.setOnClickListener {
            // 点击确定时才根据选中项更新筛选条件并重新加载
            if (menuAdapter != null) {
                // An empty selection clears listId and unmarks tab 2. Otherwise the toString()
                // text of selectedListIds becomes the filter.
                if (menuAdapter?.selectedListIds.isNullOrEmpty()) {
                    viewModel.listId = ""
                    binding.mDropDownMenu.setMenuTab(2, false)
                } else {
                    viewModel.listId = menuAdapter?.selectedListIds.toString()
                    binding.mDropDownMenu.setMenuTab(2, true)
                }
                viewModel.page = 1
                viewModel.loadSetMeals()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return tableDialogShow
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Set after the base lazyLoad has run; bus-driven reloads wait for this flag.
        isViewCreated = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // hasBinding() guards against reading a binding that is no longer available at this point
        // in the lifecycle.
        if (hasBinding() && binding.mDropDownMenu.isShowing) {
            binding.mDropDownMenu.closeMenu()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }

    /**
     * Restarts from page 1 and scrolls to the top so the first rows of the reloaded list are
     * visible.
     */
    override fun onRefreshData() {
        viewModel.page = 1
        viewModel.loadSetMeals()
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onBindingReady() {
        // 获取传入参数
        viewModel.positionId = arguments?.getString("positionId", "43").toString()
        
        // 获取城市ID
        viewModel.cityId = arguments?.getString("cityId", "").toString()
        
        // 初始化RecyclerView
        val weddingHotelSetMealAdapter = HsWeddingHotelSetMealQuickAdapter(viewModel.setMeals)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.let {
            it.layoutManager = linearLayoutManager
            it.adapter = weddingHotelSetMealAdapter
            weddingHotelSetMealAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    try {
                        val data = adapter.getItem(position) as ListsSetMealBean
                        // it here is the RecyclerView, so the nav controller is looked up from
                        // that view.
                        val navController = it.findNavController()
                        navController.let {
                            val bundle = Bundle()
                            // The tapped item's id goes to the detail screen under the "order_id"
                            // key.
                            bundle.putString("order_id", data.id.toString())
                            it.navigate(R.id.hsProductDetailsFragment, bundle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
        
        // 配置刷新控件
        binding.refreshLayout.apply {
            // Pull-to-refresh is off, so only load-more triggers loads from this control.
            setEnableRefresh(false)
            
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {}

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is not reset here, so which page loads depends on the view model's
                    // current page.
                    viewModel.loadSetMeals()
                }
            })
        }
        
        // 初始化菜单并注册LiveData观察者
        initViewModelObservers(weddingHotelSetMealAdapter)
    }
    
    /**
     * The menu is built first because the screenAttrLoaded observer inserts tab 2 and panel index
     * 2, which need tabs 0 and 1 to exist. Loads start before the observers are registered, but
     * LiveData hands its latest value to a new observer, so a result that arrives early is still
     * delivered.
     */
    private fun initViewModelObservers(adapter: HsWeddingHotelSetMealQuickAdapter) {
        // 初始化下拉菜单
        setupDropDownMenu()
        
        // 加载城市、筛选属性列表
        viewModel.loadSearchArea()
        viewModel.loadScreenAttr("GOODS")
        observeViewModel()
        
        // 观察套餐列表变化
        viewModel.setMealsLiveData.observe(viewLifecycleOwner, object : Observer<HsWeddingHotelSetMealEntity> {
            override fun onChanged(entity: HsWeddingHotelSetMealEntity?) {
                // Both the refresh and load-more animations are stopped, since either one may have
                // started the load.
                adapter.notifyDataSetChanged()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
        
        // 错误监听
        viewModel.errorFlag.observe(viewLifecycleOwner, object : Observer<Boolean> {
            // A failed load also stops both animations, so the layout does not stay in its loading
            // state.
            override fun onChanged(errorFlag: Boolean?) {
                // 收起刷新动画
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
    }
}
