/*
 * Runs the wedding supplies screen, which has four parts: a tab bar of goods types over a
 * ViewPager2, a vertical banner of hot search words, a two-column grid of recommended goods and a
 * cart counter. onBindingReady wires the views, click handlers and observers in that order. Data
 * then arrives from WeddingSuppliesViewModel LiveData and from LiveEventBus keys, and loadData
 * sends the requests again. The pager adapter and the tab mediator share viewModel.goodsTypes, and
 * the banner adapter shares viewModel.hotWords, so these lists are changed in place and never
 * replaced. The cartRequested flag remembers a cart tap made while logged out, so the cart can
 * open once login finishes.
 */
package com.sydefen.wedding.weddingsupplies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.WeddingBannerGoodseInfo
import com.sydefen.core.entitiy.WeddingGoodsTypeResponse
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.DensityUtils
import com.sydefen.wedding.utils.UIString
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsSearchHotWordBannerAdapter
import com.sydefen.wedding.adapter.HsWeddingSuppliesRecommandAdapter
import com.sydefen.wedding.adapter.TabWeddingSuppliesPageFragmentAdapter
import com.sydefen.wedding.databinding.HsFragmentWeddingSuppliesBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.AppBarLayoutCoordinatorUtils
import com.sydefen.wedding.utils.ListEquseUtils
import com.sydefen.wedding.utils.BannerUtilKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.view.decoration.DefaultDecoration
import com.sydefen.wedding.view.decoration.DividerOrientation
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint

/**
 * The layout id goes to the Hilt base class. The code below uses that base class's binding
 * property and its onBindingReady hook.
 */
@AndroidEntryPoint
class WeddingSuppliesFragment :
    Hilt_WeddingSuppliesFragment<HsFragmentWeddingSuppliesBinding>(
        R.layout.hs_fragment_wedding_supplies
    ) {

    /**
     * The goodsTypes and hotWords lists of this view model are handed by reference to the pager,
     * tab and banner adapters.
     */
    private val viewModel: WeddingSuppliesViewModel by viewModels()
    /**
     * setupRecycler creates this adapter. The banner observer calls setupRecycler again if the
     * adapter is still null when data arrives.
     */
    var recommendAdapter: HsWeddingSuppliesRecommandAdapter?=null
        private set
    /**
     * A cart tap sets this flag. Other item taps, a login result other than "1" and the cart reset
     * event clear it. The update_header observer reads it to decide whether to open the cart.
     */
    private var cartRequested = false
    /**
     * This is a fragment field, so it survives view recreation and the update_header observer is
     * added once per fragment instance.
     */
    private var isHeaderObserved = false

    /**
     * Holds the last goods type list applied to the pager, so an identical list that arrives again
     * does not trigger a rebuild.
     */
    private var goodsTypes: ArrayList<WeddingGoodsTypeResponse> = ArrayList()
    private var tabMediator: TabLayoutMediator? = null


    /**
     * initViews must run before observeLiveData, so the adapters exist before any LiveData value
     * is delivered.
     */
    override fun onBindingReady() {
        binding.viewModel=viewModel
        initViews()
        setupClickListeners()
        observeLiveData()
    }


    private fun initViews() {
        setupViewPager()
        setupRecycler()
        setupBanner()
    }


    /**
     * Inflates with a null parent from the application context. The position must be a valid index
     * into the list.
     */
    private fun createTabView(position: Int, list: List<WeddingGoodsTypeResponse>): View {
        val view = LayoutInflater.from(CoreApplication.context).inflate(R.layout.hs_home_tab_item, null)
        val textView = view.findViewById<TextView>(R.id.tvHomeClassify)
        textView.text = list[position].referral
        return view
    }

    /**
     * The search bar sends this word to the search page. The banner keeps it in step with the hot
     * word on screen, and it falls back to "" on failure.
     */
    private var hotWordTitle: String? = ""
    /**
     * Sends three requests and refreshes the cart count. The results come back through the
     * observers in observeLiveData, not as return values.
     */
    private fun loadData() {
        viewModel.weddingGoodsType()
        viewModel.searchHotWord()
        viewModel.postBannerInfo()

        viewModel.refreshCartTotal(binding.tvShoppingCar)
    }

    private fun setupClickListeners() {
        clickNoRepeatAll(binding.ivShoppingCar, binding.searchText, binding.llSearch) { view ->
            when (view.id) {
                // Both search views open search with the current hot word and request id "1".
                R.id.llSearch, R.id.searchText -> {
                    val navController = findNavController()
                    val bundle = Bundle()
                    bundle.putString("searchStr", hotWordTitle)
                    bundle.putString("hotwordRequestId", "1")
                    navController.navigate(R.id.hsSearchFragment, bundle)
                }
                R.id.tvShoppingCar, R.id.ivShoppingCar -> {
                    // 购物车按钮点击
                    cartRequested = true
                    if (!HsLoginUtilsKt.isLoginHs()) {
                        // ClickThrottle stops rapid repeat taps from stacking login toasts.
                        if (!ClickThrottle.isFastClick()) {
                            ToastHelper.showLoginToast()
                        }
                        return@clickNoRepeatAll
                    }
                    findNavController().navigate(R.id.hsWeddingShoppingCarFragment)
                }
                else -> return@clickNoRepeatAll
            }
        }

        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The spinner is closed after 2000 ms whether or not the reload has finished.
                    // Load more is turned off, so onLoadMore never runs.
                    finishRefresh(2000)
                    loadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // no-op
                }
            })
        }
    }

    private fun observeLiveData() {


        // A null or empty result clears the view model list, notifies the pager and passes true to
        // canScrollT. A non-empty result passes false.
        viewModel.goodsTypeLiveData.observe(viewLifecycleOwner) { types ->
            if (types.isNullOrEmpty()) {
                viewModel.goodsTypes.clear()
                binding.viewHomePager?.adapter?.notifyDataSetChanged()
                goodsTypes.clear()
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, true)
            } else {
                // The pager is rebuilt only when the list differs. For example, if the same three
                // types arrive again, the pages stay as they are but the first tab is still
                // reselected below.
                if (!ListEquseUtils.isListEqual(goodsTypes, types)) {
                    viewModel.goodsTypes.clear()
                    if (types.isNotEmpty()) {
                        viewModel.goodsTypes.addAll(types)
                    }
                    binding.viewHomePager?.adapter?.notifyDataSetChanged()
                    if (viewModel.goodsTypes.size > 0) {
                        // The limit equals the number of types, so every page stays alive. With
                        // four types the limit is 4.
                        binding.viewHomePager.offscreenPageLimit = viewModel.goodsTypes.size
                    }
                    goodsTypes.clear()
                    goodsTypes.addAll(types)
                }
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, false)
            }
            // After 100 ms, selects tab 0 and posts "0" on the tab index key, the same key the
            // pager callback posts positions to.
            binding.homeTabs.postDelayed({
                binding.homeTabs.getTabAt(0)?.select()
                LiveEventBus.get(EventKeys.ChannelKeys.getTabIndexKey(),String::class.java).post("0".toString())
            },100)
        }

        // A search refresh event only refreshes the cart count.
        LiveEventBus.get(EventKeys.ChannelKeys.getSearchRefreshKey(), String::class.java).observe(viewLifecycleOwner) {
            viewModel.refreshCartTotal(binding.tvShoppingCar)
        }

        // Reads viewModel.hotWords and ignores the parameter. The first entry becomes the default
        // search word. An empty list or a failed cast hides the banner and clears the word.
        // setDatas then runs in every case.
        viewModel.hotWordsFound.observe(viewLifecycleOwner) { hotWords ->
            try {
                if (viewModel.hotWords.size > 0) {
                    val hotWordInfo = viewModel.hotWords[0] as HotWordInfo
                    hotWordTitle = hotWordInfo.title
                    binding.hotBanner.visibility = View.VISIBLE
                } else {
                    hotWordTitle = ""
                    binding.hotBanner.visibility = View.GONE
                }
            } catch (e: Exception) {
                hotWordTitle = ""
                binding.hotBanner.visibility = View.GONE
            }
            binding.hotBanner.setDatas(viewModel.hotWords)
        }

        // The banner container is hidden when the list is null or empty. The list is still passed
        // to the adapter either way.
        viewModel.bannerGoodsLiveData.observe(viewLifecycleOwner) { banners ->
            
            if (banners.isNullOrEmpty()){
                binding.llBanner.visibility = View.GONE
            }else{
                binding.llBanner.visibility = View.VISIBLE
            }
            if (recommendAdapter==null){
                setupRecycler()
            }
            recommendAdapter?.setList(banners)
        }

        // On this event the screen reloads all data, expands the app bar and goes back to the
        // first tab after 100 ms.
        LiveEventBus.get("change_carefully_chosen", String::class.java).observe(viewLifecycleOwner) {
            loadData()
            binding.appBar.setExpanded(true)
            binding.homeTabs.postDelayed({
                LiveEventBus.get(EventKeys.ChannelKeys.getTabIndexKey(),String::class.java).post("0")
                binding.homeTabs.getTabAt(0)?.select()
            },100)
        }

        // Bound to the fragment, not the view, and registered once, so a login finished on
        // another page still continues to the cart.
        if (!isHeaderObserved) {
            isHeaderObserved = true
            LiveEventBus.get("update_header", String::class.java).observe(this) {
                if (cartRequested) {
                    findNavController().navigate(R.id.hsWeddingShoppingCarFragment)
                }
            }
        }

        // Result "1" reloads the data, which refreshes the cart count. Any other value drops a
        // pending cart trip, so a later update_header does not open the cart.
        LiveEventBus.get(EventKeys.ChannelKeys.getLoginResultKey(), String::class.java).observe(viewLifecycleOwner) { result ->
            if (result == "1") {
                loadData()
            } else {
                cartRequested = false
            }
        }

        // Clears the pending cart trip without navigating.
        LiveEventBus.get(EventKeys.ChannelKeys.getCartResetKey(), String::class.java).observe(viewLifecycleOwner) {
            cartRequested = false
        }
    }

    private fun setupRecycler() {
        // Two columns, with a 3 dp divider in the F6F6F6 color drawn as a grid.
        binding.recommendView.layoutManager = GridLayoutManager(activity, 2)
        val decoration = DefaultDecoration(
            requireContext()
        )
        decoration.setColor(UIString.getColor(R.color.hs_color_F6F6F6))
        decoration.setDivider(
            DensityUtils.dp2px(
                binding.recommendView.context,
                3.0f
            )
        )
        decoration.setIncludeVisible(false)
        decoration.setOrientation(DividerOrientation.GRID)
        binding.recommendView.addItemDecoration(decoration)

        recommendAdapter = HsWeddingSuppliesRecommandAdapter()
        binding.recommendView.adapter = recommendAdapter


        // Clears the pending cart trip first. Items with is_login "1" need the user to be logged
        // in. Other items go to bannerToDetail with their jump data, and null ids or titles become
        // "". A failed cast is caught and printed.
        recommendAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                cartRequested = false
                try {
                    val data = adapter.getItem(position) as WeddingBannerGoodseInfo
                    if (data.is_login == "1" && !HsLoginUtilsKt.isLoginHs()) {
                        ToastHelper.showLoginToast()
                        return
                    }

                    BannerUtilKt.bannerToDetail(
                        data.is_login.toString(),
                        getStringNotNull(data.casus_mer_id, ""),
                        data.jump_type,
                        data.jump_parameter,
                        getStringNotNull(data.class_title, ""),
                        binding.recommendView.findNavController()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun setupBanner() {
        // The banner scrolls vertically with a fade and shares viewModel.hotWords with the
        // adapter, so setDatas in the observer shows the new words.
        binding.hotBanner.setAdapter(
            HsSearchHotWordBannerAdapter(
                viewModel.hotWords,
                resources.getColor(R.color.hs_color_FFB6B6B6)
            )
        )
            .setOrientation(Banner.VERTICAL)
            .setPageTransformer(AlphaPageTransformer())
            .setOnBannerListener(object : OnBannerListener<Any> {
                // Opens search with the tapped word and request id "59", which differs from the
                // "1" sent by the search bar.
                override fun OnBannerClick(data: Any?, position: Int) {
                    cartRequested = false
                    try {
                        val navController = findNavController()
                        val bundle = Bundle()
                        val hotWordInfo = data as HotWordInfo
                        bundle.putString("searchStr", hotWordInfo.title)
                        bundle.putString("hotwordRequestId", "59")
                        navController.navigate(R.id.hsSearchFragment, bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            .addOnPageChangeListener(object : OnPageChangeListener {
                // Keeps hotWordTitle matching the visible word. An index outside the list, or an
                // entry that is not a HotWordInfo, resets it to "".
                override fun onPageSelected(position: Int) {
                    try {
                        val hotWordInfo = viewModel.hotWords[position] as HotWordInfo
                        hotWordTitle = hotWordInfo.title
                    } catch (e: Exception) {
                        hotWordTitle = ""
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
    }


    private fun setupViewPager() {
        // The adapter gets the view lifecycle and the shared goodsTypes list, so the observer's
        // in-place change plus notifyDataSetChanged updates the pages.
        binding.viewHomePager.adapter = TabWeddingSuppliesPageFragmentAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            viewModel.goodsTypes
        )

        binding.viewHomePager.touchSlopField(5)

        // After attach, each tab's custom view is built from goodsTypes at the same position, and
        // the tabs stay in step with the pager.
        tabMediator = TabLayoutMediator(
            binding.homeTabs,
            binding.viewHomePager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.customView = createTabView(position, viewModel.goodsTypes)
                }
            })
        tabMediator?.attach()

        binding.viewHomePager.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Posts every selected page index as a string on the tab index key.
                LiveEventBus.get(EventKeys.ChannelKeys.getTabIndexKey(),String::class.java).post(position.toString())
            }
        })
    }

    override fun onDestroyView() {
        // Detaches before super while the pager still exists. Setting it to null makes the detach
        // in onDestroy do nothing after the view is gone.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // tabMediator is already null here if onDestroyView ran, so the safe call skips the
        // detach.
        tabMediator?.detach()
    }
}
