/*
 * Holds typed references to four views of the coupon-list layout. The concrete subclass passes
 * them to the constructor once, and they stay fixed for the life of the binding.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_use_coupon_list_fragment.
 */
public abstract class HsUseCouponListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlSureBootom;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final RecyclerView merchantInfoRc;
    @NonNull
    public final SmartRefreshLayout statusRefresh;

    /**
     * The view arguments must arrive in the order of the fields. _localFieldCount is the number of
     * observable slots handed to ViewDataBinding. The one subclass in this package passes 0.
     */
    protected HsUseCouponListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rlSureBootom
            , TextView tvEnsure
            , RecyclerView merchantInfoRc
            , SmartRefreshLayout statusRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSureBootom = rlSureBootom;
        this.tvEnsure = tvEnsure;
        this.merchantInfoRc = merchantInfoRc;
        this.statusRefresh = statusRefresh;
    }
}
