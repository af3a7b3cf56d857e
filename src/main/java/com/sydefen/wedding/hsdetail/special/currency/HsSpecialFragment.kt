/*
 * Drives a category page that has a collapsing app bar, an image banner, a vertical banner of hot
 * words and a tabbed ViewPager2 whose pages come from the view-model's titles. initViews reads
 * classifyId and the title from the arguments, then wires the views, listeners and LiveData
 * observers. lazyLoad starts three view-model loads, and their results come back through those
 * observers. searchKeyword is shared between the hot-word observer, the banner's page-change
 * listener and the search click, so the search screen gets whichever hot word was last shown.
 * classifyId is assigned before the pager adapter is built, because the adapter takes it at
 * construction.
 */
package com.sydefen.wedding.hsdetail.special.currency

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.entitiy.BannerInf
import com.sydefen.core.entitiy.DisplayTitleEntityBean
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.util.DensityUtils
import com.sydefen.core.util.Logger
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsSearchHotWordBannerAdapter
import com.sydefen.wedding.adapter.HsSpecialImageAdapter
import com.sydefen.wedding.adapter.fragmentvpadapter.HsWeeddingHotelFragmentAdapter
import com.sydefen.wedding.databinding.HsSpecialFragmentBinding
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.AppBarLayoutCoordinatorUtils
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.BannerUtilKt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer

class HsSpecialFragment : Hilt_HsSpecialFragment<HsSpecialFragmentBinding>(R.layout.hs_special_fragment) {
    /**
     * Scoped to this fragment by viewModels(). Its displayTitles and hotWords lists go to the
     * pager and banner adapters, and the observers read them again after each load.
     */
    private val mViewModel: HsSpecialViewModel by viewModels()
    private var pagerAdapter: HsWeeddingHotelFragmentAdapter? = null
    /**
     * Sent as "searchStr" when llSearch is clicked. It is empty until hot words load, and it is
     * reset to empty whenever they are missing or a lookup fails.
     */
    private var searchKeyword: String = ""

    /**
     * Held in a field so onDestroy can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Multiplies the colour's existing alpha by the factor and keeps its RGB. Example: opaque
     * white (alpha 255) with factor 0.4 gives 255 * 0.4 = 102. toInt truncates, and a NaN factor
     * yields alpha 0.
     */
    private fun scaleColorAlpha(color: Int, alpha: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        val newAlpha = (Color.alpha(color) * alpha).toInt()
        return Color.argb(newAlpha, red, green, blue)
    }

    /**
     * Inflates the tab layout with no parent and sets its title. titles[position] throws if
     * position is past the list, so titles must match the pager's item count.
     */
    private fun createTabView(position: Int, titles: List<DisplayTitleEntityBean>): View {
        val customView =
            LayoutInflater.from(CoreApplication.instance.getmContext())
                .inflate(R.layout.hs_buy_topic_pageclassify_item, null)
        val titleTextView: TextView = customView.findViewById(R.id.tvHomeClassify)
        titleTextView.text = titles[position].title


        return customView   // 设置自定义视图
    }

    private fun getViewModel(): HsSpecialViewModel {
        return mViewModel
    }

    private fun observeViewModels() {
        // Fires after titles load: the pager adapter is told to rebind, then the offscreen limit
        // is raised so every tab page stays alive.
        getViewModel().displayTitleLoaded.observe(viewLifecycleOwner) {
            val pager = binding.specialDetailsPager
            val adapter: RecyclerView.Adapter<*>? =
                binding.specialDetailsPager.getAdapter()
            if (pager != null) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
            // Guarded because ViewPager2 rejects an offscreen limit of 0.
            if (getViewModel().displayTitles.size > 0)
                binding.specialDetailsPager.setOffscreenPageLimit(getViewModel().displayTitles.size)
        }
        // Shows the hot-word banner only when words exist and seeds searchKeyword with the first
        // word. Any exception hides the banner and clears the keyword.
        getViewModel().hotWordLoaded.observe(viewLifecycleOwner) {
            try {

                if (getViewModel().hotWords.size > 0) {
                    searchKeyword = getViewModel().hotWords[0].title
                    binding.hotBanner.setVisibility(View.VISIBLE)

                } else {
                    binding.hotBanner.setVisibility(View.GONE)
                    searchKeyword = ""
                }
            } catch (e: Exception) {
                searchKeyword = ""
                binding.hotBanner.setVisibility(View.GONE)
            }
            // Runs in every branch, including when the banner is hidden.
            binding.hotBanner.setDatas(getViewModel().hotWords)
        }


    }

    fun setupAppBarListener() {
        // verticalOffset goes from 0 when expanded to -totalScrollRange when collapsed. alpha is
        // the collapsed fraction, snapped to 1 once it passes half. Example: range 400, offset
        // -150 gives alpha 0.375, and offset -250 gives 0.625, which becomes 1.0.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var scrollY: Int = -verticalOffset

            var alpha: Float = 1.0f * scrollY / appBarLayout!!.totalScrollRange

            if (alpha > 0.5f) {
                alpha = 1.0f
            }

            // This 50-pixel threshold for the dark icon and text is independent of the alpha ramp.
            if (verticalOffset < -50) {
                binding.toolbar.setNavigationIcon(R.mipmap.hs_icon_back);
                binding.toolbarTitle
                    .setTextColor(resources.getColor(R.color.hs_color_333333))
            } else {
                binding.toolbarTitle
                    .setTextColor(resources.getColor(com.just.agentweb.R.color.white))
                binding.toolbar.setNavigationIcon(R.mipmap.hs_icon_back_white);
            }


            // The toolbar fades from transparent to white as the bar collapses.
            val color: Int = resources.getColor(com.just.agentweb.R.color.white)

            binding.toolbar
                .setBackgroundColor(scaleColorAlpha(color, alpha)); // 設置透明度
        })
    }

    /**
     * Builds a vertically scrolling hot-word banner. A click opens search with the clicked word
     * and classifyId. A page change keeps searchKeyword in step with the visible word. Errors from
     * the cast or from navigation are only printed.
     */
    fun setupBanner() {
        binding.hotBanner
            .setAdapter(
                HsSearchHotWordBannerAdapter(
                    getViewModel().hotWords,
                    resources.getColor(R.color.hs_color_666666)
                )
            )
            .setOrientation(Banner.VERTICAL)
            .setPageTransformer(AlphaPageTransformer())
            .setOnBannerListener(OnBannerListener<Any?> { data, position ->
                try {
                    findNavController().navigate(
                        R.id.hsSearchFragment,
                        bundleOf(
                            Pair("searchStr", (data as HotWordInfo).title),
                            Pair("hotwordRequestId", "${getViewModel().classifyId}")
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    try {
                        // An out-of-range position clears the keyword instead of keeping a stale
                        // one.
                        searchKeyword = getViewModel().hotWords.get(position).getTitle()
                    } catch (e: Exception) {

                        searchKeyword = ""

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
    }


    /**
     * Starts the title, image-banner and hot-word requests. The results arrive through LiveData
     * observed in initViews and observeViewModels.
     */
    override fun lazyLoad() {
        getViewModel().displayTitle()
        getViewModel().wTopPicBannerInfo()
        getViewModel().searchhotword()
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
        // hasBinding guards the case where the view binding is already gone.
        if (hasBinding()) binding.hotBanner.destroy()
    }

    override fun initViews() {
        // Gives the layout's data binding access to the view-model.
        binding.viewModel = getViewModel()
        // The "43" default applies when arguments are null or lack the key. With null arguments
        // the title template below yields the string "null".
        getViewModel().classifyId = "${arguments?.getString("position_id", "43") ?: "43"}"
        binding.toolbarTitle.text = "${
            arguments?.getString(
                "position_title",
                getString(R.string.hs_wedding_banquet_inquiry)
            )
        }"
        // Back navigation pops the navigation back stack.
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findNavController().popBackStack()
            }
        })
        binding.llSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findNavController().navigate(
                    R.id.hsSearchFragment,
                    bundleOf(
                        Pair(
                            "searchStr", searchKeyword
                        ), Pair("hotwordRequestId", "${getViewModel().classifyId}")
                    )
                )
            }
        })
        var LGS = getViewModel().classifyId
        Logger.log("当前的通用模板LGS===" + LGS + "标题是什么:" + binding.toolbarTitle.getText().toString())
        // Sets the image banner to advance every 4000 ms with a corner radius of 10, and passes
        // false to setIntercept.
        with(binding.banner) {
            setLoopTime(4000)
            setBannerRound(10f)
            setIntercept(false)
        }
        GlideUtils.loadNormalImg(
            activity, binding.ivBackground, R.mipmap.hs_icon_special_currency
        )
        setupAppBarListener()
        setupBanner()
        // A null or empty banner list hides the banner and shrinks the header to 130 dp. Otherwise
        // the banner is shown with indicators and the header gets 250 dp.
        getViewModel().bannerInfoLiveData.observe(viewLifecycleOwner) {

            if (it.info.isNullOrEmpty()) {
                binding.banner.setVisibility(View.GONE)
                val layoutParams = binding.flBackground.getLayoutParams()
                layoutParams.height =
                    DensityUtils.dp2px(getContext(), 130f)
                binding.flBackground.setLayoutParams(layoutParams)
            } else {
                binding.banner.setVisibility(View.VISIBLE)
                binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
                    .setAdapter(HsSpecialImageAdapter(it.info))
                    .setIndicator(
                        CircleIndicator(
                            activity
                        )
                    )
                // A banner marked is_login "1" sends a logged-out user to login instead of the
                // target. jump_type 1 uses class_title in place of title.
                binding.banner.setOnBannerListener(OnBannerListener<Any?> { data, position ->
                    val bannerInf = data as BannerInf
                    if (bannerInf.is_login == "1" && isLoggedIn == false) {
                        ToastHelper.toLogin()
                        return@OnBannerListener
                    }
                    var title = bannerInf.title
                    if (bannerInf.jump_type == 1) {
                        title = bannerInf.class_title
                    }
                    val casus_mer_id: String
                    if (bannerInf.casus_mer_id == null) {
                        casus_mer_id = ""
                    } else {
                        casus_mer_id = bannerInf.casus_mer_id.toString()
                    }
                    // String templates turn null fields into the text "null" before they reach
                    // bannerToDetail.
                    BannerUtilKt.bannerToDetail(
                        "${bannerInf.is_login}",
                        "${bannerInf.position_id}",
                        "${bannerInf.jump_type}",
                        bannerInf.jump_parameter.toString(),
                        title,
                        binding.banner.findNavController()
                    )
                })
                val layoutParams = binding.flBackground.getLayoutParams()
                layoutParams.height = DensityUtils.dp2px(getContext(), 250f)
                binding.flBackground.setLayoutParams(layoutParams)
            }

        }
        // Uses classifyId from the arguments read above, so that assignment must stay before this
        // line. displayTitles is later refreshed by the displayTitleLoaded observer.
        pagerAdapter = HsWeeddingHotelFragmentAdapter(
            2,
            childFragmentManager,
            lifecycle,
            getViewModel().displayTitles,
            getViewModel().classifyId,
            getViewModel().cityId
        )
        binding.specialDetailsPager.touchSlopField(5)
        binding.specialDetailsPager.setAdapter(pagerAdapter)
        // Creates one tab per pager item, each built by createTabView. attach must come after
        // setAdapter, because TabLayoutMediator throws if the pager has no adapter when attached.
        tabLayoutMediator = TabLayoutMediator(
            binding.specialDetailsTabs,
            binding.specialDetailsPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.customView = createTabView(position, getViewModel().displayTitles)
                }
            })
        tabLayoutMediator!!.attach()

        // Observed with viewLifecycleOwner as owner, and t!! throws if a null
        // value is posted. true calls scrollToTop on the app bar and false calls canScrollT.
        LiveEventBus.get("notifyfoldingstate", Boolean::class.java)
            .observe(viewLifecycleOwner) { t ->
                if (t!!) {
                    AppBarLayoutCoordinatorUtils.scrollToTop(binding.appBar, false)


                } else {
                    AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, true)


                }
            }


        // Registers the title and hot-word observers after the banner observer.
        observeViewModels()
        //添加页面浏览记录
        if (!TextUtils.isEmpty(getViewModel().classifyId) && getViewModel().classifyId
                .equals("35")
        ) {
            // A browse record is written only for classifyId 35, 39 or 40, each with a fixed
            // Chinese category label and a fresh uuid. Any other id records nothing.
            getViewModel().recordBrowse(
                getViewModel().repository,
                "婚纱摄影",
                "",
                uuid()
            )
        } else if (!TextUtils.isEmpty(getViewModel().classifyId) && getViewModel().classifyId
                .equals("39")
        ) {
            getViewModel().recordBrowse(
                getViewModel().repository,
                "婚礼用品",
                "",
                uuid()
            )
        } else if (!TextUtils.isEmpty(getViewModel().classifyId) && getViewModel().classifyId
                .equals("40")
        ) {
            getViewModel().recordBrowse(
                getViewModel().repository,
                "婚戒首饰",
                "",
                uuid()
            )
        }

    }

    companion object
}
