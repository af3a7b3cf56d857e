/*
 * Shows a merchant's cases as a swipeable image banner, with the selected case's HTML description
 * in a WebView, a grid of recommended cases, and actions for collecting, WeChat sharing, calling
 * and booking. The view model holds the state. caseListData fills the banner and picks the
 * starting page by matching caseId, and each swipe then writes position, caseId and
 * caseDetailData, which reloads the WebView and refilters recommendations. Button actions arrive
 * as numbers on indexData and are dispatched in one observer. Image taps inside the WebView reach
 * Kotlin through JsBridge, travel over the preview event channel and open a full-screen preview.
 */
package com.sydefen.wedding.hsdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sydefen.core.callback.ActionCallback
import com.sydefen.core.config.AppUrls
import com.sydefen.core.entitiy.CasusDetailrecommendBean
import com.sydefen.core.entitiy.HsCaseData
import com.sydefen.core.entitiy.PicMessage
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.DensityUtils
import com.sydefen.core.util.Logger
import com.sydefen.core.util.UserSession
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.details.merchant.HsDetailsImageAdapter
import com.sydefen.wedding.adapter.HsRecommendedCasesQuickAdapter
import com.sydefen.wedding.databinding.HsCaseDetailsFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.event.PreferenceKeys
import com.sydefen.wedding.recyclerext.clickNoRepeatAll
import com.sydefen.wedding.recyclerext.expandClickArea
import com.sydefen.wedding.utils.HsLoginUtilsKt
import com.sydefen.wedding.utils.DeviceUtils
import com.sydefen.wedding.utils.JS_URL
import com.sydefen.wedding.utils.TextViewHelper
import com.sydefen.wedding.utils.XToastUtils
import com.sydefen.wedding.utils.getHtmlData
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty
import com.sydefen.wedding.utils.showAppointmentDialog
import com.sydefen.wedding.utils.showCallDialog
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.sydefen.wedding.view.weChatShare
import com.sydefen.wedding.view.weChatShareImageUrl
import cc.shinichi.library.ImagePreview
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import java.math.BigDecimal

class HsCaseDetailsFragment :
    Hilt_HsCaseDetailsFragment<HsCaseDetailsFragmentBinding>(R.layout.hs_case_details_fragment) {

    /**
     * Scoped to this fragment, so each navigation to another case gets a fresh view model with its
     * own caseId. The recommendation grid navigates to this same destination.
     */
    private val viewModel: HsCaseDetailsViewModel by viewModels()
    /**
     * Created in initViews before the indexData observer is registered; the share branch reads
     * isWXAppInstalled from it.
     */
    private lateinit var wxApi: IWXAPI
    /**
     * Null until setupRecommendRecycler runs; the recommendReady observer rebuilds the grid if it
     * is still null.
     */
    private var recommendAdapter: HsRecommendedCasesQuickAdapter? = null

    @SuppressLint("NewApi")
    override fun initViews() {
        binding.toolbar.navigationIcon?.setTint(resources.getColor(R.color.hs_color_333333))
        binding.viewModel = viewModel
        // goods_id and merchant_id are the keys the recommendation grid puts in its bundle. A
        // missing bundle or key becomes the text "null" through toString rather than a Kotlin
        // null.
        viewModel.caseId = arguments?.getString("goods_id").toString()
        viewModel.categoryId = arguments?.getString("merchant_id", "").toString()
        // Called before the observers below exist. LiveData gives each observer the latest value
        // once the view lifecycle starts, so a result set in between still reaches them.
        viewModel.loadCaseDetails()
        wxApi = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER", false)
        binding.toolbarTitle.text = getString(R.string.hs_case_detail);

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.toolbarnodata.setNavigationOnClickListener { binding.toolbarnodata.findNavController().popBackStack() }

        // JavaScript must be enabled for page script to call JsBridge's @JavascriptInterface
        // method through the object name android_js_bridge.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true;
        binding.webView.addJavascriptInterface(JsBridge(), "android_js_bridge");
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every page load, including each loadDataWithBaseURL from the
                // caseDetailData observer, so JS_URL is loaded again after every case change.
                loadJsUrl()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Called on every progress step, so the scroll container re-checks its layout
                // while the page is still loading.
                binding.scrollLayout.checkLayoutChange()
            }
        }

        binding.merchantEntry.setOnClickListener {
            val bundle = Bundle()
            // Uses the currently selected banner position; if the list is not loaded, the id
            // becomes the text "null".
            bundle.putString("id", viewModel.caseListData.value?.get(viewModel.position)?.casus_mer_id.toString())
            it.findNavController().navigate(R.id.hsDetailsFragment, bundle)
        }

        setupRecommendRecycler()

        // The tag checked here is the same one the indexData 3 branch posts on update_appointment
        // before sending the user to log in. On a match, the reservationSuccess observer opens the
        // appointment dialog.
        LiveEventBus.get("click_appointment_login_success", String::class.java)
            .observe(viewLifecycleOwner) { event ->
                if (event.contains("appointment_login_success_case")) {
                    viewModel.reservationSuccess.value = true
                }
            }

        val screenWidth = DeviceUtils.getScreenWidth(activity)

        // Posted so the banner has been measured and its height can be read; a height of 0 takes
        // the width-only branch.
        binding.banner.post {
            // The result sets both neighbour widths of the gallery effect. With height 0, 101/360
            // rounds down to 0.28. For a 1080 px screen and dp2px(15) = 45, that gives (1080 ×
            // 0.28 − 90) / 2 = 106.2 before convertPx.
            val images_layoutParams = try {
                val i = BigDecimal(2)
                if (binding.banner.height == 0) {
                    val i2xWidth = BigDecimal(101).divide(BigDecimal(360), 2, BigDecimal.ROUND_DOWN)
                    val screenWidthAfterMargin = BigDecimal(screenWidth).multiply(i2xWidth)
                        .subtract(BigDecimal(BannerUtils.dp2px(15f)).multiply(BigDecimal(2)))
                    val resultScreenWidthAfterMargin = screenWidthAfterMargin.divide(i, 2, BigDecimal.ROUND_DOWN)
                    DensityUtils.convertPx(activity, resultScreenWidthAfterMargin.toFloat()).toFloat()
                } else {
                    // 259/194 rounds down to 1.33. With a 600 px banner and the same 1080 px
                    // screen, (1080 − 798 − 90) / 2 = 96.00 before convertPx.
                    val i2xWidth = BigDecimal(259).divide(BigDecimal(194), 2, BigDecimal.ROUND_DOWN)
                    val screenHeightAfterMargin = i2xWidth.multiply(BigDecimal(binding.banner.height))
                    val screenWidthAfterMargin = BigDecimal(screenWidth).subtract(screenHeightAfterMargin)
                        .subtract(BigDecimal(BannerUtils.dp2px(15f)).multiply(BigDecimal(2)))
                    val resultScreenWidthAfterMargin = screenWidthAfterMargin.divide(i, 2, BigDecimal.ROUND_DOWN)
                    DensityUtils.convertPx(activity, resultScreenWidthAfterMargin.toFloat()).toFloat()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while sizing falls back to 35.
                35f
            }

            binding.banner.apply {
                isAutoLoop(false)
                setBannerRound(10f)
                setIndicator(CircleIndicator(activity))
                // caseListData may not be loaded yet here; the list observer fills the banner
                // later with setDatas.
                setAdapter(HsDetailsImageAdapter(viewModel.caseListData.value))
                // Left and right neighbour widths both come from images_layoutParams truncated to
                // Int; 15 is the page margin and 0.85f the scale of side pages.
                setBannerGalleryEffect(images_layoutParams.toInt(), images_layoutParams.toInt(), 15, 0.85f)
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // Position is the real list index. Each per-case value follows the page:
                    // caseDetailData reloads the WebView, and caseId feeds filterRecommends and
                    // the collect button. isLoaded is reset from the item's is_collection so the
                    // collect toggle knows which call to make.
                    override fun onPageSelected(position: Int) {
                        viewModel.position = position
                        viewModel.caseDetailData.postValue(viewModel.caseListData.value?.get(position))
                        // The !! here requires the list to be loaded whenever a page is selected.
                        val data = viewModel.caseListData.value!![position]
                        viewModel.caseId = data.id.toString()
                        viewModel.filterRecommends()
                        if (!isEmpty(data.is_collection) && "1" == data.is_collection) {
                            viewModel.isLoaded = true
                            binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_collectioned_details)
                        } else {
                            viewModel.isLoaded = false
                            binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_uncollectioned_details)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                })
            }
        }

        viewModel.caseDetailData.observe(viewLifecycleOwner) {
            binding.webView.visibility = if (isEmpty(it.casus_details)) View.GONE else View.VISIBLE
            val htmlData = it.casus_details.getHtmlData()
            // Wraps the converted description in a minimal page that links the bundled webText.css
            // asset; nothing is loaded when getHtmlData returns null.
            val data =
                "<html>" + "\n" +
                        "<head>" + "\n" +
                        "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/webText.css\" />" + "\n" +
                        "</head>" + "\n" +
                        "<body>" + "\n" + htmlData + "\n" + "</body>" + "\n" +
                        "</html>"
            if (htmlData != null) binding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }

        viewModel.caseListData.observe(viewLifecycleOwner) {
            // A null or empty list switches to the no-data layout and uses that layout's toolbar
            // as the title bar.
            if (it != null && it.size > 0) {
                binding.llshowData.visibility = View.VISIBLE
                binding.llNodata.visibility = View.GONE
                setTitleBarView(binding.toolbar)
                // The merchant name comes from the first item. When that item's mer_autotrophy is
                // "1", the name gets a leading self-support icon.
                viewModel.caseListData.value?.let { dataList ->
                    if (dataList[0].mer_name != null && dataList[0].mer_name?.isEmpty() == false) {
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.tvMerName.text =
                            if (dataList[0].mer_autotrophy != null
                                && dataList[0].mer_autotrophy?.isEmpty() == false
                                && dataList[0].mer_autotrophy == "1"
                            ) {
                                TextViewHelper.setLeftImage(context, R.mipmap.hs_icon_self_support, dataList[0].mer_name.toString())
                            } else dataList[0].mer_name.toString()
                    }
                }
                binding.banner.visibility = View.VISIBLE
                binding.banner.setDatas(viewModel.caseListData.value)
                // Finds the item whose id equals caseId, selects it and logs one browse record.
                // The return ends the observer at the first match, so later items with the same id
                // are ignored. With no match, position and the collect icon keep whatever they
                // held.
                viewModel.caseListData.value?.let { dataList ->
                    dataList.forEachIndexed { index, data ->
                        if (data.id.toString() == viewModel.caseId) {
                            viewModel.position = index
                            // Banner item positions include one extra leading item for looping, so
                            // list index 2 is banner item 3.
                            binding.banner.currentItem = index + 1
                            //记录日志
                            viewModel.recordBrowse(
                                viewModel.repository,
                                "案例详情",
                                "商家名:${if (!dataList.isNullOrEmpty() && dataList.size > 0 && !TextUtils.isEmpty(
                                        dataList[0].mer_name.toString()
                                    )
                                )
                                    dataList[0].mer_name.toString() else ""}" + "案例名:${data.casus_title}",
                                uuid()
                            )
                            if (!isEmpty(data.is_collection) && "1" == data.is_collection) {
                                viewModel.isLoaded = true
                                binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_collectioned_details)
                            } else {
                                viewModel.isLoaded = false
                                binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_uncollectioned_details)
                            }
                            return@observe
                        }
                    }
                }
            } else {
                binding.banner.visibility = View.GONE
                binding.llNodata.visibility = View.VISIBLE
                binding.llshowData.visibility = View.GONE
                setTitleBarView(binding.toolbarnodata)
            }
        }

        // Opens the dialog for each value posted; the shown code only posts true.
        viewModel.reservationSuccess.observe(viewLifecycleOwner) {
            showAppointmentDialog(childFragmentManager)
        }

        // Action codes are 0 for an H5 page, 1 for a call dialog, 2 for WeChat sharing and 3 for
        // an appointment; other values do nothing.
        viewModel.indexData.observe(viewLifecycleOwner) {
            when {
                it == 0 -> {
                    findNavController().navigate(R.id.hsH5Fragment, Bundle().apply {
                        putString("url", "https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1")
                        putString("title", "")
                    })
                }

                it == 1 -> {
                    // ClickThrottle drops rapid repeats, and nothing happens without a merchant
                    // phone.
                    if (!ClickThrottle.isFastClick() && !TextUtils.isEmpty(viewModel.merchantPhone)) {
                        showCallDialog(activity, childFragmentManager, viewModel.merchantPhone)
                    }
                }

                it == 2 -> {
                    // Sharing needs the WeChat app and a case title. Without a drawing, a plain
                    // link is shared; otherwise the drawing URL is built from AppUrls.getPicHost().
                    if (wxApi.isWXAppInstalled) {
                        // Shares the case under the current banner position. Nothing is sent
                        // unless activity, that case and its title are all non-null, and
                        // viewModel.share runs before the message goes out.
                        val data = viewModel.caseListData.value?.get(viewModel.position)
                        val userId = UserSession.getInstance()?.getString("user_id", "")
                        activity?.let { a ->
                            data?.let { d ->
                                d.casus_title?.let { t ->
                                    viewModel.share(
                                        viewModel.repository, "1", "案例详情"
                                    )
                                    val isDrawing = d.casus_drawing.isNullOrEmpty()
                                    // share_key joins the current time in milliseconds and the
                                    // user id after getStringNotNull with fallback "0". For
                                    // example, a time of 123 and user 42 give 123_42. gid and sid
                                    // carry the case id and the merchant id.
                                    val staffLink =
                                        "pages/c-caseDetail/caseDetail?s_userid=${userId}&share_page=${"案例详情"}&share_key=${System.currentTimeMillis()}_${userId.toString().getStringNotNull("0")}" +
                                                "&&gid=${d.id}" +
                                                "&&sid=${d.casus_mer_id}" +
                                                "&&shareId=$userId" +
                                                "&sourceId=2&share_platform=2"
                                    if (isDrawing) weChatShare(a, staffLink, t)
                                    else weChatShareImageUrl(a, staffLink, t, AppUrls.getPicHost() + d.casus_drawing)
                                }
                            }
                        }
                    } else {
                        ToastHelper.showToast(getString(R.string.hs_need_install_wx))
                    }
                }

                it == 3 -> {
                    // Logged-out users post a throttled tag on update_appointment and are sent to
                    // log in. The observer on click_appointment_login_success above reacts to that
                    // same tag.
                    if (isLoggedIn == false) {
                        if (!ClickThrottle.isFastClick()) {
                            LiveEventBus.get("update_appointment", String::class.java)
                                .post("appointment_login_success_case")
                            ToastHelper.goLogin()
                        }
                    } else {
                        // updateHotIcon reads this stored flag, so the hot icon stays hidden on
                        // later visits once a logged-in user has tapped book.
                        UserSession.put(PreferenceKeys.getAppointmentMerchant(), true)
                        binding.tvHotIcon.visibility = View.GONE
                        viewModel.submitReservation()
                    }
                }
            }
        }

        // Recommendations load once per view; page swipes call filterRecommends instead of loading
        // again.
        viewModel.loadRecommendations()

        viewModel.recommendReady.observe(viewLifecycleOwner) {
            if (recommendAdapter == null) setupRecommendRecycler()
            // The grid and its heading hide together when the filtered list is empty.
            val visible = if (viewModel.filteredRecommends.size == 0) View.GONE else View.VISIBLE
            binding.rvRecommandCaseView.visibility = visible
            binding.tvHotTitle.visibility = visible
            recommendAdapter?.setList(viewModel.filteredRecommends)
        }

        updateHotIcon()

        observeViewModel()

        setupCollectButton()
    }

    private fun setupRecommendRecycler() {
        // Two-column staggered grid with 4 dp offsets on every side of each item.
        binding.rvRecommandCaseView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recommendAdapter = HsRecommendedCasesQuickAdapter().apply {
            binding.rvRecommandCaseView.adapter = this
        }
        binding.rvRecommandCaseView.addItemDecoration(
            ItemOffsetDecoration(
                DensityUtils.dp2px(binding.rvRecommandCaseView.context, 4f),
                DensityUtils.dp2px(binding.rvRecommandCaseView.context, 4f),
                DensityUtils.dp2px(binding.rvRecommandCaseView.context, 4f),
                DensityUtils.dp2px(binding.rvRecommandCaseView.context, 4f)
            )
        )
        // Opens another copy of this screen with the bundle keys initViews reads; a failed cast or
        // navigation is caught and only printed.
        recommendAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                val data = adapter.getItem(position) as CasusDetailrecommendBean
                val bundle = Bundle()
                bundle.putString("goods_id", data.goods_id.toString())
                bundle.putString("merchant_id", data.merchant_id.toString())
                binding.rvRecommandCaseView.findNavController().navigate(R.id.hsCaseDetailsFragment, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Not an inner class, so it holds no reference to the fragment. It hands results off over the
     * event bus, where the preview observer in observeViewModel picks them up under the view
     * lifecycle.
     */
    class JsBridge {
        @JavascriptInterface
        fun testWebJS(all_img: String, click_img: String) {
            val imgList = arrayListOf<String>()
            var index = 0
            for ((i, value) in all_img.split("###").withIndex()) {
                if (click_img == value) {
                    index = i
                }
                imgList.add(value)
            }

            LiveEventBus.get(EventKeys.ChannelKeys.previewKey(), PicMessage::class.java).post(
                PicMessage().apply {
                    this.imgList = imgList
                    position = index
                }
            )
        }
    }

    private fun loadJsUrl() {
        binding.webView.loadUrl(JS_URL.toString())
    }

    private fun updateHotIcon() {
        // The icon shows until the appointment flag written in the indexData 3 branch is true.
        binding.tvHotIcon.visibility = if (UserSession.get(PreferenceKeys.getAppointmentMerchant(), false)!!) View.GONE else View.VISIBLE
    }

    private fun setupCollectButton() {
        // Enlarges the touch area around the small icon; clickNoRepeatAll filters repeat taps.
        binding.ivCollectioned.expandClickArea(200, 300)
        clickNoRepeatAll(binding.ivCollectioned) {
            if (it.id == R.id.ivCollectioned) {
                if (!HsLoginUtilsKt.isLoginHs()) {
                    ToastHelper.goLogin()
                    return@clickNoRepeatAll
                }
                // Captured at tap time with a bounds check, so the callbacks below update the case
                // shown when tapped, even after a swipe. Keeping its is_collection in step lets
                // onPageSelected show the right icon when the user returns to that page.
                val bean = viewModel.caseListData.value?.let { dataList ->
                    if (dataList.isNotEmpty() && dataList.size > viewModel.position) dataList[viewModel.position]
                    else null
                }
                if (!isEmpty(viewModel.caseId)) {
                    // isLoaded means the current case is collected: true removes it with
                    // addRelevance, false adds it with collection. Both callbacks flip isLoaded
                    // and the icon, show a toast and post on the collection-changed channel.
                    if (viewModel.isLoaded) viewModel.addRelevance(viewModel.repository,
                        arrayListOf(viewModel.caseId.getStringNotNull("")),
                        "2",
                        false,
                        object : ActionCallback {
                            override fun call() {
                                LiveEventBus.get(EventKeys.ChannelKeys.collectionChangedKey(), String::class.java).post("")
                                viewModel.isLoaded = false
                                binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_uncollectioned_details)
                                XToastUtils().showToast(
                                    activity,
                                    R.layout.toast_custom_view_cancel_likes,
                                    R.mipmap.hs_icon_cancel_like,
                                    getString(R.string.hs_cancel_like_success)
                                )
                                bean?.is_collection = "0"
                                Logger.log("当前取消收藏成功")
                            }
                        }) else viewModel.collection(viewModel.repository, viewModel.caseId.getStringNotNull(""), "2", object : ActionCallback {
                        override fun call() {
                            LiveEventBus.get(EventKeys.ChannelKeys.collectionChangedKey(), String::class.java).post("")
                            viewModel.isLoaded = true
                            binding.ivCollectioned.setImageResource(R.mipmap.hs_icon_collectioned_details)
                            XToastUtils().showToast(
                                activity,
                                R.layout.toast_custom_view_cancel_likes,
                                R.mipmap.hs_icon_cancel_like,
                                getString(R.string.hs_like_success)
                            )
                            bean?.is_collection = "1"
                        }
                    })
                }
            }
        }
    }

    private fun observeViewModel() {
        // Receives the PicMessage posted by JsBridge; the activity check skips the preview once
        // the fragment has no activity.
        LiveEventBus.get(EventKeys.ChannelKeys.previewKey(), PicMessage::class.java).observe(viewLifecycleOwner) {
            if (activity != null) {
                ImagePreview.getInstance()
                    .setContext(requireActivity())
                    .setImageList(it.imgList)
                    .setIndex(it.position)
                    .setShowDownButton(false).start()
            }
        }

        viewModel.eventHolder.loadingEvent.observe(viewLifecycleOwner) { showLoadingDialog() }

        viewModel.eventHolder.hideLoadingEvent.observe(viewLifecycleOwner) { dismissLoadingDialog() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only touches the views when a binding still exists; the WebView and banner are destroyed
        // here to release their resources.
        if (hasBinding()) {
            binding.webView.destroy()
            binding.banner.destroy()
        }
    }
}
