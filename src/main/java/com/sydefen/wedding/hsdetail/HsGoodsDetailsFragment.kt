/*
 * Shows one product's detail page and turns the user's actions on it into reservations, cart
 * additions, orders, favourites, calls and shares. initViews reads the product id from the
 * "order_id" argument, wires listeners and starts the view-model loads. The goodsDetailList
 * observer then drives the whole screen: layout, price and presale countdown, banner, tabs, and
 * the purchase-mode fields buyMode, buyType and isSpecialMode. Action buttons arrive as codes 0 to
 * 4 on cartBadgeLiveData. onPageVisible, navigateToConfirmOrder and the SKU dialog callback read
 * those shared fields. Purchase actions do nothing until the observer has run once (isLoaded), and
 * sourceType must be set before showSkuSelector, because the dialog callback reads it only when
 * the user confirms a choice.
 */
package com.sydefen.wedding.hsdetail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.sydefen.core.CoreApplication
import com.sydefen.core.base.HsBaseFragment
import com.sydefen.core.binding.BindingAdapters
import com.sydefen.core.callback.ActionCallback
import com.sydefen.core.config.AppUrls
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.entitiy.BannerInf
import com.sydefen.core.entitiy.GoodsDetailData
import com.sydefen.core.entitiy.GoodsListBeanV2
import com.sydefen.core.entitiy.Goodsrecommend
import com.sydefen.core.entitiy.PicProductMessage
import com.sydefen.core.entitiy.ProductMessageEvent
import com.sydefen.core.entitiy.Sku
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.uuid
import com.sydefen.wedding.utils.UIString
import com.sydefen.core.util.ToastUtils
import com.sydefen.hongsiapp.R
import com.sydefen.core.util.UserSession
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsGoodsRecommandQuickAdapter
import com.sydefen.wedding.adapter.HsReserveTimeLineAdapter
import com.sydefen.wedding.adapter.banner.HsGoodsDetailBannerAdapter
import com.sydefen.wedding.adapter.banner.HsRelatedDetailGoodAdapter
import com.sydefen.wedding.bean.HsGoodTabTitleBean
import com.sydefen.wedding.databinding.HsGoodsDetailsFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.TextViewHelper
import com.sydefen.wedding.utils.TimeUtils
import com.sydefen.wedding.utils.XToastUtils
import com.sydefen.wedding.utils.BannerUtilKt
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.setTextCustomStyle
import com.sydefen.wedding.utils.showAppointmentDialog
import com.sydefen.wedding.utils.showCallDialog
import com.sydefen.wedding.utils.spanner.getPriceSpannableAndPriceString
import com.sydefen.wedding.utils.spanner.getPriceSpannablehadPriceString
import cc.shinichi.library.ImagePreview
import com.sydefen.wedding.view.countdowntimer.CountDownTimerSupport
import com.sydefen.wedding.view.countdowntimer.OnCountDownTimerListener
import com.sydefen.wedding.view.sku.dialog.ProductSkuDialog
import com.sydefen.wedding.view.weChatShare
import com.sydefen.wedding.view.weChatShareImageUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class HsGoodsDetailsFragment : Hilt_HsGoodsDetailsFragment<HsGoodsDetailsFragmentBinding>(R.layout.hs_goods_details_fragment) {

    /**
     * Fragment-scoped view model; its sku, page and selectedGoodsDetail fields carry the current
     * selection between the dialog, the observer and the order flow.
     */
    private val viewModel: HsGoodsDetailsViewModel by viewModels()
    /**
     * Stays null until initRecommendRecycler has run.
     */
    fun getRecommendAdapter(): HsGoodsRecommandQuickAdapter? = recommendAdapter

    private var recommendAdapter: HsGoodsRecommandQuickAdapter? = null
    private var relatedGoodAdapter: HsRelatedDetailGoodAdapter? = null
    private var dialog: BaseDialog? = null
    private var recommendContainer: LinearLayout? = null
    /**
     * The same list instance is handed to HsRelatedDetailGoodAdapter; setupTabItems clears and
     * refills it in place, so row order and tab order stay identical.
     */
    private var mTabTtitles: MutableList<HsGoodTabTitleBean> = mutableListOf()

    private var hasNotice = true
    /**
     * Lets recordBrowse run only on the first detail delivery for this fragment instance.
     */
    private var isFirstLoad = true
    /**
     * Set true only for an active presale (foreshow "0"); passed to the SKU dialog when it is
     * first created.
     */
    private var isPresell = false
    /**
     * "2" marks an active presale and "1" everything else; together with isSpecialMode it decides
     * whether a purchase needs the SKU dialog.
     */
    private var buyMode = "1"
    /**
     * Deposit amount and its display text, set for goods_is_payment "2" and forwarded to the
     * confirm-order screen.
     */
    private var advancePaymentValue: String = ""
    private var advancePaymentDisplay: String = ""
    /**
     * Set true by the cart button and reset by every other navigation; the update_header handler
     * opens the cart only while it is still true, e.g. after logging in from the cart button.
     */
    private var shouldOpenCart = false
    private lateinit var wxApi: IWXAPI

    private val fragments = arrayOf<HsBaseFragment<*>>(
            HsProductGoodsDetailFragment(),
            HsProductLBTFragment()
    )
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Filled with min_presell_attribute entries when a presale timeline exists.
     */
    private var reserveTimeLineAdapter: HsReserveTimeLineAdapter? = null

    /**
     * False while tabs are rebuilt, so the automatic selection that addTab makes does not collapse
     * the app bar.
     */
    private var isTabsReady = false
    /**
     * Guards the update_header subscription, which is tied to the fragment rather than its view
     * and would otherwise be added again each time the view is recreated.
     */
    private var isHeaderObserved = false


    /**
     * Last first-visible row of the related list, mirrored onto the tab indicator.
     */
    private var scrollPosition = 0
    /**
     * 0 for reservation goods, 1 for direct purchase, 2 for a deposit equal to its in-store value,
     * 3 for a deposit that converts to a larger value; navigateToConfirmOrder can switch it to 4.
     */
    private var buyType = 0
    /**
     * Becomes true after the first goodsDetailList delivery, including an empty one; onPageVisible
     * refuses to act before that.
     */
    private var isLoaded = false
    /**
     * True when goods_spec parses to a number above 1, which forces SKU selection through the
     * dialog.
     */
    private var isSpecialMode = false

    private var skuDialog: ProductSkuDialog? = null
    /**
     * Read by the SKU dialog callback: "0" adds to cart, "1" goes to the order screen, any other
     * value only records the selection.
     */
    private var sourceType = "0"
    private var countDownTimer: CountDownTimerSupport? = null

    /**
     * Inflates with the application context and no parent; the view becomes a tab's custom view.
     */
    private fun createTabView(dataTitle: String) =
            LayoutInflater.from(CoreApplication.getInstance())
                    .inflate(R.layout.hs_weddinghotel_classify_item, null).apply {
                        findViewById<TextView>(R.id.tvHomeClassify).text = dataTitle
                    }

    /**
     * Zero-pads a time unit to two characters: "" gives "00", "7" gives "07", and "12" or "100"
     * are returned unchanged.
     */
    private fun padTimeUnit(value: String): String =
            if (isEmpty(value)) "00" else if (value.length == 1) "0$value" else value

    /**
     * Handles the reserve/buy action after login. Reservation goods (buyType 0) reserve once a SKU
     * is set. Plain goods go straight to the order screen with the preselected SKU. Presale or
     * multi-spec goods open the SKU dialog with sourceType "1", so confirming a choice continues
     * to navigateToConfirmOrder.
     */
    private fun onPageVisible() {
        // Records that the user has acted on a merchant, which keeps the hot icon hidden on later
        // visits (see initDisplayViews).
        UserSession.put(PreferenceKeys.getAppointmentMerchant(), true)
        binding.tvHotIcon.visibility = View.GONE
        // The buy mode fields are meaningless until the detail observer has populated them.
        if (!isLoaded) return
        if (buyType == 0) {
            if (viewModel.sku != null) {
                viewModel.reserve()
            }
        } else {
            if (!isSpecialMode && (isEmpty(buyMode) || "2" != buyMode)) {
                if (viewModel.sku != null) navigateToConfirmOrder("")
            } else {
                if (viewModel.selectedGoodsDetail != null) {
                    sourceType = "1"
                    showSkuSelector(viewModel.selectedGoodsDetail)
                }
            }
        }
    }


    /**
     * Clears the session and broadcasts an empty login event so other screens can react.
     */
    private fun logout() {
        UserSession.logout()
        LiveEventBus.get(EventKeys.loginEvent, String::class.java).post("")
    }

    /**
     * param is the time string chosen in the SKU dialog, or "" when called without the dialog; it
     * is stored as the last GoodsListBeanV2 field.
     */
    private fun navigateToConfirmOrder(param: String) {
        try {
            // With no SKU selected the stock counts as "0", which falls through to the
            // out-of-stock toast.
            val skuStatus = viewModel.sku?.let { getStringNotNull(it.stockQuantity.toString(), "0") } ?: "0"
            // A non-numeric stock value throws here and is caught by the outer catch, so neither
            // navigation nor a toast happens.
            if (skuStatus.toBigDecimal().compareTo(BigDecimal.ZERO) > 0) {
                val list = ArrayList<GoodsListBeanV2>()
                val goodsId = getStringNotNull(viewModel.goodsId, "")
                // Maps the purchase type to the order type: buyType 2 or 3 gives "3", buyType 4
                // gives "4", buyMode "1" gives "1". Anything else, for example an active presale
                // with buyType 1, yields "4" and permanently sets buyType to 4, which also changes
                // the id and good_type below and later calls.
                val goodType = when {
                    buyType == 2 || buyType == 3 -> "3"
                    buyType == 4 -> "4"
                    buyMode == "1" -> "1"
                    else -> {
                        this.buyType = 4
                        "4"
                    }
                }

                // Deposit goods are always ordered one at a time. Otherwise the larger of the
                // minimum purchase number and the chosen quantity is used, e.g. minimum 3 with
                // page 1 gives "3", and minimum 1 with page 5 gives "5". An unparsable minimum
                // falls back to page.
                val minBuyNumber = if (this.buyType == 2 || this.buyType == 3) {
                    "1"
                } else {
                    try {
                        getStringNotNull(
                                viewModel.goodsDetailList.value?.get(0)?.goods_mini_buy_number, "1"
                        ).toBigDecimal().compareTo(
                                getStringNotNull(viewModel.page.toString(), "1").toBigDecimal()
                        ).takeIf { it > 0 }?.let {
                            getStringNotNull(
                                    viewModel.goodsDetailList.value?.get(0)?.goods_mini_buy_number, "1"
                            )
                        } ?: getStringNotNull(viewModel.page.toString(), "1")
                    } catch (e: Exception) {
                        getStringNotNull(viewModel.page.toString(), "1")
                    }
                }

                val attributeId = getStringNotNull(viewModel.sku?.attribute_id, "")
                // The SKU's sid is sent only for buyType 4 orders.
                val id = if (this.buyType == 4) getStringNotNull(viewModel.sku?.sid, "") else ""

                list.add(GoodsListBeanV2(goodsId, goodType, minBuyNumber, attributeId, id, param))

                shouldOpenCart = false

                // good_type carries the possibly updated buyType, so a switch to 4 made above is
                // what the confirm screen receives.
                findNavController().navigate(
                        R.id.hsGoodConfirmOrderFragmentFragment,
                        Bundle().apply {
                            putSerializable("good_list", list)
                            putString("good_from", "GOOD_DETAIL")
                            putInt("good_type", this@HsGoodsDetailsFragment.buyType)
                            putString("Advance_Payment_Value", advancePaymentValue)
                            putString("Advance_Payment_Display", advancePaymentDisplay)
                        }
                )
            } else {
                ToastUtils.show(getString(R.string.hs_out_of_stock))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * start and end are seconds held as strings. The countdown length is their difference in
     * milliseconds, e.g. start "1000" and end "4600" give 3,600,000 ms. A negative, zero or
     * unparsable difference gives 0.
     */
    private fun startCountDownTimerTo(start: String, end: String) {
        // Stopping the previous timer first ensures only one countdown updates the views when the
        // detail reloads.
        countDownTimer?.let {
            it.stop()
            countDownTimer = null
        }

        val duration = try {
            (end.toBigDecimal()
                    .subtract(start.toBigDecimal())
                    .multiply(BigDecimal(1000))
                    .takeIf { it > BigDecimal.ZERO }
                    ?.toLong()
                    ?: 0L)
        } catch (e: Exception) {
            0L
        }

        try {
            // countDownTimer is null at this point, so a fresh timer is always built with the new
            // duration and a one-second tick.
            countDownTimer = countDownTimer ?: CountDownTimerSupport(duration, 1000).apply {
                setOnCountDownTimerListener(object : OnCountDownTimerListener {
                    // position is the remaining time in milliseconds. More than 72 remaining hours
                    // shows tvActivityWillFinish and hides llactivityno99, anything up to 72 shows
                    // the reverse, and a parse failure shows tvActivityWillFinish.
                    override fun onTick(position: Long) = binding.run {
                        tvHourse.text = padTimeUnit(getStringNotNull(TimeUtils.getHours(position), "00"))
                        try {
                            if (padTimeUnit(getStringNotNull(TimeUtils.getHours(position), "00"))
                                            .toBigDecimal() > "72".toBigDecimal()
                            ) {
                                llactivityno99.visibility = View.GONE
                                tvActivityWillFinish.visibility = View.VISIBLE
                            } else {
                                llactivityno99.visibility = View.VISIBLE
                                tvActivityWillFinish.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            llactivityno99.visibility = View.GONE
                            tvActivityWillFinish.visibility = View.VISIBLE
                        }
                        tvMinute.text = padTimeUnit(getStringNotNull(TimeUtils.getMins(position), "00"))
                        tvSecond.text = padTimeUnit(getStringNotNull(TimeUtils.getSeconds(position), "00"))
                    }

                    // When the presale ends, the presale block is hidden and the detail reloaded,
                    // so the observer recalculates the buy mode from fresh data.
                    override fun onFinish() {
                        binding.rlValueformoneypresale.visibility = View.GONE
                        viewModel.loadGoodsDetail()
                    }

                    override fun onCancel() {}
                })
            }
            countDownTimer?.start()
        } catch (e: Exception) {
            // If the timer cannot be built or started, the countdown shows zeros instead.
            binding.run {
                tvHourse.text = "00"
                tvMinute.text = "00"
                tvSecond.text = "00"
            }
        }
    }


    /**
     * The footer is attached to the related-goods adapter, so recommendations appear below the
     * detail sections. The adapter wraps viewModel.recommendList itself, so later loads only need
     * notifyDataSetChanged. The footer is added only when relatedGoodAdapter already exists, which
     * initViews ensures by calling initRelatedList first.
     */
    private fun initRecommendRecycler() {
        val footerView =
                layoutInflater.inflate(R.layout.hs_bussiness_item_foot, null)
        val recyclerView: RecyclerView = footerView.findViewById(R.id.rect_view_recommand)
        recommendContainer = footerView.findViewById<LinearLayout?>(R.id.llContentRecommand)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recommendAdapter = HsGoodsRecommandQuickAdapter(viewModel.recommendList)
        recyclerView.adapter = recommendAdapter
        relatedGoodAdapter?.let { adapter ->
            adapter.addFooterView(footerView)
        }
        recommendAdapter?.setOnItemClickListener { adapter, _, position ->
            try {
                shouldOpenCart = false
                // A wrong item type throws here and is caught, so the click is ignored.
                val item = adapter.getItem(position) as Goodsrecommend
                findNavController()
                        .navigate(R.id.hsProductDetailsFragment, Bundle().apply {
                            putString("order_id", item.id.toString())
                        })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initTabsAndListeners() {
        binding.tablayout?.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Rows in the related list follow mTabTtitles order, so the tab index is also the
                // row to scroll to. The app bar collapses only for user selections, not during tab
                // rebuilding.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (isTabsReady) {
                        binding.appBarLayout.setExpanded(false)
                    }
                    layoutManager?.scrollToPositionWithOffset(tab?.position!!, 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                // Re-tapping the current tab briefly selects the other one and then this one
                // again, so onTabSelected runs and scrolls back to the section.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    try {
                        if (tab != null && tab.position == 1) {
                            binding.tablayout!!.getTabAt(0)!!.select()
                            binding.tablayout!!.getTabAt(1)!!.select()
                        } else {
                            binding.tablayout!!.getTabAt(1)!!.select()
                            binding.tablayout!!.getTabAt(0)!!.select()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Programmatic layouts report dy 0 and are ignored, so only real user scrolling
                // moves the tab indicator; it needs layoutManager from initRelatedList.
                layoutManager!!.findFirstVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION && dy != 0 }?.also {
                    scrollPosition = it
                    binding.tablayout.setScrollPosition(scrollPosition, 0f, true)
                }
            }
        })

        // Creates the recommendation list on first data if it does not exist yet, and hides its
        // container when the list is empty.
        viewModel.recommendHasData.observe(viewLifecycleOwner, Observer {
            recommendAdapter?.let {
                it.notifyDataSetChanged()
            } ?: initRecommendRecycler()
            recommendContainer?.visibility = if (viewModel.recommendList.size > 0) { View.VISIBLE } else { View.GONE }
        })

        // Fade the toolbar in while the app bar collapses
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = (-verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat()
            // Past half collapse the bar jumps to fully opaque. Since offset is then either at
            // most 0.5 or exactly 1.0, the 0.8 test below effectively switches icons at the
            // halfway point.
            val offset = if (alpha > 0.5f) {
                1.0f
            } else {
                alpha // 保证参数小于等于1.0f
            }

            if (offset > 0.8f) {
                binding.toolbar.setNavigationIcon(R.mipmap.hs_icon_back)
                binding.toolbarTitle.setTextColor(resources.getColor(R.color.hs_color_333333))
            } else {
                binding.toolbarTitle.setTextColor(resources.getColor(R.color.transparent))
                binding.toolbar.setNavigationIcon(R.mipmap.hs_icon_back_white)
            }

            // The toolbar background is white with the computed alpha; see blendColorAlpha.
            binding.toolbar.setBackgroundColor(blendColorAlpha(resources.getColor(com.just.agentweb.R.color.white), offset))
        })

        binding.apply {
            // Click handling for the favourite, cart and spec-selector views, routed through
            // clickNoRepeatAll.
            arrayOf<View>(ivCollectioned, rlShopCar, flSelectType).clickNoRepeatAll { view ->
                when (view.id) {
                    // Toggles the favourite after login. If already favourited it calls
                    // addRelevance with the single id and "3", otherwise collection with "3". The
                    // icon, the checked flag and the collectionChanged broadcast change only
                    // inside the callback.
                    R.id.ivCollectioned -> {
                        if (HsLoginUtilsKt.isLoginHs()) {
                            if (!isEmpty(this@HsGoodsDetailsFragment.viewModel.goodsId)) {
                                if (this@HsGoodsDetailsFragment.viewModel.checked) {
                                    mutableListOf<String>().run {
                                        add(getStringNotNull(this@HsGoodsDetailsFragment.viewModel.goodsId, ""))
                                        this@HsGoodsDetailsFragment.viewModel.addRelevance(this@HsGoodsDetailsFragment.viewModel.repository, this, "3", false, object : ActionCallback {
                                            override fun call() {
                                                LiveEventBus.get(EventKeys.collectionChanged, String::class.java).post("")
                                                this@HsGoodsDetailsFragment.viewModel.checked = false
                                                ivCollectioned.setImageResource(R.mipmap.hs_icon_uncollectioned_details)
                                                XToastUtils().showToast(activity,
                                                    R.layout.toast_custom_view_cancel_likes,
                                                    R.mipmap.hs_icon_cancel_like, getString(R.string.hs_cancel_like_success)
                                                )
                                            }
                                        })
                                    }
                                } else {
                                    this@HsGoodsDetailsFragment.viewModel.collection(this@HsGoodsDetailsFragment.viewModel.repository, getStringNotNull(this@HsGoodsDetailsFragment.viewModel.goodsId, ""), "3", object : ActionCallback {
                                        override fun call() {
                                            LiveEventBus.get(EventKeys.collectionChanged, String::class.java).post("")
                                            this@HsGoodsDetailsFragment.viewModel.checked = true
                                            ivCollectioned.setImageResource(R.mipmap.hs_icon_collectioned_details)
                                            XToastUtils().showToast(activity, R.layout.toast_custom_view_cancel_likes,
                                                R.mipmap.hs_icon_cancel_like, getString(R.string.hs_like_success)
                                            )
                                        }
                                    })
                                }
                            }
                        } else ToastHelper.goLogin()
                    }
                    R.id.rlShopCar -> {
                        // The flag is set before the login check, so after a login triggered here
                        // the update_header handler can still open the cart.
                        shouldOpenCart = true
                        if (isLoggedIn == false) {
                            if (ClickThrottle.isFastClick()) {
                                return@clickNoRepeatAll
                            }
                            ToastHelper.goLogin()
                        } else {
                            // popBackStack returns false when the cart is not on the back stack,
                            // so it is opened fresh. Otherwise it is now on top and only receives
                            // a refresh event.
                            if (!findNavController().popBackStack(R.id.hsWeddingShoppingCarFragment, false)) {
                                findNavController().navigate(R.id.hsWeddingShoppingCarFragment)
                            } else {
                                LiveEventBus.get(EventKeys.refreshShoppingCar, String::class.java).post("refresh_shopping_car")
                            }
                        }
                    }
                    R.id.flSelectType -> {
                        if (this@HsGoodsDetailsFragment.viewModel.selectedGoodsDetail != null) {
                            // "2" matches neither branch in the dialog callback, so a selection
                            // made here only updates the stored SKU, quantity and labels.
                            sourceType = "2"
                            showSkuSelector(this@HsGoodsDetailsFragment.viewModel.selectedGoodsDetail)
                        }
                    }
                }

            }

        }
    }

    private fun initReserveTimeLine() {
        binding.rvReserveTimeLine.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        reserveTimeLineAdapter = HsReserveTimeLineAdapter()
        binding.rvReserveTimeLine.adapter = reserveTimeLineAdapter
    }

    /**
     * Always builds exactly two entries, the picture-detail section and the purchase-notice
     * section. With drawNotice false the second tab has an empty title and neither tab can be
     * clicked.
     */
    private fun setupTabItems(drawNotice: Boolean, drawDetail: String?, drawNotice2: String?) {
        mTabTtitles.clear()

        // 图文详情
        HsGoodTabTitleBean().apply {
            goodsTitle = getString(R.string.hs_detail_pic)
            goods_notice = drawDetail
            mTabTtitles.add(this)
        }

        // 购物须知
        HsGoodTabTitleBean().apply {
            goodsTitle = if (drawNotice) getString(R.string.hs_detail_buy) else ""
            goods_notice = drawNotice2
            mTabTtitles.add(this)
        }

        // 添加tab和自定义view
        isTabsReady = false
        binding.tablayout.removeAllTabs()
        for (index in 0 until mTabTtitles.size) {
            binding.tablayout!!.addTab(binding.tablayout.newTab().setText(mTabTtitles[index].goodsTitle))
            binding.tablayout.getTabAt(index)?.customView = createTabView(mTabTtitles[index].goodsTitle.orEmpty())
        }

        // 控制tab可点击性
        val linearLayout = binding.tablayout!!.getChildAt(0) as LinearLayout
        val childCount = linearLayout.childCount
        if (drawNotice) {
            for (i in 0 until childCount) {
                linearLayout.getChildAt(i)?.isClickable = true
            }
        } else {
            for (i in 0 until childCount) {
                linearLayout.getChildAt(i)?.isClickable = false
            }
        }

        if (relatedGoodAdapter == null) {
            initRelatedList()
        }
        // The adapter already holds mTabTtitles, so setList mainly triggers a refresh of the
        // section rows.
        relatedGoodAdapter?.setList(mTabTtitles)
        isTabsReady = true
    }

    // Scales the alpha channel of a color by the given factor
    private fun blendColorAlpha(color: Int, alpha: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val a = (Color.alpha(color) * alpha).toInt()
        return Color.argb(a, red, green, blue)
    }

    private fun initDisplayViews() {
        // The hot icon stays visible until onPageVisible has stored this preference once.
        val appointmentMerchant = UserSession.getBoolean(PreferenceKeys.getAppointmentMerchant(), false)!!

        if (appointmentMerchant) {
            binding.tvHotIcon.visibility = View.GONE
        } else {
            binding.tvHotIcon.visibility = View.VISIBLE
        }
        initReserveTimeLine()
        setTextCustomStyle(binding.tvCurrentPrice)
        setTextCustomStyle(binding.textView39)
        setTextCustomStyle(binding.tvPrice)
    }

    /**
     * Creates the layoutManager that the tab and scroll listeners depend on, so it must run before
     * any scrolling occurs.
     */
    private fun initRelatedList() {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView?.layoutManager = layoutManager
        relatedGoodAdapter = HsRelatedDetailGoodAdapter(mTabTtitles)
        binding.recyclerView.adapter = relatedGoodAdapter
    }

    /**
     * The dialog is built only once, from the first goods data passed in, and later calls reuse it
     * as is. Its callback reads sourceType, buyMode and the view model when the user confirms, so
     * callers set sourceType before calling.
     */
    private fun showSkuSelector(goodsDetail: GoodsDetailData?) {
        goodsDetail?.let { data ->
            if (skuDialog == null) {
                skuDialog = ProductSkuDialog(requireActivity()).apply {
                    setData(data, object : ProductSkuDialog.Callback {
                        override fun onAdded(
                            sku: Sku,
                            getSelected: String,
                            qty: Int,
                            mTime: String,
                            sid: String
                        ) {
                            // The chosen SKU and quantity are stored for navigateToConfirmOrder
                            // and pushCart.
                            viewModel.sku = sku
                            viewModel.page = qty
                            binding.tvSelectTip.text = "已选"
                            // Combines the spec and time labels: "A" and "B" give "A,B", "" and
                            // "B" give "B", and both empty give "".
                            binding.tvType.text =
                                if (isEmpty(getSelected) && isEmpty(mTime)) {
                                    ""
                                } else if (isEmpty(getSelected)) {
                                    getStringNotNull(mTime, "")
                                } else if (!isEmpty(mTime)) {
                                    "$getSelected,${getStringNotNull(mTime, "")}"
                                } else getSelected

                            // sourceType "0" comes from click action 4 and stores reservation data
                            // through pushCart. sourceType "1" comes from onPageVisible and
                            // goes to the order screen.
                            if (
                                !isEmpty(sourceType) &&
                                "0" == sourceType
                            ) {
                                val goodId: String
                                val attributeId: String
                                val payNumber: String
                                val goodsType: String
                                val twoSkuId: String
                                val twoSkuDay: String
                                val sendTime: String
                                // During an active presale the cart entry also carries the SKU's
                                // sid, the dialog's sid and the chosen time; ordinary goods send
                                // these three as empty strings.
                                if (
                                    !isEmpty(
                                        buyMode
                                    ) && "2" == buyMode
                                ) {
                                    goodId = getStringNotNull(
                                        viewModel.goodsId, ""
                                    )
                                    attributeId = getStringNotNull(
                                        viewModel.sku!!.attribute_id, ""
                                    )
                                    payNumber = viewModel.page.toString()
                                    goodsType = buyMode
                                    twoSkuId = viewModel.sku!!.sid!!
                                    twoSkuDay = getStringNotNull(sid, "")
                                    sendTime = mTime
                                } else {
                                    goodId = getStringNotNull(
                                        viewModel.goodsId, ""
                                    )
                                    attributeId = getStringNotNull(
                                        viewModel.sku!!.attribute_id, ""
                                    )
                                    payNumber = viewModel.page.toString()
                                    goodsType = buyMode
                                    twoSkuId = ""
                                    twoSkuDay = ""
                                    sendTime = ""
                                }
                                viewModel.pushCart(
                                    goodId,
                                    attributeId,
                                    payNumber,
                                    goodsType,
                                    twoSkuId,
                                    twoSkuDay,
                                    sendTime
                                )
                            } else if (
                                !isEmpty(sourceType) && "1" == sourceType
                            ) {
                                // Passes the chosen time on as the order's extra parameter.
                                navigateToConfirmOrder(mTime)
                            }
                        }

                        override fun onSelect(msg: String?) {}

                        override fun reUnSelect() {}
                    },
                        isPresell,
                        viewModel.goodsDetailList
                            .value?.get(0)?.goods_max_buy_number,
                        viewModel.goodsDetailList
                            .value?.get(0)?.goods_mini_buy_number,
                        ""
                    )
                }
            }
            skuDialog?.show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {

        binding.toolbar.navigationIcon?.setTint(resources.getColor(R.color.hs_color_333333))

        // When the argument is missing, calling toString on null yields the text "null" as the
        // goods id.
        viewModel.goodsId = arguments?.getString("order_id").toString()

        binding.setViewModel(viewModel)

        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)

        // A login finished from a goods appointment sets reservationSuccess, which the observer
        // below turns into the appointment dialog.
        LiveEventBus.get("click_appointment_login_success", String::class.java)
                .observe(viewLifecycleOwner, Observer {
                    if (it.contains("appointment_login_success_goods")) {
                        viewModel.reservationSuccess.value = true
                    }
                })


        binding.apply {
            // Strikes through the original price shown next to the current price.
            tvPrice.paint.flags = tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // The related list and its layoutManager must exist before initTabsAndListeners
            // installs listeners that use them.
            initRelatedList()
            initTabsAndListeners()
            //初始化标题
            toolbarTitle.text = getString(R.string.hs_goods_detail)
            toolbar.setNavigationOnClickListener { toolbar.findNavController().navigateUp() }
            toolbarnodata.setNavigationOnClickListener { toolbarnodata.findNavController().navigateUp() }

            banner.setIntercept(false)
            banner.isAutoLoop(true)
            // The banner loops automatically every 4000 ms without an indicator.
            banner.setLoopTime(4000)
            banner.removeIndicator()
            llMerchant.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    shouldOpenCart = false
                    Bundle().apply {
                        // Passes the merchant id of the loaded detail; before any load this is the
                        // text "null".
                        putString("id", this@HsGoodsDetailsFragment.viewModel.goodsDetailLiveData.value?.goods_mer_id.toString())
                        v.findNavController().navigate(R.id.hsDetailsFragment, this)
                    }
                }
            })


            // Every emitted value, true or false, opens the appointment dialog.
            this@HsGoodsDetailsFragment.viewModel.reservationSuccess.observe(viewLifecycleOwner, Observer {
                showAppointmentDialog(childFragmentManager)
            })

            // Each emitted value selects an action: 0 customer-service web page, 1 call, 2 share,
            // 3 reserve or buy, 4 add to cart. Other values do nothing.
            this@HsGoodsDetailsFragment.viewModel.cartBadgeLiveData.observe(viewLifecycleOwner, Observer {
                when (it) {
                    0 -> {
                        // Opens the in-app web page for customer service with an empty title.
                        findNavController().navigate(
                                R.id.hsH5Fragment,
                                Bundle().apply {
                                    putString(
                                            "url",
                                            "https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1"
                                    )
                                    putString("title", "")
                                }
                        )
                    }
                    // The number comes from the detail load, so before that no dialog appears.
                    1 -> {
                        // A call is offered only when loadGoodsDetail has already produced a number.
                        if (!ClickThrottle.isFastClick() && !TextUtils.isEmpty(this@HsGoodsDetailsFragment.viewModel.merPhone)) {
                            showCallDialog(activity, childFragmentManager, this@HsGoodsDetailsFragment.viewModel.merPhone)
                        }
                    }
                    2 -> {
                        if (wxApi.isWXAppInstalled) {
                            // The shared item is taken at index viewModel.quantity of the detail
                            // list. The share is recorded through viewModel.share before the
                            // mini-program path is built from the goods id, the current time in
                            // milliseconds and the user id.
                            val data = this@HsGoodsDetailsFragment.viewModel.goodsDetailList.value?.get(this@HsGoodsDetailsFragment.viewModel.quantity)
                            val userId = UserSession.getInstance()?.getString("user_id", "")
                            activity?.let { ctx ->
                                this@HsGoodsDetailsFragment.viewModel.share(this@HsGoodsDetailsFragment.viewModel.repository, "1", "商品详情")
                                data?.goods_caption?.let { caption ->
                                    val imgHeader = data.goods_header_img
                                    // Without a header image a plain share is sent; otherwise the
                                    // image URL is built from the picture host plus the relative
                                    // path.
                                    if (imgHeader.isNullOrEmpty()) {
                                        weChatShare(
                                                ctx,
                                                "pages/c-goodsDetail/goodsDetail?gid=${data.id.toInt()}&&share_key=${System.currentTimeMillis()}_${
                                                    getStringNotNull(userId.toString(), "0")
                                                }&&share_page=商品详情" +
                                                        "&&shareId=${userId}&&sourceId=2&&s_userid=${userId}&share_platform=2",
                                                caption
                                        )
                                    } else {
                                        weChatShareImageUrl(
                                                ctx,
                                                "pages/c-goodsDetail/goodsDetail?gid=${data.id.toInt()}&&share_key=${System.currentTimeMillis()}_${
                                                    getStringNotNull(userId.toString(), "0")
                                                }&&share_page=商品详情" +
                                                        "&&shareId=${userId}&&sourceId=2&&s_userid=${userId}&share_platform=2",
                                                caption,
                                                AppUrls.getPicHost() + data.goods_header_img
                                        )
                                    }
                                }
                            }
                        } else {
                            UserSession.toast(getString(R.string.hs_need_install_wx))
                        }
                    }
                    3 -> {
                        // Logged-in users go through onPageVisible; others are sent to login.
                        if (HsLoginUtilsKt.isLoginHs())
                            onPageVisible() else {
                            ToastHelper.goLogin()
                        }
                    }
                    // Logged-in add-to-cart. Plain goods go straight to pushCart with the
                    // preselected SKU and the same quantity rule as navigateToConfirmOrder.
                    // Presale or multi-spec goods open the SKU dialog with sourceType "0", whose
                    // callback calls pushCart.
                    4 -> {
                        if (HsLoginUtilsKt.isLoginHs()) {
                            if (ClickThrottle.isFastClick()) return@Observer
                            if (!isSpecialMode && (isEmpty(buyMode) || "2" != buyMode)) {
                                if (this@HsGoodsDetailsFragment.viewModel.sku != null) {
                                    val goodId = getStringNotNull(this@HsGoodsDetailsFragment.viewModel.goodsId, "")
                                    val attributeId = getStringNotNull(this@HsGoodsDetailsFragment.viewModel.sku?.attribute_id, "")
                                    val payNumber: String = if (buyType == 2 || buyType == 3) {
                                        "1"
                                    } else {
                                        try {
                                            getStringNotNull(
                                                    this@HsGoodsDetailsFragment.viewModel.goodsDetailList.value?.get(0)?.goods_mini_buy_number, "1"
                                            ).toBigDecimal().compareTo(
                                                    getStringNotNull(
                                                            this@HsGoodsDetailsFragment.viewModel.page.toString(), "1"
                                                    ).toBigDecimal()
                                            ).takeIf { compare -> compare > 0 }
                                                    ?.let {
                                                        getStringNotNull(
                                                                this@HsGoodsDetailsFragment.viewModel.goodsDetailList.value?.get(0)?.goods_mini_buy_number, "1")
                                                    }
                                                    ?: getStringNotNull(this@HsGoodsDetailsFragment.viewModel.page.toString(), "1")
                                        } catch (e: Exception) {
                                            getStringNotNull(this@HsGoodsDetailsFragment.viewModel.page.toString(), "1")
                                        }
                                    }
                                    this@HsGoodsDetailsFragment.viewModel.pushCart(goodId, attributeId, payNumber, buyMode, "", "", "")
                                }
                            } else {
                                this@HsGoodsDetailsFragment.viewModel.selectedGoodsDetail?.let {
                                    sourceType = "0"
                                    showSkuSelector(it)
                                }
                            }
                        } else {
                            ToastHelper.goLogin()
                        }
                    }
                }
            })

            banner.setOnBannerListener(object : OnBannerListener<Any?> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    shouldOpenCart = false
                    data as BannerInf
                    // A banner requiring login while the user is logged out clears the session and
                    // stops here.
                    if ("1" == data.is_login && isLoggedIn == false) {
                        logout()
                        return
                    }
                    var title = data.title
                    // Banners with jump_type 1 use their class title instead of the plain title.
                    if (data.jump_type == 1) {
                        title = data.class_title
                    }
                    var merchantId = ""
                    if (data.casus_mer_id != null) {
                        merchantId = data.casus_mer_id.toString()
                    }
                    val isLogin = data.is_login.toString()
                    val jumpType = data.jump_type.toString()
                    val jumpParameter = data.jump_parameter.toString()
                    BannerUtilKt.bannerToDetail(isLogin, merchantId, jumpType, jumpParameter, title, banner.findNavController())
                }
            })
            // Setup order matters: display views, then the recommendation footer (needs the
            // related adapter from initRelatedList), then the data loads.
            initDisplayViews()
            initRecommendRecycler()
            this@HsGoodsDetailsFragment.viewModel.loadGoodsDetail()
            this@HsGoodsDetailsFragment.viewModel.loadGoodsDetail()
            this@HsGoodsDetailsFragment.viewModel.loadGoodsRecommend()

            // Main detail observer; every reload re-runs the whole block and recomputes all
            // buy-mode state from the first list item.
            this@HsGoodsDetailsFragment.viewModel.goodsDetailList.observe(viewLifecycleOwner, Observer {
                if (!it.isNullOrEmpty() && it.size > 0) {
                    tvType.text = ""

                    tvSelectTip.text = "请选择"
                    // Clears any earlier SKU choice on each load; plain goods get their first SKU
                    // again further down.
                    this@HsGoodsDetailsFragment.viewModel.sku = null
                    this@HsGoodsDetailsFragment.viewModel.selectedGoodsDetail = it[0]!!
                    val isOnShelf = getStringNotNull(it[0]!!.current_status, "")
                    // current_status "0" shows the no-data layout together with its own toolbar.
                    val titleBar = if ("0" == isOnShelf) {
                        llNodata.visibility = View.VISIBLE
                        llshowData.visibility = View.GONE
                        toolbarnodata
                    } else {
                        llshowData.visibility = View.VISIBLE
                        llNodata.visibility = View.GONE
                        toolbar
                    }
                    setTitleBarView(titleBar)
                    //是否收藏
                    if (!isEmpty(it[0]!!.is_collection) && "1" == it[0]!!.is_collection) {
                        this@HsGoodsDetailsFragment.viewModel.checked = true
                        ivCollectioned.setImageResource(R.mipmap.hs_icon_collectioned_details)
                    } else {
                        this@HsGoodsDetailsFragment.viewModel.checked = false
                        ivCollectioned.setImageResource(R.mipmap.hs_icon_uncollectioned_details)
                    }
                    //自营
                    if (it[0]!!.mer_autotrophy == "1") {
                        tvTitle.text = it[0]!!.goods_caption.toString()
                        viewselfSupport.visibility = View.VISIBLE
                        tvMerName.text = TextViewHelper.setLeftImage(
                                context,
                                R.mipmap.hs_icon_self_support,
                                it[0]!!.mer_name.toString()
                        )
                    } else {
                        viewselfSupport.visibility = View.GONE
                        tvTitle.text = it[0]!!.goods_caption.toString()
                        tvMerName.text = it[0]!!.mer_name
                    }
                    // Pricing depends on foreshow. Empty means normal goods with buyMode "1". "0"
                    // means an active presale: buyMode "2", the presale price and a countdown from
                    // time to presell_goods_end_time. Any other value shows the presale teaser
                    // with its lowest price and keeps buyMode "1".
                    isPresell = false
                    if (isEmpty(it[0]!!.foreshow)) {
                        buyMode = "1"
                        rlValueformoneypresale.visibility = View.GONE
                        llScheduledDelivery.visibility = View.GONE
                        llGoodPreSale.visibility = View.GONE
                        if (!isEmpty(it[0]!!.min_money)) {
                            textView39.text = getPriceSpannablehadPriceString(
                                    getStringNotNull(it[0]!!.min_money, "0.00"),
                                    "",
                                    "",
                                    UIString.getColor(R.color.hs_color_EF2356),
                                    0.8f,
                                    true,
                                    false
                            )
                            textView39.visibility = View.VISIBLE
                        } else {
                            textView39.visibility = View.GONE
                        }
                        textView40.visibility = View.GONE
                    } else {
                        var timelines = it[0]!!.min_presell_attribute
                        if (timelines == null || timelines.isEmpty() || timelines.size <= 0) {
                            llScheduledDelivery.visibility = View.GONE
                        } else {
                            llScheduledDelivery.visibility = View.VISIBLE
                            reserveTimeLineAdapter?.setList(timelines)
                        }
                        if ("0" == it[0]!!.foreshow) {
                            buyMode = "2"
                            isPresell = true
                            rlValueformoneypresale.visibility = View.VISIBLE
                            llGoodPreSale.visibility = View.GONE
                            tvCurrentPrice.text = getPriceSpannableAndPriceString(
                                    requireContext(),
                                    BindingAdapters.formatNumber(getStringNotNull(it[0]!!.min_money, "0.00"), true)
                                            .toDouble(),
                                    "",
                                    "",
                                    UIString.getColor(R.color.hs_color_FFFC3455),
                                    0.8f,
                                    true,
                                    false
                            )
                            startCountDownTimerTo(getStringNotNull(it[0]!!.time, "0"), getStringNotNull(it[0]!!.presell_goods_end_time, "0"))
                            textView40.text = "起"
                        } else {
                            buyMode = "1"
                            rlValueformoneypresale.visibility = View.GONE
                            llGoodPreSale.visibility = View.VISIBLE
                            tvSaleTip.text = getStringNotNull(it[0]!!.presell_mini_price_time, "") +
                                    "预售最低价¥" +
                                    getStringNotNull(it[0]!!.presell_min_money, "")
                            textView40.text = ""
                        }
                        if (!isEmpty(it[0]!!.min_money)) {
                            textView39.text = getPriceSpannablehadPriceString(getStringNotNull(it[0]!!.min_money, "0.00"), "", "", UIString.getColor(R.color.hs_color_EF2356), 0.8f, true, false)
                            textView39.visibility = View.VISIBLE
                        } else {
                            textView39.visibility = View.GONE
                        }
                        // The suffix label follows the visibility of the minimum-price label.
                        textView40.visibility = textView39.visibility
                    }
                    //金额
                    if (!isEmpty(it[0]!!.min_price)) {
                        tvPrice.visibility = View.VISIBLE
                        tvPrice.text = "¥" + it[0]!!.min_price
                        // goodsOriginal falls back to "0.00" when no original price is given.
                        this@HsGoodsDetailsFragment.viewModel.goodsOriginal = it[0]!!.min_price
                    } else {
                        tvPrice.visibility = View.GONE
                        this@HsGoodsDetailsFragment.viewModel.goodsOriginal = "0.00"
                    }

                    if (it[0]!!.goods_show_img != null && !it[0]!!.goods_show_img.isNullOrEmpty()) {
                        val goodsShowImg = it[0]!!.goods_show_img!!
                        // A comma-separated value becomes several banner images, e.g.
                        // "a.jpg,b.jpg" gives two entries appended to selectedIds.
                        if (goodsShowImg.contains(",")) {
                            goodsShowImg.split(",").forEach {
                                this@HsGoodsDetailsFragment.viewModel.selectedIds.add(it)
                            }
                        } else {
                            this@HsGoodsDetailsFragment.viewModel.selectedIds.add(goodsShowImg)
                        }
                    }
                    banner.visibility = View.VISIBLE
                    banner.addBannerLifecycleObserver(viewLifecycleOwner)
                            .setAdapter(HsGoodsDetailBannerAdapter(this@HsGoodsDetailsFragment.viewModel.selectedIds))
                    // Sends detail and notice content on the event bus for listeners on that key.
                    val event = LiveEventBus.get(EventKeys.productMessage, ProductMessageEvent::class.java)
                    val productMessageEvent = ProductMessageEvent()
                    productMessageEvent.goodsDetail = it[0]!!.goods_detail
                    productMessageEvent.goods_notice = it[0]!!.goods_notice
                    event.post(productMessageEvent)

                    // goods_spec above 1 counts as multi-spec, e.g. "2" is true, while "1", empty
                    // or non-numeric is false.
                    isSpecialMode = if (TextUtils.isEmpty(it[0]!!.goods_spec)) {
                        false
                    } else {
                        try {
                            it[0]!!.goods_spec.toBigDecimal()?.compareTo(BigDecimal.ONE)!! > 0
                        } catch (e: Exception) {
                            false
                        }
                    }

                    // Plain goods need no selector; preselecting their first SKU lets buy and cart
                    // actions work without the dialog.
                    if (!isSpecialMode && (isEmpty(buyMode) || "2" != buyMode)) {
                        flSelectType.visibility = View.GONE
                        this@HsGoodsDetailsFragment.viewModel.selectedGoodsDetail?.let { data ->
                            if (data.skus?.isNotEmpty() == true && data.skus!!.size > 0)
                                this@HsGoodsDetailsFragment.viewModel.sku = data.skus!![0]
                        }
                    } else {
                        flSelectType.visibility = View.VISIBLE
                    }
                    if (it[0]!!.goods_subtitle.isNullOrEmpty()) {
                        textView35.visibility = View.GONE
                    } else {
                        textView35.visibility = View.VISIBLE
                    }
                    // The tab bar is hidden only when both detail and notice are empty.
                    if (isEmpty(it[0]!!.goods_notice) && isEmpty(it[0]!!.goods_detail)) {
                        binding.tablayout.visibility = View.GONE
                    } else {
                        binding.tablayout.visibility = View.VISIBLE
                    }
                    if (it[0]!!.goods_notice.isNullOrEmpty()) {
                        hasNotice = false
                        setupTabItems(false, it[0]!!.goods_detail, it[0]!!.goods_notice)
                    } else {
                        hasNotice = true
                        setupTabItems(true, it[0]!!.goods_detail, it[0]!!.goods_notice)
                    }
                    // goods_is_payment "0" is a reservation (buyType 0). "2" is a deposit: equal
                    // payment money and price give buyType 2, e.g. 100 and 100, while 100 and 300
                    // give buyType 3 with the in-store value text. "1" is a direct purchase with
                    // or without cart buttons. Any other value leaves buyType as it was.
                    if (!TextUtils.isEmpty(it[0]!!.goods_is_payment) && "0" == it[0]!!.goods_is_payment) {
                        llAdvancePayment.visibility = View.GONE
                        teOrderBussiness.text = getString(R.string.hs_shop)
                        buyType = 0
                        llShoppingBuy.visibility = View.GONE
                        teOrderBussiness.visibility = View.VISIBLE
                    } else if (!TextUtils.isEmpty(it[0]!!.goods_is_payment) && "2" == it[0]!!.goods_is_payment) {
                        llAdvancePayment.visibility = View.VISIBLE
                        teOrderBussiness.text = getString(R.string.hs_at_once_buy)
                        llShoppingBuy.visibility = View.GONE
                        teOrderBussiness.visibility = View.VISIBLE
                        advancePaymentValue = getStringNotNull(it[0]!!.goods_payment_money, "")
                        try {
                            if (it[0]!!.goods_payment_money.toBigDecimal()
                                            ?.compareTo(it[0]!!.goods_payment_price.toBigDecimal()) == 0
                            ) {
                                buyType = 2
                                llScheduleAdvancePayment.visibility = View.VISIBLE
                                tvAdvancePaymentDeduction.visibility = View.GONE
                                tvScheduleAdvancePayment.text = "${it[0]!!.goods_payment_money}元"
                                advancePaymentDisplay = getString(R.string.hs_order_advance)
                            } else {
                                buyType = 3
                                llScheduleAdvancePayment.visibility = View.GONE
                                tvAdvancePaymentDeduction.visibility = View.VISIBLE
                                tvGoodsPaymentMoney.text = "${it[0]!!.goods_payment_money}元"
                                tvGoodsPaymentPrice.text = "${it[0]!!.goods_payment_price}元"
                                advancePaymentDisplay = "到店可抵${it[0]!!.goods_payment_price}元"
                            }
                        } catch (e: Exception) {
                            buyType = 2
                            llScheduleAdvancePayment.visibility = View.VISIBLE
                            tvAdvancePaymentDeduction.visibility = View.GONE
                            tvScheduleAdvancePayment.text = "${it[0]!!.goods_payment_money}元"
                            advancePaymentDisplay = getString(R.string.hs_order_advance)
                        }
                    } else if (
                            !TextUtils.isEmpty(it[0]!!.goods_is_payment) &&
                            "1" == it[0]!!.goods_is_payment
                    ) {
                        buyType = 1
                        if (!isEmpty(it[0]!!.is_shopping_car) && "1" == it[0]!!.is_shopping_car) {
                            llAdvancePayment.visibility = View.GONE
                            llShoppingBuy.visibility = View.VISIBLE
                            teOrderBussiness.visibility = View.GONE
                        } else {
                            llAdvancePayment.visibility = View.GONE
                            llShoppingBuy.visibility = View.GONE
                            teOrderBussiness.visibility = View.VISIBLE
                            teOrderBussiness.text = getString(R.string.hs_at_once_buy)
                        }
                    }
                } else {
                    // An empty result shows the normal layout without a banner instead of the
                    // no-data page.
                    binding.banner.visibility = View.GONE
                    binding.llshowData.visibility = View.VISIBLE
                    binding.llNodata.visibility = View.GONE
                    setTitleBarView(binding.toolbar)
                }
                isLoaded = true
                if (isFirstLoad) {
                    // Logs a browse record with the merchant and goods names, or empty names when
                    // no data arrived.
                    this@HsGoodsDetailsFragment.viewModel.recordBrowse(
                            this@HsGoodsDetailsFragment.viewModel.repository,
                            "商品详情",
                            "商家名:${if (it.isNullOrEmpty() || it.size <= 0 || TextUtils.isEmpty(it?.get(0)?.mer_name.toString())) "" else it?.get(0)?.mer_name.toString()}商品名:${if (it.isNullOrEmpty() || it.size <= 0 || TextUtils.isEmpty(it?.get(0)?.goods_caption.toString())) "" else it?.get(0)?.goods_caption.toString()}",
                            uuid()
                    )
                }
                isFirstLoad = false


            })

            // External refresh requests reload the detail, which re-runs the observer above.
            LiveEventBus.get(EventKeys.refreshGoods, String::class.java).observe(
                viewLifecycleOwner,
                Observer {
                    this@HsGoodsDetailsFragment.viewModel.loadGoodsDetail()
                })

            LiveEventBus
                .get(EventKeys.picProductMessage, PicProductMessage::class.java)
                .observe(viewLifecycleOwner, Observer { event ->
                    activity?.let {
                        // Opens a full-screen preview of the posted images at the given index,
                        // without a download button.
                        ImagePreview.getInstance()
                            .setContext(requireActivity())
                            .setImageList(event.imgList)
                            .setIndex(event.position)
                            .setShowDownButton(false)
                            .start()
                    }
                })

            if (!isHeaderObserved) {
            isHeaderObserved = true
            // The owner is the fragment, so the subscription outlives view recreation. It reloads
            // the detail and, if the cart button started a login, opens or refreshes the cart.
            LiveEventBus.get("update_header", String::class.java).observe(this@HsGoodsDetailsFragment,
                    Observer {
                        this@HsGoodsDetailsFragment.viewModel.loadGoodsDetail()
                        if (shouldOpenCart) {
                            if (!findNavController().popBackStack(R.id.hsWeddingShoppingCarFragment, false)) {
                                findNavController().navigate(R.id.hsWeddingShoppingCarFragment)
                            } else {
                                LiveEventBus.get(EventKeys.refreshShoppingCar, String::class.java).post("refresh_shopping_car")
                            }
                        }
                    })
            }

            // Loading events from the view model show and hide the loading dialog.
            this@HsGoodsDetailsFragment.viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner, Observer { showLoadingDialog() })
            this@HsGoodsDetailsFragment.viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner, Observer { dismissLoadingDialog() })
        }


    }

    override fun initTitleBar() {
        // Applies the immersive status bar and offsets the no-data toolbar below it.
        if (isImmersionEnabled) {
            getImmersionBar.init()
            if (binding.toolbarnodata != null) {
                ImmersionBar.setTitleBar(this, binding.toolbarnodata)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its tick callbacks do not touch the destroyed views.
        countDownTimer?.let {
            it.stop()
            countDownTimer = null
        }
        dialog?.dismiss()
        dialog = null
        // The dialog is dismissed only if showing, but the reference is cleared in every case.
        skuDialog?.takeIf { it.isShowing }?.dismiss().also { skuDialog = null }
    }

    companion object
}
