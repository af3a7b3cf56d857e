/*
 * Holds four views of its layout as final public fields assigned once by the constructor: a
 * CheckBox, a LinearLayout, a RecyclerView and a SmartRefreshLayout. It declares no bindable
 * variables.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_award_management_fragment.
 */
public abstract class HsAwardManagementFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox iosSwitch;
    @NonNull
    public final LinearLayout llNewAwards;
    @NonNull
    public final RecyclerView merchantInfoRc;
    /**
     * SmartRefreshLayout comes from the com.scwang refresh library, not the platform.
     */
    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    /**
     * The argument order must match the casts of bindings[1] to bindings[4] in
     * HsAwardManagementFragmentBindingImpl.
     */
    protected HsAwardManagementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox iosSwitch
            , LinearLayout llNewAwards
            , RecyclerView merchantInfoRc
            , SmartRefreshLayout rlStatusRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iosSwitch = iosSwitch;
        this.llNewAwards = llNewAwards;
        this.merchantInfoRc = merchantInfoRc;
        this.rlStatusRefresh = rlStatusRefresh;
    }
}
