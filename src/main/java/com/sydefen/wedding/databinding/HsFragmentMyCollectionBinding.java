/*
 * Holds the views of a collection screen: a custom switch, an admin LinearLayout, a drop-down
 * menu, select-all and delete texts, a RecyclerView and a SmartRefreshLayout. There is no toolbar.
 * The subclass casts the mapped views and passes all seven here in order, and they are kept as
 * public final fields.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydefen.wedding.view.DropDownMenu;

/**
 * Binding for hs_fragment_my_collection.
 */
public abstract class HsFragmentMyCollectionBinding extends ViewDataBinding {

    /**
     * Despite its short name, this field is the app's SwitchIosNeedChangeButton rather than a
     * platform checkbox.
     */
    @NonNull
    public final com.sydefen.wedding.view.SwitchIosNeedChangeButton cbBox;
    @NonNull
    public final LinearLayout llAdminState;
    @NonNull
    public final DropDownMenu mDropDownMenu;
    @NonNull
    public final TextView tvAllSelect;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final RecyclerView merchantRc;
    /**
     * A SmartRefreshLayout from the scwang library; refresh and load-more listeners are attached
     * by whoever uses this binding.
     */
    @NonNull
    public final SmartRefreshLayout rlStatusRefresh;

    /**
     * The order matches the subclass slots 1 to 7. tvAllSelect and tvDelete share a type, so
     * swapping them would compile.
     */
    protected HsFragmentMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.sydefen.wedding.view.SwitchIosNeedChangeButton cbBox
            , LinearLayout llAdminState
            , DropDownMenu mDropDownMenu
            , TextView tvAllSelect
            , TextView tvDelete
            , RecyclerView merchantRc
            , SmartRefreshLayout rlStatusRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbBox = cbBox;
        this.llAdminState = llAdminState;
        this.mDropDownMenu = mDropDownMenu;
        this.tvAllSelect = tvAllSelect;
        this.tvDelete = tvDelete;
        this.merchantRc = merchantRc;
        this.rlStatusRefresh = rlStatusRefresh;
    }
}
