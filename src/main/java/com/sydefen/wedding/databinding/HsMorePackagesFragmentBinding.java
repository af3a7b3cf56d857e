/*
 * Abstract binding that exposes five laid-out views as final public references and keeps the
 * attached view model. The views are a toolbar, a DropDownMenu, a title text, a list and a
 * pull-to-refresh container. A concrete subclass locates them in the inflated layout and hands
 * them to the constructor in that fixed order. After that the fields never change. Code using the
 * binding reaches the views directly and attaches a model through setViewModel.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.hsdetail.more.HsMorePackagesViewModel;
import com.sydefen.wedding.view.DropDownMenu;

/**
 * Binding for hs_more_packages_fragment.
 */
public abstract class HsMorePackagesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final DropDownMenu mDropDownMenu;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvContainer;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    /**
     * Assigned only by the subclass's setViewModel; the Bindable marker allows a change event for
     * this value.
     */
    @Bindable
    protected HsMorePackagesViewModel mViewModel;

    protected HsMorePackagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , DropDownMenu mDropDownMenu
            , TextView tvTitle
            , RecyclerView rvContainer
            , SmartRefreshLayout smartRefresh) {
        // The base constructor runs first so the binding is set up before the view fields are
        // filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.mDropDownMenu = mDropDownMenu;
        this.tvTitle = tvTitle;
        this.rvContainer = rvContainer;
        this.smartRefresh = smartRefresh;
    }

    /**
     * Implementations store the model, raise a change event for it and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable HsMorePackagesViewModel viewModel);

    @Nullable
    public HsMorePackagesViewModel getViewModel() {
        return mViewModel;
    }
}
