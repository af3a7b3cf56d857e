/*
 * Holds public final references to eight views of the layout: a toolbar, three EditTexts
 * (etBridegroomName, etBrideName, etPhoneNumber) and four TextViews. The concrete subclass finds
 * each view and passes it to the constructor, which assigns every field once. No bindable
 * variables are declared.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_fragment_add_new_wedding_live_game.
 */
public abstract class HsFragmentAddNewWeddingLiveGameBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText etBridegroomName;
    @NonNull
    public final EditText etBrideName;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvCancelWeddingSessions;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvWeddingSessions;

    protected HsFragmentAddNewWeddingLiveGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , EditText etBridegroomName
            , EditText etBrideName
            , EditText etPhoneNumber
            , TextView toolbarTitle
            , TextView tvCancelWeddingSessions
            , TextView tvTip
            , TextView tvWeddingSessions) {
        // Parameter order is positional. It must match the subclass's casts of bindings[1] through
        // bindings[8], or same-typed views land in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etBridegroomName = etBridegroomName;
        this.etBrideName = etBrideName;
        this.etPhoneNumber = etPhoneNumber;
        this.toolbarTitle = toolbarTitle;
        this.tvCancelWeddingSessions = tvCancelWeddingSessions;
        this.tvTip = tvTip;
        this.tvWeddingSessions = tvWeddingSessions;
    }
}
