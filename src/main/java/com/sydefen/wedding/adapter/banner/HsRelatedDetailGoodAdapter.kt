/*
 * Shows at most two HsGoodTabTitleBean items in a list, each with its goods_notice HTML in a
 * WebView, wrapped in a page that links the asset webText.css. convert hides the content block
 * when goodsTitle is empty. Otherwise it turns on JavaScript, registers a JsBridge as
 * android_js_bridge and attaches a DetailWebViewClient. When a page finishes, that client calls
 * setupWebView, which registers the bridge again and loads JS_URL. Page scripts call testWebJS,
 * which posts the image list and tapped index to LiveEventBus.
 */
package com.sydefen.wedding.adapter.banner

import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.PicProductMessage
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.bean.HsGoodTabTitleBean
import com.sydefen.wedding.event.EventKeys
import com.sydefen.wedding.utils.JS_URL
import com.sydefen.wedding.utils.getHtmlData
import com.sydefen.wedding.utils.isEmpty
import com.jeremyliao.liveeventbus.LiveEventBus

class HsRelatedDetailGoodAdapter(list: MutableList<HsGoodTabTitleBean>?) : BaseQuickAdapter<HsGoodTabTitleBean, BaseViewHolder>(R.layout.hs_relatedrecommend_good, list) {

    class JsBridge {
        @JavascriptInterface
        fun testWebJS(all_img: String, click_img: String) {
            // all_img is one string with URLs joined by "###"; for "a###b###c" with click_img "b",
            // the list is [a, b, c] and position is 1.
            val imgArray = all_img.split("###")
            val imgArrayList: ArrayList<String> = arrayListOf()
            var position = 0
            imgArray.forEachIndexed { index, img ->
                if (click_img == img)
                    // Each match overwrites position, so the last equal URL wins; if none match,
                    // position stays 0.
                    position = index
                imgArrayList.add(img)
            }
            LiveEventBus.get(EventKeys.picProductMessage, PicProductMessage::class.java).post(PicProductMessage().apply {
                imgList = imgArrayList
                this.position = position
            })

        }
    }

    /**
     * Each load that finishes in this WebView leads to adapter.setupWebView on that same view.
     */
    private class DetailWebViewClient(private val webView: WebView, private val adapter: HsRelatedDetailGoodAdapter, private val bean: HsGoodTabTitleBean, private val holder: BaseViewHolder) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            adapter.setupWebView(webView)
        }
    }

    private fun setupWebView(view: WebView) {
        //添加JavaScriptInterface接口，"android_js_bridge":要跟html中的一致
        view.addJavascriptInterface(JsBridge(), "android_js_bridge")
        view.loadUrl(JS_URL.toString())
    }

    override fun convert(helper: BaseViewHolder, item: HsGoodTabTitleBean) {
        // A null or empty title hides the whole content block and skips all WebView setup.
        if (item.goodsTitle.isNullOrEmpty()) {
            helper.setGone(R.id.llContentWeb, true)
        } else {
            helper.setGone(R.id.llContentWeb, false)
            val webView = helper.getView<WebView>(R.id.webDetail)
            //开启javascript
            webView.settings.javaScriptEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            webView.addJavascriptInterface(JsBridge(), "android_js_bridge")
            webView.webViewClient = DetailWebViewClient(webView, this, item, helper)
            // An empty notice hides the WebView, but the HTML below is still built and loaded.
            if (isEmpty(item.goods_notice)) {
                helper.setGone(R.id.webDetail, true)
            } else {
                helper.setGone(R.id.webDetail, false)
            }
            val html = getHtmlData(item.goods_notice)
            // Nothing is loaded when getHtmlData gives null.
            html?.let {
                val result =
                    "<html>\n" +
                            "<head>\n" +
                            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/webText.css\" />\n" +
                            "</head>\n" +
                            "<body>\n" + html + "\n" +
                            "</body>\n" +
                            "</html>"
                webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null)
            }
        }
    }

    override fun getDefItemCount(): Int {
        // Caps the count at two: five items give 2, one gives 1, null data gives 0.
        return if (data == null) 0 else if (data.size > 2) 2 else data.size
    }

}
