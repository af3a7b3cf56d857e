/*
 * Binds each of the user's invitations to a list row. It loads the cover image with rounded
 * corners, shows who the invitation was given to, and switches between the created and not-created
 * labels. For template type "3" it also shows the state of the video. Each branch sets both views
 * of a pair, so a recycled row does not keep what the previous item showed. One rotate animation
 * is loaded lazily and shared by every row that is in the loading state.
 */
package com.sydefen.wedding.adapter

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.HsMyInvitatiesponse
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.GlideUtils
import com.sydefen.wedding.utils.getStringNotNull
import com.sydefen.wedding.utils.isEmpty

/**
 * 我的请帖列表
 */

class HsInvitationMineAdapter: BaseQuickAdapter<HsMyInvitatiesponse, BaseViewHolder>(R.layout.hs_item_invitation_mine) {

    /**
     * This is shared across all rows. getRotateAnimation creates it on first use, and nothing
     * resets it.
     */
    private var rotateAnimation: Animation? = null
    /**
     * The view argument is not read. On the first call the animation is loaded from
     * R.anim.rotate_loading_anim_500 with the adapter's context and given an accelerate-decelerate
     * interpolator; later calls return the same instance.
     */
    private fun getRotateAnimation(v: View): Animation? {
        if (rotateAnimation == null) {
            rotateAnimation =
                AnimationUtils.loadAnimation(context, R.anim.rotate_loading_anim_500)
            rotateAnimation?.interpolator = AccelerateDecelerateInterpolator()
        }
        return rotateAnimation
    }
    /**
     * 停止动画
     */
    private fun stopAnimation(v: View) {
        v.clearAnimation()
    }


    override fun convert(holder: BaseViewHolder, item: HsMyInvitatiesponse) {
        val ivInvitationImage = holder.getView<ImageView>(R.id.ivInvitationImage)
        GlideUtils.loadImgWithRadius(
            context,
            ivInvitationImage,
            getStringNotNull(item.images, ""),
            2
        )
        // An empty phone hides the gift line. Otherwise the line reads 已赠予 followed by the number.
        if (item.phone.isEmpty()) {
            holder.setGone(R.id.tvGive, true)

        } else {
            holder.setGone(R.id.tvGive, false)
            holder.setText(R.id.tvGive, "已赠予${item.phone}")
        }

        // Only an is_create of "1" shows tvIsCreate and tvzengyutaren. Any other value shows
        // tvIsNotCreate instead.
        if ("1".equals(item.is_create.getStringNotNull(""))){
            holder.setGone(R.id.tvIsCreate,false)
            holder.setGone(R.id.tvIsNotCreate,true)
            holder.setGone(R.id.tvzengyutaren,false)


        }else{
            holder.setGone(R.id.tvIsCreate,true)
            holder.setGone(R.id.tvIsNotCreate,false)


            holder.setGone(R.id.tvzengyutaren,true)
        }




        // For template type "3", video_status picks the overlay. "2" shows iv_video and hides
        // flCOntent. "1" shows the spinning llLoading and hides ivClose. "3" shows editLoading
        // with the white close icon. Any other value hides both overlays.
        if ("3".equals(item.template_type.getStringNotNull())) {
            holder.setGone(R.id.ivClose, false)
            if (!"2".equals(item.video_status.getStringNotNull())) {
                holder.setGone(R.id.flCOntent, false)
                holder.setGone(R.id.iv_video, true)
                if ("1".equals(item.video_status.getStringNotNull())) {
                    holder.setGone(R.id.llLoading, false)
                    holder.setGone(R.id.editLoading, true)
                    holder.setGone(R.id.ivClose, true)

                    val ivImager = holder.getView<ImageView>(R.id.ivLoadingImage)
                    // Starts the shared animation on the loading image. The view passed to
                    // getRotateAnimation is ignored.
                    ivImager.startAnimation(getRotateAnimation(holder.getView<View>(R.id.ivLoadingImage)))

                } else {
                    if ("3".equals(item.video_status.getStringNotNull())) {
                        holder.setGone(R.id.llLoading, true)
                        holder.setGone(R.id.editLoading, false)

                        holder.setImageResource(R.id.ivCloseChange, R.mipmap.hs_invitation_close_white)


                    } else {
                        holder.setGone(R.id.editLoading, true)
                        holder.setGone(R.id.llLoading, true)
                    }
                }

            } else {
                holder.setGone(R.id.iv_video, false)
                holder.setGone(R.id.flCOntent, true)
                holder.setImageResource(R.id.ivCloseChange, R.mipmap.hs_inviation_close)


            }
        } else {
            holder.setGone(R.id.iv_video, true)
            holder.setGone(R.id.flCOntent, true)
            holder.setGone(R.id.ivClose, false)

            holder.setImageResource(R.id.ivCloseChange, R.mipmap.hs_inviation_close)


        }
        // -1 means the holder has no adapter position, so any animation on the loading image is
        // cleared.
        if (holder.adapterPosition == -1) {

            stopAnimation(holder.getView<View>(R.id.ivLoadingImage))
        }


    }
}
