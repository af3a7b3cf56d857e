/*
 * Declares the two variables of a goods item layout, a click listener and a GoodsInfo, with
 * getters here and setters left to the subclass. A static inflate creates the binding for that
 * layout.
 */
package com.sydefen.wedding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydefen.core.entitiy.GoodsInfo;
import com.sydefen.hongsiapp.R;

/**
 * Binding for hs_good_info_item.
 */
public abstract class HsGoodInfoItemBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected GoodsInfo mGoodsInfo;

    /**
     * No view fields are taken; the subclass passes 0 observed fields.
     */
    protected HsGoodInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

    @Nullable
    public GoodsInfo getGoodsInfo() {
        return mGoodsInfo;
    }

    @NonNull
    public static HsGoodInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot has its LayoutInflater meaning: when
        // it is true, the new view is added to root.
        return ViewDataBinding.<HsGoodInfoItemBinding>inflateInternal(inflater, R.layout.hs_good_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
