/*
 * Gathers twelve views of hs_fragment_new_awards into final fields. They are typed as EditText,
 * ImageView, LinearLayout, RecyclerView, Toolbar, ShapeTextView, five TextViews and a plain View.
 * The protected constructor stores each argument once. Every field carries @NonNull, so the caller
 * has to supply a view for each parameter, and nothing here checks for null.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.wedding.view.shape.ShapeTextView;

/**
 * Binding for hs_fragment_new_awards. The constructor takes the views in the order HsFragmentNewAwardsBindingImpl passes them.
 */
public abstract class HsFragmentNewAwardsBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivSelectNumber;
    @NonNull
    public final LinearLayout llListOfWinners;
    @NonNull
    public final RecyclerView rvListWinnersRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as ShapeTextView rather than TextView, so the view the caller places here must be that
     * custom class.
     */
    @NonNull
    public final ShapeTextView toolbarTitle;
    @NonNull
    public final TextView tvDeleteNewAwards;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSaveNewAwards;
    @NonNull
    public final TextView tvSelectNumber;
    @NonNull
    public final TextView tvlistOfWinners;
    /**
     * Declared as a plain View, so a view of any type is accepted for this parameter.
     */
    @NonNull
    public final View viewSpace;

    /**
     * Five TextView parameters sit together near the end. Mixing up their order would still
     * compile and silently bind the wrong text view to each field.
     */
    protected HsFragmentNewAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etName
            , ImageView ivSelectNumber
            , LinearLayout llListOfWinners
            , RecyclerView rvListWinnersRecyclerView
            , Toolbar toolbar
            , ShapeTextView toolbarTitle
            , TextView tvDeleteNewAwards
            , TextView tvName
            , TextView tvSaveNewAwards
            , TextView tvSelectNumber
            , TextView tvlistOfWinners
            , View viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivSelectNumber = ivSelectNumber;
        this.llListOfWinners = llListOfWinners;
        this.rvListWinnersRecyclerView = rvListWinnersRecyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvDeleteNewAwards = tvDeleteNewAwards;
        this.tvName = tvName;
        this.tvSaveNewAwards = tvSaveNewAwards;
        this.tvSelectNumber = tvSelectNumber;
        this.tvlistOfWinners = tvlistOfWinners;
        this.viewSpace = viewSpace;
    }
}
