/*
 * Shows a page template's cover_image as a rounded image with radius 3 and nothing else. A null
 * cover_image is passed on as an empty string, and click handling is attached by the adapter that
 * creates this one.
 */
package com.sydefen.wedding.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.GetAddInvitationPage
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.getStringNotNull

class HsInviationSingleAddpagerShowAdapter : BaseQuickAdapter<GetAddInvitationPage, BaseViewHolder>(R.layout.hs_item_invitation_add_pager_single_model){
    override fun convert(holder: BaseViewHolder, item: GetAddInvitationPage) {
        GlideUtils.loadImgWithRadius(
            context,
            holder.getView<ImageView>(R.id.ivIvitationImage),
            getStringNotNull(item.cover_image, ""),
            3
        )
    }
}
