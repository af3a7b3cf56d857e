/*
 * Shows one collected invitation as an image with corner radius 2. It shows the tvIsCreate badge
 * only when is_cpllect equals "已创建"; a null is_cpllect is read as an empty string, which hides the
 * badge.
 */
package com.sydefen.wedding.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.AddCollectResponse
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.getStringNotNull

class HsInviationCollectShowAdapter : BaseQuickAdapter<AddCollectResponse, BaseViewHolder>(R.layout.hs_item_invitation_my_collect){
    override fun convert(holder: BaseViewHolder, item: AddCollectResponse) {
        GlideUtils.loadImgWithRadius(
            context,
            holder.getView<ImageView>(R.id.ivInvitationImage),
            getStringNotNull(item.image, ""),
            2
        )
        holder.setGone(R.id.tvIsCreate,getStringNotNull(item.is_cpllect,"")!="已创建")
    }
}
