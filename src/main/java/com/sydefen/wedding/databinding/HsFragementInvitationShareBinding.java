/*
 * Holds public, final, non-null-annotated references to nine views of the layout, each assigned
 * once by the constructor. The concrete subclass in this package finds the views and passes them
 * in. No bindable variables or observed data are declared.
 */
package com.sydefen.wedding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for hs_fragement_invitation_share.
 */
public abstract class HsFragementInvitationShareBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivWeddingImage;
    @NonNull
    public final LinearLayout llChangePhoto;
    @NonNull
    public final LinearLayout llFriendCommentShare;
    @NonNull
    public final LinearLayout llFriendShare;
    @NonNull
    public final TextView tvGoHome;
    @NonNull
    public final TextView tvJoinMyInvitation;
    @NonNull
    public final TextView tvTitleWeeding;
    @NonNull
    public final TextView tvWhenWhereJoin;

    /**
     * Argument order must match the subclass's casts of bindings[1] to bindings[9], because each
     * slot is typed by its position.
     */
    protected HsFragementInvitationShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , ImageView ivWeddingImage
            , LinearLayout llChangePhoto
            , LinearLayout llFriendCommentShare
            , LinearLayout llFriendShare
            , TextView tvGoHome
            , TextView tvJoinMyInvitation
            , TextView tvTitleWeeding
            , TextView tvWhenWhereJoin) {
        // The base class uses _localFieldCount to size its table of observed fields. The subclass
        // passes 0 because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.ivWeddingImage = ivWeddingImage;
        this.llChangePhoto = llChangePhoto;
        this.llFriendCommentShare = llFriendCommentShare;
        this.llFriendShare = llFriendShare;
        this.tvGoHome = tvGoHome;
        this.tvJoinMyInvitation = tvJoinMyInvitation;
        this.tvTitleWeeding = tvTitleWeeding;
        this.tvWhenWhereJoin = tvWhenWhereJoin;
    }
}
