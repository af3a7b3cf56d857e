/*
 * Binds one tab per section title; its colour and indicator depend on whether its position equals
 * one stored index, which callers move with setSelectedPosition.
 */
package com.sydefen.wedding.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.MerchantHeadBean
import com.sydefen.hongsiapp.R

/**
 * 商家详情顶部分类: one tab per section of the merchant page; the selected one is highlighted and
 * underlined.
 */
class HsBusinessTopAdapter(@LayoutRes layoutResId: Int, data: MutableList<MerchantHeadBean>?) :
    BaseQuickAdapter<MerchantHeadBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Starts at 0, so the first tab is selected. It is not range-checked, and an index past the
     * last row marks no tab.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MerchantHeadBean) {
        val selected = holder.adapterPosition == selectedPosition
        holder.setText(R.id.tvTitle, item.typeTitle)
        holder.setTextColorRes(R.id.tvTitle, if (selected) R.color.hs_color_EF2356 else R.color.hs_color_333333)
        // INVISIBLE rather than GONE keeps the indicator's space, so a tab keeps one height
        // whether or not it is selected.
        holder.getView<View>(R.id.viewIndicator).visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
