/*
 * Binds one invitation template card: a rounded image with radius 3, a corner badge, and a label
 * naming the template layout.
 */
package com.sydefen.wedding.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.Detail
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty

class HsInviationHotSingleShowAdapter : BaseQuickAdapter<Detail, BaseViewHolder>(R.layout.hs_item_invitation_single_all_model){
    override fun convert(holder: BaseViewHolder, item: Detail) {
        GlideUtils.loadImgWithRadius(
            context,
            holder.getView<ImageView>(R.id.ivIvitationImage),
            getStringNotNull(item.image, ""),
            3
        )
        // is_new takes precedence over is_hot, so an item with both set to "1" shows the new icon.
        // When neither is "1", the badge view is hidden.
        if(getStringNotNull(item.is_new,"")=="1"){
            holder.setGone(R.id.ivHot,false).setImageResource(R.id.ivHot, R.mipmap.hs_icon_new_invitation)
        }else{
            if(getStringNotNull(item.is_hot,"")=="1"){
                holder.setGone(R.id.ivHot,false).setImageResource(R.id.ivHot, R.mipmap.hs_invitation_hot_icon)
            }else{
                holder.setGone(R.id.ivHot,true)
            }
        }
        // A template_type of "1", "2" or "3" selects the page-flip, long-page or video label. Any
        // other value, or an empty one, hides the label, so a recycled view does not keep showing
        // a previous card's label.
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
