package com.sydefen.wedding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebView of the H5 and message pages, with JavaScript and DOM storage on. onDestroy stops
 * and releases it when its page goes away.
 */
public class BrowserView extends WebView {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    public void onDestroy() {
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /**
     * Page events of a BrowserView; links open inside it.
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /**
     * Title and progress events of a BrowserView.
     */
    public static class BrowserChromeClient extends WebChromeClient {
        protected final BrowserView owner;

        public BrowserChromeClient(BrowserView owner) {
            this.owner = owner;
        }
    }
}
