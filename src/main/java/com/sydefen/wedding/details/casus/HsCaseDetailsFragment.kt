/*
 * Shows one wedding case: a swipeable banner of the merchant's cases, the selected case's HTML
 * text in a WebView, the merchant name and a grid of recommended cases. initViews copies the
 * goods_id and merchant_id arguments into the view model, starts loading, and then reacts only
 * through LiveData observers. Swiping the banner moves the view model's index and caseId, which
 * reloads the WebView and refilters the recommendations. Image taps inside the page go from
 * JsBridge over the LiveEventBus click_pic channel to an image preview, and badgeCount values pick
 * the message, call, share or booking action.
 */
package com.sydefen.wedding.details.casus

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
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sydefen.core.entitiy.CasusDetailrecommendBean
import com.sydefen.core.entitiy.HsCaseData
import com.sydefen.core.entitiy.PicMessage
import com.sydefen.core.network.config.AppConfig
import com.sydefen.core.util.DensityUtil
import com.sydefen.core.util.LoginChecker
import com.sydefen.core.util.PreferenceHelper
import com.sydefen.core.util.PreferenceHelper2
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.goLogin
import com.sydefen.wedding.account.showToast
import com.sydefen.wedding.adapter.HsRecommendedCasesQuickAdapter
import com.sydefen.wedding.constant.AppEventBus
import com.sydefen.wedding.constant.PrefKeys
import com.sydefen.wedding.databinding.HsCaseDetailsFragmentBinding
import com.sydefen.wedding.details.merchant.HsDetailsImageAdapter
import com.sydefen.wedding.utils.JS_URL
import com.sydefen.wedding.utils.TextViewHelper
import com.sydefen.wedding.utils.getHtmlData
import com.sydefen.wedding.utils.showAppointmentDialog
import com.sydefen.wedding.utils.showCallDialog
import com.sydefen.wedding.view.ItemOffsetDecoration
import com.sydefen.wedding.view.weChatShare
import com.sydefen.wedding.view.weChatShareImageUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HsCaseDetailsFragment : Hilt_HsCaseDetailsFragment(R.layout.hs_case_details_fragment) {
    private val viewModel: HsCaseDetailsViewModel by viewModels()
    private var recommendAdapter: HsRecommendedCasesQuickAdapter? = null

    private lateinit var api: IWXAPI

    /**
     * The WebView is destroyed only when hasWebView() reports one, so teardown does not touch a
     * view that was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (hasWebView()) {
            binding.webView.destroy()
        }
    }

    @SuppressLint("NewApi")
    override fun initViews() {
        // Tints the toolbar's back arrow with the theme's dark grey; a toolbar without an icon is
        // skipped by the safe call.
        binding.toolbar.navigationIcon?.let {
            it.setTint(resources.getColor(R.color.hs_color_333333))
        }
        (binding as HsCaseDetailsFragmentBinding).apply {
            viewModel = this@HsCaseDetailsFragment.viewModel
            // A missing argument becomes the text "null" through toString(), and that value then
            // matches no case id in the banner lookup below.
            this@HsCaseDetailsFragment.viewModel.caseId =
                arguments?.getString("goods_id").toString()
            this@HsCaseDetailsFragment.viewModel.merchantId =
                arguments?.getString("merchant_id", "").toString()
            // Loading starts before any observer is attached; LiveData will still deliver the
            // latest value once the observers below are registered.
            this@HsCaseDetailsFragment.viewModel.loadCaseDetails()

            api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false)

            toolbarTitle.text = getString(R.string.hs_case_detail)

            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            val settings = webView.getSettings()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true

            // Page scripts call JsBridge.testWebJS under the name android_js_bridge, so this name
            // must match what the injected script uses.
            webView.addJavascriptInterface(JsBridge(), "android_js_bridge")
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // injectJs runs after every finished load, including each reload caused by a
                    // new caseDetail value.
                    injectJs()
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Called on every progress step, so the container is rechecked while the page
                    // content grows.
                    binding.layoutContainer.checkLayoutChange()
                }
            }


            merchantLayout.setOnClickListener {
                it.findNavController().navigate(R.id.hsDetailsFragment, Bundle().apply {
                    putString(
                        "id",
                        this@HsCaseDetailsFragment.viewModel.caseList.value?.get(this@HsCaseDetailsFragment.viewModel.index)?.casus_mer_id.toString()
                    )
                })

            }
            // Builds the recommendation grid now, so the recommendLoaded observer usually finds an
            // adapter already in place.
            setupRecommendList()

            LiveEventBus.get("click_appointment_login_success", String::class.java)
                .observe(viewLifecycleOwner) {
                    // Only messages carrying the case tag set reservationSuccess, which the
                    // observer further down turns into the appointment dialog.
                    if (it.contains("appointment_login_success_case")) {
                        this@HsCaseDetailsFragment.viewModel.reservationSuccess.value = true
                    }
                }

            // Manual paging only, with rounded corners and a gallery look where neighbouring pages
            // peek in at 0.8 scale.
            banner.apply {
                isAutoLoop(false)
                setBannerRound(10f)
                setIndicator(CircleIndicator(this@HsCaseDetailsFragment.activity))
                setBannerGalleryEffect(20, 20, 20, 0.8f)
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        val viewModel = this@HsCaseDetailsFragment.viewModel
                        viewModel.index = position
                        // The page position is used directly as an index into caseList: selecting
                        // page 2 makes index 2, posts caseList[2] as the detail and sets caseId to
                        // its id before recommendations are refiltered.
                        viewModel.caseDetail.postValue(viewModel.caseList.value?.get(position))
                        viewModel.caseId =
                            (viewModel.caseList.value?.get(position) as HsCaseData).id.toString()
                        viewModel.filterRecommends()
                    }
                })
            }
            this@HsCaseDetailsFragment.viewModel.caseDetail.observe(viewLifecycleOwner) {
                // Nothing is loaded when getHtmlData returns null; otherwise the fragment is
                // wrapped in a page that links webText.css from the app assets.
                getHtmlData(it.casus_details)?.let { data ->
                    binding.webView.loadDataWithBaseURL(
                        null,
                        "<html>\n" +
                                "<head>\n" +
                                "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/webText.css\" />\n" +
                                "</head>\n" +
                                "<body>\n" +
                                data + "\n" +
                                "</body>\n" +
                                "</html>",
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
            this@HsCaseDetailsFragment.viewModel.caseList.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty() && it.size > 0) {
                    if (!it[0].mer_name.isNullOrEmpty()) {
                        binding.tvTitle.visibility = View.VISIBLE
                        // A mer_autotrophy value of "1" puts the self-support icon to the left of
                        // the merchant name; any other value shows plain text.
                        if (!it[0].mer_autotrophy.isNullOrEmpty() && it[0].mer_autotrophy == "1") {
                            binding.tvMerName.text =
                                TextViewHelper.setLeftImage(context, R.mipmap.hs_icon_self_support, it[0].mer_name.toString())
                        } else {
                            binding.tvMerName.text = it[0].mer_name.toString()
                        }
                    }

                    binding.banner.visibility = View.VISIBLE
                    // The banner gets the whole case list and follows this fragment's lifecycle.
                    binding.banner.addBannerLifecycleObserver(this@HsCaseDetailsFragment).setAdapter(
                        HsDetailsImageAdapter(it)
                    ).setIndicator(CircleIndicator(activity))
                    it.forEachIndexed { index, data ->
                        if (data.id.toString() == this@HsCaseDetailsFragment.viewModel.caseId) {
                            // The item passed is one past the list index: a matching case at list
                            // index 0 calls setCurrentItem(1).
                            binding.banner.setCurrentItem(index + 1)
                        }
                    }
                } else {
                    binding.banner.visibility = View.GONE
                }
            }
            this@HsCaseDetailsFragment.viewModel.reservationSuccess.observe(viewLifecycleOwner) {
                // The dialog is shown for every value emitted, whether true or false.
                showAppointmentDialog(childFragmentManager)
            }
            // 0 opens messages, 1 calls the merchant, 2 shares to WeChat, 3 books an appointment
            this@HsCaseDetailsFragment.viewModel.badgeCount.observe(viewLifecycleOwner) {
                val viewModel = this@HsCaseDetailsFragment.viewModel
                when {
                    it == 0 -> {
                        findNavController().navigate(R.id.hsMessageFragment)
                    }
                    it == 1 -> {
                        // The call dialog appears only when LoginChecker reports no login and a
                        // merchant phone number is present.
                        if (!LoginChecker.isLogin() && !TextUtils.isEmpty(viewModel.merchantPhone)) {
                            showCallDialog(
                                activity,
                                childFragmentManager,
                                viewModel.merchantPhone
                            )
                        }
                    }
                    it == 2 -> {
                        if (api.isWXAppInstalled) {
                            val data = viewModel.caseList.value?.get(viewModel.index)
                            val userId = PreferenceHelper.getInstance()?.getString("user_id", "")
                            // Sharing needs an attached activity and a non-null title; the link
                            // carries the case id as gid, the merchant id as sid, the stored user
                            // id as shareId and sourceId=2.
                            activity?.let { activity ->
                                data?.casus_title?.let { title ->
                                    if (data.casus_drawing.isNullOrEmpty()) {
                                        // Without a drawing the share is sent without an image;
                                        // otherwise the drawing path is appended to the image base
                                        // URL.
                                        weChatShare(
                                            activity,
                                            "pages/c-caseDetail/caseDetail?gid=${data.id}&sid=${data.casus_mer_id}&shareId=${userId}&sourceId=2",
                                            title
                                        )
                                    } else {
                                        weChatShareImageUrl(
                                            activity,
                                            "pages/c-caseDetail/caseDetail?gid=${data.id}&sid=${data.casus_mer_id}&shareId=${userId}&sourceId=2",
                                            title,
                                            AppConfig.imageBaseUrl().plus(data.casus_drawing)
                                        )
                                    }
                                }
                            }
                        } else {
                            getString(R.string.hs_need_install_wx).showToast()
                        }
                    }
                    it == 3 -> {
                        // When isLoggedIn is false and LoginChecker also reports no login, the
                        // case tag is posted before opening login, so the booking can resume
                        // afterwards.
                        if (isLoggedIn == false) {
                            if (!LoginChecker.isLogin()) {
                                LiveEventBus.get<Any>("update_appointment")
                                    .post("appointment_login_success_case")
                                goLogin()
                            }
                        } else {
                            // Storing true here keeps the hot badge hidden on later visits,
                            // because updateHotIconVisibility reads the same key.
                            PreferenceHelper2.putBoolean(PrefKeys.hotIcon.key(), true)
                            binding.tvHotIcon.visibility = View.GONE
                            viewModel.reserve()
                        }
                    }
                }
            }
        }

        viewModel.loadRecommend()
        viewModel.recommendLoaded.observe(viewLifecycleOwner) {
            // The guard keeps setupRecommendList from running twice, since each run adds another
            // item decoration and would stack the 4dp offsets.
            if (recommendAdapter == null) {
                setupRecommendList()
            }
            // The grid and its heading are both hidden when filteredRecommends is empty and both
            // shown otherwise.
            binding.rvRecommandCaseView.visibility =
                if (viewModel.filteredRecommends.size == 0) View.GONE else View.VISIBLE
            binding.tvHotTitle.visibility =
                if (viewModel.filteredRecommends.size == 0) View.GONE else View.VISIBLE
            recommendAdapter?.setList(viewModel.filteredRecommends)
        }
        updateHotIconVisibility()
        observePicMessage()
    }

    private fun injectJs() {
        // Loads JS_URL into the same WebView that holds the case text.
        binding.webView.loadUrl(JS_URL.toString())
    }

    private fun observePicMessage() {
        LiveEventBus.get(AppEventBus.click_pic, PicMessage::class.java)
            .observe(viewLifecycleOwner) {
                // The activity is checked first because requireActivity would throw after the
                // fragment detaches.
                if (activity != null) {
                    // Opens the preview at the tapped image with the download button hidden.
                    ImagePreview.getInstance().setContext(requireActivity()).setImageList(it.imgList).setIndex(it.position).setShowDownButton(false).start()
                }
            }
    }

    private fun setupRecommendList() {
        val recyclerView = binding.rvRecommandCaseView
        // Two columns of varying height, each cell padded by 4dp on all sides.
        recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recommendAdapter = HsRecommendedCasesQuickAdapter()
        recyclerView.adapter = recommendAdapter
        recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                DensityUtil.dp2px(recyclerView.context, 4f),
                DensityUtil.dp2px(recyclerView.context, 4f),
                DensityUtil.dp2px(recyclerView.context, 4f),
                DensityUtil.dp2px(recyclerView.context, 4f)
            )
        )
        recommendAdapter?.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int,
                ) {
                    try {
                        // A failed cast or navigation error is caught and printed, so a bad item
                        // click does not crash the screen.
                        val data = adapter.getItem(position) as CasusDetailrecommendBean
                        // Opens this same screen again for the chosen recommendation, passing its
                        // goods_id and merchant_id as new arguments.
                        recyclerView.findNavController().navigate(R.id.hsCaseDetailsFragment,
                            Bundle().apply {
                                putString("goods_id", data.goods_id.toString())
                                putString("merchant_id", data.merchant_id.toString())
                            }
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    private fun updateHotIconVisibility() {
        // The false default means the badge shows until the booking path stores true.
        val isHot = PreferenceHelper2.Companion.getBoolean(PrefKeys.hotIcon.key(), false)!!
        if (isHot) {
            binding.tvHotIcon.visibility = View.GONE
        } else {
            binding.tvHotIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Holds no reference to the fragment and reaches it only through LiveEventBus.
     */
    class JsBridge {
        // Called by the page with every image URL joined by "###" and the tapped one
        @JavascriptInterface
        fun testWebJS(all_img: String, click_img: String) {
            val list = arrayListOf<String>()
            var position = 0
            // The position ends up at the last index whose URL equals the tapped one, or 0 if none
            // match: for "a###b###c" with "b" tapped, the list is [a, b, c] and position is 1.
            all_img.split("###").forEachIndexed { index, item ->
                if (click_img == item) {
                    position = index
                }
                list.add(item)
            }
            // The fragment's click_pic observer receives this message and opens the preview.
            LiveEventBus.get<Any>(AppEventBus.click_pic).post(PicMessage().apply {
                imgList = list
                this.position = position
            })
        }
    }

    companion object
}
