/*
 * Shows a searchable, filterable list of wedding halls inside a fragment. A vertical banner of hot
 * words sits above a drop-down menu whose tabs are sort order, region and, once screen attributes
 * arrive, extra filters. A pull-up load-more gesture extends the list. Query state lives on the
 * view model (page, sort, areaId, listId, positionId). Every filter change sets page back to 1 and
 * then calls screen_merchant_wedding_hall, and the LiveData observers react by refreshing the
 * adapters, the banner or the menu. Tab indexes 0, 1 and 2 must line up across tabTitles,
 * popupViews and setMenuTab, so the menus have to be built in that order.
 */
package com.sydefen.wedding.hsdetail.special.weddinghall

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.ListsHotelBean
import com.sydefen.core.entitiy.SearchArea
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.weddingcar.HsWeddingcarCitySelectItemAdapter
import com.sydefen.wedding.adapter.HsMenuDistanceWeddingHalllAdapter
import com.sydefen.wedding.adapter.HsSearchHotWordBannerAdapter
import com.sydefen.wedding.adapter.HsWeddingHallMainAdapter
import com.sydefen.wedding.adapter.MenuWeddingHallTaBAdapter
import com.sydefen.wedding.databinding.HsWeddingHallFragmentBinding
import com.sydefen.wedding.map.location.BaseLocationListener
import com.sydefen.wedding.utils.AppBarLayoutCoordinatorUtils
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.view.NoNestedRecyclerView
import com.sydefen.wedding.view.DropDownMenu
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeddingHallFragment: Hilt_HsWeddingHallFragment<HsWeddingHallFragmentBinding>(R.layout.hs_wedding_hall_fragment)  {
    /**
     * The list adapters take the view model's lists when they are created. Later loads reach the
     * screen only through notifyDataSetChanged, and no new data is handed to the adapters.
     */
    private val viewModel: HsWeddingHallViewModel by viewModels()
    /**
     * Stays null until setupMainList runs. The hotel observer builds the list itself if it still
     * finds null.
     */
    private var mainAdapter: HsWeddingHallMainAdapter? = null
    private var menuDistanceAdapter: HsMenuDistanceWeddingHalllAdapter? = null
    private var cityAdapter: HsWeddingcarCitySelectItemAdapter? = null
    private var tableAdapter: MenuWeddingHallTaBAdapter? = null

    /**
     * Holds the sort title at index 0 and the region title at index 1. The screen-attribute
     * observer inserts a third title at index 2.
     */
    private val tabTitles = java.util.ArrayList<String>()
    /**
     * An option's index doubles as the value written to viewModel.sort: 0 for the first option, 1
     * for the second.
     */
    private val sortOptions = listOf("默认", "离我最近")
    /**
     * Popup views must sit at the same indexes as their titles in tabTitles: 0 is sort, 1 is
     * region, 2 is the attribute table.
     */
    private val popupViews = java.util.ArrayList<View>()
    /**
     * The term handed to the search screen when the search bar is tapped. It is "" when there are
     * no hot words.
     */
    private var hotWord: String = ""

    /**
     * positionId is set before anything that reads it, such as the search navigation or hot-word
     * requests. The menus are built in setupMenu after the observers are registered.
     */
    override fun initViews() {
        binding.viewModel = viewModel

        // With no arguments bundle the position id falls back to "43"; for the title the safe call
        // yields null and toString() turns it into the text "null". The inquiry title default
        // applies only when a bundle exists but lacks the key.
        viewModel.positionId = arguments?.getString("position_id","43") ?: "43"
        binding.toolbarTitle.text = arguments?.getString("position_title",getString(R.string.hs_wedding_banquet_inquiry)).toString()

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Passes the hot word currently shown, which may be "", together with the position id as
        // the hot-word request id.
        binding.linearLayout.setOnClickListener {
            findNavController().navigate(R.id.hsSearchFragment, Bundle().apply {
                putString("searchStr", hotWord)
                putString("hotwordRequestId", "${viewModel.positionId}")
            })
        }

        GlideUtils.loadNormalImg(activity,binding.imageView,R.mipmap.hs_bg_club_header)
        setupViews()
        observeData()
        setupRefresh()
        setupMenu()
        // Records a browse event and generates a fresh uuid on every initViews call.
        viewModel.recordBrowse(viewModel.repository,"婚宴会馆","",uuid())
    }
    override fun onDestroy() {
        super.onDestroy()
        // Guards against touching binding after the view is gone, because onDestroy can run once
        // the view binding has been released.
        if (isBindingReady()) {
            if (binding.mDropDownMenu.isShowing) {
                binding.mDropDownMenu.closeMenu()
            }
        }
    }
    override fun markRefreshPending() {
        // page is reset before the hall list loads; the MERCHANT screen attributes load before the
        // hot words.
        viewModel.page=1
        viewModel.screen_merchant_wedding_hall()
        viewModel.screen_attr("MERCHANT")
        viewModel.searchhotword()
    }
    /**
     * Runs the second sort option once the location permission is granted. The fix arrives
     * asynchronously, so the list reloads only when onLocationReceived fires.
     */
    override fun onLocationGranted(){
        // 获取当前位置
        val locationListener = object : BaseLocationListener(activity) {
            override fun onLocationReceived(bdLocation: BDLocation) {
                // Coordinates are stored as strings on the shared Singleton, where any code
                // reading mer_lat and mer_lon can see them.
                Singleton.getInstance().mer_lat  = bdLocation.latitude.toString()
                Singleton.getInstance().mer_lon  = bdLocation.longitude.toString()
                // Makes the sort tab show option 1 as selected and active before closing the menu
                // and reloading from page 1.
                menuDistanceAdapter?.setSelectedPosition(1)
                binding.mDropDownMenu.setTabText(sortOptions[1])
                binding.mDropDownMenu.setMenuTab(0, true)
                binding.mDropDownMenu.closeMenu()
                viewModel.sort = 1
                // 位置获取成功，可以使用location.getLatitude()和location.getLongitude()获取坐标
                viewModel.page = 1
                viewModel.screen_merchant_wedding_hall()
            }
        }
        locationListener.startLocation()
    }
    /**
     * Switches sort back to 0 and reloads from page 1. The drop-down tab text and adapter
     * selection are left as they are.
     */
    override fun clearLocation() {
        binding.mDropDownMenu.closeMenu()
        viewModel.sort = 0
        viewModel.page = 1
        viewModel.screen_merchant_wedding_hall()
    }
    private fun observeData() {
        // On success, a missing adapter is created; otherwise the existing one is refreshed. Both
        // refresh and load-more indicators are finished whatever the result, so a failed request
        // still stops the spinner.
        viewModel.hotelLoadingLiveData.observe(viewLifecycleOwner) { success ->
            if (success) {
                if (mainAdapter!=null){
                    mainAdapter?.notifyDataSetChanged()
                }else {
                    setupMainList()
                }
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.searchAreaLiveData.observe(viewLifecycleOwner) { areaInfo ->
            cityAdapter?.notifyDataSetChanged()
        }
        // The emitted value is ignored. Each emission inserts a tab and a popup at index 2, which
        // needs tabTitles and popupViews to already hold two entries from setupMenu.
        viewModel.screenAttrLiveData.observe(viewLifecycleOwner) { success ->
            binding.mDropDownMenu.addSingleTab("更多筛选", 2)
            tabTitles.add(2, "更多筛选")
            // createTableView also inserts its view at index 2 of popupViews.
            binding.mDropDownMenu.setSingleUpPopupMenuViews(createTableView())
        }
        viewModel.hotWordLiveData.observe(viewLifecycleOwner) { success ->
            try {
                // An empty list hides the banner and clears hotWord. setDatas still runs in every
                // case.
                if (viewModel.hotWords.size>0){
                    hotWord = viewModel.hotWords[0].title
                    binding.banner.visibility = View.VISIBLE
                }else{
                    hotWord =""
                    binding.banner.visibility = View.GONE
                }
            }catch (e: java.lang.Exception){
                hotWord =""
                binding.banner.visibility = View.GONE
            }
            binding.banner.setDatas(viewModel.hotWords) //刷新数据
        }
    }

    private fun setupViews() {
        setupMainList()
        setupBanner()
    }

    private fun setupMainList() {
        // Passes viewModel.hotels, the list that notifyDataSetChanged later refreshes.
        mainAdapter = HsWeddingHallMainAdapter(viewModel.hotels)
        binding.rvWeddingHallView.layoutManager = LinearLayoutManager(activity)
        binding.rvWeddingHallView.adapter = mainAdapter
        // A row tap opens the details screen with the item id as a string. A failed cast or
        // navigation is only printed.
        mainAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                try {
                    val item: ListsHotelBean =
                        adapter.getItem(position) as ListsHotelBean
                    findNavController().navigate(R.id.hsDetailsFragment, Bundle().apply {
                        putString("id", "${item.id}")
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        // A second route to the same details screen, taking a hotel id the adapter supplies
        // directly.
        mainAdapter?.setListener(object : HsWeddingHallMainAdapter.HotelClickListener {
            override fun onHotelClick(hotelId: String) {
                findNavController().navigate(R.id.hsDetailsFragment, Bundle().apply {
                    putString("id", hotelId)
                })
            }
        })
    }

    private fun setupBanner() {
        // Wires the banner to viewModel.hotWords, scrolling vertically with an alpha page
        // transition.
        binding.banner
            .setAdapter(HsSearchHotWordBannerAdapter(viewModel.hotWords,resources.getColor(R.color.hs_color_F4D29D)))
            .setOrientation(Banner.VERTICAL)
            .setPageTransformer(AlphaPageTransformer())
            .setOnBannerListener(object : OnBannerListener<Any> {
                // Tapping searches for the tapped word itself, not hotWord, so the result matches
                // the tapped page even mid-scroll.
                override fun OnBannerClick(data: Any?, position: Int) {
                    try {
                        val item: HotWordInfo =
                            data as HotWordInfo
                        findNavController().navigate(R.id.hsSearchFragment, Bundle().apply {
                            putString("searchStr", item.title)
                            putString("hotwordRequestId", "${viewModel.positionId}")
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            .addOnPageChangeListener(object :
                OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    try {
                        // Keeps hotWord in step with the visible banner page, so tapping the
                        // search bar searches for the word on screen. An out-of-range index falls
                        // back to "".
                        hotWord = viewModel.hotWords[position].title
                    }catch (e: java.lang.Exception){
                        hotWord =""
                    }

                }
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }

    /**
     * Both lists are cleared before rebuilding, so running this again on a new view does not stack
     * duplicate tabs.
     */
    private fun setupMenu() {
        binding.mDropDownMenu.setOnMenuStateChangeListener(object :
            DropDownMenu.OnMenuStateChangeListener {
            override fun onMenuShow(tabPosition: Int) {
                // Whenever any tab opens, the app bar is scrolled to the top.
                AppBarLayoutCoordinatorUtils.scrollToTop(binding.appBar,false)
            }

            override fun onMenuClose() {
            }
        })
        popupViews.clear()
        tabTitles.clear()
        tabTitles.add(getString(R.string.hs_wedding_hotel_sort))
        tabTitles.add(getString(R.string.hs_wedding_hotel_region))

        // The order matters: popupViews.add(0, …) must run before add(1, …), because inserting at
        // index 1 into an empty list throws IndexOutOfBoundsException.
        setupDistanceMenu()
        setupCityMenu()

        // Passes a copy of popupViews. The attribute popup added later at index 2 goes through
        // setSingleUpPopupMenuViews instead.
        binding.mDropDownMenu.setupDropDownMenu(tabTitles, popupViews.toMutableList())
    }

    private fun setupCityMenu() {
        // The cast throws if the fragment has no activity; the exception is not caught here.
        val cityMenuRecyclerView = NoNestedRecyclerView(activity as Context)
        cityMenuRecyclerView.layoutManager = LinearLayoutManager(activity)
        cityAdapter = HsWeddingcarCitySelectItemAdapter(viewModel.areas)
        // Starts at -1, a position no row has, so nothing is marked selected until a tap.
        cityAdapter?.setSelectedPosition(-1)
        cityMenuRecyclerView.adapter = cityAdapter
        popupViews.add(1, cityMenuRecyclerView)
        cityAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                try {
                    val item: SearchArea =
                        adapter.getItem(position) as SearchArea
                    binding.mDropDownMenu.setTabText(item.title)
                    cityAdapter?.setSelectedPosition(position)
                    // An item whose id is "*" leaves the region tab unmarked, while any other area
                    // marks it active.
                    if (item.id == "*") {
                        binding.mDropDownMenu.setMenuTab(1, false)
                    } else {
                        binding.mDropDownMenu.setMenuTab(1, true)
                    }
                    // Tapping the already chosen area only updates the text and closes the menu,
                    // with no reload.
                    if (item.id != viewModel.areaId) {
                        viewModel.areaId = item.id
                        viewModel.page = 1
                        viewModel.screen_merchant_wedding_hall()
                    }
                    binding.mDropDownMenu.closeMenu()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun setupDistanceMenu() {
        val contentMenuRecyclerView = NoNestedRecyclerView(activity as Context)
        contentMenuRecyclerView.layoutManager = LinearLayoutManager(activity)
        menuDistanceAdapter = HsMenuDistanceWeddingHalllAdapter(sortOptions)
        menuDistanceAdapter?.setSelectedPosition(-1)
        menuDistanceAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                try {
                    // Position 0 applies at once. Position 1 first needs the location permission,
                    // so if permission is denied the sort stays unchanged and the menu stays open.
                    if (position == 0){
                        binding.mDropDownMenu.setTabText(sortOptions[0])
                        binding.mDropDownMenu.setMenuTab(0, false)
                        menuDistanceAdapter?.setSelectedPosition(position)
                        // Here position is 0, so sort becomes 0.
                        viewModel.sort = position
                        viewModel.page = 1
                        viewModel.screen_merchant_wedding_hall()
                        binding.mDropDownMenu.closeMenu()//默认
                    }else{//离我最近
                        if (hasLocationPermission()){
                            onLocationGranted()
                        }else{
                            requestLocationPermission()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        contentMenuRecyclerView.adapter = menuDistanceAdapter
        popupViews.add(0, contentMenuRecyclerView)
    }


    private fun setupRefresh() {
        // Pull-to-refresh is turned off, so only load-more triggers requests. onLoadMore keeps
        // viewModel.page as it is, unlike filter changes, which reset it to 1.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.screen_merchant_wedding_hall()
            }
        })
    }

    private fun createTableView(): View {
        // Inflated with no parent because the drop-down menu hosts it as a popup.
        val contentView: View = layoutInflater.inflate(R.layout.hs_item_wedding_hall_table_show, null, false)
        val contactDirectionRecylerView: RecyclerView = contentView.findViewById(R.id.rvTableShowRecyclerView)
        contactDirectionRecylerView.layoutManager = LinearLayoutManager(activity)
        tableAdapter = MenuWeddingHallTaBAdapter(viewModel.screenAttrs)
        contactDirectionRecylerView.adapter = tableAdapter
        popupViews.add(2, contentView)

        val textView_reset = contentView.findViewById<TextView>(R.id.tvReset)
        // Reset only clears the checked ids in the table. The filter and the list stay unchanged
        // until the confirm button is tapped.
        textView_reset.setOnClickListener({ v ->
            tableAdapter?.clearSelectedIds()
            tableAdapter?.notifyDataSetChanged()
        })
        val textView_sure = contentView.findViewById<TextView>(R.id.tvSure)
        textView_sure.setOnClickListener {
            if (tableAdapter != null) {
                // A null or empty selection clears listId and shows the filter tab as inactive.
                if (tableAdapter!!.getSelectedIds().isNullOrEmpty()) {
                    viewModel.listId = ""
                    binding.mDropDownMenu.setMenuTab(2, false)
                } else {
                    // listId takes the string form of whatever getSelectedIds returns. A new query
                    // always restarts from page 1.
                    viewModel.listId = "${tableAdapter!!.getSelectedIds()}"
                    binding.mDropDownMenu.setMenuTab(2, true)
                }
                viewModel.page = 1
                viewModel.screen_merchant_wedding_hall()
                binding.mDropDownMenu.closeMenu()
            }
        }
        return contentView
    }

    companion object
}
