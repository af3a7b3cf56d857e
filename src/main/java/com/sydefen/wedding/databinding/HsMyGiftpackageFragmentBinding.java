/*
 * Holds typed references to the toolbar, button and RecyclerView of its layout, plus the view
 * model the layout binds. The subclass fills the view fields through the constructor and
 * implements setViewModel, which writes mViewModel for getViewModel to return.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.wedding.account.freshpackage.HsMyGiftFreshViewModel;

/**
 * Binding for hs_my_giftpackage_fragment.
 */
public abstract class HsMyGiftpackageFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button btnCollect;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected HsMyGiftFreshViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the base class tracks; the subclass passes 0.
     */
    protected HsMyGiftpackageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , Button btnCollect
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.btnCollect = btnCollect;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable HsMyGiftFreshViewModel viewModel);

    @Nullable
    public HsMyGiftFreshViewModel getViewModel() {
        return mViewModel;
    }
}
