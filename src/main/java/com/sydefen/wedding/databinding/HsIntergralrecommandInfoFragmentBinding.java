/*
 * Abstract binding that gives direct access to a RecyclerView named merchantInfoRecycler and a
 * SmartRefreshLayout named refreshLayout. There are no variables, and both fields are final and
 * set in the constructor.
 */
package com.sydefen.wedding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for hs_intergralrecommand_info_fragment.
 */
public abstract class HsIntergralrecommandInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView merchantInfoRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The arguments come from slots 1 and 2 of the subclass's mapped array.
     */
    protected HsIntergralrecommandInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView merchantInfoRecycler
            , SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.merchantInfoRecycler = merchantInfoRecycler;
        this.refreshLayout = refreshLayout;
    }
}
