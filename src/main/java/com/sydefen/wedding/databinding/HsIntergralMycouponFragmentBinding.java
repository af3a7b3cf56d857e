/*
 * Abstract holder for two views of its layout, a RecyclerView and a SmartRefreshLayout, assigned
 * once by the constructor. No bindable variables are declared, so callers drive both views
 * directly.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_intergral_mycoupon_fragment.
 */
public abstract class HsIntergralMycouponFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView merchantInfoRc;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The fields take the views in the order in which the subclass casts bindings[1] and
     * bindings[2].
     */
    protected HsIntergralMycouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView merchantInfoRc
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantInfoRc = merchantInfoRc;
        this.refreshLayout = refreshLayout;
    }
}
