/*
 * Base binding for the home active item layout. It exposes the ImageView and holds the banner and
 * click-listener variables, with their setters left abstract. The static inflate methods inflate
 * R.layout.hs_home_active_item through ViewDataBinding and return the binding created for it.
 */
package com.sydefen.wedding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydefen.core.entitiy.BannerInf;
import com.sydefen.hongsiapp.R;

public abstract class HsHomeActiveItemBinding extends ViewDataBinding {

    @Bindable
    protected BannerInf mBanner;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final ImageView imageView;

    protected HsHomeActiveItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static HsHomeActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil, which may be null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HsHomeActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is handed to the new binding unchanged; the result is typed to this class by
        // the generic argument.
        return ViewDataBinding.<HsHomeActiveItemBinding>inflateInternal(inflater, R.layout.hs_home_active_item, root, attachToRoot, component);
    }
    public abstract void setBanner(@Nullable BannerInf Banner);

    @Nullable
    public BannerInf getBanner() {
        // Returns the value held in mBanner, which is null until something stores a banner there.
        return mBanner;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

}
