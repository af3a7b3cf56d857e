/*
 * Holds eleven final view references for hs_fragment_video_edit_template: one Toolbar, eight
 * TextViews, a StandardGSYVideoPlayer and a MapView. The protected constructor assigns each
 * argument once to the field of the same name.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding for hs_fragment_video_edit_template.
 */
public abstract class HsFragmentVideoEditTemplateBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar g;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final StandardGSYVideoPlayer n;
    @NonNull
    public final MapView a;

    /**
     * The parameter order is g, b, f, h, i, j, k, l, m, n, a, not alphabetical. The subclass must
     * pass views in exactly this order, and the eight TextViews can be swapped without a compile
     * error.
     */
    protected HsFragmentVideoEditTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar g
            , TextView b
            , TextView f
            , TextView h
            , TextView i
            , TextView j
            , TextView k
            , TextView l
            , TextView m
            , StandardGSYVideoPlayer n
            , MapView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.g = g;
        this.b = b;
        this.f = f;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.a = a;
    }
}
