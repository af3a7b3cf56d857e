/*
 * Shows banner goods images with corner radius 6, and overriding getDefItemCount limits the list
 * to at most four rows.
 */
package com.sydefen.wedding.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.WeddingBannerGoodseInfo
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.getStringNotNull

class HsWeddingSuppliesRecommandAdapter : BaseQuickAdapter<WeddingBannerGoodseInfo, BaseViewHolder>(R.layout.item_hs_wedding_supplies_recommand) {

    override fun convert(holder: BaseViewHolder, item: WeddingBannerGoodseInfo) {
        //图片
        val iv = holder.getView<View>(R.id.ivBannerBg) as ImageView
        GlideUtils.loadImgWithRadius(
            context, iv,
            getStringNotNull(item.img), 6
        )
    }

    override fun getDefItemCount(): Int {
        // Six items show four rows, three items show three, and null data shows none.
        return if (data == null) 0 else if (data!!.size > 4) {
            4
        } else {
            data!!.size
        }
    }
}
