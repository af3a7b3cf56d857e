/*
 * Shows a wedding-car screen with a toolbar, a vertical banner of search hot words, a tab strip
 * over a pager of child fragments, and an appointment button. initViews wires the listeners and
 * builds the pager and banner from the view model's displayTitles and hotWords lists, then
 * observes LiveData. lazyLoad later asks the view model to load titles, the fixed screen and hot
 * words. The matching LiveData updates then refresh the pager, lock or unlock the app bar, and
 * feed the banner. The shared hotWordTitle follows the hot word shown in the banner, and the
 * search box passes it on when tapped.
 */
package com.sydefen.wedding.hsdetail.special.weddingcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.sydefen.core.CoreApplication
import com.sydefen.core.entitiy.DisplayTitleEntityBean
import com.sydefen.core.entitiy.HotWordInfo
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsSearchHotWordBannerAdapter
import com.sydefen.wedding.adapter.fragmentvpadapter.HsWeeddingHotelFragmentAdapter
import com.sydefen.wedding.databinding.HsWeddingCarFragmentBinding
import com.sydefen.wedding.recyclerext.touchSlopField
import com.sydefen.wedding.utils.AppBarLayoutCoordinatorUtils
import com.sydefen.wedding.utils.showAppointmentDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsWeddingCarFragment : Hilt_HsWeddingCarFragment<HsWeddingCarFragmentBinding>(R.layout.hs_wedding_car_fragment) {
    private lateinit var pagerAdapter: HsWeeddingHotelFragmentAdapter
    /**
     * Set from the first hot word on load, then from each page the banner selects; it becomes
     * searchStr when the search box is tapped.
     */
    private var hotWordTitle = ""
    private val viewModel: HsWeddingCarViewModel by viewModels()

    override fun lazyLoad() {
        viewModel.loadDisplayTitle()
        viewModel.loadFixedScreen()
        viewModel.searchHotWords()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is destroyed only while a binding is held.
        if (hasBinding()) {
            binding.banner.destroy()
        }
    }

    private fun buildTabView(position: Int, titles: MutableList<DisplayTitleEntityBean>): View {
        // Inflating with a null root drops the item root's own layout params, so TabLayout
        // supplies them; the application context supplies the theme.
        val view = LayoutInflater.from(CoreApplication.getContext()).inflate(R.layout.hs_wedding_car_classify_item, null)
        val title = view.findViewById<TextView>(R.id.tvHomeClassify)
        title.text = titles[position].title
        return view
    }

    override fun initViews() {
        binding.viewModel = viewModel
        // The default of 43 applies when arguments are missing or lack the key.
        viewModel.positionId = (arguments?.getString("position_id", "43") ?: "43").toString()
        binding.toolbarTitle.text = (arguments?.getString("position_title", getString(R.string.hs_wedding_banquet_inquiry)).toString())
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.llSearch.setOnClickListener {
            findNavController().navigate(R.id.hsSearchFragment, Bundle().apply {
                putString("searchStr", hotWordTitle)
                putString("hotwordRequestId", viewModel.positionId.toString())
            })
        }
        setupBanner()
        // The adapter gets displayTitles before any titles have loaded; the displayTitleLiveData
        // observer calls notifyDataSetChanged once lazyLoad has filled them.
        pagerAdapter = HsWeeddingHotelFragmentAdapter(5, childFragmentManager, lifecycle, viewModel.displayTitles, viewModel.positionId, viewModel.cityId)
        binding.specialDetailsPager.touchSlopField(5)
        binding.specialDetailsPager.adapter = pagerAdapter
        // Each tab reads displayTitles by pager position, so the title list and the page count
        // must stay in step.
        TabLayoutMediator(binding.tabs, binding.specialDetailsPager) { tab, position ->
            tab.customView = buildTabView(position, viewModel.displayTitles)
        }.attach()
        // This is bound to the view's lifecycle. A true value snaps the app bar to the top without
        // animation and locks it. A false value unlocks it.
        LiveEventBus.get("notifyfoldingstate", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                AppBarLayoutCoordinatorUtils.scrollToTop(binding.appBar, false)
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, false)
            } else {
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, true)
            }
        }
        observeViewModel()
        setupAppointmentButton()
        // A fresh uuid is generated on every call, so each view creation records its own browse.
        viewModel.recordBrowse(viewModel.repository, "婚车", "", uuid())
    }

    private fun setupAppointmentButton() {
        binding.titleText.apply {
            setOnClickListener {
                // Not logged in: ask for login first, the appointment continues afterwards
                if (isLoggedIn == false) {
                    // The event is posted before login starts. A null isLoggedIn skips this branch
                    // and goes straight to fetchGoodsId.
                    LiveEventBus.get("update_appointment", String::class.java).post("appointment_login_success_case")
                    ToastHelper.startLogin()
                    return@setOnClickListener
                }
                viewModel.fetchGoodsId()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.displayTitleLiveData.observe(viewLifecycleOwner) {
            binding.specialDetailsPager?.adapter?.notifyDataSetChanged()
            // When titles exist, the app bar is locked and every page is kept alive. For example,
            // 4 titles give an offscreenPageLimit of 4 pages on each side. With no titles, the app
            // bar scrolls freely.
            if (viewModel.displayTitles.size > 0) {
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, false)
                binding.specialDetailsPager.offscreenPageLimit = viewModel.displayTitles.size
            } else {
                AppBarLayoutCoordinatorUtils.canScrollT(binding.appBar, true)
            }
        }
        // Each reservation result shows the dialog and asks account info listeners to refresh.
        viewModel.reservationLiveData.observe(viewLifecycleOwner) {
            showAppointmentDialog(childFragmentManager)
            LiveEventBus.get("update_accountInfo", String::class.java).post("accountInfo")
        }
        viewModel.hotWordLiveData.observe(viewLifecycleOwner) {
            // Any exception while reading the first hot word is handled like an empty list: the
            // title is cleared and the banner is hidden.
            try {
                if (viewModel.hotWords.size > 0) {
                    hotWordTitle = viewModel.hotWords[0].title
                    binding.banner.visibility = View.VISIBLE
                } else {
                    hotWordTitle = ""
                    binding.banner.visibility = View.GONE
                }
            } catch (e: Exception) {
                hotWordTitle = ""
                binding.banner.visibility = View.GONE
            }
            // This runs in every branch, so the banner always gets the current list, even an empty
            // one.
            binding.banner.setDatas(viewModel.hotWords)
        }
    }

    private fun setupBanner() {
        // The banner scrolls vertically with an alpha fade. A tap opens search with the tapped
        // word and the same position id as the search box.
        binding.banner.setAdapter(HsSearchHotWordBannerAdapter(viewModel.hotWords, resources.getColor(com.just.agentweb.R.color.white))).setOrientation(Banner.VERTICAL).setPageTransformer(AlphaPageTransformer()).setOnBannerListener { data, position ->
            try {
                findNavController().navigate(R.id.hsSearchFragment, Bundle().apply {
                    putString("searchStr", (data as HotWordInfo).title)
                    putString("hotwordRequestId", viewModel.positionId.toString())
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps hotWordTitle matched to the visible word, so tapping the search box
                // searches what is shown; a position outside hotWords gives an empty title.
                hotWordTitle = try {
                    viewModel.hotWords[position].title
                } catch (e: Exception) {
                    ""
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    companion object
}
