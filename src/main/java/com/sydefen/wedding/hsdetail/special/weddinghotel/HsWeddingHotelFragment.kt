/*
 * Shows a screen with a toolbar, a vertical hot-word banner that feeds a search shortcut, an image
 * banner, and a tabbed pager, all fed by HsWeddingHotelViewModel. initViews wires the views and
 * observers and copies the "position_id" argument into classifyId before the pager adapter is
 * built. lazyLoad then calls three view-model loaders, and the UI reacts through the bannerInfo,
 * titleLoaded and hotWordsLoaded observers. searchStr is shared state: the hot-word observer and
 * the banner's page listener set it, and the search box click hands it on. A LiveEventBus event
 * locks or unlocks app bar scrolling.
 */
package com.sydefen.wedding.hsdetail.special.weddinghotel

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.sydefen.wedding.databinding.HsWeddingHotelFragmentBinding
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.AppBarLayoutCoordinatorUtils
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.BannerUtilKt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeddingHotelFragment : Hilt_HsWeddingHotelFragment<HsWeddingHotelFragmentBinding>(R.layout.hs_wedding_hotel_fragment) {

    /**
     * Scoped to this fragment by viewModels(); initViews passes the same instance to the layout
     * binding.
     */
    private val viewModel by viewModels<HsWeddingHotelViewModel>()
    /**
     * Text sent to the search screen when the search box is clicked. It starts empty, becomes the
     * first hot word once loaded, and then follows whichever word the banner shows.
     */
    private var searchStr = ""
    /**
     * Stays null until initViews builds it.
     */
    private var adapter: HsWeeddingHotelFragmentAdapter? = null

    /**
     * Sets up the hot-word banner without data; items arrive later through setDatas in the
     * hotWordsLoaded observer.
     */
    private fun setupBanner() {
        binding.hotBanner.run {
            // Ties the banner's autoplay to the view lifecycle rather than to the fragment's.
            addBannerLifecycleObserver(viewLifecycleOwner)
            setAdapter(HsSearchHotWordBannerAdapter(null,this@HsWeddingHotelFragment.resources.getColor(R.color.hs_color_666666)))
            // hot words scroll vertically
            setOrientation(Banner.VERTICAL)
            setPageTransformer(AlphaPageTransformer())
            // Clicking a hot word opens search with that word's title. The cast expects a
            // HotWordInfo item, and any exception, including one from navigation, is only printed.
            setOnBannerListener { data, position ->
                try{
                    this@HsWeddingHotelFragment.findNavController().navigate(
                        R.id.hsSearchFragment,
                        bundleOf(
                            "searchStr" to (data as HotWordInfo).title,
                            "hotwordRequestId" to viewModel.classifyId.toString()
                        )
                    )
                }catch (e : Exception){
                    e.printStackTrace()
                }

            }
            // Only onPageSelected does work: it keeps searchStr matched to the word on screen.
            addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    try {
                        viewModel.hotWords.let {
                            // An out-of-range position falls to the catch, which opens the search
                            // with an empty string.
                            searchStr = it.get(position).title
                        }
                    }catch (e:Exception){
                        searchStr = ""
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }

    /**
     * Starts the title, top-banner and hot-word loads; results reach the views only through the
     * observers registered in initViews.
     */
    override fun lazyLoad() {
        viewModel.displayTitle()
        viewModel.wTopPicBannerInfo()
        viewModel.searchhotword()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Guarded by hasBinding() so the banner is only destroyed while a binding is reported to
        // exist.
        if (hasBinding()) {
            binding.hotBanner.destroy()
        }
    }
    override fun initViews() {

        binding.run {
            // Gives the layout's data-binding variable the fragment's view model.
            viewModel = this@HsWeddingHotelFragment.viewModel
            // The "43" default applies when there is no bundle or it lacks this key.
            this@HsWeddingHotelFragment.viewModel.classifyId = arguments?.getString("position_id", "43") ?: "43"
            setupBanner()
            toolbarTitle.text = arguments?.getString("position_title",
                getString(R.string.hs_wedding_banquet_inquiry)).toString()
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Passes the current searchStr and classifyId, as strings, to the search screen.
            llSearch.setOnClickListener {
                findNavController().navigate(
                    R.id.hsSearchFragment,
                    bundleOf(
                        "searchStr" to searchStr,
                        "hotwordRequestId" to this@HsWeddingHotelFragment.viewModel.classifyId.toString()
                    )
                )
            }
            // Slides advance every 4000 ms. setIntercept(false) keeps the banner from intercepting
            // touch events.
            banner.setLoopTime(4000)
            banner.setIntercept(false)
            GlideUtils.loadNormalImg(activity, ivCooperativeHotel, R.mipmap.hs_icon_cooperative_hotel)
            // Each emission rebuilds the adapter, indicator and click listener. A null or empty
            // info list hides the banner instead.
            this@HsWeddingHotelFragment.viewModel.bannerInfo.observe(viewLifecycleOwner, {
                val data = it.info
                if (data != null && data.isNotEmpty()){
                    banner.visibility = View.VISIBLE
                    val banner = banner
                        .addBannerLifecycleObserver(viewLifecycleOwner)
                        .setAdapter(HsWeddingHotelBannerAdapter(it.info))
                    banner.indicator = CircleIndicator(activity)
                    banner.setOnBannerListener { data, position ->
                        val info = data as BannerInf
                        // An is_login of "1" marks an item that needs login; a logged-out user
                        // gets a toast and no navigation.
                        if (info.is_login =="1"){
                            if (isLoggedIn == false){
                                ToastHelper.showLoginToast()
                                return@setOnBannerListener
                            }
                        }
                        val title = info.title
                        // With jump_type 1 the class_title is passed on, and any other type passes
                        // the item's own title. For example, jump_type 1 with title "A" and
                        // class_title "B" yields "B".
                        val class_title = if (info.jump_type == 1) info.class_title else title

                        // A null casus_mer_id becomes an empty string. Navigation goes through
                        // BannerUtilKt.bannerToDetail, using the nav controller of the banner
                        // view.
                        BannerUtilKt.bannerToDetail(info.is_login.toString(),info.casus_mer_id?.toString() ?: "",info.jump_type.toString(),
                            info.jump_parameter.toString(),class_title,this.banner.findNavController())
                    }
                }else{
                    banner.visibility = View.GONE
                }
            })
            // The adapter receives the displayTitles list and the classifyId assigned above. That
            // assignment must come first, or the pages would get the view model's earlier value.
            adapter = HsWeeddingHotelFragmentAdapter(1,childFragmentManager, lifecycle,
                this@HsWeddingHotelFragment.viewModel.displayTitles,
                this@HsWeddingHotelFragment.viewModel.classifyId,
                this@HsWeddingHotelFragment.viewModel.cityId)
            specialDetailsPager.touchSlopField(5)
            specialDetailsPager.adapter = adapter
            // Each tab's view is taken from displayTitles at the same position, so the list needs
            // an entry for every page the adapter reports.
            TabLayoutMediator(specialDetailsTabs, specialDetailsPager){tab,position ->
                tab.customView = createTabView(position,this@HsWeddingHotelFragment.viewModel.displayTitles)
            }.attach()
            // True scrolls the app bar to the top and locks it, and false unlocks it. Events are
            // tied to the view's lifecycle.
            LiveEventBus.get("notifyfoldingstate", Boolean::class.java).observe(viewLifecycleOwner){
                if (it){
                    AppBarLayoutCoordinatorUtils.run {
                        scrollToTop(appBar,false)
                        canScrollT(appBar,false)
                    }
                }else {
                    AppBarLayoutCoordinatorUtils.canScrollT(appBar,true)
                }
            }
            observeViewModel()
            // Records a browse event on every initViews call, with a fixed label, an empty string
            // and a fresh uuid.
            this@HsWeddingHotelFragment.viewModel.recordBrowse(this@HsWeddingHotelFragment.viewModel.repository,"婚宴酒店","",uuid())
        }

    }
    /**
     * Inflates with the application context and no parent, and sets the title at the given index.
     * A position past the end of titles throws.
     */
    private fun createTabView(position: Int,titles : List<DisplayTitleEntityBean>): View {
        val view = LayoutInflater.from(CoreApplication.instance).inflate(R.layout.hs_buy_topic_pageclassify_item, null)
        val title = view.findViewById<TextView>(R.id.tvHomeClassify)
        title.text = titles[position].title
        return view
    }
    private fun observeViewModel(){
        // Refreshes the pager on every load. When titles exist, app bar scrolling is locked and
        // offscreenPageLimit equals the title count, so 4 titles keep 4 offscreen pages alive.
        // With no titles, scrolling is unlocked.
        viewModel.titleLoaded.observe(viewLifecycleOwner,object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                binding.specialDetailsPager.adapter?.notifyDataSetChanged()
                if (viewModel.displayTitles.size > 0){
                    AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar,false)
                    binding.specialDetailsPager.offscreenPageLimit = viewModel.displayTitles.size
                }else{
                    AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar,true)
                }
            }

        })
        // When hot words exist, the first becomes the default searchStr and the banner shows. An
        // empty list or an exception clears searchStr and hides the banner. setDatas runs in every
        // case, so the banner always receives the current list.
        viewModel.hotWordsLoaded.observe(viewLifecycleOwner,object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                try {
                    if (viewModel.hotWords.size > 0) {
                        searchStr = viewModel.hotWords.get(0).title
                        binding.hotBanner.visibility = View.VISIBLE
                    }else{
                        searchStr = ""
                        binding.hotBanner.visibility = View.GONE
                    }
                }catch (e :Exception){
                    searchStr = ""
                    binding.hotBanner.visibility = View.GONE
                }
                binding.hotBanner.setDatas(viewModel.hotWords)
            }

        })
    }

    companion object
}
