/*
 * Shows a product's rich-text detail in a WebView and opens a full-screen image preview when the
 * page's script reports a tapped picture. initView enables JavaScript and installs a client whose
 * page-finished callback registers the image bridge and loads the script URL. It then subscribes
 * to two event-bus keys tied to the view lifecycle. A product event turns the goods detail into an
 * HTML document and loads it, and the bridge turns the script's image list into a picture message
 * that the other subscriber opens as a preview. onDestroyView removes the bridge and destroys the
 * WebView before the parent's own teardown.
 */
package com.sydefen.wedding.details.product;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.sydefen.core.base.HsBaseFragment;
import com.sydefen.core.entitiy.PicProductMessage;
import com.sydefen.core.entitiy.ProductMessageEvent;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsProductGoodsDetailFragmentBinding;
import com.sydefen.wedding.event.AppEventBus;
import com.sydefen.wedding.utils.HtmlUtilKt;

import com.jeremyliao.liveeventbus.core.Observable;

import java.util.ArrayList;

public final class HsProductGoodsDetailFragment
        extends HsBaseFragment<HsProductGoodsDetailFragmentBinding> {
    public HsProductGoodsDetailFragment() {
        super(R.layout.hs_product_goods_detail_fragment);
    }


    /**
     * Runs after every finished page load, so the bridge is added again and the script URL
     * reloaded each time a document completes, including the wrapped product HTML.
     */
    private final void loadDetailPage() {
        getBinding().a.addJavascriptInterface(new JsImageBridge(), "android_js_bridge");
        getBinding().a.loadUrl(String.valueOf(HtmlUtilKt.getJS_URL()));
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        WebView webView = getBinding().a;
        WebSettings webSettingsBottom = webView.getSettings();
        webSettingsBottom.setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        WebView webDetail = getBinding().a;
        // Without this client nothing would add the bridge, and the page's script would find no
        // android_js_bridge object to call.
        webDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                loadDetailPage();
            }
        });
        // Subscribing last means a product event always loads into a WebView whose settings and
        // client are already in place.
        observeMessages();
    }

    @Override
    public void onDestroyView() {
        // Detaches the bridge and halts any in-flight load before releasing the WebView, all ahead
        // of the parent's own view teardown.
        WebView webView = getBinding().a;
        webView.removeJavascriptInterface("android_js_bridge");
        webView.stopLoading();
        webView.destroy();
        super.onDestroyView();
    }

    private final void observeMessages() {
        AppEventBus.Companion appEventBus = AppEventBus.Companion;
        com.jeremyliao.liveeventbus.LiveEventBus.get(appEventBus.getPicProductMessageKey(), PicProductMessage.class)
                .observe(getViewLifecycleOwner(), new Observer<PicProductMessage>() {
                    @Override
                    public final void onChanged(PicProductMessage bean) {
                        // The preview needs the host activity as its context, so the message is
                        // ignored when getActivity() is null; otherwise the preview opens at the
                        // posted index with the download button hidden.
                        if (getActivity() != null) {
                            cc.shinichi.library.ImagePreview.getInstance().setContext(requireActivity())
                                    .setImageList(bean.getImgList()).setIndex(bean.getPosition()).setShowDownButton(false).start();
                        }
                    }
                });

        com.jeremyliao.liveeventbus.LiveEventBus.get(appEventBus.getProductMessageKey(), ProductMessageEvent.class)
                .observe(getViewLifecycleOwner(), new Observer<ProductMessageEvent>() {
                    public final void onChanged(ProductMessageEvent productBean) {
                        String htmlData = HtmlUtilKt.getHtmlData(productBean.getGoodsDetail());
                        // A null result loads nothing and leaves the current page in place;
                        // otherwise the detail is wrapped in a minimal document whose head links
                        // webText.css from the app assets, loaded as UTF-8 with no base or history
                        // URL.
                        if (null != htmlData) {
                            String htmlData1 = "<html>\n" + "<head>\n" + "<link rel=\"stylesheet\" " +
                                    "type=\"text/css\" href=\"file:///android_asset/webText" +
                                    ".css\" />\n" + "</head>\n" +
                                    "<body>\n" + htmlData + "\n" + "</body>\n" +
                                    "</html>";
                            getBinding().a.loadDataWithBaseURL(null, htmlData1, "text/html",
                                    "UTF-8", null);
                        }
                    }
                });
    }

    /**
     * Exposed to page JavaScript as android_js_bridge; it holds no fragment reference and reports
     * taps only through the event bus.
     */
    public static final class JsImageBridge {

        @JavascriptInterface
        public final void testWebJS(String all_img, String click_img) {
            // Example: all_img "a.jpg###b.jpg###c.jpg" with click_img "b.jpg" gives the list
            // [a.jpg, b.jpg, c.jpg] and position 1. If the clicked URL is absent the position
            // stays 0, and if it appears twice the last match wins. An empty all_img yields one
            // empty entry.
            int count = 0;
            int realPosition = 0;
            ArrayList<String> imgList = new ArrayList<String>();
            // a negative limit keeps trailing empty entries
            for (String s : all_img.split("###", -1)) {
                if (click_img.equals(s)) {
                    realPosition = count;
                }
                imgList.add(s);
                count++;
            }
            // Posts on the key that observeMessages subscribes to, so the preview is started by
            // the fragment's lifecycle-bound observer rather than from inside this JavaScript
            // callback.
            Observable<Object> publisher = com.jeremyliao.liveeventbus.LiveEventBus.get(AppEventBus.Companion.getPicProductMessageKey());
            PicProductMessage msg = new PicProductMessage();
            msg.setImgList(imgList);
            msg.setPosition(realPosition);
            publisher.post(msg);
        }
    }

}
