/*
 * Drives the home screen by binding HsHomeViewModel data to a top image banner, a vertical
 * hot-word banner, an entrance grid, a horizontal activity list and a tabbed pager of category
 * pages, and by wiring their clicks to navigation. initViews runs the setup in order: it builds
 * views and adapters, registers LiveData and LiveEventBus observers scoped to the view lifecycle,
 * and then requests location. City state is shared through Singleton and selectedCityLiveData. The
 * location observer, the city-picker dialog and the location callbacks all write to that state,
 * and the selectedCityLiveData observer reloads city data. The firstLoad flag decides whether a
 * location fix publishes the detected city (launch) or the city picked in the dialog. The resumed
 * flag lets popup banners appear only while the fragment is resumed on the main destination.
 */
package com.sydefen.wedding.homepage

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.baidu.location.BDLocation
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.sydefen.core.CoreApplication
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.BannerInf
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.Info
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.event.EventKeys as CoreEventKeys
import com.sydefen.core.navigation.NavigationHelper
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.UserSession
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsHomeFragmentBinding
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsActiveInfoAdapter
import com.sydefen.wedding.adapter.HsHomeTabTypeFragmentAdapter
import com.sydefen.wedding.adapter.HsImageAdapter
import com.sydefen.wedding.adapter.HsSearchHotWordBannerAdapter
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.main.HsLaunchActivity
import com.sydefen.wedding.map.location.BaseLocationListener
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.AppBarLayoutCoordinatorUtils
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.BannerUtilKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.showPopUpWindowActivityDialog
import com.sydefen.wedding.view.meituanviewpager2.GridViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页
 */
@AndroidEntryPoint
class HsHomeFragment : Hilt_HsHomeFragment<HsHomeFragmentBinding>(R.layout.hs_home_fragment) {

    private val viewModel: HsHomeViewModel by viewModels()

    /**
     * Created in initViews before the bannerInfosLiveData observer that submits lists to it, so
     * that observer never reaches an uninitialised adapter.
     */
    private lateinit var activeInfoAdapter: HsActiveInfoAdapter
    /**
     * Kept so onDestroy can detach the tab mediator from the pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * True from onResume until onPause. The popup-banner observer shows nothing while it is false.
     */
    private var resumed = false
    /**
     * Holds the most recent popup dialog. A new popup dismisses it first, and onDestroy dismisses
     * it if it is still visible.
     */
    private var currentDialog: BaseDialog? = null
    /**
     * Passed as searchStr when the search bar is tapped. It follows the hot-word banner's current
     * page and is empty when there are no words.
     */
    private var searchHint: String = ""
    /**
     * Set true in initViews and false once a city is confirmed in the picker. onLocationGranted
     * and clearLocation branch on it.
     */
    private var firstLoad = true
    /**
     * Cleared when a city search starts and set again when citySearchDone fires, so taps on the
     * city views cannot start overlapping searches.
     */
    private var searchClickable = true

    /**
     * Multiplies only the alpha channel by the factor and keeps RGB. For example, opaque white
     * with 0.5 gives 255 * 0.5 = 127.5, truncated to alpha 127. The app-bar listener caps the
     * factor at 1.
     */
    private fun scaleColorAlpha(color: Int, alpha: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val newAlpha = (Color.alpha(color) * alpha).toInt()
        return Color.argb(newAlpha, red, green, blue)
    }

    /**
     * Inflates one tab item and sets its title from list[position], so position must lie within
     * list.
     */
    private fun createTabView(position: Int, list: MutableList<Info>): View {
        val view = LayoutInflater.from(CoreApplication.getAppContext()).inflate(R.layout.hs_home_tab_item, null)
        val title = view.findViewById<TextView>(R.id.tvHomeClassify)
        title.text = list[position].title
        return view
    }

    /**
     * Configures the entrance GridViewPager. Both the item binder and the click handler index
     * viewModel.entranceInfos by grid position, so the item count given by the
     * entranceInfoLiveData observer must match that list's size.
     */
    private fun setupEntranceGrid() {
        binding.homePagerViewpager.setBackgroundImageLoader(BackgroundImageLoader()).setImageTextLoaderInterface(object :
                GridViewPager.ImageTextLoaderInterface {
            // Null titles and image URLs become empty strings through getStringNotNull before they
            // are shown or loaded.
            override fun displayImageText(iv: ImageView, tv: TextView, position: Int) {
                tv.text = viewModel.entranceInfos[position].title.getStringNotNull("")
                GlideUtils.loadNormalImg(
                    activity,
                    iv,
                    viewModel.entranceInfos[position].img_url.getStringNotNull("")
                )
            }
        })

            .setGridItemClickListener { position ->
                val info = viewModel.entranceInfos[position]
                // Forwards the tapped entry's fields as strings, with null text fields turned into
                // "", to bannerToDetail together with this fragment's nav controller.
                BannerUtilKt.bannerToDetail(
                    info.is_login.toString(),
                    info.casus_mer_id.getStringNotNull(""),
                    info.jump_type.toString(),
                    info.jump_parameter.getStringNotNull(""),
                    info.title,
                    findNavController()
                )
            }.show()
    }

    /**
     * 搜索banner
     */
    private fun setupHotWordBanner() {
        // The adapter holds viewModel.hotWords itself. The hotWordsLoaded observer later calls
        // setDatas with the same list to refresh the pages.
        binding.hotWordBanner.setAdapter(
            HsSearchHotWordBannerAdapter(
                viewModel.hotWords,
                resources.getColor(R.color.hs_color_FFB6B6B6)
            )
        )
            .setOrientation(Banner.VERTICAL)
            .setPageTransformer(AlphaPageTransformer())
            .setOnBannerListener(object : OnBannerListener<Any> {
                // The item is cast to HotWordInfo. A failed cast or failed navigation is caught
                // and printed, so the tap then has no effect. Like the search bar, it sends
                // hotwordRequestId "1".
                override fun OnBannerClick(data: Any?, position: Int) {
                    try {
                        findNavController().navigate(
                            R.id.hsSearchFragment,
                            Bundle().apply {
                                putString("searchStr", (data as HotWordInfo).title)
                                putString("hotwordRequestId", "1")
                            }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }).addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // Keeps the hint in step with the visible word. A bad index falls back to
                        // an empty hint.
                        searchHint = viewModel.hotWords[position].title
                    } catch (e: Exception) {
                        searchHint = ""
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so each is removed when the view is
     * destroyed. initViews calls this once.
     */
    private fun observeLiveEvents() {
        // This channel and homeScrollTop both trigger the same animated scrollToTop of the app
        // bar. The posted string is ignored.
        LiveEventBus.get("update_header", String::class.java).observe(viewLifecycleOwner) {
            AppBarLayoutCoordinatorUtils.scrollToTop(binding.appBar, true)
        }
        LiveEventBus.get(CoreEventKeys.homeScrollTop, String::class.java)
            .observe(viewLifecycleOwner) {
                AppBarLayoutCoordinatorUtils.scrollToTop(binding.appBar, true)
            }

        viewModel.hotWordsLoaded.observe(viewLifecycleOwner) {
            try {
                // Takes the hint from the first word, since the banner starts on that page. An
                // empty list hides the banner.
                if (viewModel.hotWords.isNotEmpty()) {
                    searchHint = viewModel.hotWords[0].title
                    binding.hotWordBanner.visibility = View.VISIBLE
                } else {
                    searchHint = ""
                    binding.hotWordBanner.visibility = View.GONE
                }
            } catch (e: Exception) {
                searchHint = ""
                binding.hotWordBanner.visibility = View.GONE
            }
            // Runs in every branch, so the banner also receives an empty list.
            binding.hotWordBanner.setDatas(viewModel.hotWords)
        }

        // Re-enables the city taps whatever the search returned. The picker opens only when the
        // search produced a non-empty info list.
        viewModel.citySearchDone.observe(viewLifecycleOwner) {
            searchClickable = true
            if (!viewModel.searchCityLiveData.value?.info.isNullOrEmpty()) {
                selectCityDialog()
            }
        }
        // A popup banner event is shown only when the nav controller is on hsMainFragment and the
        // fragment is resumed. Otherwise the event is dropped.
        EventKeys.eventNames.bannerKey.let { key ->
            LiveEventBus.get(key, BannerInf::class.java)
                .observe(viewLifecycleOwner) { bannerInfo ->
                    val isTopHome =
                        (findNavController().currentDestination as NavDestination).id == R.id.hsMainFragment

                    if (isTopHome && resumed) {
                        // Stores the current time under the getStartAppColdTime key, as initViews
                        // does at startup.
                        UserSession.put(PreferenceKeys.getStartAppColdTime(), System.currentTimeMillis())
                        // Dismisses any popup that is still visible, so only one popup is tracked
                        // and shown at a time.
                        currentDialog?.takeIf { it.isVisible }?.dismiss()
                        currentDialog = null

                        currentDialog = showPopUpWindowActivityDialog(
                            childFragmentManager,
                            bannerInfo,
                            findNavController()
                        )
                    }
                }
        }
    }

    /**
     * The banner is destroyed only while the binding is still available, and the dialog is
     * dismissed only if it is visible.
     */
    override fun onDestroy() {
        tabMediator?.detach()
        if (isBindingReady()) {
            binding.hotWordBanner.destroy()
        }
        if (currentDialog?.isVisible == true) {
            currentDialog?.dismiss()
            currentDialog = null
        }
        super.onDestroy()
    }

    /**
     * Clearing resumed stops popup banners while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
    }

    private fun setupSearchBanner() {
        setupHotWordBanner()
    }

    /**
     * Opens a bottom-sheet dialog with a non-cyclic wheel over viewModel.cityTitles. Scrolling
     * writes the index to viewModel.cityIndex. Confirming reads searchCityLiveData.value.info at
     * that index, so the titles must line up with that list.
     */
    private fun selectCityDialog() {
        val businessDialog = NiceDialog.init().setLayoutId(R.layout.hs_select_city_dialog)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: DialogViewHolder?, dialog: BaseDialog?) {
                    // 城市
                    val cityView =
                        holder?.getView<WheelView>(R.id.wheelView)?.also { view ->
                            view.setLineSpacingMultiplier(3f)
                            view.setCyclic(false)
                            view.setTextColorCenter(UIString.getColor(R.color.hs_color_333333))
                            view.setTextColorOut(Color.parseColor("#A9A9A9"))
                            view.setTextSize(16f)
                            view.adapter = ArrayWheelAdapter(viewModel.cityTitles)
                            view.setOnItemSelectedListener {
                                viewModel.cityIndex = it
                            }
                        }
                    holder?.setOnClickListener(R.id.tvClose, View.OnClickListener {
                        dialog?.dismiss()
                    })
                    holder?.setOnClickListener(R.id.tvSure, View.OnClickListener {
                        // Stores the picked city globally and sets firstLoad false. The location
                        // request that follows then republishes this city instead of the detected
                        // one.
                        val city = viewModel.searchCityLiveData.value!!.info[viewModel.cityIndex]
                        Singleton.getInstance().city = city
                        binding.appBar.setExpanded(true)

                        firstLoad = false
                        requestLocationPermission()
                        dialog?.dismiss()
                    })
                    // Starts the wheel at the last chosen index, so reopening shows the previous
                    // pick.
                    cityView?.currentItem = viewModel.cityIndex
                    // Each time the dialog view is built, the first tab is selected 100 ms later.
                    binding.homeTabs.postDelayed({
                        binding.homeTabs.getTabAt(0)?.select()
                    }, 100)
                }
            }).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.EnterExitAnimation)
        businessDialog.show(childFragmentManager)
    }

    /**
     * The new-badge on the invitation button stays hidden once the invitation flag has been stored
     * true. The `!!` relies on get returning the false default when the key is absent. resumed is
     * set last.
     */
    override fun onResume() {
        super.onResume()

        setupToolbar()

        val isOpenInvitation = UserSession.get(PreferenceKeys.getNewElectronicInvitation(), false)!!
        if (isOpenInvitation) {
            binding.ivNewImage.visibility = View.GONE
        } else {
            binding.ivNewImage.visibility = View.VISIBLE
        }
        resumed = true
    }

    /**
     * Order matters: the status-bar height is stored before the views are wired. Observers are
     * registered before requestLocationPermission, so location and city results reach live
     * observers, and firstLoad is set true right before that request.
     */
    override fun initViews() {
        UserSession.put(PreferenceKeys.getStartAppColdTime(), System.currentTimeMillis())

        binding.viewModel = viewModel
        setupBanner()

        activeInfoAdapter = HsActiveInfoAdapter()
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        // Sizes the status-bar spacer and stores the height under getStatusBarHeight. If anything
        // fails, such as the layout params not being LinearLayout.LayoutParams, 75 is stored
        // instead.
        activity?.let {
            try {
                //处理状态栏间距
                val toolParams = binding.viewStatu.layoutParams as LinearLayout.LayoutParams
                toolParams.height = ImmersionBar.getStatusBarHeight(requireActivity())
                UserSession.put(PreferenceKeys.getStatusBarHeight(), toolParams.height)
                binding.viewStatu.layoutParams = toolParams
            } catch (e: Exception) {
                UserSession.put(PreferenceKeys.getStatusBarHeight(), 75)
            }
        }

        setupSearchBanner()
        GlideUtils.loadNormalImg(
            activity,
            binding.backgroundImage,
            R.mipmap.hs_icon_home_head_backgroud
        )

        binding.activeRc.layoutManager = linearLayoutManager
        binding.activeRc.adapter = activeInfoAdapter

        // Sends whatever hot word is currently shown, or an empty string if there is none.
        binding.search.setOnClickListener {
            findNavController().navigate(
                R.id.hsSearchFragment,
                Bundle().apply {
                    putString("searchStr", searchHint)
                    putString("hotwordRequestId", "1")
                }
            )
        }

        binding.tvCity.movementMethod = ScrollingMovementMethod.getInstance()
        binding.imageButton.setOnClickListener {
            // Only an explicit false from isLoggedIn counts as logged out, so null is treated as
            // logged in.
            if (isLoggedIn() != false) {
                Singleton.getInstance().city
                UserSession.getInstance()?.getString("user_id", "")
                // Marks the invitation as opened, so onResume keeps the badge hidden from now on.
                UserSession.put(PreferenceKeys.getNewElectronicInvitation(), true)
                binding.ivNewImage.visibility = View.GONE
                NavigationHelper.navigate(
                    findNavController(),
                    R.id.action_hsMainFragment_to_hsWeddingElectronicInvitationFragment
                )
            } else {
                // The login tip is suppressed on rapid repeat taps.
                if (!ClickThrottle.isFastClick()) {
                    ToastHelper.showLoginTip()
                }
            }
        }

        binding.marriageBudgetLayout.setOnClickListener {
            //婚宴预算
            findNavController().navigate(R.id.hsMarriageBudgetFragment)
        }
        binding.weddingDayLayout.setOnClickListener {
            findNavController().navigate(R.id.hsWeddingDayFragment)
        }
        binding.weddingRegistrationLayout.setOnClickListener {
            findNavController().navigate(R.id.hsWeddingRegistrationFragment)
        }
        binding.banquetInquiryLayout.setOnClickListener {
            findNavController().navigate(
                R.id.hsWeddingHallFragment,
                Bundle().apply {
                    putString("position_id", "43")
                    putString("position_title", getString(R.string.hs_wedding_banquet_tall))
                }
            )
        }
        // 城市
        viewModel.selectedCityLiveData.observe(viewLifecycleOwner) {
            // Each selected city updates the label, loads that city's data by id, and posts "1" on
            // change_carefully_chosen.
            binding.tvCity.text = it.title
            viewModel.loadCityData(it.id)
            LiveEventBus.get("change_carefully_chosen", String::class.java).post("1")
        }

        // Stores the fix's coordinates, then matches the fix's city against the searched cities by
        // substring in either direction. For example, "Shanghai City" contains "Shanghai", so they
        // match.
        LiveEventBus.get("update_location", BDLocation::class.java).observe(viewLifecycleOwner) { location ->
            Singleton.getInstance().mer_lat = location.latitude.toString()
            Singleton.getInstance().mer_lon = location.longitude.toString()

            // Every match is handled in index order. Each match overwrites Singleton.city and
            // cityIndex, so the last match wins. Because postValue keeps only the latest pending
            // value, observers may see only that last city.
            if (viewModel.searchCities.isNotEmpty()) {
                // 定位城市与城市列表匹配时切换到该城市
                viewModel.searchCities.forEachIndexed { index, city ->
                    if (city != null) {
                        if (!location.city.isNullOrEmpty()) {
                            if (location.city?.contains(city.title) == true || city.title.contains(
                                    location.city
                            )
                            ) {
                                // Indexes searchCityLiveData.value.info by the position in
                                // searchCities, so the two lists must line up.
                                val matchedCity = viewModel.searchCityLiveData.value?.info!![index]
                                try {
                                    val currentCity = Singleton.getInstance().city
                                    // Republishes only when the id or title differs from the
                                    // current city. If reading the current city throws, the catch
                                    // applies the match unconditionally.
                                    if (matchedCity.id != currentCity.id || matchedCity.title != currentCity.title) {
                                        viewModel.selectedCityLiveData.postValue(matchedCity)
                                        Singleton.getInstance().city = matchedCity
                                        viewModel.cityIndex = index
                                    }
                                } catch (e: Exception) {
                                    viewModel.selectedCityLiveData.postValue(matchedCity)
                                    Singleton.getInstance().city = matchedCity
                                    viewModel.cityIndex = index
                                }
                            }
                        }
                    }
                }

            }

        }

        binding.tvCity.setOnClickListener(View.OnClickListener {
            // Clicks are dropped whenever ClickThrottle.isFastClick(600) returns true. Past that
            // check, searchClickable lets only one search run at a time.
            if (ClickThrottle.isFastClick(600)) {
                return@OnClickListener
            }
            if (searchClickable) {
                searchClickable = false
                viewModel.searchCity(true)
            }
        })
        // Applies the same throttle and shares the same searchClickable flag as tvCity, so the two
        // entry points cannot start parallel searches.
        binding.selectCityLayout.setOnClickListener(View.OnClickListener {
            if (ClickThrottle.isFastClick(600)) {
                return@OnClickListener
            }
            if (searchClickable) {
                searchClickable = false
                viewModel.searchCity(true)

            }
        })

        //入口
        viewModel.entranceInfoLiveData.observe(viewLifecycleOwner) {
            // Fewer than 10 entries gives one row and 10 or more gives two, always in five
            // columns. For example, 7 entries use 1 row and 12 entries use 2.
            if (!it.info.isNullOrEmpty()) {
                binding.homePagerViewpager.visibility = View.VISIBLE
                (if (it.info.size < 10) {
                    binding.homePagerViewpager.setDataAllCount(viewModel.entranceInfos.size).setRowCount(1)
                } else {
                    binding.homePagerViewpager.setDataAllCount(viewModel.entranceInfos.size).setRowCount(2)
                }).setColumnCount(5).show()
            } else {
                binding.homePagerViewpager.visibility = View.GONE
            }
        }
        // The pager's adapter holds viewModel.newgoodsInfos directly, so a full refresh picks up
        // the new pages. The offscreen limit keeps every tab page alive. A count of 0 is skipped
        // because ViewPager2 rejects a limit below 1.
        viewModel.newgoodsLoaded.observe(viewLifecycleOwner) { updated ->
            binding.viewHomePager?.adapter?.notifyDataSetChanged()
            if (viewModel.newgoodsInfos.size > 0) {
                binding.viewHomePager.offscreenPageLimit = viewModel.newgoodsInfos.size
            }
        }
        binding.viewHomePager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Broadcasts the selected tab index as a string on the pageSelected channel.
            override fun onPageSelected(position: Int) {
                LiveEventBus.get(EventKeys.ChannelKeys.pageSelected(), String::class.java)
                    .post(position.toString())
            }
        })

        //active
        viewModel.bannerInfosLiveData.observe(viewLifecycleOwner) {
            // A non-empty list is submitted, scrolled back to its first item, and its label shown.
            // A null or empty list hides the label.
            if (!it.info.isNullOrEmpty()) {
                if (!it.info.isNullOrEmpty()) {
                    activeInfoAdapter.submitList(it.info)
                    if (it.info.size > 0) {
                        binding.activeRc.scrollToPosition(0)
                    }
                    binding.llActiveTv.visibility = View.VISIBLE
                    return@observe
                }
            }
            binding.llActiveTv.visibility = View.GONE
        }

        //home fragment
        val homeTypeFragmentAdapter = HsHomeTabTypeFragmentAdapter(
            childFragmentManager,
            lifecycle,
            viewModel.newgoodsInfos
        )
        // The adapter is built over the same newgoodsInfos list that the newgoodsLoaded observer
        // later refreshes.
        binding.viewHomePager.adapter = homeTypeFragmentAdapter
        binding.viewHomePager.touchSlopField(5)
        // Gives each tab a custom view titled from newgoodsInfos at that position.
        tabMediator = TabLayoutMediator(binding.homeTabs, binding.viewHomePager
        ) { tab, position ->
            tab.customView = createTabView(position, viewModel.newgoodsInfos)
        }.also { it.attach() }

        // alpha = -verticalOffset / totalScrollRange, capped at 1. For example, with a range of
        // 300 and an offset of -150, alpha is 0.5 and the toolbar is half-opaque white. Once the
        // bar has collapsed more than 150 px, the city text and icon turn dark and the search bar
        // is marked selected. Otherwise they stay white.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var alpha = verticalOffset * 1f / appBarLayout.totalScrollRange * (-1)
            if (alpha > 1) {
                alpha = 1F
            }
            if (verticalOffset < -150) {
                binding.tvCity.setTextColor(resources.getColor(R.color.hs_color_333333))
                binding.ivCityIcon.setColorFilter(resources.getColor(R.color.hs_color_333333))
                binding.search.isSelected = true
            } else {
                binding.tvCity.setTextColor(resources.getColor(com.just.agentweb.R.color.white))
                binding.ivCityIcon.setColorFilter(resources.getColor(com.just.agentweb.R.color.white))
                binding.search.isSelected = false
            }
            binding.toolbarLayout.setBackgroundColor(
                scaleColorAlpha(
                    resources.getColor(com.just.agentweb.R.color.white),
                    alpha
                )
            )
        })

        observeLiveEvents()
        // Reset for each new view, so the first location fix is treated as the launch case.
        firstLoad = true
        requestLocationPermission()
        setupEntranceGrid()
    }

    /**
     * Starts location with a listener that stores each fix's coordinates. While firstLoad is true,
     * it hands the fix to HsLaunchActivity (a cast failure is caught) and posts the detected city,
     * or "上海" when the fix has no city name, on cityUpdate. Otherwise it republishes the stored
     * city to selectedCityLiveData and cityUpdate and posts true on refreshCity.
     */
    override fun onLocationGranted() {
        object : BaseLocationListener(activity) {
            override fun onLocationReceived(location: BDLocation) {
                Singleton.getInstance().mer_lat = location.latitude.toString()
                Singleton.getInstance().mer_lon = location.longitude.toString()

                if (firstLoad) {
                    try {
                        (activity as HsLaunchActivity).setLocation(location)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (!TextUtils.isEmpty(location.city)) {
                        LiveEventBus.get(EventKeys.ChannelKeys.cityUpdate(), String::class.java)
                            .post(location.city)
                    } else {
                        LiveEventBus.get(EventKeys.ChannelKeys.cityUpdate(), String::class.java)
                            .post("上海")
                    }

                } else {
                    viewModel.selectedCityLiveData.postValue(Singleton.getInstance().city)
                    LiveEventBus.get(EventKeys.ChannelKeys.cityUpdate(), String::class.java)
                        .post(Singleton.getInstance().city.title)
                    LiveEventBus.get(EventKeys.ChannelKeys.refreshCity(), Boolean::class.java)
                        .post(true)

                }

            }
        }.startLocation()
    }

    /**
     * Republishes the stored city. A refresh is requested only after a city has been picked, not
     * during the first load.
     */
    override fun clearLocation() {
        viewModel.selectedCityLiveData.postValue(Singleton.getInstance().city)
        LiveEventBus.get(EventKeys.ChannelKeys.cityUpdate(), String::class.java)
            .post(Singleton.getInstance().city.title)
        if (!firstLoad) {
            LiveEventBus.get(EventKeys.ChannelKeys.refreshCity(), Boolean::class.java).post(true)

        }
    }


    /**
     * Each non-empty emission rebuilds the banner with a new HsImageAdapter, a circle indicator
     * and a click listener. A null or empty list hides the banner.
     */
    private fun setupBanner() {
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.banner.setIntercept(false)
        viewModel.bannerInfoLiveData.observe(viewLifecycleOwner) {
            if (!it.info.isNullOrEmpty()) {
                binding.banner.visibility = View.VISIBLE
                binding.banner.addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(
                    HsImageAdapter(
                        it.info
                    )
                )
                    .setIndicator(CircleIndicator(activity))
                binding.banner.setOnBannerListener { data, position ->
                    data as BannerInf
                    // Items that require login ("1") are blocked only when isLoggedIn returns
                    // false.
                    if (data.is_login == "1" && isLoggedIn() == false) {
                        ToastHelper.showLoginTip()
                        return@setOnBannerListener
                    }
                    var title = data.title
                    // Jump type 1 uses class_title as the title instead of title.
                    if (data.jump_type == 1) {
                        title = data.class_title
                    }
                    // A null casus_mer_id is passed as an empty string.
                    BannerUtilKt.bannerToDetail(
                        data.is_login.toString(),
                        data.casus_mer_id?.toString() ?: "",
                        data.jump_type.toString(),
                        data.jump_parameter.toString(),
                        title,
                        binding.banner.findNavController()
                    )
                }
            } else {
                binding.banner.visibility = View.GONE
            }
        }
    }
}
