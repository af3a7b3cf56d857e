/*
 * Binds one invitation card for a horizontal strip. It follows the same badge and label rules as
 * HsInviationHotSingleShowAdapter, but loads the image through HsCoilUtils at a fixed size.
 */
package com.sydefen.wedding.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.Detail
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.HsCoilUtils
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty

class HsInviationSingleShowAdapter : BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.hs_item_invitation_single_model){
    override fun convert(holder: BaseViewHolder, item: Detail) {
        // Passes radius 3, width 101 and height 163 for every card, so each card in the strip
        // requests the same size.
        HsCoilUtils.loadImgWithRadiusWithSize(holder.getView<ImageView>(R.id.ivIvitationImage),getStringNotNull(item.image, ""), 3F,101f,163f)
        // A "1" in is_new shows the new icon even when is_hot is also "1"; when neither is "1",
        // the badge is hidden.
        if(getStringNotNull(item.is_new,"")=="1"){
            holder.setGone(R.id.ivHot,false).setImageResource(R.id.ivHot, R.mipmap.hs_icon_new_invitation)
        }else{
            if(getStringNotNull(item.is_hot,"")=="1"){
                holder.setGone(R.id.ivHot,false).setImageResource(R.id.ivHot, R.mipmap.hs_invitation_hot_icon)
            }else{
                holder.setGone(R.id.ivHot,true)
            }
        }
        // An unknown or empty template_type hides tvPagerState instead of leaving an earlier
        // card's label visible.
        if(!item.template_type.isEmpty()){
            holder.setGone(R.id.tvPagerState,false)
            if(item.template_type == "1"){
                holder.setText(R.id.tvPagerState, "翻页")
            }else if(item.template_type == "2"){
                holder.setText(R.id.tvPagerState, "长页")
            }else if(item.template_type == "3"){
                holder.setText(R.id.tvPagerState, "视频")
            }else{
                holder.setGone(R.id.tvPagerState,true)
            }
        }else{
            holder.setGone(R.id.tvPagerState,true)
        }
    }
}
