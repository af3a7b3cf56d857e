/*
 * Renders product detail HTML in a WebView and launches an image preview when the page reports a
 * tapped image. initViews enables JavaScript, exposes JsBridge as android_js_bridge, and sets a
 * client that calls loadWebContent when a page finishes. It then observes two LiveEventBus
 * channels scoped to the view lifecycle. HTML from a ProductMessageEvent is wrapped with a
 * stylesheet link and loaded. Image taps arrive through testWebJS as a PicProductMessage, which
 * the observer here turns into an ImagePreview start.
 */
package com.sydefen.wedding.hsdetail;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;

import com.sydefen.core.base.HsBaseFragment;
import com.sydefen.core.entitiy.PicProductMessage;
import com.sydefen.core.entitiy.ProductMessageEvent;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsProductLBTFragmentBinding;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.utils.HtmlUtilKt;
import cc.shinichi.library.ImagePreview;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class HsProductLBTFragment extends HsBaseFragment<HsProductLBTFragmentBinding> {

    public HsProductLBTFragment() {
        super(R.layout.hs_product_l_b_t_fragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a binding already released by this point; the WebView is destroyed only
        // while the binding is still held.
        if (hasBinding()) {
            getBinding().webView.destroy();
        }
    }

    /**
     * Static, so the bridge keeps no link to the fragment; its only output is a message posted on
     * the event bus.
     */
    public static final class JsBridge {
        /**
         * Called from the page with all image urls joined by "###" and the clicked one;
         * posts them so the image preview opens at the clicked image.
         */
        @JavascriptInterface
        public final void testWebJS(String all_img, String click_img) {
            Intrinsics.checkNotNullParameter(all_img, "all_img");
            Intrinsics.checkNotNullParameter(click_img, "click_img");
            ArrayList<String> imgList = new ArrayList<>();
            int index = 0;
            int clickedIndex = 0;
            // Example: all_img "x###y" with click_img "y" yields imgList [x, y] and position 1.
            // With no match, the position stays 0. With a repeated url, the last matching index is
            // kept, because clickedIndex is overwritten on every match.
            for (String img : StringsKt.split(all_img, new String[]{"###"}, false, 0)) {
                if (Intrinsics.areEqual(click_img, img)) {
                    clickedIndex = index;
                }
                imgList.add(img);
                index++;
            }
            // The message reaches every observer of the pic-product key, so other screens
            // listening on it receive it too.
            Observable observable = LiveEventBus.get(EventKeys.Companion.getPicProductKey(), PicProductMessage.class);
            PicProductMessage message = new PicProductMessage();
            message.setImgList(imgList);
            message.setPosition(clickedIndex);
            observable.post(message);
        }
    }

    private final void observeEvents() {
        // Requires a view to exist because of getViewLifecycleOwner; the observers are removed
        // automatically when the view lifecycle ends.
        LiveEventBus.get(EventKeys.Companion.getPicProductKey(), PicProductMessage.class).observe(getViewLifecycleOwner(), new Observer<PicProductMessage>() {
            @Override
            public final void onChanged(PicProductMessage picProductMessage) {
                // Skips the preview when the fragment has no activity, where requireActivity would
                // throw; the download button is turned off.
                if (HsProductLBTFragment.this.getActivity() != null)
                    ImagePreview.getInstance().setContext(HsProductLBTFragment.this.requireActivity()).setImageList(picProductMessage.getImgList()).setIndex(picProductMessage.getPosition()).setShowDownButton(false).start();
            }
        });


        LiveEventBus.get(EventKeys.Companion.getProductMessageKey(), ProductMessageEvent.class).observe(getViewLifecycleOwner(), new Observer<ProductMessageEvent>() {
            @Override
            public final void onChanged(ProductMessageEvent productMessageEvent) {
                // A null result from getHtmlData means no load happens and the current page stays.
                String htmlData = HtmlUtilKt.getHtmlData(productMessageEvent.getGoodsDetail());
                if (htmlData != null) {
                    // Wrapping the markup in a full document lets the webText.css asset style it.
                    String html = "<html>\n" +
                            "<head>\n" +
                            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/webText.css\" />\n" +
                            "</head>\n" +
                            "<body>\n" + htmlData + "\n" +
                            "</body>\n" +
                            "</html>";
                    HsProductLBTFragment.this.getBinding().webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }

            }
        });
    }

    private final void loadWebContent() {
        // Runs after every page finish: the bridge is registered again, then the script URL from
        // getJS_URL is loaded.
        getBinding().webView.addJavascriptInterface(new JsBridge(), "android_js_bridge");
        getBinding().webView.loadUrl(String.valueOf(HtmlUtilKt.getJS_URL()));
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void initViews() {

        HsProductLBTFragmentBinding goodsDetailFragmentBinding = getBinding();
        WebView webView = goodsDetailFragmentBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, "webDetail");
        // Page script and bridge calls work only with JavaScript enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        WebView webView2 = goodsDetailFragmentBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView2, "webDetail");
        webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page script reaches testWebJS through the global name android_js_bridge.
        webView2.addJavascriptInterface(new JsBridge(), "android_js_bridge");
        WebView webView3 = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView3, "binding.webDetail");
        // Loading the script from onPageFinished ensures that it starts only after the current
        // page is done.
        webView3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                HsProductLBTFragment.this.loadWebContent();
            }
        });
        // Observing starts last, so HTML delivered by the bus lands in an already configured
        // WebView.
        observeEvents();
    }
}
