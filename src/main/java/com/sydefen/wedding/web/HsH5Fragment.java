/*
 * Shows a web page in a BrowserView under a toolbar. The page address and the starting title come
 * from the fragment arguments "url" and "title". The toolbar's navigation button pops the
 * navigation back stack. JavaScript is enabled, a JsBridge is exposed to the page, and the chrome
 * client writes each title the page reports into the toolbar. When the fragment is destroyed, the
 * web view is destroyed too, but only if a binding exists.
 */
package com.sydefen.wedding.web;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsH5FragmentBinding;
import com.sydefen.wedding.view.BrowserView;
import com.sydefen.wedding.web2.JsBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * H5显示
 */
public final class HsH5Fragment extends Hilt_HsH5Fragment<HsH5FragmentBinding> {

    public HsH5Fragment() {
        super(R.layout.hs_h5_fragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks for a binding first, so getBinding is never called when no binding is present.
        if (hasBinding()) {
            getBinding().webMessage.onDestroy();
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Override
    public void initViews() {
        // Places the title in a mutable box, which is then handed to ChromeClient together with
        // the fragment.
        final ObjectRef<String> titleRef = new ObjectRef<>();
        // If the arguments exist but have no "title", the text is an empty string. If there are no
        // arguments at all, the title is null.
        titleRef.element = getArguments() != null ? getArguments().getString("title", "") : null;
        // The same rule applies to "url". With no arguments it is null and nothing loads below. A
        // bundle without the key gives an empty string, which is still passed to loadUrl.
        String url = getArguments() != null ? getArguments().getString("url", "") : null;
        final HsH5FragmentBinding binding = getBinding();
        final TextView toolbarTitle = binding.toolbarTitle;
        Intrinsics.checkNotNullExpressionValue(toolbarTitle, "toolbarTitle");
        toolbarTitle.setText(titleRef.element);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NavController navController = FragmentKt.findNavController(HsH5Fragment.this);
                navController.popBackStack();
            }
        });
        WebView webView = binding.webMessage;
        Intrinsics.checkNotNullExpressionValue(webView, "webMessage");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webMessage.settings");
        settings.setJavaScriptEnabled(true);
        WebView webView2 = binding.webMessage;
        Intrinsics.checkNotNullExpressionValue(webView2, "webMessage");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "webMessage.settings");
        // Lets page scripts open windows without a user gesture.
        settings2.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every BrowserClient callback is empty, so page starts, page finishes and load errors
        // cause no change in this screen.
        binding.webMessage.setBrowserViewClient(new HsH5Fragment.BrowserClient());
        // Gives the chrome client this fragment so that it can reach the toolbar through the
        // fragment's binding.
        binding.webMessage.setBrowserChromeClient(new HsH5Fragment.ChromeClient(getBinding().webMessage, this, titleRef));
        // Page scripts call the JsBridge methods through the global name android_js_bridge.
        binding.webMessage.addJavascriptInterface(new JsBridge(), "android_js_bridge");
        if (url != null) {
            getBinding().webMessage.loadUrl(url);
        }
    }


    public static final class BrowserClient extends BrowserView.BrowserViewClient {
        @Override
        public void onPageFinished(
                WebView view,
                String url
        ) {
        }

        @Override
        public void onPageStarted(
                WebView view,
                String url,
                Bitmap favicon
        ) {
        }

        @Override
        public void onReceivedError(
                WebView view,
                int errorCode,
                String description,
                String failingUrl
        ) {
        }

    }


    public static final class ChromeClient extends BrowserView.BrowserChromeClient {
        @Override
        public void onReceivedTitle(
                WebView view,
                String title
        ) {
            // Overwrites the title taken from the arguments with the title the page reports. This
            // reads the fragment's binding, so it relies on the binding existing when the web view
            // reports a title.
            TextView toolbarTitle = fragment.getBinding().toolbarTitle;
            Intrinsics.checkNotNullExpressionValue(toolbarTitle, "binding.toolbarTitle");
            toolbarTitle.setText(title);
            TextView toolbarTitle1 = fragment.getBinding().toolbarTitle;
            Intrinsics.checkNotNullExpressionValue(toolbarTitle1, "binding.toolbarTitle");
            toolbarTitle1.setText(title);
        }

        @Override
        public void onProgressChanged(
                WebView view,
                int newProgress
        ) {
        }

        /**
         * The owner goes to the BrowserChromeClient base class. HsH5Fragment passes its own web
         * view here.
         */
        ChromeClient(
                BrowserView owner,
                HsH5Fragment fragment,
                ObjectRef titleRef
        ) {
            super(owner);
            this.fragment = fragment;
            this.titleRef = titleRef;
        }

        final HsH5Fragment fragment;

        final ObjectRef titleRef;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public static final HsH5Fragment.Companion companion = new HsH5Fragment.Companion((DefaultConstructorMarker) null);
}
