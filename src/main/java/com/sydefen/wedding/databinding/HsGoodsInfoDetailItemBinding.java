/*
 * Gives field access to six views of an item layout, an ImageView and five TextViews, plus two
 * bindable inputs: a MerchantDetailGoodsItemData item and a click listener. A subclass supplies
 * the views through the protected constructor and implements setItem and setClickListener. The
 * getters here only return what those setters stored.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sydefen.core.entitiy.MerchantDetailGoodsItemData;

/**
 * Binding for hs_goods_info_detail_item. The constructor takes the views in the order HsGoodsInfoDetailItemBindingImpl passes them.
 */
public abstract class HsGoodsInfoDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView tvPrice;
    /**
     * Protected so the subclass setter can store it; it stays null until setItem runs, or again
     * after setItem is called with null.
     */
    @Bindable
    protected MerchantDetailGoodsItemData mItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected HsGoodsInfoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView textView30
            , TextView textView32
            , TextView textView34
            , TextView textView7
            , TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView30 = textView30;
        this.textView32 = textView32;
        this.textView34 = textView34;
        this.textView7 = textView7;
        this.tvPrice = tvPrice;
    }

    public abstract void setItem(@Nullable MerchantDetailGoodsItemData item);

    @Nullable
    public MerchantDetailGoodsItemData getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns the stored listener, or null if none has been set.
        return mClickListener;
    }
}
