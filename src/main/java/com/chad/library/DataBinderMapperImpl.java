package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Written by hand in the shape Gradle's data-binding step gives a library with no data-binding
 * layouts: the mapper of the list-adapter library (BRVAH), named in
 * com.sydefen.wedding.DataBinderMapperImpl#collectDependencies. The served AAR carries no
 * data-binding metadata, so nothing generates it. It owns no layout, so it binds nothing and knows
 * no tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Only the "_all" entry (id 0) exists: the library declares no binding variable.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
