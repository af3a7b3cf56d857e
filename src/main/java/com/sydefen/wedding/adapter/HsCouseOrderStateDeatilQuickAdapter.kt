/*
 * Lists an order's vouchers, each as its code beside its status, showing the fields' own text and
 * null as empty.
 */
package com.sydefen.wedding.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.Voucher
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.getStringNotNull

/**
 * 订单详情券码: each coupon code of a merchant-coupon order with its state.
 */
class HsCouseOrderStateDeatilQuickAdapter(data: List<Voucher>?) :
    BaseQuickAdapter<Voucher, BaseViewHolder>(R.layout.hs_item_couse_order_state_detail, data?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Voucher) {
        holder.setText(R.id.tvCouponCode, item.voucher_code.getStringNotNull(""))
        // The status is printed as stored, with no mapping to a label.
        holder.setText(R.id.tvCouponState, item.voucher_status.getStringNotNull(""))
    }
}
