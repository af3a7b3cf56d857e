/*
 * Hosts a chat page in a web view. initViews prepares the host activity, installs the page client
 * and the chrome client, gives the toolbar a back icon that pops the navigation stack, enables
 * JavaScript and window opening, and then loads chatUrl. The chrome client copies each page title
 * into the toolbar. The page client hides the progress bar when a page finishes, and turns tel:
 * links into a call dialog instead of loading them.
 */
package com.sydefen.wedding.message;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.sydefen.core.base.HsBaseFragment;
import com.sydefen.core.util.ClickThrottle;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsMessageFragmentBinding;
import com.sydefen.wedding.utils.AndroidBug5497Workaround;
import com.sydefen.wedding.utils.HsDialogUtilKt;
import com.sydefen.wedding.view.BrowserView;

import kotlin.text.StringsKt;

/**
 * 类名: HsMessageFragment <br>
 * 类描述:  消息 页面 <br>
 */
public final class HsMessageFragment extends HsBaseFragment<HsMessageFragmentBinding> {
    public HsMessageFragment() {
        super(R.layout.hs_message_fragment);
    }
    private String chatUrl="https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/1";

    /**
     * Lint flags callers that may run below API 23, but nothing is checked at run time.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        AndroidBug5497Workaround.assistActivity(getActivity());
        getBinding().webMessage.setBrowserViewClient(new BrowserPageClient());
        getBinding().webMessage.setBrowserChromeClient(new BrowserView.BrowserChromeClient(getBinding().webMessage){
            @Override
            public void onProgressChanged(final WebView view, int newProgress) {
                // Progress is not shown while loading.
            }

            @Override
            public void onReceivedTitle(final WebView view, final String title) {
                // Every page that reports a title replaces the toolbar text, so it follows
                // navigation inside the chat.
                getBinding().toolbarTitle.setText(title);
            }

        });
        final HsMessageFragmentBinding hsMessage = getBinding();
        final Toolbar hsMessageToolbar = hsMessage.toolbar;
        hsMessageToolbar.setNavigationIcon(ContextCompat.getDrawable(hsMessageToolbar.getContext(), R.mipmap.hs_icon_back));
        hsMessageToolbar.setNavigationOnClickListener(new ToolbarBackClickListener(hsMessageToolbar));
        final WebView webMessage = hsMessage.webMessage;
        WebSettings webSettings = webMessage.getSettings();
        // Set before loadUrl so the first page already runs with scripts enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        getBinding().webMessage.loadUrl(chatUrl);
    }

    private final class BrowserPageClient extends BrowserView.BrowserViewClient {
        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        }


        @Override
        public void onPageFinished(WebView webView, String url) {
            // Once hidden, the bar is never shown again by this client, because onPageStarted does
            // nothing.
            ProgressBar pbBrowserProgress = getBinding().pbBrowserProgress;
            pbBrowserProgress.setVisibility(8);
        }

        @Override
        public void onPageStarted(WebView webView, String url, final Bitmap bitmap) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            // A null request gives a null Uri. String.valueOf makes that "null", which holds no
            // "tel:" and so falls through to the superclass.
            Uri url = request != null ? request.getUrl() : null;
            // A case-sensitive match anywhere in the string. "tel:123" matches, and so would any
            // other URL that merely contains "tel:".
            if (StringsKt.contains(String.valueOf(url), "tel:", false)) {
                // The dialog opens only when the tap is not a fast repeat.
                if (!ClickThrottle.isFastClick()) {
                    HsDialogUtilKt.showCallDialog(getActivity(), HsMessageFragment.this.getChildFragmentManager(), String.valueOf(url));
                }
                // Returns true even when the tap is throttled, so the web view never tries to load
                // a tel: URL itself.
                return true;
            }
            // Every non-tel URL gets BrowserViewClient's default handling.
            return super.shouldOverrideUrlLoading(view, request);
        }

    }
}
