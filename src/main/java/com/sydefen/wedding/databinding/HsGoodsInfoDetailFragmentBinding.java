/*
 * Gives field access to a layout's RecyclerView and SmartRefreshLayout. A subclass passes both to
 * the protected constructor, which first hands the binding component, root and observed field
 * count to ViewDataBinding and then stores each view in a final field.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_goods_info_detail_fragment.
 */
public abstract class HsGoodsInfoDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView goodsRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected HsGoodsInfoDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView goodsRecycler
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsRecycler = goodsRecycler;
        this.refreshLayout = refreshLayout;
    }
}
