/*
 * Shows a wedding dress channel screen with a top picture banner, a vertically scrolling hot-word
 * search banner, four style shortcuts, two sex shortcuts and a tabbed pager of child pages.
 * lazyLoad asks the view model for tab titles, style filters, banner data and hot words, and
 * observeData reacts to each result by refreshing the pager, labels and banners. Shortcut clicks
 * post a list_id on a LiveEventBus channel and then select the tab whose type is "goods" or
 * "casus". searchStr follows the hot word on screen and is handed to the search destination
 * together with positionId.
 */
package com.sydefen.wedding.hsdetail.special.weddingdress

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.entitiy.BannerInf
import com.sydefen.core.entitiy.DisplayTitleEntityBean
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsSearchHotWordBannerAdapter
import com.sydefen.wedding.adapter.banner.HsWeddingHotelBannerAdapter
import com.sydefen.wedding.adapter.fragmentvpadapter.HsWeeddingHotelFragmentAdapter
import com.sydefen.wedding.databinding.HsWeddingDressFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.AppBarLayoutCoordinatorUtils
import com.sydefen.wedding.utils.BannerUtilKt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeddingDressFragment : Hilt_HsWeddingDressFragment<HsWeddingDressFragmentBinding>(R.layout.hs_wedding_dress_fragment) {

    companion object {

    }

    /**
     * Scoped to this fragment, so the lists it holds (displayTitles, styles, sexes, hotWords) live
     * as long as the fragment does.
     */
    private val viewModel: HsWeddingDressViewModel by viewModels()
    private var pagerAdapter: HsWeeddingHotelFragmentAdapter? = null
    /**
     * Hot word currently shown in the search banner. It is empty when no hot words loaded, and it
     * is passed as "searchStr" when the search box is tapped.
     */
    private var searchStr: String = ""

    /**
     * Only starts the four requests; results arrive through the observers registered in
     * observeData.
     */
    override fun lazyLoad() {
        viewModel.loadDisplayTitle()
        viewModel.loadFixedScreen()
        viewModel.loadTopPicBannerInfo()
        viewModel.searchHotWord()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The hot-word banner is not given a lifecycle observer, unlike the picture banner, so it
        // is destroyed here; the hasBinding check skips this when no binding exists.
        if (hasBinding()) {
            binding.bannerSetting.destroy()
        }
    }

    override fun initViews() {
        binding.viewModel = viewModel
        // The default "43" applies when arguments are null or lack "position_id".
        viewModel.positionId = arguments?.getString("position_id", "43") ?: "43"
        // If arguments is null, the safe call yields null and toString() makes the title "null".
        // The string resource is used only when the key is missing.
        binding.toolbarTitle.text = arguments?.getString("position_title", getString(R.string.hs_wedding_banquet_inquiry)).toString()
        binding.hwdToolBar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.viewSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("searchStr", this.searchStr)
            // The search screen gets the same positionId the pager adapter received, so searches
            // stay tied to this channel.
            bundle.putString("hotwordRequestId", viewModel.positionId.toString())
            findNavController().navigate(R.id.hsSearchFragment, bundle)
        }
        binding.banner.apply {
            setLoopTime(4000)
            setIntercept(false)
        }
        setupHotWordBanner()
        // The adapter is given the view model's displayTitles list; the title observer later calls
        // notifyDataSetChanged so the pager and its tabs are rebuilt from that list.
        pagerAdapter = HsWeeddingHotelFragmentAdapter(
            4,
            childFragmentManager,
            lifecycle,
            viewModel.displayTitles,
            viewModel.positionId,
            viewModel.cityId
        )
        binding.specialDetailsPager.touchSlopField(5)
        binding.specialDetailsPager.adapter = pagerAdapter
        // createTabView indexes displayTitles by tab position, so the adapter's page count must
        // not exceed the title count.
        TabLayoutMediator(binding.hwdTabLayout, binding.specialDetailsPager) { tab, position ->
            //创建自定义标签Tab
            tab.customView = createTabView(position, viewModel.displayTitles)
        }.attach()
        //通知折叠状态监听
        LiveEventBus.get("notifyfoldingstate", Boolean::class.java).observe(viewLifecycleOwner) {
            // true scrolls the app bar to the top and calls canScrollT with false; false only
            // calls canScrollT with true, leaving the current offset as it is.
            if (it) {
                AppBarLayoutCoordinatorUtils.scrollToTop(binding.appBar, false)
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, false)
            } else {
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, true)
            }
        }
        observeData()
        setClickListeners()
        //浏览记录
        viewModel.recordBrowse(viewModel.repository, "婚纱礼服", "", uuid())
    }

    /**
     * 创建自定义Tab view
     */
    private fun createTabView(position: Int, displayTitles: MutableList<DisplayTitleEntityBean>): View {
        // Inflating with a null parent drops the item layout's own layout_ attributes; the
        // TabLayout applies its own tab sizing instead.
        val inflater = LayoutInflater.from(CoreApplication.getContext())
        val view = inflater.inflate(R.layout.hs_buy_topic_pageclassify_item, null)
        // Throws IndexOutOfBoundsException if position is not below displayTitles.size.
        view.findViewById<TextView>(R.id.tvHomeClassify).text = displayTitles[position].title
        return view
    }

    private fun setClickListeners() {
        binding.weddingDressLayoutMgroup.setOnClickListener {
            // Each of the four style layouts maps to a fixed index in styles (0 to 3) and does
            // nothing if that index is missing. With three styles, for example, the fourth layout
            // ignores clicks.
            if (viewModel.styles.size > 0) {
                LiveEventBus
                    .get(EventKeys.ChannelKeys.goodsChannel(), String::class.java)
                    .post("" + viewModel.styles[0].list_id)
                selectTabByType("goods")
            }
        }
        binding.weddingDressLayoutFgroup.setOnClickListener {
            if (viewModel.styles.size > 1) {
                LiveEventBus
                    .get(EventKeys.ChannelKeys.goodsChannel(), String::class.java)
                    .post("" + viewModel.styles[1].list_id)
                selectTabByType("goods")
            }
        }
        binding.weddingDressLayoutJspgroup.setOnClickListener {
            if (viewModel.styles.size > 2) {
                LiveEventBus
                    .get(EventKeys.ChannelKeys.goodsChannel(), String::class.java)
                    .post("" + viewModel.styles[2].list_id)
                selectTabByType("goods")
            }
        }
        binding.weddingDressLayoutSngroup.setOnClickListener {
            if (viewModel.styles.size > 3) {
                LiveEventBus
                    .get(EventKeys.ChannelKeys.goodsChannel(), String::class.java)
                    .post("" + viewModel.styles[3].list_id)
                selectTabByType("goods")
            }
        }
        binding.weddingDressLayoutFemale.setOnClickListener {
            // Every entry whose list_value equals "女" posts its own id, in list order, and
            // reselects the casus tab.
            if (viewModel.sexes.size > 0) {
                for (style in viewModel.sexes) {
                    if (!style.list_value.isNullOrEmpty()) {
                        if ("女" == style.list_value) {
                            LiveEventBus
                                .get(EventKeys.ChannelKeys.casusChannel(), String::class.java)
                                .post("" + style.list_id)
                            selectTabByType("casus")
                        }
                    }
                }
            }
        }
        binding.weddingDressLayoutMale.setOnClickListener {
            // This check needs at least two entries, so with a single entry of "男" the click does
            // nothing.
            if (viewModel.sexes.size > 1) {
                for (style in viewModel.sexes) {
                    if (!style.list_value.isNullOrEmpty()) {
                        if ("男" == style.list_value) {
                            LiveEventBus
                                .get(EventKeys.ChannelKeys.casusChannel(), String::class.java)
                                .post("" + style.list_id)
                            selectTabByType("casus")
                        }
                    }
                }
            }
        }
    }

    private fun observeData() {
        viewModel.displayTitleLoaded.observe(viewLifecycleOwner) {
            // Re-reads the shared title list; the mediator then recreates the tabs from it.
            binding.specialDetailsPager?.adapter?.notifyDataSetChanged()
            if (viewModel.displayTitles.size > 0) {
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, false)
                // Keeps every page alive, for example a limit of 4 when there are four titles;
                // with no titles the app bar stays scrollable instead.
                binding.specialDetailsPager.offscreenPageLimit = viewModel.displayTitles.size
            } else {
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, true)
            }
        }
        viewModel.styleLive.observe(viewLifecycleOwner) { styles ->
            styles?.let {
                // Labels are set only when exactly four styles arrive; any other count leaves the
                // previous texts, while click handlers still check sizes one by one.
                if (it.size == 4) {
                    binding.weddingDressTvMgroup.text = if (TextUtils.isEmpty(styles[0].list_value)) "" else styles[0].list_value
                    binding.weddingDressTvFgroup.text = if (TextUtils.isEmpty(styles[1].list_value)) "" else styles[1].list_value
                    binding.weddingDressTvJspgroup.text = if (TextUtils.isEmpty(styles[2].list_value)) "" else styles[2].list_value
                    binding.weddingDressTvSngroup.text = if (TextUtils.isEmpty(styles[3].list_value)) "" else styles[3].list_value
                }
            }
        }
        viewModel.bannerInfo.observe(viewLifecycleOwner) {
            // A null or empty info list hides the whole banner frame.
            if (!it.info.isNullOrEmpty()) {
                binding.flBanner.visibility = View.VISIBLE
                // Each emission attaches a new adapter, indicator and lifecycle observer to the
                // same banner.
                binding.banner
                    .addBannerLifecycleObserver(viewLifecycleOwner)
                    .setAdapter(HsWeddingHotelBannerAdapter(it.info))
                    .setIndicator(CircleIndicator(activity))
                binding.banner.setOnBannerListener(object : OnBannerListener<Any> {
                    override fun OnBannerClick(data: Any?, position: Int) {
                        val bannerInf = data as BannerInf
                        // Banners with is_login "1" show a login tip instead of navigating when
                        // isLoggedIn is false.
                        if (bannerInf.is_login == "1" && isLoggedIn == false) {
                            ToastHelper.showLoginTip()
                        } else {
                            val title = bannerInf.title
                            // jump_type 1 uses class_title as the destination title, so a banner
                            // with jump_type 1 and class_title "A" navigates with "A"; any other
                            // type uses title.
                            val dataTitle = if (bannerInf.jump_type == 1) {
                                bannerInf.class_title
                            } else title
                            BannerUtilKt.bannerToDetail(
                                bannerInf.is_login.toString(),
                                bannerInf.casus_mer_id?.toString() ?: "",
                                bannerInf.jump_type.toString(),
                                bannerInf.jump_parameter.toString(),
                                dataTitle,
                                binding.banner.findNavController()
                            )
                        }
                    }
                })
            } else {
                binding.flBanner.visibility = View.GONE
            }
        }
        viewModel.hotWordsLoaded.observe(viewLifecycleOwner) {
            try {
                // The first hot word becomes the search text until the vertical banner selects
                // another page.
                if (viewModel.hotWords.size > 0) {
                    this.searchStr = viewModel.hotWords[0].title
                    binding.bannerSetting.visibility = View.VISIBLE
                } else {
                    this.searchStr = ""
                    binding.bannerSetting.visibility = View.GONE
                }
            } catch (e: Exception) {
                this.searchStr = ""
                binding.bannerSetting.visibility = View.GONE
            }
            // Runs for empty lists too, so the banner's data always matches viewModel.hotWords.
            binding.bannerSetting.setDatas(viewModel.hotWords)
        }
    }

    private fun setupHotWordBanner() {
        binding.bannerSetting.apply {
            // The adapter is created with the view model's hotWords list before any words have
            // loaded; setDatas in the hot-word observer supplies the loaded words later.
            setAdapter(
                HsSearchHotWordBannerAdapter(viewModel.hotWords, this@HsWeddingDressFragment.resources.getColor(R.color.hs_color_666666))
            )
                // 1: vertical
                .setOrientation(Banner.VERTICAL)
                .setPageTransformer(AlphaPageTransformer())
                .setOnBannerListener(object : OnBannerListener<Any> {
                    override fun OnBannerClick(data: Any?, position: Int) {
                        // If data is not a HotWordInfo or navigation throws, the stack trace is
                        // printed and no navigation happens.
                        try {
                            val bundle = Bundle()
                            bundle.putString("searchStr", (data as HotWordInfo).title)
                            bundle.putString("hotwordRequestId", viewModel.positionId.toString())
                            this@HsWeddingDressFragment.findNavController().navigate(R.id.hsSearchFragment, bundle)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        try {
                            // Keeps searchStr equal to the word now on screen, so tapping the
                            // search box opens search with that word; an index that is out of
                            // range falls back to an empty string.
                            this@HsWeddingDressFragment.searchStr = viewModel.hotWords[position].title
                        } catch (e: Exception) {
                            this@HsWeddingDressFragment.searchStr = ""
                        }
                    }
                })
        }
    }

    private fun selectTabByType(tabType: String) {
        // Every tab whose type matches is selected in index order, so when types repeat the last
        // match ends up selected.
        viewModel.displayTitles.forEachIndexed { i, displayTitleEntityBean ->
            if (!displayTitleEntityBean.type.isNullOrEmpty()) {
                if (tabType == displayTitleEntityBean.type) {
                    try {
                        // Selection is posted 100 ms after the click, so it runs after the click
                        // handler's event post has been made.
                        binding.hwdTabLayout.postDelayed({
                            binding.hwdTabLayout.getTabAt(i)?.select()
                        }, 100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
