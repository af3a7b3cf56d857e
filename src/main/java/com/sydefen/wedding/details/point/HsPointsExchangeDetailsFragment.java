/*
 * Shows the details of a goods item exchanged for points and drives the actions on it. setupViews
 * wires the view model's LiveData to the toolbar, image banner, price texts and a WebView holding
 * the HTML description, then asks the view model to load the goods. One imageIndex LiveData
 * carries button taps: 0 opens messages, 2 shares the item to WeChat, and 3 starts an exchange
 * that checks login, stock and delivery type before navigating to the order-confirmation
 * destination. The pageLoaded flag, set once loadSuccess first emits, gates sharing and
 * exchanging. Images tapped inside the WebView reach WebJsBridge, which posts them on LiveEventBus
 * so observeProductData can open an image preview.
 */
package com.sydefen.wedding.details.point;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

import com.sydefen.core.dialog.BaseDialog;
import com.sydefen.core.dialog.NiceDialog;
import com.sydefen.core.dialog.ViewConvertListener;
import com.sydefen.core.dialog.ViewHolder;
import com.sydefen.core.entitiy.GetIntegralgoodsFindBean;
import com.sydefen.core.entitiy.PicProductMessage;
import com.sydefen.core.entitiy.ProductMessageEvent;
import com.sydefen.core.net.api.ApiConstants;
import com.sydefen.core.util.LoginChecker;
import com.sydefen.core.util.SharedPreferencesUtil;
import com.sydefen.core.util.ToastUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.account.AccountUtil;
import com.sydefen.wedding.databinding.HsPointsExchangedetailsFragmentBinding;
import com.sydefen.wedding.details.adapter.HsPointExchangeBannerAdapter;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.utils.HtmlUtilKt;
import com.sydefen.wedding.view.WeChatShareUtilKt;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class HsPointsExchangeDetailsFragment extends Hilt_HsPointsExchangeDetailsFragment {

    /**
     * Stays false until loadSuccess first emits, whatever value it emits; share (2) and exchange
     * (3) taps return early or do nothing while it is false.
     */
    private boolean pageLoaded = false;
    /**
     * Created in setupViews; reading it through getApi before then throws.
     */
    private IWXAPI api;
    /**
     * The view model is created on the first getValue and kept in this fragment's own
     * ViewModelStore, reached through FragmentProducer(this) and ViewModelStoreProducer. The null
     * factory producer leaves the fragment's default factory in use.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HsPointExchangeDetailsViewModel.class), new ViewModelStoreProducer(new FragmentProducer(this)), null);

    public static final Companion companion = new Companion(null);

    public HsPointsExchangeDetailsFragment() {
        super(R.layout.hs_points_exchangedetails_fragment);
    }

    private final HsPointExchangeDetailsViewModel getViewModel() {
        return (HsPointExchangeDetailsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Runs after every finished page load. Registering the bridge as android_js_bridge before
     * loading the script URL lets that script call WebJsBridge.testWebJS. String.valueOf turns a
     * null URL into the text "null".
     */
    private final void initWebView() {
        ((HsPointsExchangedetailsFragmentBinding) getDataBinding()).webDetail.addJavascriptInterface(new WebJsBridge(), "android_js_bridge");
        ((HsPointsExchangedetailsFragmentBinding) getDataBinding()).webDetail.loadUrl(String.valueOf(HtmlUtilKt.getJS_URL()));
    }

    /**
     * Both bus observers follow the view lifecycle, so they stop once the view is destroyed. The
     * first receives the image list and tapped index posted by WebJsBridge and opens them in
     * ImagePreview with the download button off. The second loads a product description sent over
     * the bus.
     */
    private final void observeProductData() {
        com.jeremyliao.liveeventbus.LiveEventBus.get(EventKeys.Companion.getPicProductMessageKey(), PicProductMessage.class).observe(getViewLifecycleOwner(), new Observer<PicProductMessage>() {
            @Override
            public final void onChanged(PicProductMessage it) {
                // Skips the preview when the fragment is not attached to an activity, since
                // requireActivity would throw there.
                if (HsPointsExchangeDetailsFragment.this.getActivity() != null) {
                    cc.shinichi.library.ImagePreview.getInstance().setContext(HsPointsExchangeDetailsFragment.this.requireActivity()).setImageList(it.getImgList()).setIndex(it.getPosition()).setShowDownButton(false).start();
                }
            }
        });
        com.jeremyliao.liveeventbus.LiveEventBus.get(EventKeys.Companion.getProductMessageEventKey(), ProductMessageEvent.class).observe(getViewLifecycleOwner(), new Observer<ProductMessageEvent>() {
            @Override
            public final void onChanged(ProductMessageEvent productMessageEvent) {
                // When getHtmlData returns null nothing is loaded; otherwise its result is wrapped
                // in a page that links the bundled webText.css asset.
                String it = HtmlUtilKt.getHtmlData(productMessageEvent.getGoodsDetail());
                if (it != null) {
                 String data =   "<html>\n" +
                            "<head>\n" +
                            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/webText.css\" />\n" +
                            "</head>\n" +
                            "<body>\n" + it + "\n" + "</body>" +
                            "\n</html>";
                    // Loading this page fires onPageFinished, which runs initWebView again.
                    HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).webDetail.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                }
            }
        });
    }

    /**
     * Bottom sheet (80 is Gravity.BOTTOM) shown for an item whose goods_is_express is "3". Both
     * choices dismiss the sheet and open the order-confirmation destination with the goods id and
     * placeAnOrderType 4. They differ only in goods_is_post: "1" for tvPickTheStore and "2" for
     * llMail.
     */
    private final void showChoiceDialog() {
        NiceDialog.Companion.init().setLayoutId(R.layout.dialog_show_users_choice).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder viewHolder, final BaseDialog baseDialog) {
                if (viewHolder != null) {
                    viewHolder.setOnClickListener(R.id.tvPickTheStore, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            BaseDialog it = baseDialog;
                            if (it != null) {
                                ((DialogFragment) it).dismiss();
                            }
                            NavController findNavController = FragmentKt.findNavController(HsPointsExchangeDetailsFragment.this);
                            int i = R.id.hsIntegralConfirmOrderFragmentFragmentId;
                            Bundle bundle = new Bundle();
                            GetIntegralgoodsFindBean value = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                            // If the goods detail has not loaded yet, goods_id is stored as null.
                            bundle.putString("goods_id", value != null ? value.getId() : null);
                            bundle.putString("goods_is_post", "1");
                            bundle.putInt("placeAnOrderType", 4);
                            findNavController.navigate(i, bundle);
                        }
                    });
                }
                if (viewHolder != null) {
                    viewHolder.setOnClickListener(R.id.llMail, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            BaseDialog it = baseDialog;
                            if (it != null) {
                                ((DialogFragment) it).dismiss();
                            }
                            NavController findNavController = FragmentKt.findNavController(HsPointsExchangeDetailsFragment.this);
                            int i = R.id.hsIntegralConfirmOrderFragmentFragmentId;
                            Bundle bundle = new Bundle();
                            GetIntegralgoodsFindBean value = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                            bundle.putString("goods_id", value != null ? value.getId() : null);
                            bundle.putString("goods_is_post", "2");
                            bundle.putInt("placeAnOrderType", 4);
                            findNavController.navigate(i, bundle);
                        }
                    });
                }
            }
        }).setGravity(80).setOutCancel(true).show(getChildFragmentManager());
    }

    /**
     * Chooses the layout from exchanged: true shows the success dialog with
     * SuccessDialogConverter; false shows the exchange dialog, whose converter therefore always
     * gets false. Either way the dialog is centered (17 is Gravity.CENTER), animated with
     * EnterExitAnimation and given setOutCancel(false).
     */
    public final void showPointExchangeDialog(final String content, final boolean exchanged) {
       BaseDialog niceDialog = exchanged
                ? NiceDialog.Companion.init().setLayoutId(R.layout.hs_point_exchange_success_dialog).setConvertListener(new SuccessDialogConverter(content))
                : NiceDialog.Companion.init().setLayoutId(R.layout.hs_point_exchange_dialog).setConvertListener(new ExchangeDialogConverter(this, content, exchanged));
        niceDialog.setGravity(17).setAnimStyle(R.style.EnterExitAnimation).setOutCancel(false).show(getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed only when the binding was created; otherwise there is no view
        // to release.
        if (isBindingInitialized()) {
            ((HsPointsExchangedetailsFragmentBinding) getDataBinding()).webDetail.destroy();
        }
    }

    /**
     * The WeChat API, the binding's view model and the goods ids are set before any observer is
     * added, and loadGoodsDetail runs only after every observer is registered.
     */
    @RequiresApi(29)
    @Override
    public void setupViews() {
        this.api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        ((HsPointsExchangedetailsFragmentBinding) getDataBinding()).setViewModel(getViewModel());
        // String.valueOf turns a missing argument into the text "null", so with no "id" the view
        // model receives "null" rather than null. "key_id" is read the same way.
        getViewModel().setId(String.valueOf(getArguments() != null ? getArguments().getString("id") : null));
        getViewModel().setKey(String.valueOf(getArguments() != null ? getArguments().getString("key_id") : null));
        // Each collected value opens the exchange dialog with the view model's extraInfo. The
        // Boolean is unboxed, so a null emission throws NullPointerException.
        getViewModel().getCollected().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(final Boolean bool) {
                HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment = HsPointsExchangeDetailsFragment.this;
                String extraInfo = HsPointsExchangeDetailsFragment.getViewModelOf(hsPointsExchangeDetailsFragment).getExtraInfo();
                hsPointsExchangeDetailsFragment.showPointExchangeDialog(extraInfo, bool.booleanValue());
            }
        });
        // 0: messages, 2: share to WeChat, 3: exchange
        getViewModel().getImageIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer num) {
                // Null and any value other than 0, 2 or 3 pass through every branch and do
                // nothing; 0 is handled by the final else.
                if (num == null || num.intValue() != 0) {
                    if (num != null && num.intValue() == 2) {
                        // Sharing needs, in this order, a loaded page, WeChat installed (else a
                        // message), a user not known to be logged out (else the login screen), an
                        // attached activity and a non-empty cover image; failing the last two
                        // checks is silent.
                        if (!HsPointsExchangeDetailsFragment.isPageLoaded(HsPointsExchangeDetailsFragment.this)) {
                            return;
                        }
                        if (!HsPointsExchangeDetailsFragment.getApi(HsPointsExchangeDetailsFragment.this).isWXAppInstalled()) {
                            String string = HsPointsExchangeDetailsFragment.this.getString(R.string.hs_need_install_wx);
                            AccountUtil.showMessage(string);
                            return;
                        }
                        // Only an explicit FALSE counts as logged out, so a null isLogin lets the
                        // share go ahead.
                        if (Intrinsics.areEqual(HsPointsExchangeDetailsFragment.this.isLogin(), Boolean.FALSE)) {
                            AccountUtil.toLogin();
                            return;
                        }
                        FragmentActivity activity = HsPointsExchangeDetailsFragment.this.getActivity();
                        if (activity != null) {
                            GetIntegralgoodsFindBean value = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                            String goods_cover_img = value != null ? value.getGoods_cover_img() : null;
                            boolean z = true;
                            if (goods_cover_img == null || goods_cover_img.length() == 0) {
                                z = false;
                            }
                            if (z) {
                                // Builds the shared path from the goods id; for example, id "15"
                                // gives "/pages/integral-detail/integral-detail?id=15". A missing
                                // title becomes "null" through String.valueOf, and the image URL
                                // is the image base URL followed by the cover path.
                                StringBuilder sb = new StringBuilder();
                                sb.append("/pages/integral-detail/integral-detail?id=");
                                GetIntegralgoodsFindBean value2 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                sb.append(value2 != null ? value2.getId() : null);
                                String sb2 = sb.toString();
                                GetIntegralgoodsFindBean value3 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                GetIntegralgoodsFindBean coverValue = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                WeChatShareUtilKt.weChatShareImageUrl(activity, sb2, String.valueOf(value3 != null ? value3.getGoods_title() : null), ApiConstants.getImageBaseUrl() + (coverValue != null ? coverValue.getGoods_cover_img() : null));
                            }
                        }
                    } else if (num != null && num.intValue() == 3) {
                        // Exchange path for a user not known to be logged out: once the page has
                        // loaded and goods_stock is non-empty, the stock must parse to a number
                        // above zero, and goods_is_express then chooses the target.
                        if (!Intrinsics.areEqual(HsPointsExchangeDetailsFragment.this.isLogin(), Boolean.FALSE)) {
                            if (HsPointsExchangeDetailsFragment.isPageLoaded(HsPointsExchangeDetailsFragment.this)) {
                                GetIntegralgoodsFindBean value4 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                if (!TextUtils.isEmpty(value4 != null ? value4.getGoods_stock() : null)) {
                                    // Stock "0" or "-1" shows the out-of-stock toast and "3"
                                    // continues. Text such as "abc" makes BigDecimal throw
                                    // NumberFormatException, which the catch prints, so the tap
                                    // does nothing.
                                    try {
                                        GetIntegralgoodsFindBean value5 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                        if (new BigDecimal(value5 != null ? value5.getGoods_stock() : null).compareTo(BigDecimal.ZERO) <= 0) {
                                            ToastUtils.showToast(HsPointsExchangeDetailsFragment.this.getString(R.string.hs_out_of_stock));
                                            return;
                                        }
                                        GetIntegralgoodsFindBean value6 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                        if (!TextUtils.isEmpty(value6 != null ? value6.getGoods_is_express() : null)) {
                                            GetIntegralgoodsFindBean value7 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                            // Express type "1" navigates with goods_is_post "4",
                                            // type "2" with "3", and type "3" opens the choice
                                            // sheet that sends "1" or "2"; any other type does
                                            // nothing.
                                            if ("1".equals(value7 != null ? value7.getGoods_is_express() : null)) {
                                                NavController findNavController = FragmentKt.findNavController(HsPointsExchangeDetailsFragment.this);
                                                int i = R.id.hsIntegralConfirmOrderFragmentFragmentId;
                                                Bundle bundle = new Bundle();
                                                GetIntegralgoodsFindBean value8 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                                bundle.putString("goods_id", value8 != null ? value8.getId() : null);
                                                bundle.putString("goods_is_post", "4");
                                                bundle.putInt("placeAnOrderType", 4);
                                                findNavController.navigate(i, bundle);
                                                return;
                                            }
                                            GetIntegralgoodsFindBean value9 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                            if ("2".equals(value9 != null ? value9.getGoods_is_express() : null)) {
                                                NavController findNavController2 = FragmentKt.findNavController(HsPointsExchangeDetailsFragment.this);
                                                int i2 = R.id.hsIntegralConfirmOrderFragmentFragmentId;
                                                Bundle bundle2 = new Bundle();
                                                GetIntegralgoodsFindBean value10 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                                bundle2.putString("goods_id", value10 != null ? value10.getId() : null);
                                                bundle2.putString("goods_is_post", "3");
                                                bundle2.putInt("placeAnOrderType", 4);
                                                findNavController2.navigate(i2, bundle2);
                                                return;
                                            }
                                            GetIntegralgoodsFindBean value11 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                                            if ("3".equals(value11 != null ? value11.getGoods_is_express() : null)) {
                                                HsPointsExchangeDetailsFragment.openChoiceDialog(HsPointsExchangeDetailsFragment.this);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        return;
                                    }
                                }
                            }
                        } else if (!LoginChecker.Companion.isFastClick$default(LoginChecker.Companion, 0, 1, null)) {
                            AccountUtil.toLogin();
                        }
                    }
                } else {
                    // Tap value 0 opens the messages destination.
                    NavHostFragment.findNavController(HsPointsExchangeDetailsFragment.this).navigate(R.id.hsMessageFragment);
                }
            }
        });
        HsPointsExchangedetailsFragmentBinding binding = (HsPointsExchangedetailsFragmentBinding) getDataBinding();
        TextView textView = binding.toolbarTitle;
        textView.setText(getString(R.string.hs_points_exchange_details));
        // The toolbar navigation icon pops this page off the back stack.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentKt.findNavController(HsPointsExchangeDetailsFragment.this).popBackStack();
            }
        });
        Banner banner = binding.banner;
        banner.setIntercept(false);
        // Banner pages loop automatically every 4000 ms.
        binding.banner.isAutoLoop(true);
        binding.banner.setLoopTime(4000L);
        WebView webView = binding.webDetail;
        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled for the loaded script to reach the bridge; the next setting
        // also lets scripts open windows automatically.
        settings.setJavaScriptEnabled(true);
        WebView webView2 = binding.webDetail;
        WebSettings settings2 = webView2.getSettings();
        settings2.setJavaScriptCanOpenWindowsAutomatically(true);
        WebView webView3 = binding.webDetail;
        // Every finished page load re-runs initWebView, including loads of the description HTML,
        // so the bridge is added and the script URL loaded again each time.
        webView3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                HsPointsExchangeDetailsFragment.this.initWebView();
            }
        });
        getViewModel().getLoadSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                // Any emission, true or false, marks the page loaded. The detail text is the
                // points price followed by the hs_intergral_integralprice string, for example
                // "500" plus that suffix, or "" when the price is null or empty.
                HsPointsExchangeDetailsFragment.this.pageLoaded = true;
                MutableLiveData<String> detailText = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getDetailText();
                GetIntegralgoodsFindBean value = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                String goods_integralprice = value != null ? value.getGoods_integralprice() : null;
                String str = "";
                if (goods_integralprice != null && goods_integralprice.length() != 0) {
                    HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment = HsPointsExchangeDetailsFragment.this;
                    GetIntegralgoodsFindBean value2 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                    str = Intrinsics.stringPlus(value2 != null ? value2.getGoods_integralprice() : null, hsPointsExchangeDetailsFragment.getString(R.string.hs_intergral_integralprice));
                }
                // postValue queues the update for the main thread instead of setting it at once.
                detailText.postValue(str);
                GetIntegralgoodsFindBean value3 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                String goods_primary_amount2 = value3 != null ? value3.getGoods_primary_amount() : null;
                // The price unit is shown only when the original amount is non-empty (0 is
                // View.VISIBLE, 8 is View.GONE).
                if (goods_primary_amount2 == null || goods_primary_amount2.length() == 0) {
                    TextView textView = HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).tvpriceUnit;
                    textView.setVisibility(8);
                } else {
                    TextView textView2 = HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).tvpriceUnit;
                    textView2.setVisibility(0);
                }
                TextView textView3 = HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).tvPrice;
                GetIntegralgoodsFindBean value4 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                textView3.setText(value4 != null ? value4.getGoods_primary_amount() : null);
                TextView textView4 = HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).tvPrice;
                TextPaint paint = textView4.getPaint();
                // strike-through for the original price
                paint.setFlags(paint.getFlags() | 16);
                GetIntegralgoodsFindBean value5 = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getGoodsDetail().getValue();
                // A null goods_detail becomes the text "null" before getHtmlData sees it; a null
                // result from getHtmlData leaves the WebView unchanged.
                String it = HtmlUtilKt.getHtmlData(String.valueOf(value5 != null ? value5.getGoods_detail() : null));
                if (it != null) {
                    String data = "<html>\n" +
                            "<head>\n" +
                            "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/webText.css\" />\n" +
                            "</head>\n" +
                            "<body>\n" + it + "\n" + "</body>" +
                            "\n</html>";
                    HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).webDetail.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                }
            }
        });
        getViewModel().getGoodsDetail().observe(getViewLifecycleOwner(), new Observer<GetIntegralgoodsFindBean>() {
            @Override
            public final void onChanged(GetIntegralgoodsFindBean getIntegralgoodsFindBean) {
                // With no cover image list the banner is hidden. Otherwise each change to the
                // goods detail binds a new adapter over the view model's images, with a circle
                // indicator, and shows the banner.
                CharSequence it = getIntegralgoodsFindBean.getGoods_cover_imgall();
                if ((it == null || it.length() == 0) || getIntegralgoodsFindBean.getGoods_cover_imgall().length() <= 0) {
                    FrameLayout frameLayout = HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).banner;
                    frameLayout.setVisibility(8);
                    return;
                }
                HsPointExchangeBannerAdapter hsPointExchangeBannerAdapter = new HsPointExchangeBannerAdapter(HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getImages());
                FrameLayout frameLayout2 = HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).banner;
                frameLayout2.setVisibility(0);
                Banner addBannerLifecycleObserver = HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).banner.addBannerLifecycleObserver(HsPointsExchangeDetailsFragment.this);
                Banner adapter = addBannerLifecycleObserver.setAdapter(hsPointExchangeBannerAdapter);
                adapter.setIndicator(new CircleIndicator(HsPointsExchangeDetailsFragment.this.getActivity()));
            }
        });
        getViewModel().getSubtitle().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                // Reads the current subtitle from the LiveData instead of the emitted argument;
                // llDetail is shown only for a non-empty subtitle.
                CharSequence value = HsPointsExchangeDetailsFragment.getViewModelOf(HsPointsExchangeDetailsFragment.this).getSubtitle().getValue();
                boolean z = true;
                if (value == null || value.length() == 0) {
                    z = false;
                }
                if (z) {
                    LinearLayout linearLayout = HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).llDetail;
                    linearLayout.setVisibility(0);
                    return;
                }
                LinearLayout linearLayout2 = HsPointsExchangeDetailsFragment.getBinding(HsPointsExchangeDetailsFragment.this).llDetail;
                linearLayout2.setVisibility(8);
            }
        });
        // Loading starts after every observer above is registered; the bus observers are added
        // last.
        getViewModel().loadGoodsDetail();
        observeProductData();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when setupViews has not yet created the
     * API.
     */
    public static final IWXAPI getApi(HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment) {
        IWXAPI api = hsPointsExchangeDetailsFragment.api;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
        }
        return api;
    }

    /**
     * These static helpers let the anonymous observers and listeners reach a fragment's binding,
     * view model, pageLoaded flag and private methods.
     */
    public static final HsPointsExchangedetailsFragmentBinding getBinding(HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment) {
        return (HsPointsExchangedetailsFragmentBinding) hsPointsExchangeDetailsFragment.getDataBinding();
    }

    public static final HsPointExchangeDetailsViewModel getViewModelOf(HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment) {
        return hsPointsExchangeDetailsFragment.getViewModel();
    }

    /**
     * Does the same work as the WebViewClient's onPageFinished: registers the bridge and loads the
     * script URL.
     */
    public static final void onWebPageFinished(HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment) {
        hsPointsExchangeDetailsFragment.initWebView();
    }

    public static final boolean isPageLoaded(HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment) {
        return hsPointsExchangeDetailsFragment.pageLoaded;
    }

    public static final void setPageLoaded(HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment, boolean z) {
        hsPointsExchangeDetailsFragment.pageLoaded = z;
    }

    public static final void openChoiceDialog(HsPointsExchangeDetailsFragment hsPointsExchangeDetailsFragment) {
        hsPointsExchangeDetailsFragment.showChoiceDialog();
    }

    /**
     * Called by the page script through android_js_bridge on a WebView background thread. It hands
     * the image list and tapped position to the bus, where observeProductData opens the preview.
     */
    public static final class WebJsBridge {
        // Called from the page with all image URLs joined by "###" and the clicked one
        @JavascriptInterface
        public final void testWebJS(String str, String str2) {
            ArrayList<String> arrayList = new ArrayList<>();
            // Splits with no limit and case-sensitive matching; an empty input string gives a
            // single empty entry.
            List<String> list = StringsKt.split(str, new String[]{"###"}, false, 0);
            int i = 0;
            int i2 = 0;
            for (String str3 : list) {
                // For "a.jpg###b.jpg###c.jpg" with "b.jpg" tapped, the list holds three entries
                // and the position is 1. With no match the position stays 0, and if the tapped URL
                // appears twice the later index wins.
                if (Intrinsics.areEqual(str2, str3)) {
                    i = i2;
                }
                arrayList.add(str3);
                i2++;
            }
            PicProductMessage message = new PicProductMessage();
            message.setImgList(arrayList);
            message.setPosition(i);
            com.jeremyliao.liveeventbus.LiveEventBus.get(EventKeys.Companion.getPicProductMessageKey()).post(message);
        }
    }

	public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
