/*
 * Shows a wedding-planning screen with a hot-word search banner, four style shortcuts and a tab
 * pager whose tabs come from the view model's titles. initViews reads the position arguments,
 * wires navigation, the banner, the pager and the tabs, then registers LiveData observers.
 * lazyLoad starts the view-model loads, and the screen changes only when the observed LiveData
 * fire. The searchStr field is shared: the hot-word observer and the banner's page changes both
 * write it, and the search-bar click reads it.
 */
package com.sydefen.wedding.hsdetail.special.weddingplanning

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.entitiy.DisplayTitleEntityBean
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.adapter.HsSearchHotWordBannerAdapter
import com.sydefen.wedding.adapter.fragmentvpadapter.HsWeeddingHotelFragmentAdapter
import com.sydefen.wedding.databinding.HsWeddingPlanningFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.AppBarLayoutCoordinatorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint

/**
 * 婚礼策划
 */
@AndroidEntryPoint
class HsWeddingPlanningFragment :
    Hilt_HsWeddingPlanningFragment<HsWeddingPlanningFragmentBinding>(R.layout.hs_wedding_planning_fragment) {
    companion object {

    }

    /**
     * Assigned in initViews after positionId is set, because the adapter is built with positionId
     * and cityId.
     */
    private lateinit var adapter: HsWeeddingHotelFragmentAdapter

    private val viewModel by viewModels<HsWeddingPlanningViewModel>()

    /**
     * 记录搜索的当前热词
     */
    private var searchStr: String = ""

    /**
     * Starts three view-model requests and does not touch views, so it depends on the observers
     * that initViews has already registered.
     */
    override fun lazyLoad() {
        viewModel.displayTitle()
        viewModel.fixed_screen()
        viewModel.searchhotword()
    }


    /**
     * Called by TabLayoutMediator once per tab. It indexes data directly by position, so position
     * must be below data.size. The item layout is inflated from the application context with no
     * parent.
     */
    private fun inflateTabView(position: Int, data: List<DisplayTitleEntityBean>): View {
        val view: View = LayoutInflater.from(CoreApplication.getInstance()).inflate(
            R.layout.hs_wedding_car_classify_item, null
        )
        val tvHomeClassify: TextView = view.findViewById<TextView>(R.id.tvHomeClassify)
        tvHomeClassify.text = data[position].title
        return view
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        // The "43" default applies when arguments are missing or lack the key.
        viewModel.positionId = arguments?.getString("position_id", "43") ?: "43"
        // With no arguments the safe call yields null, and toString() makes the title "null", not
        // the string resource.
        binding.toolbarTitle.text =
            arguments?.getString("position_title", getString(R.string.hs_wedding_banquet_inquiry))
                .toString()
        // Back in the toolbar pops this fragment off the navigation stack.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.searchLayout.setOnClickListener {
            // The search screen receives both the current hot word and positionId as the hot-word
            // request id. The banner click below passes only the word.
            findNavController().navigate(R.id.hsSearchFragment, Bundle().apply {
                putString("searchStr", searchStr)
                putString("hotwordRequestId", viewModel.positionId.toString())
            })
        }
        // The banner gets its adapter here, before observeViewModel registers the hot-word
        // observer that calls setDatas on it.
        setupBanner()
        adapter = HsWeeddingHotelFragmentAdapter(
            3,
            childFragmentManager,
            lifecycle,
            viewModel.titles,
            viewModel.positionId,
            viewModel.cityId
        )
        binding.specialDetailsPager.touchSlopField(5)
        binding.specialDetailsPager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout, binding.specialDetailsPager
        ) { tab: TabLayout.Tab, position: Int ->
            // 设置tab项的View
            tab.customView = inflateTabView(position, viewModel.titles)
        }.attach()


        // A true event calls scrollToTop and then canScrollT(false) on the app bar. A false event
        // calls only canScrollT(true).
        LiveEventBus.get("notifyfoldingstate", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                AppBarLayoutCoordinatorUtils.scrollToTop(binding.appBar, false)
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, false)
            } else {
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, true)
            }
        }
        observeViewModel()
        setupClickListeners()
        // A new uuid is generated on each initViews call, so every view creation records a
        // separate browse.
        viewModel.recordBrowse(
            viewModel.repository,
            "婚礼策划",
            "",
            uuid()
        )
    }

    private fun observeViewModel() {
        // Redraws all pager pages once titles are ready. offscreenPageLimit is set to the title
        // count, so with 4 titles up to 4 pages on each side stay alive. canScrollT(false) is
        // called when titles exist and canScrollT(true) when there are none.
        viewModel.titleReady.observe(viewLifecycleOwner) {
            binding.specialDetailsPager?.adapter?.notifyDataSetChanged()
            if (viewModel.titles.isNotEmpty()) {
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, false)
                binding.specialDetailsPager.offscreenPageLimit = viewModel.titles.size
            } else {
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, true)
            }
        }
        viewModel.styles.observe(viewLifecycleOwner) { weddingStylesBean ->
            weddingStylesBean?.let {
                // The labels change only when exactly four styles arrive. With 3 or 5 items, all
                // four labels keep their earlier text.
                if (it.size == 4) {
                    if (TextUtils.isEmpty(it[0].list_value)) binding.tvStyleOne.text = "" else binding.tvStyleOne.text =
                        it[0].list_value
                    if (TextUtils.isEmpty(it[1].list_value)) binding.tvStyleTwo.text = "" else binding.tvStyleTwo.text =
                        it[1].list_value
                    if (TextUtils.isEmpty(it[2].list_value)) binding.tvStyleThree.text = "" else binding.tvStyleThree.text =
                        it[2].list_value
                    if (TextUtils.isEmpty(it[3].list_value)) binding.tvStyleFour.text = "" else binding.tvStyleFour.text =
                        it[3].list_value
                }
            }

        }
        // The first hot word becomes the default search text. An empty list and any thrown
        // exception both clear searchStr and hide the banner. setDatas runs in every case.
        viewModel.hotWordsReady.observe(viewLifecycleOwner) {
            try {
                if (viewModel.hotWords.size > 0) {
                    searchStr = viewModel.hotWords[0].title
                    binding.hotWordBanner.visibility = View.VISIBLE
                } else {
                    searchStr = ""
                    binding.hotWordBanner.visibility = View.GONE
                }
            } catch (e: Exception) {
                searchStr = ""
                binding.hotWordBanner.visibility = View.GONE
            }
            binding.hotWordBanner.setDatas(viewModel.hotWords)
        }
    }

    private fun setupBanner() {
        // The adapter is built on the view model's hotWords list, the same list that later fires
        // hotWordsReady.
        binding.hotWordBanner.setAdapter(
            HsSearchHotWordBannerAdapter(
                viewModel.hotWords,
                resources.getColor(R.color.hs_color_F4D29D)
            )
        )
            .setOrientation(Banner.VERTICAL)
            .setPageTransformer(AlphaPageTransformer())
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setOnBannerListener(object : OnBannerListener<Any> {
                // The cast to HotWordInfo sits inside the try. A non-HotWordInfo item or a
                // navigation failure is printed instead of crashing.
                override fun OnBannerClick(data: Any?, position: Int) {
                    try {
                        findNavController().navigate(R.id.hsSearchFragment, Bundle().apply {
                            putString("searchStr", (data as HotWordInfo).title)
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps searchStr in step with the word now visible. For example, after scrolling
                // to page 2, searchStr becomes hotWords[2].title. An out-of-range index resets it
                // to empty.
                override fun onPageSelected(position: Int) {
                    try {
                        searchStr = viewModel.hotWords[position].title
                    } catch (e: Exception) {
                        searchStr = ""
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
    }

    /**
     * Posts a tab selection for every title whose type is "goods", each run on the UI thread after
     * 100 ms. With types [null, "goods"], tab 1 is selected. If several titles match, the last one
     * posted ends up selected.
     */
    private fun scrollToGoodsTab() {
        viewModel.titles.forEachIndexed { index, bean ->
            if (!bean.type.isNullOrEmpty() && "goods" == bean.type) {
                try {
                    binding.tabLayout.postDelayed(Runnable {
                        binding.tabLayout.getTabAt(index)?.select()
                    }, 100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each of the four style areas posts its styleList entry's list_id as a String on
     * searchChannel, then switches to the goods tab. The size guard makes a click do nothing while
     * the list is too short: tapping the third area with two styles loaded is ignored. The labels
     * come from styles, but the clicks read styleList.
     */
    private fun setupClickListeners() {
        binding.styleLayoutOne.setOnClickListener {
            if (viewModel.styleList.size > 0) {
                LiveEventBus.get(EventKeys.ChannelKeys.searchChannel, String::class.java)
                    .post("${viewModel.styleList[0].list_id}")
                scrollToGoodsTab()
            }

        }

        binding.styleLayoutTwo.setOnClickListener {
            if (viewModel.styleList.size > 1) {
                LiveEventBus.get(EventKeys.ChannelKeys.searchChannel, String::class.java)
                    .post("${viewModel.styleList[1].list_id}")
                scrollToGoodsTab()
            }
        }

        binding.styleLayoutThree.setOnClickListener {
            if (viewModel.styleList.size > 2) {
                LiveEventBus.get(EventKeys.ChannelKeys.searchChannel, String::class.java)
                    .post("${viewModel.styleList[2].list_id}")
                scrollToGoodsTab()
            }
        }

        binding.styleLayoutFour.setOnClickListener {
            if (viewModel.styleList.size > 3) {
                LiveEventBus.get(EventKeys.ChannelKeys.searchChannel, String::class.java)
                    .post("${viewModel.styleList[3].list_id}")
                scrollToGoodsTab()
            }
        }
    }
}
