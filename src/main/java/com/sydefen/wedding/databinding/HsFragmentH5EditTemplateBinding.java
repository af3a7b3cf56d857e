/*
 * Holds public final references to sixteen views of the layout, each assigned once by the
 * constructor. They include a FrameLayout, two ImageViews, three LinearLayouts, seven TextViews, a
 * video player view and a map view. The concrete subclass finds every view and passes it in
 * positional order. No variables or observed data are declared, so nothing here writes to the
 * views.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding for hs_fragment_h5_edit_template.
 */
public abstract class HsFragmentH5EditTemplateBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivMusicLogo;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llContentInfo;
    @NonNull
    public final TextView nsVideoPlay;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvActionDo;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvMarriageDateTime;
    @NonNull
    public final TextView tvNameAndName;
    /**
     * The video player and the map view are library widget types. This binding only stores them
     * and does not drive their lifecycles.
     */
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;
    @NonNull
    public final MapView baiduMapView;

    protected HsFragmentH5EditTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , FrameLayout flContent
            , ImageView ivCollect
            , ImageView ivMusicLogo
            , LinearLayout linearLayout
            , LinearLayout llCollect
            , LinearLayout llContentInfo
            , TextView nsVideoPlay
            , TextView toolbarTitle
            , TextView tvActionDo
            , TextView tvAddress
            , TextView tvCollect
            , TextView tvMarriageDateTime
            , TextView tvNameAndName
            , StandardGSYVideoPlayer videoPlayer
            , MapView baiduMapView) {
        // Argument order matches bindings[1] to bindings[16] in the subclass. The seven TextView
        // parameters share a type, so a mismatch between the two orders would swap them without
        // any error.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.flContent = flContent;
        this.ivCollect = ivCollect;
        this.ivMusicLogo = ivMusicLogo;
        this.linearLayout = linearLayout;
        this.llCollect = llCollect;
        this.llContentInfo = llContentInfo;
        this.nsVideoPlay = nsVideoPlay;
        this.toolbarTitle = toolbarTitle;
        this.tvActionDo = tvActionDo;
        this.tvAddress = tvAddress;
        this.tvCollect = tvCollect;
        this.tvMarriageDateTime = tvMarriageDateTime;
        this.tvNameAndName = tvNameAndName;
        this.videoPlayer = videoPlayer;
        this.baiduMapView = baiduMapView;
    }
}
