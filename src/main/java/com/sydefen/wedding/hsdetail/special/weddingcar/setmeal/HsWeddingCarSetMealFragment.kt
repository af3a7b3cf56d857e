/*
 * Shows a paged list of wedding car set meals that can be narrowed by a drop-down menu of brand,
 * price and extra-attribute filters, and by a horizontal brand strip above the list. Every filter
 * writes its choice into the view model (firstListId, secondListId, leftMoney or rightMoney),
 * resets page to 1 and calls fetchScreenGoods. The list observer then redraws the set-meal
 * adapter. initViews clears the menu, builds the brand strip and registers observers. Menu tabs
 * and their popup views are added later, as screenResultLiveData reports, so the tab indexes
 * depend on which views exist at that moment. lazyLoad fetches the rest of the data and makes
 * onResume reload from page 1.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar.setmeal

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydefen.core.entitiy.GetBrandListBeanListsBean
import com.sydefen.core.entitiy.ListsSetMealBean
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsWeddingCarBrandQuickAdapter
import com.sydefen.wedding.adapter.HsWeddingHotelSetMealQuickAdapter
import com.sydefen.wedding.adapter.MenuWeddingHotelAdapter
import com.sydefen.wedding.adapter.weddingcar.MenuWeddingCarBrandSetMealAdapter
import com.sydefen.wedding.databinding.HsWeddingCarSetMealFragmentBinding
import com.sydefen.wedding.view.DropDownMenu
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeddingCarSetMealFragment: Hilt_HsWeddingCarSetMealFragment<HsWeddingCarSetMealFragmentBinding>(R.layout.hs_wedding_car_set_meal_fragment) {

    private var cityAdapter      : HsWeddingcarCitySelectItemAdapter? = null
    private var brandAdapter     : HsWeddingCarBrandQuickAdapter? = null
    private var hotelAdapter     : MenuWeddingHotelAdapter? = null
    /**
     * Non-null only after the brand popup is built. Other handlers test it to know whether tab 0
     * is the brand menu and whether the extra-filter tab sits at index 0 or 2.
     */
    private var setMealAdapter   : MenuWeddingCarBrandSetMealAdapter? = null
    /**
     * Set by lazyLoad. Until then onResume does not refetch.
     */
    private var dataLoaded       : Boolean = false
    /**
     * Titles and popup views stay aligned by index: brand at 0, price at 1, and extra filters at 2
     * when the brand menu exists, otherwise at 0.
     */
    private val titles                        = ArrayList<String>()
    private val popupViews       : MutableList<View> = mutableListOf()

    //执行创建参数
    companion object {
        // initViews reads these same two keys back into the view model.
        fun newInstance(
            id    : String,
            cityid: String
        ): HsWeddingCarSetMealFragment {
            val args = Bundle().apply {
                putString("positionId", id)
                putString("cityId", cityid)
            }
            return HsWeddingCarSetMealFragment().apply {
                arguments = args
            }
        }
    }

    //ViewModel
    private val viewModel: HsWeddingCarSetMealViewModel by viewModels()

    /**
     * 创建价格筛选
     */
    @SuppressLint("SetTextI18n")
    private fun createPriceView(): View {
        val view = layoutInflater.inflate(R.layout.hs_item_wedding_price_show, null, false)
        // Inserting at index 1 needs an element already at index 0. The screen-result observer
        // builds the brand view first, so price lands after it.
        popupViews.add(1, view)
        val etMinimumPrice = view.findViewById<EditText>(R.id.etMinimumPrice)
        val etMaximumPrice = view.findViewById<EditText>(R.id.etMaximumPrice)
        view.findViewById<TextView>(R.id.tvReset)
            .setOnClickListener {
                etMinimumPrice.setText(String())
                etMaximumPrice.setText(String())
            }
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            // When both boxes are empty, the price range is cleared, tab 1 is unhighlighted and
            // the list reloads from page 1.
            if ((etMinimumPrice.text.toString().isEmpty()
                        && etMaximumPrice.text.toString().isEmpty()))
            {
                viewModel.leftMoney    = String()
                viewModel.rightMoney   = String()
                viewModel.page         = 1
                viewModel.fetchScreenGoods()
                binding.mDropDownMenu.setMenuTab(1, false)
                binding.mDropDownMenu.closeMenu()
            }else{
                if (etMinimumPrice.text.toString().isNotEmpty() && etMaximumPrice.text.toString().isNotEmpty()){
                    try {
                        // The comparison is numeric. "90" against "100" as BigDecimal gives 90 <
                        // 100, so the pair is accepted, although a text comparison would put "90"
                        // first.
                        if (etMinimumPrice.text.toString().toBigDecimal() > etMaximumPrice.text.toString().toBigDecimal()){
                            ToastUtils.show(getString(R.string.hs_price_error))
                        }else{
                            viewModel.leftMoney  = etMinimumPrice.text.toString()
                            viewModel.rightMoney = etMaximumPrice.text.toString()
                            binding.mDropDownMenu.setMenuTab(1, true)
                            viewModel.page = 1
                            viewModel.fetchScreenGoods()
                            binding.mDropDownMenu.closeMenu()
                        }
                    }catch (e: Exception){
                        ToastUtils.show(getString(R.string.hs_price_error))
                    }
                }else{
                    // Only one bound is given here. For example, min "500" and max "" set
                    // leftMoney "500" and rightMoney "", and tab 1 is still marked active.
                    viewModel.leftMoney  =  if (etMinimumPrice.text.toString().isEmpty()) String() else etMinimumPrice.text.toString()
                    viewModel.rightMoney =  if (etMaximumPrice.text.toString().isEmpty()) String() else etMaximumPrice.text.toString()
                    viewModel.page       = 1
                    viewModel.fetchScreenGoods()
                    binding.mDropDownMenu.setMenuTab(1, true)
                    binding.mDropDownMenu.closeMenu()
                }
            }
        }
        return view
    }

    /**
     * 弹窗内容布局
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun createBrandView(): View {
        val view = layoutInflater
            .inflate(R.layout.hs_item_wedding_table_show, null, false)
        //数据填充
        view.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
            .apply {
                this.layoutManager = LinearLayoutManager(activity)
                // The adapter gets the current firstListId, so a brand picked earlier from the
                // strip shows as selected in the popup.
                setMealAdapter = MenuWeddingCarBrandSetMealAdapter(viewModel.firstAttrList, viewModel.firstListId)
                this.adapter = setMealAdapter
            }
        popupViews.add(0, view)
        //事件触发
        view.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            // Reset clears the selection and the strip highlight, but it neither refetches nor
            // changes tab 0. The list only changes when Sure is pressed.
            viewModel.firstListId = String()
            setMealAdapter?.setSelectedId(String())
            setMealAdapter?.clearSelectedIds()
            setMealAdapter?.notifyDataSetChanged()
            brandAdapter?.setSelectedPosition(-1)
            brandAdapter?.notifyDataSetChanged()
        }
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (setMealAdapter == null) return@setOnClickListener
            if (setMealAdapter?.selectedIds.isNullOrEmpty()){
                viewModel.firstListId = String()
                binding.mDropDownMenu.setMenuTab(0, false)
                brandAdapter?.setSelectedPosition(-1)
                brandAdapter?.notifyDataSetChanged()
            }else{
                // The view model receives the string form of selectedIds as the brand filter.
                viewModel.firstListId = setMealAdapter?.selectedIds.toString()
                binding.mDropDownMenu.setMenuTab(0, true)
                // Confirming from the menu always drops the strip highlight, because the strip can
                // show only one brand and the menu may hold several.
                brandAdapter?.setSelectedPosition(-1)
                brandAdapter?.notifyDataSetChanged()
            }
            viewModel.page = 1
            viewModel.fetchScreenGoods()
            binding.mDropDownMenu.closeMenu()
        }
        return view
    }

    /**
     * 创建更多筛选显示固定
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun createHotelView(): View {
        var view = layoutInflater
            .inflate(R.layout.hs_item_wedding_table_show, null, false)
        view.findViewById<RecyclerView>(R.id.rvTableShowRecyclerView)
            .apply {
                this.layoutManager = LinearLayoutManager(activity)
                hotelAdapter = MenuWeddingHotelAdapter(viewModel.secondAttrList)
                this.adapter = hotelAdapter
            }
        // Extra filters go after brand and price when the brand menu exists, otherwise first. The
        // Sure handler below uses the same test to pick tab 0 or tab 2.
        val position = if (setMealAdapter == null) 0 else 2
        popupViews.add(position, view)
        //事件触发
        view.findViewById<TextView>(R.id.tvReset).setOnClickListener {
            // As with the brand reset, nothing is refetched until Sure is pressed.
            viewModel.secondListId = String()
            hotelAdapter?.clearSelectedIds()
            hotelAdapter?.notifyDataSetChanged()
        }
        view.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            if (hotelAdapter == null) return@setOnClickListener
            if (hotelAdapter?.selectedIds.isNullOrEmpty()){
                viewModel.secondListId = String()
                if (setMealAdapter == null){
                    binding.mDropDownMenu.setMenuTab(0, false)
                }else{
                    binding.mDropDownMenu.setMenuTab(2, false)
                }
            }else {
                viewModel.secondListId = hotelAdapter?.selectedIds.toString()
                if (setMealAdapter == null) {
                    binding.mDropDownMenu.setMenuTab(0, true)
                } else {
                    binding.mDropDownMenu.setMenuTab(2, true)
                }
            }
            viewModel.page = 1
            viewModel.fetchScreenGoods()
            binding.mDropDownMenu.closeMenu()
        }
        return view
    }

    /**
    * 列表头部品牌数据填充
    */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupBrandList(){
        //品牌适配器创建与填充
        brandAdapter = HsWeddingCarBrandQuickAdapter(viewModel.brandList)
        binding.weddingCarRecyclerView
            .apply {
                this.isNestedScrollingEnabled = false
                this.adapter = brandAdapter
                this.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            }
        // Tapping a brand in the strip acts as a shortcut for a single-brand filter and keeps the
        // brand popup in step.
        brandAdapter?.setOnItemClickListener { adapter, _, i ->
            try {
                val item = adapter.getItem(i) as GetBrandListBeanListsBean
                // Tapping the highlighted brand again deselects it and clears the brand filter.
                if (brandAdapter?.selectedPosition == i){
                    //取消选择
                    viewModel.firstListId = String()
                    setMealAdapter?.setSelectedId(String())
                    setMealAdapter?.notifyDataSetChanged()
                    binding.mDropDownMenu.setMenuTab(0, false)
                    brandAdapter?.setSelectedPosition(-1)
                    brandAdapter?.notifyDataSetChanged()
                }else{
                    brandAdapter?.setSelectedPosition(i)
                    // Without a brand popup, a tap only highlights the strip item and firstListId
                    // keeps its previous value, yet the list still reloads.
                    if (setMealAdapter != null){
                        viewModel.firstListId    = "${item.list_id}"
                        setMealAdapter?.setSelectedId("${item.list_id}")
                        setMealAdapter?.notifyDataSetChanged()
                        binding.mDropDownMenu.setMenuTab(0, true)
                    }
                }
                viewModel.page = 1
                viewModel.fetchScreenGoods()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
    * 观察数据的加载状态
    */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel(){
        viewModel.searchAreaLiveData.observe(viewLifecycleOwner){
            cityAdapter?.notifyDataSetChanged()
        }
        /*筛选标题栏*/
        viewModel.screenResultLiveData.observe(viewLifecycleOwner){ it ->
            binding.mDropDownMenu.apply {
                // A true result adds the brand and price tabs. A false result adds the
                // extra-filter tab, placed by whether the brand popup already exists when the
                // result arrives.
                if (it){
                    val name1 = "品牌"
                    this.addSingleTab(name1, 0)
                    titles.add(0, name1)
                    this.setSingleUpPopupMenuViews(createBrandView())
                    val name2 = getString(R.string.hs_table_price)
                    this.addSingleTab(name2, 1)
                    titles.add(1, name2)
                    this.setSingleUpPopupMenuViews(createPriceView())
                }else{
                    // If this result comes before the brand tabs are built, the extra-filter tab
                    // takes index 0, as the note in setupMenu describes.
                    val position = if (setMealAdapter  == null) 0 else 2
                    val name3    = "更多筛选"
                    this.addSingleTab(name3, position)
                    titles.add(position, name3)
                    this.setSingleUpPopupMenuViews(createHotelView())
                }
            }
        }
        // The brand strip normally exists already, because initViews builds it before registering
        // this observer. A new brand load then only clears the highlight.
        viewModel.brandLoadedLiveData.observe(viewLifecycleOwner){
            if (brandAdapter != null){
                brandAdapter?.setSelectedPosition(-1)
                brandAdapter?.notifyDataSetChanged()
            }else {
                setupBrandList()
            }
        }
    }

    /**
     * 弹窗的数据源填充
     */
    private fun setupMenu(){
        //回调监听
        binding.mDropDownMenu.setOnMenuStateChangeListener(object :DropDownMenu.OnMenuStateChangeListener{
            // Posts true on the "notifyfoldingstate" channel each time any tab's popup opens.
            // Closing posts nothing.
            override fun onMenuShow(menuPosition: Int) {
                //通知菜单已展开
                LiveEventBus.get("notifyfoldingstate", Boolean::class.java).post(true)
            }
            override fun onMenuClose() { }
        })
        //菜单栏去重operation
        popupViews.clear()
        // Both lists are emptied so a recreated view starts without tabs from before. The menu
        // receives a copy of popupViews, and later views reach it through
        // setSingleUpPopupMenuViews.
        titles.clear()
        // The brand menu went with the earlier view: until it is made again, the "more" menu
        // takes index 0.
        setMealAdapter = null
        //填充menu数据setMeal
        binding.mDropDownMenu.setupDropDownMenu(
            titles, popupViews.toList()
        )
    }

    /**
     * The menu is closed only while hasBinding reports true, so a popup left open does not outlive
     * the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (hasBinding()){
            if (binding.mDropDownMenu.isShowing) binding.mDropDownMenu.closeMenu()
        }
    }

    /**
     * Runs only after lazyLoad, and refetches page 1 so the list reflects filters or data changed
     * while away.
     */
    override fun onResume() {
        super.onResume()
        if (dataLoaded) {
            viewModel.page = 1
            viewModel.fetchScreenGoods()
            // Scrolling to the top matches the reset to page 1.
            binding.merchantRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * Fetches cities, the filter attributes that feed screenResultLiveData, and the brand list.
     */
    override fun lazyLoad() {
        //获取城市列表
        viewModel.fetchSearchArea()
        //获取标题栏目
        viewModel.fetchScreenAttr("GOODS", String(), 2)
        //获取品牌选择列表
        viewModel.fetchBrandList()
        //标记数据已加载
        dataLoaded = true
    }

    /**
     * Reads the arguments from newInstance. The "43" default applies only when the key is absent.
     */
    override fun initViews() {
        //参数获取
        viewModel.positionId  = "${arguments?.getString("positionId", "43")}"
        viewModel.cityId      = "${arguments?.getString("cityId", String())}"
        val hotelSetMealQuickAdapter = HsWeddingHotelSetMealQuickAdapter(viewModel.setMealList)
        val manager                  = LinearLayoutManager(activity)
        //recyclerView布局管理器
        binding.merchantRecyclerView
            .apply {
                this.layoutManager = manager
                this.adapter = hotelSetMealQuickAdapter
                // 设置单项条目点击
                hotelSetMealQuickAdapter.setOnItemClickListener { adapter, _, i ->
                    try {
                        val item = adapter.getItem(i) as ListsSetMealBean
                        // Opens the product details screen with the tapped set meal's id as
                        // "order_id". Errors are printed instead of crashing.
                        this.findNavController().apply {
                            this.navigate(
                                R.id.hsProductDetailsFragment,
                                Bundle().apply { putString("order_id", "${item.id}") }
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        //SmartRefreshLayout
        binding.refreshLayout.apply {
            // Pull-to-refresh is off, so only load-more can trigger paging.
            this.setEnableRefresh(false)
            this.setOnRefreshLoadMoreListener(object :
                OnRefreshLoadMoreListener {
                override fun onLoadMore(p0: RefreshLayout) {
                    // The page is not reset here, so the view model decides which page comes next.
                    viewModel.fetchScreenGoods()
                }
                override fun onRefresh(p0: RefreshLayout) { }
            })
        }
        // setupMenu must run before the screen-result observer adds tabs, because it empties the
        // lists that those tabs are inserted into.
        binding.apply {
            //menu栏数据填充
            setupMenu()
            //获取品牌筛选栏目
            viewModel.fetchScreenAttr("GOODS", "品牌", 1)
            //列表品牌数据填充
            setupBrandList()
            //观察LiveDates
            observeViewModel()
        }
        viewModel.apply {
            //列表数据源
            hotelSetMealLiveData.observe(viewLifecycleOwner){
                // Redraws the whole list on every result, whether the result is a first page or an
                // appended one.
                hotelSetMealQuickAdapter.notifyDataSetChanged()
                //结束刷新
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            //失败
            errorLiveData.observe(viewLifecycleOwner){
                //结束刷新
                binding.refreshLayout.finishRefresh()
                // Stops the loading indicators so a failed request does not leave them spinning.
                binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
