/*
 * Declares the forty-five views of its layout and one bindable HsBusinessDetailsViewModel. Every
 * view is a final field set once by the constructor and never replaced, so code holding the
 * binding can keep these references. The view model is the only mutable state: it is written
 * through the abstract setViewModel and read back through getViewModel from the mModel field. The
 * class itself observes nothing and simply forwards the observed-field count to ViewDataBinding.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sydefen.wedding.hsdetail.HsBusinessDetailsViewModel;
import com.sydefen.wedding.view.FloatRatingBar;
import com.sydefen.wedding.view.LabelsView;
import com.sydefen.wedding.view.shape.ShapeTextView;
import com.youth.banner.Banner;

/**
 * Binding for hs_bussiness_details_fragment. The constructor takes the views in the order HsBussinessDetailsFragmentBindingImpl passes them.
 */
public abstract class HsBussinessDetailsFragmentBinding extends ViewDataBinding {

    /**
     * A Material AppBarLayout; like every view field here it is final and assigned only in the
     * constructor.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * A Banner from the com.youth.banner library, not a platform view.
     */
    @NonNull
    public final Banner banner;
    /**
     * One of three RecyclerView fields, alongside rvBuinessTop and rvBusinessContent.
     */
    @NonNull
    public final RecyclerView hotRecyclerView;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final ImageView ivCollectioned;
    @NonNull
    public final ImageView ivCrown;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivImageBackGroud;
    /**
     * Declared as a plain View, not an ImageView, so ImageView calls on it need a cast.
     */
    @NonNull
    public final View ivImageView;
    @NonNull
    public final ImageView ivMoreClick;
    @NonNull
    public final ImageView ivPhone;
    /**
     * A TextView despite the iv prefix.
     */
    @NonNull
    public final TextView ivPhoneText;
    @NonNull
    public final ImageView ivRight;
    /**
     * LabelsView is a project type from com.sydefen.wedding.view.
     */
    @NonNull
    public final LabelsView lbCommitLabelsView;
    /**
     * Eight LinearLayout fields, from llFloatingBar through moreIntro, share one type, so only the
     * name tells them apart.
     */
    @NonNull
    public final LinearLayout llFloatingBar;
    @NonNull
    public final LinearLayout llHotBanner;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final LinearLayout llSeeMore;
    @NonNull
    public final LinearLayout llNodata;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llshowData;
    @NonNull
    public final LinearLayout moreIntro;
    /**
     * FloatRatingBar is a project view, not the platform RatingBar.
     */
    @NonNull
    public final FloatRatingBar rateView;
    @NonNull
    public final RecyclerView rvBuinessTop;
    @NonNull
    public final RecyclerView rvBusinessContent;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView collectView;
    @NonNull
    public final TextView messageText;
    /**
     * One of two Toolbar fields; toolbarnodata is the other.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * ShapeTextView comes from the project's view.shape package.
     */
    @NonNull
    public final ShapeTextView toolbarTitle;
    @NonNull
    public final Toolbar toolbarnodata;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView tvHotTitle;
    @NonNull
    public final TextView tvMoreTip;
    @NonNull
    public final TextView optionText;
    @NonNull
    public final TextView tvStarRateView;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvtitleTip;
    @NonNull
    public final TextView tvHotIcon;
    @Bindable
    protected HsBusinessDetailsViewModel mModel;

    /**
     * Each argument is stored in the field of the same name. Sixteen parameters are TextView, nine
     * ImageView and eight LinearLayout, so swapping two of the same type still compiles and
     * silently binds the wrong view.
     */
    protected HsBussinessDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , Banner banner
            , RecyclerView hotRecyclerView
            , ImageView actionIcon
            , ImageView collectIcon
            , ImageView ivCollectioned
            , ImageView ivCrown
            , ImageView ivImage
            , ImageView ivImageBackGroud
            , View ivImageView
            , ImageView ivMoreClick
            , ImageView ivPhone
            , TextView ivPhoneText
            , ImageView ivRight
            , LabelsView lbCommitLabelsView
            , LinearLayout llFloatingBar
            , LinearLayout llHotBanner
            , LinearLayout llMessage
            , LinearLayout llSeeMore
            , LinearLayout llNodata
            , LinearLayout llTitle
            , LinearLayout llshowData
            , LinearLayout moreIntro
            , FloatRatingBar rateView
            , RecyclerView rvBuinessTop
            , RecyclerView rvBusinessContent
            , TextView actionText
            , TextView textView33
            , TextView collectView
            , TextView messageText
            , Toolbar toolbar
            , CollapsingToolbarLayout toolbarLayout
            , ShapeTextView toolbarTitle
            , Toolbar toolbarnodata
            , TextView tvAddress
            , TextView messageView
            , TextView tvHotTitle
            , TextView tvMoreTip
            , TextView optionText
            , TextView tvStarRateView
            , TextView tvSubTitle
            , TextView tvTime
            , TextView tvTitle
            , TextView tvtitleTip
            , TextView tvHotIcon) {
        // Forwards the observed-field count unchanged; this class registers nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.hotRecyclerView = hotRecyclerView;
        this.actionIcon = actionIcon;
        this.collectIcon = collectIcon;
        this.ivCollectioned = ivCollectioned;
        this.ivCrown = ivCrown;
        this.ivImage = ivImage;
        this.ivImageBackGroud = ivImageBackGroud;
        this.ivImageView = ivImageView;
        this.ivMoreClick = ivMoreClick;
        this.ivPhone = ivPhone;
        this.ivPhoneText = ivPhoneText;
        this.ivRight = ivRight;
        this.lbCommitLabelsView = lbCommitLabelsView;
        this.llFloatingBar = llFloatingBar;
        this.llHotBanner = llHotBanner;
        this.llMessage = llMessage;
        this.llSeeMore = llSeeMore;
        this.llNodata = llNodata;
        this.llTitle = llTitle;
        this.llshowData = llshowData;
        this.moreIntro = moreIntro;
        this.rateView = rateView;
        this.rvBuinessTop = rvBuinessTop;
        this.rvBusinessContent = rvBusinessContent;
        this.actionText = actionText;
        this.textView33 = textView33;
        this.collectView = collectView;
        this.messageText = messageText;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.toolbarnodata = toolbarnodata;
        this.tvAddress = tvAddress;
        this.messageView = messageView;
        this.tvHotTitle = tvHotTitle;
        this.tvMoreTip = tvMoreTip;
        this.optionText = optionText;
        this.tvStarRateView = tvStarRateView;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvtitleTip = tvtitleTip;
        this.tvHotIcon = tvHotIcon;
    }

    /**
     * The only writer of mModel exposed here; the subclass decides how a new model triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable HsBusinessDetailsViewModel viewModel);

    /**
     * Returns mModel, which is null before setViewModel has run.
     */
    @Nullable
    public HsBusinessDetailsViewModel getViewModel() {
        return mModel;
    }
}
