/*
 * Abstract binding base for the map layout: it exposes the toolbar, a navigation text view and a
 * MapView as final fields. It also holds the map view model, which subclasses set through
 * setViewModel.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.sydefen.wedding.map.HsMapViewModel;

/**
 * Binding for hs_map_fragment.
 */
public abstract class HsMapFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView navigationButton;
    @NonNull
    public final MapView mapView;
    /**
     * May be null; getViewModel returns exactly the reference that setViewModel last stored.
     */
    @Bindable
    protected HsMapViewModel mViewModel;

    protected HsMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , TextView navigationButton
            , MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.navigationButton = navigationButton;
        this.mapView = mapView;
    }

    /**
     * Implementations also mark the binding dirty and request a rebind, as
     * HsMapFragmentBindingImpl does.
     */
    public abstract void setViewModel(@Nullable HsMapViewModel viewModel);

    @Nullable
    public HsMapViewModel getViewModel() {
        return mViewModel;
    }
}
