package com.sydefen.wedding.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sydefen.core.entitiy.MerchantCouponListBean
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.utils.getStringNotNull

/**
 * 商家优惠券: amount, title and validity of each coupon; a received one ("true") shows as taken and
 * its button no longer works.
 */
class HsBussinessDiscountAdapter(data: List<MerchantCouponListBean>?) :
    BaseQuickAdapter<MerchantCouponListBean, BaseViewHolder>(R.layout.hs_item_bussiness_discount, data?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: MerchantCouponListBean) {
        holder.setText(R.id.tvCouponMoney, item.co_amount.toString())
        holder.setText(R.id.tvCouponTitle, item.co_title.getStringNotNull(""))
        holder.setText(R.id.tvCouponTime, item.co_indate_dateAll.getStringNotNull(""))
        val received = "true" == item.is_receive
        holder.setText(R.id.tvGoAndGetIt, if (received) "已领取" else "立即领取")
        holder.getView<android.view.View>(R.id.tvGoAndGetIt).isEnabled = !received
    }
}
