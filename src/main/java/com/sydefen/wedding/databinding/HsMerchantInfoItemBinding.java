/*
 * Abstract binding base for one merchant info list item: it holds a click listener and a
 * MerchantInfo as bindable variables. Its static inflate creates the item layout through
 * ViewDataBinding.inflateInternal with the default binding component.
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

import com.sydefen.core.entitiy.MerchantInfo;
import com.sydefen.hongsiapp.R;

/**
 * Binding for hs_merchant_info_item.
 */
public abstract class HsMerchantInfoItemBinding extends ViewDataBinding {

    /**
     * Both fields may be null, and the getters return them exactly as stored.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected MerchantInfo mMerchantInfo;

    protected HsMerchantInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setMerchantInfo(@Nullable MerchantInfo merchantInfo);

    @Nullable
    public MerchantInfo getMerchantInfo() {
        return mMerchantInfo;
    }

    @NonNull
    public static HsMerchantInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.hs_merchant_info_item into root, attaching only when attachToRoot is
        // true; root may be null, which gives a detached view.
        return ViewDataBinding.<HsMerchantInfoItemBinding>inflateInternal(inflater, R.layout.hs_merchant_info_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
