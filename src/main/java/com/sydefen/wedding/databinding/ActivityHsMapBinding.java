/*
 * Declares the binding for the map screen layout, exposing its guideline, map view, toolbar,
 * address and subtitle texts and navigation icon as final non-null fields. A concrete subclass
 * finds the views and hands them to the protected constructor. Callers get an instance through
 * inflate, which inflates R.layout.activity_hs_map with no parent and without attaching it.
 */
package com.sydefen.wedding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.sydefen.hongsiapp.R;

public abstract class ActivityHsMapBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * navIcon is bound to the view with id tvNav; the subclass casts that view to ImageView.
   */
  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView tvSubTitle;

  protected ActivityHsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, MapView mapView, Toolbar toolbar, TextView tvAddress,
      ImageView navIcon, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.navIcon = navIcon;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ActivityHsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so both overloads end in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach mean the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityHsMapBinding>inflateInternal(inflater, R.layout.activity_hs_map, null, false, component);
  }
}
