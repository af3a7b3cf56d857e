/*
 * Holds direct references to the views of a case-details screen, plus one bindable view-model
 * slot. The views include a banner, a consecutive scroller, two toolbars, no-data and show-data
 * containers, merchant and contact text, a recommended-case list and a WebView. Each view is
 * handed in once through the constructor and kept in a public final field, so callers reach views
 * without lookups. The abstract setViewModel is the only way this class offers to change the
 * model. getViewModel just reads the protected mModel field, which nothing in this class assigns.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.wedding.hsdetail.HsCaseDetailsViewModel;
import com.sydefen.wedding.view.shape.ShapeTextView;
import com.sydefen.wedding.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.youth.banner.Banner;

/**
 * Binding for hs_case_details_fragment. The constructor takes the views in the order HsCaseDetailsFragmentBindingImpl passes them.
 */
public abstract class HsCaseDetailsFragmentBinding extends ViewDataBinding {

    /**
     * Views are public final and marked non-null, so they are fixed for the life of the binding.
     * Replacing one in the layout means changing the field list and the constructor parameter
     * order together.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout merchantEntry;
    @NonNull
    public final ConsecutiveScrollerLayout scrollLayout;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final ImageView merLogoView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView ivCollectioned;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout llshowData;
    @NonNull
    public final RecyclerView rvRecommandCaseView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView merView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ShapeTextView toolbarTitle;
    /**
     * A second Toolbar kept alongside toolbar; both fields always exist, and this class does not
     * decide which one is shown.
     */
    @NonNull
    public final Toolbar toolbarnodata;
    @NonNull
    public final TextView merAddressText;
    @NonNull
    public final TextView collectView;
    @NonNull
    public final TextView tvHotTitle;
    @NonNull
    public final TextView tvMerName;
    @NonNull
    public final TextView webLinkView;
    @NonNull
    public final TextView caseIntroText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvtitleTip;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView tvHotIcon;
    @Bindable
    protected HsCaseDetailsViewModel mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The view arguments are positional, so swapping two of the same type, such as two
     * ImageViews, would still compile but would wire the wrong views.
     */
    protected HsCaseDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , LinearLayout merchantEntry
            , ConsecutiveScrollerLayout scrollLayout
            , ImageView shareView
            , ImageView merLogoView
            , ImageView backView
            , ImageView ivCollectioned
            , ImageView ivImage
            , ImageView coverView
            , LinearLayout llMessage
            , LinearLayout llNodata
            , LinearLayout llshowData
            , RecyclerView rvRecommandCaseView
            , TextView phoneView
            , TextView moreView
            , TextView merView
            , Toolbar toolbar
            , ShapeTextView toolbarTitle
            , Toolbar toolbarnodata
            , TextView merAddressText
            , TextView collectView
            , TextView tvHotTitle
            , TextView tvMerName
            , TextView webLinkView
            , TextView caseIntroText
            , TextView tvTitle
            , TextView tvtitleTip
            , WebView webView
            , TextView tvHotIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.merchantEntry = merchantEntry;
        this.scrollLayout = scrollLayout;
        this.shareView = shareView;
        this.merLogoView = merLogoView;
        this.backView = backView;
        this.ivCollectioned = ivCollectioned;
        this.ivImage = ivImage;
        this.coverView = coverView;
        this.llMessage = llMessage;
        this.llNodata = llNodata;
        this.llshowData = llshowData;
        this.rvRecommandCaseView = rvRecommandCaseView;
        this.phoneView = phoneView;
        this.moreView = moreView;
        this.merView = merView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarnodata = toolbarnodata;
        this.merAddressText = merAddressText;
        this.collectView = collectView;
        this.tvHotTitle = tvHotTitle;
        this.tvMerName = tvMerName;
        this.webLinkView = webLinkView;
        this.caseIntroText = caseIntroText;
        this.tvTitle = tvTitle;
        this.tvtitleTip = tvtitleTip;
        this.webView = webView;
        this.tvHotIcon = tvHotIcon;
    }

    /**
     * Abstract, so each concrete binding decides how to store the model and schedule a rebind; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable HsCaseDetailsViewModel viewModel);

    /**
     * Nullable because the model may never have been set, or may have been cleared with null.
     */
    @Nullable
    public HsCaseDetailsViewModel getViewModel() {
        return mModel;
    }
}
