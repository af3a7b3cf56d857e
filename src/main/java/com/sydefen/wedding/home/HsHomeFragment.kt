/*
 * Builds the home screen: an image banner, a vertical hot-word search carousel, a paged entrance
 * grid, a horizontal activity list and category tabs over a ViewPager2, plus city selection.
 * initView wires the views and every LiveData observer from HsHomeViewModel and the LiveEventBus
 * channels, then ends with syncSelectedCity. The chosen city and coordinates live in Singleton;
 * location callbacks, the city wheel dialog and "update_location" events all write there and push
 * the city through viewModel.getSelectedCity, whose observer updates the label and calls
 * changeCity. isFirstLoad decides whether a location fix chooses the city or the saved city is
 * re-posted, while isResumedFlag and the current navigation destination gate the activity popup.
 */
package com.sydefen.wedding.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.baidu.location.BDLocation
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.dialog.ViewHolder
import com.sydefen.core.entitiy.BannerInf
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.entitiy.Info
import com.sydefen.core.entitiy.SearchCity
import com.sydefen.core.entitiy.Singleton
import com.sydefen.core.utils.DensityUtils
import com.sydefen.core.utils.LoginChecker
import com.sydefen.core.utils.PreferenceHelper
import com.sydefen.core.utils.PreferenceHelper2
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.AccountUtil
import com.sydefen.wedding.adapter.HsHomeTabTypeFragmentAdapter
import com.sydefen.wedding.adapter.HsSearchHotWordBannerAdapter
import com.sydefen.wedding.constant.AppEventBus
import com.sydefen.wedding.constant.PreferenceKeys
import com.sydefen.wedding.databinding.HsHomeFragmentBinding
import com.sydefen.wedding.helper.ViewPager2Helper
import com.sydefen.wedding.home.adapter.HsActiveInfoAdapter
import com.sydefen.wedding.home.adapter.HsImageAdapter
import com.sydefen.wedding.home.adapter.HsViewPagerAdapter
import com.sydefen.wedding.main.HsLaunchActivity
import com.sydefen.wedding.map.LocationCallback
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.UIString
import com.sydefen.wedding.utils.bannerToDetail
import com.sydefen.wedding.utils.showPopUpWindowActivityDialog
import com.sydefen.wedding.view.toWecChatMiniApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection lets viewModels() below produce the HsHomeViewModel scoped to this fragment.
 */
@AndroidEntryPoint
class HsHomeFragment : LocationFragment<HsHomeFragmentBinding>(R.layout.hs_home_fragment) {

    /**
     * Assigned in initView before the getBannerInfoList observer is registered, so that observer
     * can submit lists to it; touching it earlier throws because it is lateinit.
     */
    private lateinit var activeInfoAdapter: HsActiveInfoAdapter
    /**
     * Kept so onDestroy can detach the tab/pager link that initView attaches.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * True only between onResume and onPause; the activity popup observer drops events while it is
     * false.
     */
    private var isResumedFlag: Boolean = false
    /**
     * Holds the dialog returned by showPopUpWindowActivityDialog, so a visible one can be
     * dismissed before a new popup replaces it and when the fragment is destroyed.
     */
    private var cityDialog: BaseDialog? = null

    private val viewModel: HsHomeViewModel by viewModels()

    /**
     * Title of the hot word currently shown in the carousel, sent as "searchStr" when the search
     * bar is tapped; empty when there are no hot words or the lookup fails.
     */
    private var searchKeyword: String = ""

    /**
     * Stays true until the user confirms a city in the wheel dialog; startLocation and
     * postSavedCity branch on it, and initView sets it back to true on each view creation.
     */
    private var isFirstLoad = true

    /**
     * Releases the tab mediator, the hot-word banner and any visible popup before the base class
     * tears down.
     */
    override fun onDestroy() {
        tabLayoutMediator?.detach()

        // The binding may never have been created if the view was not inflated, so the banner is
        // destroyed only when it exists.
        if (isBindingInitialized()) {
            binding.hotWordBanner.destroy()
        }
        if (cityDialog != null && cityDialog!!.isVisible) {
            (cityDialog as DialogFragment).dismiss()
            cityDialog = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isResumedFlag = false
    }

    /**
     * refreshOnResume runs first, then the "new" badge on the mini-program entry is shown until
     * that entry has been tapped once.
     */
    override fun onResume() {
        super.onResume()
        refreshOnResume()

        // The stored flag is written true by the tvToWechatApply click handler, so after the first
        // successful tap the badge stays hidden across launches; false is the default when nothing
        // is stored.
        val toWechatShow = PreferenceHelper2.get(PreferenceKeys.wechatApplyClickedKey(), false)!!
        if (toWechatShow) {
            binding.ivNewImage.isVisible = false
        } else {
            binding.ivNewImage.isVisible = true
        }
        // Set last so the popup observer only accepts events once resume work is done.
        isResumedFlag = true
    }

    /**
     * Keeps the RGB channels and multiplies the existing alpha by the given fraction; for opaque
     * white (alpha 255) and alpha 0.5 the result has alpha 127, since toInt truncates 127.5.
     */
    private fun withAlpha(color: Int, alpha: Float): Int {
        val a = Color.alpha(color)
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        val aa = (a * alpha).toInt()
        return Color.argb(aa, r, g, b)
    }

    /**
     * Inflates one tab's custom view with no parent and shows info[position].title; the
     * TabLayoutMediator calls this per tab, so position must be inside the list.
     */
    private fun buildTabView(position: Int, info: List<Info>): View {
        val view: View = LayoutInflater.from(CoreApplication.getContext())
            .inflate(R.layout.hs_home_tab_item, null)

        val tvHomeClassify = view.findViewById<TextView>(R.id.tvHomeClassify)
        tvHomeClassify.text = info[position].title
        return view
    }

    /**
     * 设置热搜的selector
     */
    private fun setupHotWordBanner() {
        // Vertical carousel with a fade transformer over the view model's hot words; a tap opens
        // search with that word, and each page change updates searchKeyword so the search bar
        // carries the visible word.
        binding.hotWordBanner
            .setAdapter(
                HsSearchHotWordBannerAdapter(
                    viewModel.getHotWords(),
                    resources.getColor(R.color.hs_color_666666),
                )
            )
            .setOrientation(Banner.VERTICAL)
            .setPageTransformer(AlphaPageTransformer())
            .setOnBannerListener { data, position ->
                try {
                    // Any exception from navigation, for example when hsSearchFragment cannot be
                    // reached from the current destination, is only printed so the tap does
                    // nothing.
                    findNavController().navigate(
                        R.id.hsSearchFragment,
                        Bundle().apply {
                            putString("searchStr", (data as HotWordInfo).title)
                            // The same request id is sent when the search bar itself is tapped.
                            putString("hotwordRequestId", "1")
                        },
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // Indexes the live hot-word list by page; an out-of-range index or a
                        // failing cast is caught below and clears the keyword.
                        searchKeyword = viewModel.getHotWords()[position].title;
                    } catch (e: Exception) {
                        searchKeyword = ""
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
    }

    /**
     * Registers the remaining view-model observers and two bus subscriptions, all tied to
     * viewLifecycleOwner so they end with the view.
     */
    private fun observeViewModel() {
        viewModel.getHotWordsLoaded().observe(viewLifecycleOwner) {
            try {
                // On each hot-word load the first word becomes the default keyword and the
                // carousel is shown; an empty list hides it and clears the keyword.
                if (viewModel.getHotWords().size > 0) {
                    searchKeyword = viewModel.getHotWords()[0].title;
                    binding.hotWordBanner.visibility = View.VISIBLE
                } else {
                    searchKeyword = "";
                    binding.hotWordBanner.visibility = View.GONE
                }
            } catch (e: Exception) {
                searchKeyword = ""
                binding.hotWordBanner.visibility = View.GONE
            }
            // Data is pushed even when the list is empty, so the carousel never keeps stale words.
            binding.hotWordBanner.setDatas(viewModel.getHotWords())
        }

        // Fires once a city search requested by a city tap finishes; it re-opens taps that the
        // click handlers locked and opens the wheel dialog only when the result holds at least one
        // city.
        viewModel.getCityChanged().observe(viewLifecycleOwner) {
            isClickAllowed = true
            if (viewModel.getSearchCityData().value?.info?.isNotEmpty() == true) {
                showCitySelectDialog()
            }
        }

        // Runs against AppEventBus.events so the key functions below are resolved on it.
        AppEventBus.events.run {
            // Any string posted on the refresh key reloads the home data through
            // viewModel.refresh.
            LiveEventBus.get(this.refreshHomeKey(), String::class.java).observe(viewLifecycleOwner) {
                viewModel.refresh()
            }

            //活动弹窗
            LiveEventBus.get(this.activityPopupKey(), BannerInf::class.java)
                .observe(viewLifecycleOwner) { inf: BannerInf ->
                    inf.run {
                        // The popup is shown only while the nav controller sits on hsMainFragment
                        // and this fragment is resumed; otherwise the event is dropped, not
                        // queued.
                        if (this@HsHomeFragment.findNavController().currentDestination!!.id != R.id.hsMainFragment || !isResumedFlag) {
                            return@observe
                        }
                        // Records when a popup was last shown; initView stamps the same key at
                        // startup.
                        PreferenceHelper2.put(
                            PreferenceKeys.popupShowTimeKey(),
                            System.currentTimeMillis(),
                        )
                        // A popup already visible is dismissed first so at most one stays on
                        // screen.
                        if (cityDialog != null && cityDialog!!.isVisible) {
                            (cityDialog as DialogFragment).dismiss()
                            cityDialog = null
                        }
                        cityDialog = showPopUpWindowActivityDialog(
                            childFragmentManager,
                            inf,
                            findNavController(),
                        )
                    }
                }
        }

    }

    /**
     * 设置Banner指示器
     */
    private fun setupBannerIndicator() {
        // Binds the drawable indicator to the entranceRc pager with no gap between marks and
        // normal/focus drawables, sized from dimension resources for both states.
        val entranceRc = binding.entranceRc
        binding.indicatorDrawableview.run {
            setIndicatorGap(0)
            setIndicatorDrawable(
                R.drawable.banner_indicator_nornal,
                R.drawable.banner_indicator_focus,

                )
            setIndicatorSize(
                entranceRc.resources.getDimensionPixelOffset(R.dimen.hs_dp_18),
                entranceRc.resources.getDimensionPixelOffset(R.dimen.hs_dp_3),
                entranceRc.resources.getDimensionPixelOffset(R.dimen.hs_dp_18),
                entranceRc.resources.getDimensionPixelOffset(R.dimen.hs_dp_3),
            )
            setupWithViewPager(binding.entranceRc)
        }

    }

    /**
     * 设置Banner
     */
    private fun setupBanners() {
        // The indicator is attached to the entrance pager before the hot-word carousel is
        // configured.
        setupBannerIndicator()
        setupHotWordBanner()
    }

    /**
     * 设置入口GridView
     */
    private fun setupEntranceGrid(pageNum: Int, hs_home_num_column: Int) {
        // A new adapter is built on each entrance update, splitting the view model's entrance
        // items into pageNum pages of the given count, and the pager is reset to the first page.
        binding.entranceRc.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.entranceRc.adapter = HsViewPagerAdapter(
            this@HsHomeFragment,
            viewModel.getEntranceItems(),
            pageNum,
            hs_home_num_column
        )
        binding.entranceRc.setCurrentItem(0)
    }

    /**
     * Cleared when a city tap starts a search and set again by the getCityChanged observer, so
     * further taps are ignored until that search returns.
     */
    private var isClickAllowed: Boolean = true

    /**
     * 展示城市选择弹窗
     */
    private fun showCitySelectDialog() {
        // Bottom sheet with a non-cyclic wheel of city names; scrolling stores the index in the
        // view model and the confirm button reads the SearchCity at that index.
        val dialog = NiceDialog.newInstance()
            .setLayoutId(R.layout.hs_select_city_dialog)
            .setConvertListener(object : ViewConvertListener {
                override fun convertView(holder: ViewHolder?, baseDialog: BaseDialog?) {
                    // convertView runs once the dialog's views exist; the wheel may be absent,
                    // hence the safe calls.
                    val wheelView = holder?.getView(R.id.wheelView) as WheelView?
                    wheelView?.run {
                        setLineSpacingMultiplier(3f)
                        setCyclic(false)
                        setTextColorCenter(UIString.getColor(R.color.hs_color_333333))
                        setTextColorOut(Color.parseColor("#A9A9A9"))
                        setTextSize(16f)
                        adapter = ArrayWheelAdapter(viewModel.getCities())
                        // Only the index is saved while scrolling; nothing is applied until the
                        // confirm button.
                        setOnItemSelectedListener { viewModel.setCityIndex(it) }
                    }
                    holder?.setOnClickListener(R.id.tvClose) {
                        baseDialog?.dismiss()
                    }

                    // Confirm writes the city to Singleton, expands the app bar, clears
                    // isFirstLoad so later location fixes no longer pick the city, syncs the city
                    // and closes the dialog.
                    holder?.setOnClickListener(R.id.tvSure) {
                        val info: SearchCity =
                            viewModel.getSearchCityData().value!!.info[viewModel.getCityIndex()]
                        Singleton.getInstance().city = info
                        binding.appBarLayout.setExpanded(true)
                        isFirstLoad = false
                        syncSelectedCity()
                        baseDialog?.dismiss()
                    }
                    // The wheel opens on the previously stored index.
                    wheelView?.currentItem = viewModel.getCityIndex()
                    // After a 100 ms delay the first category tab is selected.
                    binding.tabLayout.postDelayed({ binding.tabLayout.getTabAt(0)?.select() }, 100)
                }
            })
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(R.style.EnterExitAnimation)


        dialog.show(childFragmentManager)


    }

    /**
     * Ties the image banner to the view lifecycle and rebuilds its adapter and click handling on
     * every banner update; an empty or null list hides it.
     */
    private fun observeBanners() {
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner);
        binding.banner.setIntercept(false)
        viewModel.getBannerInfo().observe(viewLifecycleOwner) { it ->
            if (it.info?.isNotEmpty() == true) {
                binding.banner.visibility = (View.VISIBLE)
                binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
                    .setAdapter(HsImageAdapter(it.info))
                    .setIndicator(CircleIndicator(activity))

                binding.banner.run {
                    setOnBannerListener { data, position ->
                        val `data` = data as BannerInf
                        // Banners flagged with is_login "1" send logged-out users to the login
                        // screen instead of the target.
                        if (`data`.is_login == "1") {
                            if (isLoggedIn() == false) {
                                AccountUtil.navigateToLogin()
                                return@setOnBannerListener
                            }
                        }
                        var title = `data`.title
                        // For jump_type 1 the class_title is passed as the title instead of title.
                        if (`data`.jump_type == 1) {
                            title = `data`.class_title
                        }
                        // A null merchant id is passed as an empty string.
                        var casusMerId: String = data?.casus_mer_id?.toString() ?: ""
                        // The flags, ids and title are forwarded as strings together with the
                        // banner's nav controller, which resolves the destination.
                        bannerToDetail(
                            `data`.is_login.toString(),
                            casusMerId,
                            `data`.jump_type.toString(),
                            `data`.jump_parameter.toString(),
                            title,
                            binding.banner.findNavController()
                        )
                    }
                }
            } else {
                // An empty or missing list hides the banner.
                binding.banner.visibility = View.GONE
            }

        }
    }

    /**
     * Starts a location request; every result stores the coordinates as strings in Singleton
     * before branching on isFirstLoad.
     */
    override fun startLocation() {
        object : LocationCallback(activity) {
            override fun onReceiveLocation(bdLocation: BDLocation) {
                Singleton.getInstance().mer_lat = bdLocation.latitude.toString()
                Singleton.getInstance().mer_lon = bdLocation.longitude.toString()
                // On first load the location goes to the host activity, then the located city name
                // is posted; a failing cast or a missing activity is caught and printed, and the
                // flow continues.
                if (isFirstLoad) {
                    try {
                        val hsLaunchActivity: HsLaunchActivity? =
                            (this@HsHomeFragment.activity as HsLaunchActivity?)
                        hsLaunchActivity!!.updateLocation(bdLocation)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!TextUtils.isEmpty(bdLocation.city)) {
                        LiveEventBus.get(AppEventBus.events.locationCityKey())
                            .post(bdLocation.city)
                    } else {
                        // When the location has no city name, a fixed default city name is posted
                        // instead.
                        LiveEventBus.get(AppEventBus.events.locationCityKey())
                            .post("上海")
                    }
                } else {
                    // Once the user has picked a city, a fix only refreshes the coordinates; the
                    // saved city is re-posted and city readiness is announced.
                    viewModel.getSelectedCity().postValue(Singleton.getInstance().city)
                    LiveEventBus.get(AppEventBus.events.locationCityKey())
                        .post(Singleton.getInstance().city.title)
                    LiveEventBus.get(AppEventBus.events.cityReadyKey())
                        .post(true)
                }


            }
        }.start()
    }

    /**
     * Re-posts the city stored in Singleton to the view model and the bus without a location fix.
     */
    override fun postSavedCity() {
        viewModel.getSelectedCity().postValue(Singleton.getInstance().city)
        LiveEventBus.get(AppEventBus.events.locationCityKey())
            .post(Singleton.getInstance().city.title)
        // Readiness is announced only after the user has confirmed a city in this view's lifetime.
        if (!isFirstLoad) {
            LiveEventBus.get(AppEventBus.events.cityReadyKey())
                .post(true)
        }

    }

    /**
     * Wires all views and observers, then resets isFirstLoad and syncs the city; observers
     * registered here receive the first values.
     */
    override fun initView() {
        // Stamping the popup time at startup gives the popup logic a fresh reference time.
        PreferenceHelper2.put(PreferenceKeys.popupShowTimeKey(), System.currentTimeMillis())

        binding.setViewModel(viewModel)
        //监听BannerHome
        observeBanners()

        // The activity list scrolls horizontally and uses its own adapter fed by
        // getBannerInfoList.
        activeInfoAdapter = HsActiveInfoAdapter()
        val lm = LinearLayoutManager(activity)
        lm.orientation = LinearLayoutManager.HORIZONTAL


        binding.run {
            setupBanners()
            GlideUtils.loadNormalImg(
                activity,
                binding.ivHomeHeadBg,
                R.mipmap.hs_icon_home_head_backgroud
            )

            activeRc.layoutManager = lm
            activeRc.adapter = activeInfoAdapter

            //搜索
            llSearch.setOnClickListener {
                // Opens search with the word currently shown in the carousel, or an empty string
                // when none is.
                findNavController().navigate(
                    R.id.hsSearchFragment,
                    Bundle().apply {
                        putString("searchStr", searchKeyword)
                        putString("hotwordRequestId", "1")
                    }
                )
            }

            //微信小程序分享
            tvCity.movementMethod = ScrollingMovementMethod.getInstance()
            // Logged-out users are sent to login, with rapid repeat taps ignored; logged-in users
            // open the mini-program page with the city title and stored user id as query
            // parameters.
            tvToWechatApply.setOnClickListener {
                if (isLoggedIn() == false) {
                    if (!LoginChecker.isFastClick()) {
                        AccountUtil.navigateToLogin()
                    }
                } else {
                    val city = Singleton.getInstance().city
                    val user_id: String? =
                        PreferenceHelper
                            .getInstance()
                            ?.getString("user_id", "")
                    toWecChatMiniApp(
                        "pages/invitation/index/index?source=true&city=${city.title}&user_id=$user_id"
                    )
                    // Persisting the flag hides the badge now and keeps it hidden on later
                    // resumes.
                    PreferenceHelper2.put(PreferenceKeys.wechatApplyClickedKey(), true)
                    binding.ivNewImage.isVisible = false
                }
            }

            //预算管理
            tvTabBudgetManagement.setOnClickListener {
                findNavController().navigate(R.id.hsMarriageBudgetFragment)
            }

            //婚礼开日子
            tvTabYearSelectionDate.setOnClickListener {
                findNavController().navigate(R.id.hsWeddingDayFragment)
            }

            //婚礼登记
            tvTabLoveRegister.setOnClickListener {
                findNavController().navigate(R.id.hsWeddingRegistrationFragment)
            }

            //婚礼酒店跳转
            tvTabLoveHotel.setOnClickListener {
                // The hall screen receives a fixed position id and a title taken from string
                // resources.
                findNavController().navigate(
                    R.id.hsWeddingHallFragment,
                    Bundle().apply {
                        putString("position_id", "43")
                        putString(
                            "position_title",
                            getString(R.string.hs_wedding_banquet_tall)
                        )
                    })

            }
        }

        // Each city posted here updates the label, reloads city data through changeCity and posts
        // "1" on the "change_carefully_chosen" channel.
        viewModel.getSelectedCity().observe(viewLifecycleOwner) {
            binding.tvCity.text = it.title
            viewModel.changeCity(it.id)
            LiveEventBus.get("change_carefully_chosen").post("1")
        }

        // Observed with viewLifecycleOwner, so the subscription ends with the view and is made
        // again on view recreation.
        LiveEventBus.get("update_location", BDLocation::class.java).observe(viewLifecycleOwner) {
            // Coordinates are always updated; the city changes only if a searchable city name and
            // the located name contain one another.
            Singleton.getInstance().mer_lat = it.latitude.toString()
            Singleton.getInstance().mer_lon = it.longitude.toString()
            if (viewModel.getSearchCities().isNotEmpty()) {
                // All matches are walked and each differing one is applied, so the last matching
                // entry different from the current city wins; a location name such as "Suzhou
                // City" matches an entry titled "Suzhou", and an entry with an empty title matches
                // any name.
                for ((index, city) in viewModel.getSearchCities().withIndex()) {
                    if (city != null && !TextUtils.isEmpty(it.city)) {
                        if (it.city?.contains(city.title) == true || city.title.contains(it.city)) {
                            val info: SearchCity =
                                viewModel.getSearchCityData().value!!.info[index]
                            try {
                                // The city changes only when id or title differs from the
                                // Singleton city; if that comparison throws, the match is applied
                                // anyway.
                                if (info.id != Singleton.getInstance().city.id ||
                                    info.title != Singleton.getInstance().city.title
                                ) {
                                    viewModel.getSelectedCity().postValue(info)
                                    Singleton.getInstance().city = info
                                    viewModel.setCityIndex(index)
                                }

                            } catch (e: Exception) {
                                viewModel.getSelectedCity().postValue(info)
                                Singleton.getInstance().city = info
                                viewModel.setCityIndex(index)
                            }

                        }

                    }

                }
            }

        }

        // Taps within 600 ms of the last are ignored, and a search is started only if none is
        // pending.
        binding.tvCity.setOnClickListener {
            if (!LoginChecker.isFastClick(600)) {
                //城市被点击后的600毫秒内不允许点击
                if (isClickAllowed) {
                    isClickAllowed = false
                    viewModel.searchCity(true)
                }
            }
        }

        // The city row behaves exactly like the label.
        binding.llCity.setOnClickListener {
            if (!LoginChecker.isFastClick(600)) {
                //城市被点击后的600毫秒内不允许点击
                if (isClickAllowed) {
                    isClickAllowed = false
                    viewModel.searchCity(true)
                }
            }
        }

        //监听整合入口
        viewModel.getEntrances().observe(viewLifecycleOwner) { it ->
            if (it.info?.isNotEmpty() == true) {
                binding.llClassificationType.visibility = View.VISIBLE
                // num is the number of entrances per page: 4 with a 85 dp pager when there are
                // fewer than 8, otherwise 8 with 170 dp.
                val num: Int
                var pageNum: Int
                if (it.info?.size!! < 8) {
                    num = 4
                    // Page count rounds up: 5 entrances give 5 / 4 + 1 = 2 pages, 12 give 12 / 8 +
                    // 1 = 2, and 16 give exactly 2.
                    pageNum = if (it.info?.size!! % num == 0) {
                        it.info!!.size / num
                    } else {
                        it.info!!.size / num + 1
                    }
                    binding.entranceRc.run {
                        val layoutParams: ViewGroup.LayoutParams = layoutParams
                        // The height is converted from dp with the host activity and replaces the
                        // pager's current layout height.
                        layoutParams.height = activity?.let { it1 -> DensityUtils.dp2px(it1, 85f) }!!
                        this.layoutParams = layoutParams
                    }
                } else {
                    num = 8
                    pageNum = if (it.info?.size!! % num == 0) {
                        it.info!!.size / num
                    } else {
                        it.info!!.size / num + 1
                    }
                    binding.entranceRc.run {
                        val layoutParams: ViewGroup.LayoutParams = layoutParams
                        layoutParams.height =
                            activity?.let { it1 -> DensityUtils.dp2px(it1, 170f) }!!
                        this.layoutParams = layoutParams
                    }
                }
                setupEntranceGrid(pageNum, num)
                // The indicator appears only with more than one page; INVISIBLE keeps its space,
                // while an empty list uses GONE for it and the whole section.
                if (pageNum > 1) {
                    binding.indicatorDrawableview.visibility = View.VISIBLE
                    binding.indicatorDrawableview.notifyDataChanged()
                } else {
                    binding.indicatorDrawableview.visibility = View.INVISIBLE
                }
            } else {
                binding.indicatorDrawableview.visibility = View.GONE
                binding.llClassificationType.visibility = View.GONE
            }

        }


        // When the tab data reloads, the pager adapter is notified and all pages are kept off
        // screen, one per tab.
        viewModel.getNewGoodsLoaded().observe(viewLifecycleOwner) {
            binding.viewHomePager?.adapter?.notifyDataSetChanged()
            if (viewModel.getNewGoodsInfo().size > 0) {
                binding.viewHomePager.offscreenPageLimit = viewModel.getNewGoodsInfo().size
            }

        }
        // Each selected tab position is broadcast as a string on the home page bus key.
        binding.viewHomePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                LiveEventBus.get(AppEventBus.events.homePageSelectedKey()).post(position.toString())
            }
        })
        //监听游动banner
        viewModel.getBannerInfoList().observe(viewLifecycleOwner) { it ->
            if (it.info?.isNotEmpty() == true && it.info?.isNotEmpty() == true && it.info?.isNotEmpty() == true) {
                // The list is submitted to the adapter and scrolled back to the first item; an
                // empty or missing list hides the whole section.
                activeInfoAdapter.submitList(it.info)
                if (it.info!!.isNotEmpty()) {
                    binding.activeRc.scrollToPosition(0)
                }
                binding.llActiveTv.visibility = View.VISIBLE
            } else {
                binding.llActiveTv.visibility = View.GONE
            }
        }
        // The selected tab's title is bold and an unselected one returns to the default typeface;
        // reselecting changes nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvHomeClassify)
                    ?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvHomeClassify)
                    ?.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }


        })
        // The pager adapter holds the view model's goods list; the getNewGoodsLoaded observer
        // above notifies it when that data reloads.
        val fragmentAdapter =
            HsHomeTabTypeFragmentAdapter(
                childFragmentManager,
                lifecycle,
                viewModel.getNewGoodsInfo()
            )
        binding.viewHomePager.adapter = fragmentAdapter


        ViewPager2Helper.configure(binding.viewHomePager, 5)


        // Links tabs to pager pages with custom views from buildTabView; kept in a field so
        // onDestroy can detach it.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewHomePager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.customView = buildTabView(position, viewModel.getNewGoodsInfo())
                }
            }).also {
            it.attach()
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> //verticalOffset 是一个负值，滚动越多，值越小
            var fraction = -verticalOffset * 1.0f / appBarLayout.totalScrollRange
            if (fraction > 1) {
                fraction = 1f
            }
            // Past 150 px of scroll the city label and arrow turn dark, otherwise they stay white.
            if (verticalOffset < -150) {
                binding.tvCity.setTextColor(resources.getColor(R.color.hs_color_333333))
                binding.ivCityArrow.setColorFilter(
                    resources.getColor(R.color.hs_color_333333),
                )
            } else {
                binding.tvCity.setTextColor(resources.getColor(R.color.white))
                binding.ivCityArrow.setColorFilter(
                    resources.getColor(R.color.white),
                )
            }
            val baseColor = resources.getColor(R.color.white)
            binding.llTopBar.setBackgroundColor(withAlpha(baseColor, fraction))
        })
        // View-model observers are registered after the views they update are configured.
        observeViewModel()

        // Each new view starts as a first load, so the next location fix can choose the city again
        // until the user confirms one.
        isFirstLoad = true
        syncSelectedCity()
    }


}
