/*
 * Binds each prize winner to a row: the avatar URL is loaded into ivUserImager as a circle through
 * HsCoilUtils, and the nickname is shown beside it.
 */
package com.sydefen.wedding.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.WeddingSceneWinnerBean
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.HsCoilUtils

/**
 * 中奖名单列表
 */

class HsListOfWinnersAdapter : BaseQuickAdapter<WeddingSceneWinnerBean, BaseViewHolder>(R.layout.hs_item_list_of_winners) {

    override fun convert(holder: BaseViewHolder, item: WeddingSceneWinnerBean) {

        val imageView = holder.getView<ImageView>(R.id.ivUserImager)

        HsCoilUtils.loadCircleImg(imageView, item.user_avatarurl)
        // TextUtils.isEmpty treats null and "" alike, so a missing nickname clears text left over
        // from a recycled row.
        holder.setText(R.id.tvNickName, if (TextUtils.isEmpty(item.nickname)) "" else item.nickname)
    }
}
