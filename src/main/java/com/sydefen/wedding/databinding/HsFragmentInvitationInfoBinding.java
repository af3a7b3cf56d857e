/*
 * Exposes the views of a form with two name fields, wedding date and time rows, location text, a
 * submit text and a map, as public final fields the fragment reads and writes directly. The
 * subclass resolves each view from the inflated layout and hands all fourteen to the constructor
 * in a fixed order, and this class only stores them.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Binding for hs_fragment_invitation_info.
 */
public abstract class HsFragmentInvitationInfoBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText etBrideName;
    @NonNull
    public final EditText etGroomName;
    @NonNull
    public final ImageView ivLoactionAdress;
    @NonNull
    public final TextView onlyShowLocation;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvLoactionAdress;
    /**
     * Editable despite its prefix: the field is an EditText, so callers can read typed text from
     * it.
     */
    @NonNull
    public final EditText tvShowLocation;
    @NonNull
    public final TextView tvSubmitInfo;
    @NonNull
    public final TextView tvWeddingDate;
    @NonNull
    public final TextView tvWeddingDateRight;
    @NonNull
    public final TextView tvWeddingTime;
    @NonNull
    public final TextView tvWeddingTimeRight;
    /**
     * A Baidu map view; this binding makes no lifecycle calls on it, so onResume, onPause and
     * onDestroy must be forwarded by whoever owns the view.
     */
    @NonNull
    public final MapView baiduMapView;

    /**
     * The parameter order must match the subclass casts of slots 1 to 14. Two neighbours of the
     * same type could be swapped without a compile error, but they would then bind the wrong
     * views.
     */
    protected HsFragmentInvitationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , EditText etBrideName
            , EditText etGroomName
            , ImageView ivLoactionAdress
            , TextView onlyShowLocation
            , TextView toolbarTitle
            , TextView tvLoactionAdress
            , EditText tvShowLocation
            , TextView tvSubmitInfo
            , TextView tvWeddingDate
            , TextView tvWeddingDateRight
            , TextView tvWeddingTime
            , TextView tvWeddingTimeRight
            , MapView baiduMapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etBrideName = etBrideName;
        this.etGroomName = etGroomName;
        this.ivLoactionAdress = ivLoactionAdress;
        this.onlyShowLocation = onlyShowLocation;
        this.toolbarTitle = toolbarTitle;
        this.tvLoactionAdress = tvLoactionAdress;
        this.tvShowLocation = tvShowLocation;
        this.tvSubmitInfo = tvSubmitInfo;
        this.tvWeddingDate = tvWeddingDate;
        this.tvWeddingDateRight = tvWeddingDateRight;
        this.tvWeddingTime = tvWeddingTime;
        this.tvWeddingTimeRight = tvWeddingTimeRight;
        this.baiduMapView = baiduMapView;
    }
}
