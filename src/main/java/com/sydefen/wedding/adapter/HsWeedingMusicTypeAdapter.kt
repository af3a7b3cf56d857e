/*
 * Lists music types and marks the row whose id equals the id stored by setSelectedId, showing its
 * check icon and the highlight text color.
 */
package com.sydefen.wedding.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.GetMusicData
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.getStringNotNull

class HsWeedingMusicTypeAdapter(mData: List<GetMusicData>) :
    BaseQuickAdapter<GetMusicData, BaseViewHolder>(R.layout.hs_item_weeding_music_type, mData.toMutableList()) {
    private var selectedId = ""
    override fun convert(holder: BaseViewHolder, item: GetMusicData) {
        holder.setText(R.id.tvMusiceName, getStringNotNull(item.name, ""))
        val txColor: Int

        if (selectedId.equals(getStringNotNull(item.id))) {
            // 选中
            holder.setVisible(R.id.ivImageSelect, true)
            txColor = R.color.hs_color_FFFC3455
        } else {
            // 未选中
            holder.setVisible(R.id.ivImageSelect, false)
            txColor = R.color.hs_color_FF333333
        }
        // Receives a color resource id, not a resolved color value.
        holder.setTextColorRes(R.id.tvMusiceName, txColor)

    }

    /**
     * Only stores the id; rows change only after the caller refreshes the adapter.
     */
    fun setSelectedId(musicIds:String){
        selectedId = getStringNotNull(musicIds, "")
    }
}
