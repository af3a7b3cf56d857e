/*
 * Gives an invitation settings screen direct handles to its toolbar and title, three custom
 * switches, three LinearLayout rows, a background music label and a delete text. The views come
 * from the subclass in a fixed order and are stored as public final fields.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sydefen.wedding.view.SwitchIosNeedChangeButton;

/**
 * Binding for hs_fragment_invitation_info_edit.
 */
public abstract class HsFragmentInvitationInfoEditBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    /**
     * All three switches use the app's SwitchIosNeedChangeButton type, so their toggle behaviour
     * is defined in that class, not here.
     */
    @NonNull
    public final SwitchIosNeedChangeButton btnBarrage;
    @NonNull
    public final SwitchIosNeedChangeButton btnPage;
    @NonNull
    public final SwitchIosNeedChangeButton btnShowAd;
    @NonNull
    public final LinearLayout llBasicInfo;
    @NonNull
    public final LinearLayout llmusicchange;
    @NonNull
    public final LinearLayout llVisPage;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvBgMusic;
    @NonNull
    public final TextView tvDeleteInvitation;

    /**
     * Ten views arrive in the order the subclass casts slots 1 to 10. Swapping two of the same
     * type, such as the switches, would still compile but would bind the wrong views.
     */
    protected HsFragmentInvitationInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , SwitchIosNeedChangeButton btnBarrage
            , SwitchIosNeedChangeButton btnPage
            , SwitchIosNeedChangeButton btnShowAd
            , LinearLayout llBasicInfo
            , LinearLayout llmusicchange
            , LinearLayout llVisPage
            , TextView toolbarTitle
            , TextView tvBgMusic
            , TextView tvDeleteInvitation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.btnBarrage = btnBarrage;
        this.btnPage = btnPage;
        this.btnShowAd = btnShowAd;
        this.llBasicInfo = llBasicInfo;
        this.llmusicchange = llmusicchange;
        this.llVisPage = llVisPage;
        this.toolbarTitle = toolbarTitle;
        this.tvBgMusic = tvBgMusic;
        this.tvDeleteInvitation = tvDeleteInvitation;
    }
}
