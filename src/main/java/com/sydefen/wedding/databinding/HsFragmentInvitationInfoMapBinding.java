/*
 * Holds the views of a location picker: an address search field, save and search texts, a Baidu
 * map and a list of points of interest, alongside the toolbar and its title. The subclass casts
 * each mapped view and passes all seven here.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;

/**
 * Binding for hs_fragment_invitation_info_map.
 */
public abstract class HsFragmentInvitationInfoMapBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    /**
     * A real EditText, so the fragment can read the typed search text from it directly.
     */
    @NonNull
    public final EditText etSerchAdress;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvSaveAdress;
    @NonNull
    public final TextView tvSerachPoi;
    @NonNull
    public final MapView baiduMapView;
    @NonNull
    public final RecyclerView rvPoiRecyclerView;

    /**
     * The parameter order follows the subclass slots 1 to 7. The two TextViews after toolbarTitle
     * would accept each other's view without a compile error.
     */
    protected HsFragmentInvitationInfoMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , EditText etSerchAdress
            , TextView toolbarTitle
            , TextView tvSaveAdress
            , TextView tvSerachPoi
            , MapView baiduMapView
            , RecyclerView rvPoiRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etSerchAdress = etSerchAdress;
        this.toolbarTitle = toolbarTitle;
        this.tvSaveAdress = tvSaveAdress;
        this.tvSerachPoi = tvSerachPoi;
        this.baiduMapView = baiduMapView;
        this.rvPoiRecyclerView = rvPoiRecyclerView;
    }
}
