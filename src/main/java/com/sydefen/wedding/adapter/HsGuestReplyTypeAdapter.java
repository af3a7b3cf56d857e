/*
 * Shows invitation reply types as selectable image tiles. Position 0 is a fixed tile with a local
 * image and the tvAll label, while later positions load each item's images string. A tile is
 * marked by setting the selected state on its background view. setSelectedPosition records a
 * position and rebinds every row, so only the matching row ends up selected.
 */
package com.sydefen.wedding.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GetShareUserInvitationResponse;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

import kotlin.jvm.internal.Intrinsics;
public final class HsGuestReplyTypeAdapter extends BaseQuickAdapter<GetShareUserInvitationResponse, BaseViewHolder> {

    public HsGuestReplyTypeAdapter() {
        super(R.layout.hs_item_guset_reply_type);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetShareUserInvitationResponse getShareUserInvitationResponse) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(getShareUserInvitationResponse, "item");
        ImageView ivInvitationImage = baseViewHolder.getView(R.id.ivInvitationImage);
        View ivInvitationImagebg = baseViewHolder.getView(R.id.ivInvitationImagebg);

        // Position 0 ignores the item's images and always shows the local checked-style image.
        if (baseViewHolder.getAdapterPosition() == 0){
            GlideUtils.loadImgWithRadius(getContext(),ivInvitationImage,R.mipmap.hs_invitation_reply_bg_first_icon_checked,2);
            baseViewHolder.setGone(R.id.tvAll,false);
        }else{
            baseViewHolder.setGone(R.id.tvAll,true);
            GlideUtils.loadImgWithRadius(getContext(),ivInvitationImage, TextEmptyUtilsKt.getStringNotNull(getShareUserInvitationResponse.getImages(),""),2);
        }
        // selectedPosition starts at 0, so the first tile is selected until setSelectedPosition is
        // called.
        if (selectedPosition == baseViewHolder.getAdapterPosition()){
            ivInvitationImagebg.setSelected(true);
        }else{
            ivInvitationImagebg.setSelected(false);
        }
    }

    private int selectedPosition;

    /**
     * Rebinding all rows is what clears the old mark; e.g. moving from 0 to 2 redraws tile 0
     * unselected and tile 2 selected.
     */
    public final void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }
}
