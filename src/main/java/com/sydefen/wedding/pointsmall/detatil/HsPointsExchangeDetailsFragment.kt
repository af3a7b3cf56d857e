/*
 * Shows the detail page of a points-mall product and lets a signed-in user share it to WeChat,
 * exchange it for points or open customer service. `initViews` binds the view model, registers
 * LiveData observers and then calls `loadGoodsDetail`, so every result of the load reaches an
 * observer that is already listening. `goodsDetail` picks the layout and banner, and `goodsLoaded`
 * sets the `goodsLoaded` flag and puts the HTML description into the WebView. Share and exchange
 * requests arrive as codes on `casusSort` and do nothing until that flag is set. Image taps in the
 * WebView go through `JsBridge` and LiveEventBus to an image preview, and exchange outcomes come
 * back on `available` as a dialog.
 */
package com.sydefen.wedding.pointsmall.detatil

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.sydefen.core.config.AppUrls
import com.sydefen.core.dialog.BaseDialog
import com.sydefen.core.dialog.DialogViewHolder
import com.sydefen.core.dialog.NiceDialog
import com.sydefen.core.dialog.ViewConvertListener
import com.sydefen.core.entitiy.PicProductMessage
import com.sydefen.core.entitiy.ProductMessageEvent
import com.sydefen.core.util.ClickThrottle
import com.sydefen.core.util.Logger
import com.sydefen.core.util.ToastUtils
import com.sydefen.core.util.UserSession
import com.sydefen.core.util.uuid
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.account.ToastHelper
import com.sydefen.wedding.adapter.HsPointExchangeBannerAdapter
import com.sydefen.wedding.databinding.HsPointsExchangedetailsFragmentBinding
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.getHtmlData
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.JS_URL
import cc.shinichi.library.ImagePreview
import com.sydefen.wedding.view.weChatShareImageUrl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/***
 * 积分商品详情
 */
@AndroidEntryPoint
class HsPointsExchangeDetailsFragment :
    Hilt_HsPointsExchangeDetailsFragment<HsPointsExchangedetailsFragmentBinding>(R.layout.hs_points_exchangedetails_fragment) {
    /**
     * Scoped to this fragment by `viewModels()`, so the goods id and key set below live only as
     * long as this fragment.
     */
    private val viewModel: HsPointExchangeDetailsViewModel by viewModels()


    /**
     * Assigned at the start of `initViews`; the share branch reads `isWXAppInstalled` on it, so
     * that branch must not run before `initViews`.
     */
    private lateinit var api: IWXAPI

    // 商品详情是否已加载
    private var goodsLoaded = false

    /**
     * Callers must run on Android Q (API 29) or later, because the lint annotation limits this
     * method to that level.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initViews() {

        // The WeChat API handle is made before any observer is registered, so it exists whenever a
        // share event (code 2) arrives.
        api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER", false)
        binding.viewModel = viewModel
        // A missing argument turns into the text "null" through `toString()`, not into a null id.
        viewModel.setGoodsId(arguments?.getString("id").toString())
        viewModel.setKey(arguments?.getString("key_id").toString())

        //兑换结果弹窗
        viewModel.available.observe(viewLifecycleOwner, Observer {

            // The emitted Boolean selects the success dialog or the insufficient-points dialog.
            // The message is read from infoText at the moment of emission.
            showPointExchangeDialog(
                viewModel.infoText.value ?: "", it
            )
        })
        // Each emitted code selects one action. 2 shares to WeChat, 3 starts an exchange and 0
        // opens the customer-service H5 page. Any other value is ignored.
        viewModel.casusSort.observe(viewLifecycleOwner, Observer {
            //商品详情各种回复事件的监听
            when (it) {
                2 -> {
                    //微信登录分享
                    if (!goodsLoaded) return@Observer
                    // The login check comes after this one, so a user without WeChat installed
                    // gets the install toast even when not signed in.
                    if (!api.isWXAppInstalled) {
                        ToastHelper.show(getString(R.string.hs_need_install_wx))
                        return@Observer
                    }
                    if (isLoggedIn != false) {
                        // The share needs a live activity as its context; if the fragment is
                        // detached, nothing is shared.
                        val activity = activity ?: return@Observer
                        //分享
                        viewModel.share(
                            viewModel.repository, "1", "积分商品详情"
                        )

                        // The share needs a cover image, so a product with a null or empty
                        // `goods_cover_img` is not shared, though the `viewModel.share` call above
                        // has already run.
                        val imageUrl = viewModel.goodsDetail.value?.goods_cover_img
                        if (!imageUrl.isNullOrEmpty()) {
                            val shareUserId: String? =
                                UserSession.getInstance()?.getString("user_id", "")
                            // Logs the same path as `shareAddress` below, except that
                            // `share_platform=2` comes first here.
                            Logger.debug("积分详情LGS===/pages/integral-detail/integral-detail?share_platform=2&id=${
                                viewModel.goodsDetail.value?.id.toString().getStringNotNull("") + "&&shareId=" + shareUserId + "&&share_page=" + "积分商品详情" + "&share_key=" + System.currentTimeMillis() + "_" + (shareUserId.toString()).getStringNotNull(
                                    "0"
                                ) + "&&s_userid=" + shareUserId
                            }")
                            //分享地址
                            val shareAddress =
                                "/pages/integral-detail/integral-detail?id=${viewModel.goodsDetail.value?.id.toString().getStringNotNull("") + "&&shareId=" + shareUserId + "&&share_page=" + "积分商品详情" + "&share_key=" + System.currentTimeMillis() + "_" + (shareUserId.toString()).getStringNotNull(
                                    "0"
                                ) + "&&s_userid=" + shareUserId}&share_platform=2"
                            //分享标题
                            val shareTitle =
                                viewModel.goodsDetail.value?.goods_title.toString()
                            // The cover path is relative, so the picture host is prepended to form
                            // the full image URL.
                            val shareImgUrl =
                                AppUrls.getPicHost() + viewModel.goodsDetail.value?.goods_cover_img
                            weChatShareImageUrl(
                                context = activity,
                                shareAddress,
                                shareTitle,
                                shareImgUrl
                            )
                        }

                    } else {
                        ToastHelper.goLogin()
                    }

                }

                3 -> {
                    //立即兑换
                    if (isLoggedIn == false) {
                        // Goes to login only when `ClickThrottle.isFastClick` returns false, so
                        // quick repeated taps do not open the login screen more than once.
                        if (!ClickThrottle.isFastClick()) {
                            ToastHelper.goLogin()
                        }
                    } else {
                        // `BigDecimal` throws on non-numeric stock text; the catch below only
                        // prints it, so such a product does nothing on tap.
                        try {
                            if (goodsLoaded) {
                                // Stock is parsed as a decimal. For example, "0" shows the
                                // out-of-stock toast, "3" goes on to the delivery check, and an
                                // empty or null stock does nothing.
                                if (!viewModel.goodsDetail.value?.goods_stock.isNullOrEmpty()) {
                                    if (BigDecimal(viewModel.goodsDetail.value?.goods_stock).compareTo(
                                            BigDecimal.ZERO
                                        ) > 0
                                    ) {
                                        // `goods_is_express` picks the delivery mode. "1" opens
                                        // the order page with `goods_is_post` "4", "2" opens it
                                        // with "3", and "3" lets the user choose in a dialog. Any
                                        // other value does nothing.
                                        if (!viewModel.goodsDetail.value?.goods_is_express.isNullOrEmpty()) {
                                            if ("1" == viewModel.goodsDetail.value?.goods_is_express) {
                                                findNavController().navigate(
                                                    R.id.hsIntegralConfirmOrderFragmentFragmentId,
                                                    Bundle().apply {
                                                        putString(
                                                            "goods_id",
                                                            viewModel.goodsDetail.value?.id
                                                        )
                                                        /**
                                                         *  1:线下门店提货 2:线上邮寄 3:提货或者邮寄 4.私密提货
                                                         */
                                                        putString("goods_is_post", "4")
                                                        // `placeAnOrderType` 4 is passed on every path from
                                                        // this screen to the confirm-order page, including
                                                        // both dialog choices.
                                                        putInt("placeAnOrderType", 4)
                                                    })
                                            } else if ("2" == viewModel.goodsDetail.value?.goods_is_express) {
                                                findNavController().navigate(
                                                    R.id.hsIntegralConfirmOrderFragmentFragmentId,
                                                    Bundle().apply {
                                                        putString(
                                                            "goods_id",
                                                            viewModel.goodsDetail.value?.id
                                                        )
                                                        /**
                                                         *  1:线下门店提货 2:线上邮寄 3:提货或者邮寄 4.私密提货
                                                         */
                                                        putString("goods_is_post", "3")
                                                        putInt("placeAnOrderType", 4)
                                                    })
                                            } else if ("3" == viewModel.goodsDetail.value?.goods_is_express) {
                                                openBuyChoiceDialog()
                                            }
                                        }
                                    } else {
                                        ToastUtils.show(getString(R.string.hs_out_of_stock))
                                    }
                                }


                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                }

                0 -> {
                    // Opens the in-app H5 fragment with a fixed customer-service address and an
                    // empty title.
                    findNavController().navigate(R.id.hsH5Fragment, Bundle().apply {
                        putString("url", "https://tb.53kf.com/code/app/YOUR_53KF_APP_KEY/1")
                        putString("title", "")
                    })
                }
            }


        })
        binding.toolbarTitle.text = getString(R.string.hs_points_exchange_details)
        // Two toolbars exist, one per layout (data and no-data), and `setTitleBarView` picks the
        // visible one; both pop this fragment off the back stack.
        binding.toolbar.setNavigationOnClickListener {

            findNavController().popBackStack()
        }

        binding.toolbarnodata.setNavigationOnClickListener {
            findNavController().popBackStack()

        }
        // Turns on auto-loop with a 4000 ms interval, so the cover images rotate every four
        // seconds.
        binding.banner.setIntercept(false)
        binding.banner.isAutoLoop(true)
        binding.banner.setLoopTime(4000)

        // JavaScript must be enabled for the script loaded from `JS_URL` and for calls into the
        // `android_js_bridge` object.
        binding.webDetail.settings.javaScriptEnabled = true
        binding.webDetail.settings.javaScriptCanOpenWindowsAutomatically = true
        // Exposes `JsBridge` to page scripts as `window.android_js_bridge`. Only methods marked
        // `@JavascriptInterface` can be called.
        binding.webDetail.addJavascriptInterface(JsBridge(), "android_js_bridge")
        binding.webDetail.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // The bridge is registered again and JS_URL is loaded after a page finishes, so the
                // script runs against the rendered detail HTML. This runs on every finished page
                // load.
                loadWebContent()
            }
        }
        // Fires after the detail has loaded. It sets the flag that unlocks share and exchange,
        // then fills the price label, the struck-through original price and the HTML body.
        viewModel.goodsLoaded.observe(viewLifecycleOwner, Observer {
            goodsLoaded = true
            // Builds the points label. A `goods_integralprice` of "500" becomes "500" followed by
            // the points-unit string, and an empty price gives an empty label.
            viewModel.exchangeLabel.postValue(
                if (!viewModel.goodsDetail.value?.goods_integralprice.isNullOrEmpty()) viewModel.goodsDetail.value?.goods_integralprice + getString(R.string.hs_intergral_integralprice) else ""
            )
            //原价的展示
            if (viewModel.goodsDetail.value?.goods_primary_amount?.isNotEmpty() == true) {
                binding.tvpriceUnit.visibility = View.VISIBLE
            } else {
                binding.tvpriceUnit.visibility = View.GONE
            }
            binding.tvPrice.text = viewModel.goodsDetail.value?.goods_primary_amount
            // ORs the strike-through bit into the existing paint flags, so other flags on the
            // price text are kept.
            binding.tvPrice.paint.flags = binding.tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            //HTML的处理
            val htmlData = getHtmlData(viewModel.goodsDetail.value?.goods_detail.toString())
            // Wraps the description in a full HTML page that links `webText.css` from the app
            // assets. Loading it with a null base URL renders the fragment with that stylesheet.
            val webData = "<html>\n" +
                    "<head>\n" +
                    "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/webText.css\" />\n" +
                    "</head>\n" +
                    "<body>\n" +
                    htmlData +
                    "\n" +
                    "</body>\n" +
                    "</html>"

            // Loads the page only when `getHtmlData` returns non-null; otherwise the WebView keeps
            // its previous content.
            if (htmlData != null) {
                binding.webDetail.loadDataWithBaseURL(
                    null, webData, "text/html", "UTF-8", null
                )
            }

        })
        // Runs on each new detail value. A `current_status` of "0" shows the no-data layout and
        // its toolbar, and any other status shows the product layout.
        viewModel.goodsDetail.observe(viewLifecycleOwner, Observer {
            //根据商品的状态，判断商品是否是进行中的商品
            if ("0" == it.current_status.getStringNotNull("")) {
                binding.llNodata.visibility = View.VISIBLE
                binding.llshowData.visibility = View.GONE
                setTitleBarView(binding.toolbarnodata)
            } else {
                binding.llshowData.visibility = View.VISIBLE
                binding.llNodata.visibility = View.GONE
                setTitleBarView(binding.toolbar)
            }
            // The banner is built again on each emission, with a new adapter over
            // `viewModel.coverImages`.
            if (!it.goods_cover_imgall.isNullOrEmpty() && it.goods_cover_imgall.isNotEmpty()) {
                binding.banner.visibility = View.VISIBLE
                // The banner shows viewModel.coverImages; goods_cover_imgall only decides
                // whether the banner is visible.
                binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
                    .setAdapter(HsPointExchangeBannerAdapter(viewModel.coverImages))
                    .setIndicator(CircleIndicator(activity))
            } else {
                binding.banner.visibility = View.GONE
            }
            //积分商品详情记录
            viewModel.recordBrowse(
                viewModel.repository,
                "积分商品详情",
                "积分商品名称:" + viewModel.goodsDetail.value?.goods_title.getStringNotNull(""),
                uuid()
            )
        })
        // Hides the detail row when the subtitle is null or empty. It reads the view model's
        // current value rather than the emitted one.
        viewModel.goodsSubtitle.observe(viewLifecycleOwner, Observer {
            if (viewModel.goodsSubtitle.value.isNullOrEmpty()) {
                binding.llDetail.visibility = View.GONE
            } else {
                binding.llDetail.visibility = View.VISIBLE
            }
        })


        // Called after all observers above are registered, so no emission from the load is missed.
        viewModel.loadGoodsDetail()
        //监听是否点击图片

        observeLiveEvents()

    }

    /**
     * Bus observers are tied to `viewLifecycleOwner`, so they stop when the view is destroyed and
     * return when the view is created again.
     */
    private fun observeLiveEvents() {
        LiveEventBus.get(
            EventKeys.ChannelKeys.picProductEventKey(), PicProductMessage::class.java
        ).observe(viewLifecycleOwner) { picProductMessage: PicProductMessage ->
            activity?.let {
                // Opens a full-screen preview of all detail images, starting at the tapped one,
                // with no download button.
                ImagePreview.getInstance().setContext(requireActivity())
                    .setImageList(picProductMessage.imgList).setIndex(picProductMessage.position)
                    .setShowDownButton(false).start()
            }
        }
        // Reloads the WebView when a `ProductMessageEvent` arrives, using the same asset-styled
        // wrapper as the load observer.
        LiveEventBus.get(
            EventKeys.productMessageEventKey, ProductMessageEvent::class.java
        ).observe(viewLifecycleOwner) { productMessageEvent: ProductMessageEvent ->
            val htmlData = getHtmlData(productMessageEvent.getGoodsDetail())
            if (htmlData != null) {
                val webData = "<html>\n" +
                        "<head>\n" +
                        "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/webText.css\" />\n" +
                        "</head>\n" +
                        "<body>\n" +
                        htmlData +
                        "\n" +
                        "</body>\n" +
                        "</html>"
                binding.webDetail.loadDataWithBaseURL(
                    null, webData, "text/html", "UTF-8", null
                )
            }
        }
    }

    /**
     * Has no reference to the fragment; it reports image taps only by posting to LiveEventBus,
     * where `observeLiveEvents` picks them up.
     */
    class JsBridge {
        @JavascriptInterface
        fun testWebJS(all_img: String, click_img: String) {
            val urlList = ArrayList<String>()
            var i = 0
            var clickIndex = 0
            // Finds the tapped image's position. For "a###b###c" with "b" the list is [a, b, c]
            // and the index is 1. With no match the index stays 0, and with repeated URLs the last
            // match wins.
            val split = all_img.split("###")
            for (s in split) {
                if (click_img == s) {
                    clickIndex = i
                }
                urlList.add(s)
                i++
            }
            LiveEventBus.get(
                EventKeys.ChannelKeys.picProductEventKey(), PicProductMessage::class.java
            ).post(PicProductMessage().apply {
                    position = clickIndex
                    imgList = urlList
                })
        }
    }

    /**
     * Runs from `onPageFinished`, so `JS_URL` is loaded after the detail HTML has rendered. The
     * bridge is registered again before each load.
     */
    private fun loadWebContent() {
        binding.webDetail.addJavascriptInterface(JsBridge(), "android_js_bridge")
        binding.webDetail.loadUrl(JS_URL.toString())
    }

    /**
     * Shown for delivery mode "3". Store pickup sends `goods_is_post` "1" and mail sends "2"; each
     * choice closes the dialog before navigating.
     */
    private fun openBuyChoiceDialog() {


        // The dialog sits at the bottom of the screen and closes on an outside tap because of
        // `setOutCancel(true)`.
        NiceDialog.newInstance().setLayoutId(R.layout.dialog_show_users_choice)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: DialogViewHolder?, dialog: BaseDialog?
                ) {
                    holder?.setOnClickListener(R.id.tvPickTheStore, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog?.dismiss()
                            findNavController().navigate(
                                R.id.hsIntegralConfirmOrderFragmentFragmentId, Bundle().apply {
                                    putString(
                                        "goods_id",
                                        viewModel.goodsDetail.value?.id
                                    )
                                    /**
                                     *  1:线下门店提货 2:线上邮寄 3:提货或者邮寄 4.私密提货
                                     */
                                    putString("goods_is_post", "1")
                                    putInt("placeAnOrderType", 4)
                                })
                        }
                    })
                    holder?.setOnClickListener(R.id.llMail, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog?.dismiss()
                            findNavController().navigate(
                                R.id.hsIntegralConfirmOrderFragmentFragmentId, Bundle().apply {
                                    putString(
                                        "goods_id",
                                        viewModel.goodsDetail.value?.id
                                    )
                                    /**
                                     *  1:线下门店提货 2:线上邮寄 3:提货或者邮寄 4.私密提货
                                     */
                                    putString("goods_is_post", "2")
                                    putInt("placeAnOrderType", 4)
                                })
                        }

                    })
                }

            }).setGravity(Gravity.BOTTOM).setOutCancel(true)
            .show(childFragmentManager)
    }

    /***
     * 积分兑换弹窗
     */
    fun showPointExchangeDialog(
        content: String, success: Boolean
    ) {

        // The if/else yields one of two dialog builders, and the gravity, animation,
        // non-cancelable and `show` calls after it apply to both.
        if (success) {
            NiceDialog.newInstance().setLayoutId(R.layout.hs_point_exchange_success_dialog)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(
                        holder: DialogViewHolder?, dialog: BaseDialog?
                    ) {
                        //兑换积分弹窗
                        val tvContent = holder?.getView(R.id.tvContent) as TextView?
                        tvContent?.text = content
                        // The success dialog has only an OK button, which just closes it.
                        val tvOk = holder?.getView(R.id.tvOk) as TextView?
                        tvOk?.setOnClickListener { dialog?.dismiss() }
                    }

                })
        } else {
            // This layout has a close icon, a cancel button and an OK button, all wired below.
            NiceDialog.newInstance().setLayoutId(R.layout.hs_point_exchange_dialog)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(
                        holder: DialogViewHolder?, dialog: BaseDialog?
                    ) {
                        //积分不足
                        val tvContent = holder?.getView(R.id.tvContent) as TextView?
                        (holder?.getView(R.id.ivColose) as ImageView?)?.setOnClickListener {
                            dialog?.dismiss()
                        }
                        tvContent?.text = content
                        val tvCancel = holder?.getView(R.id.tvCancel) as TextView?
                        val view2 = holder?.getView(R.id.view2) as View?
                        tvCancel?.setOnClickListener { dialog?.dismiss() }
                        val tvOk = holder?.getView(R.id.tvOk) as TextView?
                        tvOk?.setOnClickListener {
                            if (!success) {
                                // Pops this page before posting "insufficient_points", so the
                                // event is sent as the user leaves the detail page; other code may
                                // react to it.
                                findNavController().popBackStack()
                                LiveEventBus.get("insufficient_points", String::class.java)
                                    .post("insufficient_points")
                            }
                            dialog?.dismiss()
                        }

                        if (success) {
                            view2?.visibility = View.GONE
                            tvCancel?.visibility = View.GONE
                            tvOk?.text = getString(R.string.hs_ok)
                        } else {
                            view2?.visibility = View.VISIBLE
                            tvCancel?.visibility = View.VISIBLE
                            tvCancel?.text = getString(R.string.hs_point_exchange_i_know)
                            tvOk?.text = getString(R.string.hs_point_exchange_go_gain)
                        }
                    }

                })
        }.setGravity(Gravity.CENTER).setAnimStyle(
            R.style.EnterExitAnimation
        ).setOutCancel(false)
            .show(childFragmentManager)
    }

    /**
     * The WebView is destroyed only if a binding still exists, because `binding` would fail if
     * none was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (hasBinding()) binding.webDetail.destroy()
    }

    companion object

}
