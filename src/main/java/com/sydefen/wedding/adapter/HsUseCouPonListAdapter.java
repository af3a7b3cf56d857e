/*
 * Renders a list of coupons to choose from, styling platform and merchant coupons with different
 * tags and colours. When couponStatus is "Y", each row shows a selection checkbox and may show a
 * stacking hint; otherwise both are hidden. Selection state is shared with the caller through
 * selectedPosition (the row of the chosen platform coupon, -1 for none), platformCouponsId and
 * merchantCouponsId. Merchant rows show as checked from their own isSelect flag. convert itself
 * writes selectedPosition when it binds the platform row whose id matches platformCouponsId, so
 * that value depends on which rows have been bound so far.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.CouponListResponseBean;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

import java.util.Arrays;
import java.util.List;

public final class HsUseCouPonListAdapter extends BaseQuickAdapter<CouponListResponseBean, BaseViewHolder> {
    /**
     * "Y" enables the checkbox and stacking-hint logic in convert. Any other value, including
     * null, hides both.
     */
    private String couponStatus;
    private String merchantCouponsId;
    private String platformCouponsId;
    /**
     * -1 means no platform coupon row has been recorded as chosen.
     */
    private int selectedPosition;

    public HsUseCouPonListAdapter(List<CouponListResponseBean> data, String couponStatus,String platforId) {
        super(R.layout.hs_item_use_coupon_list, data);
        this.couponStatus = couponStatus;
        this.selectedPosition = -1;
        this.merchantCouponsId = "";
        // For PLATFORM rows with a non-empty coupon id, this value has equals called on it during
        // convert in "Y" mode, so it must be non-null there.
        this.platformCouponsId = platforId;

    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListResponseBean orderListsResponseBean) {
        helper.setText(R.id.tvValue, !TextUtils.isEmpty(orderListsResponseBean.getCo_amount()) ? orderListsResponseBean.getCo_amount() : "");
        String format = UIString.getString(R.string.hs_order_value);
        // Arrays.copyOf on a one-element array yields the same single argument. The hs_order_value
        // format therefore receives the minimum amount, or "" when it is missing.
        String format2 = String.format(format, Arrays.copyOf(new Object[]{!TextUtils.isEmpty(orderListsResponseBean.getCo_min_amount()) ? orderListsResponseBean.getCo_min_amount() : ""}, 1));
        helper.setText(R.id.tvcoMinAmount, format2);
        helper.setText(R.id.tvTitle, !TextUtils.isEmpty(orderListsResponseBean.getCo_title()) ? orderListsResponseBean.getCo_title() : "");
        helper.setText(R.id.tvDepict, !TextUtils.isEmpty(orderListsResponseBean.getCo_depict()) ? orderListsResponseBean.getCo_depict() : "");
        // Start and end dates are concatenated around "-" with no empty check, unlike the fields
        // above.
        helper.setText(R.id.tv_data_time, orderListsResponseBean.getUser_dateline_start() + "-" + orderListsResponseBean.getUser_dateline_end());

        //是否可以叠加使用
        if ("Y".equals(couponStatus)) {
            helper.setGone(R.id.ivSelect, false);
            // A row not yet recorded is checked only when it is a PLATFORM coupon whose id equals
            // platformCouponsId. That row's position is then stored, so later binds of it take the
            // else branch and stay checked.
            if (selectedPosition != helper.getAdapterPosition() ) {
                if (!TextEmptyUtilsKt.isEmpty(orderListsResponseBean.getCoupon_type()) && "PLATFORM".equals(orderListsResponseBean.getCoupon_type())
                        && !TextEmptyUtilsKt.isEmpty(orderListsResponseBean.getCoupon_id())&&platformCouponsId.equals(orderListsResponseBean.getCoupon_id()) ) {
                    helper.setImageResource(R.id.ivSelect, R.mipmap.hs_check_box_select_buy_shoppingcar);//平台被选中展示
                    selectedPosition = helper.getAdapterPosition();
                } else {
                    // A merchant coupon's checked state comes from the bean's isSelect flag, not
                    // from the adapter's fields.
                    if (!TextEmptyUtilsKt.isEmpty(orderListsResponseBean.getCoupon_type()) && "MERCHANT".equals(orderListsResponseBean.getCoupon_type())&& orderListsResponseBean.isSelect() ){
                        helper.setImageResource(R.id.ivSelect, R.mipmap.hs_check_box_select_buy_shoppingcar);//商家被选中展示
                    }else{
                        helper.setImageResource(R.id.ivSelect, R.mipmap.hs_icon_default_unselect_grey);
                    }
                }
            } else {
                helper.setImageResource(R.id.ivSelect, R.mipmap.hs_check_box_select_buy_shoppingcar);//平台被选中展示
            }

            //列表是否展示商家券不可叠加使用提示还是平台券不可叠加提示
            if ((TextEmptyUtilsKt.isEmpty(merchantCouponsId) && selectedPosition == -1) ||
                    (selectedPosition == -1 ? (TextEmptyUtilsKt.isEmpty(orderListsResponseBean.getCoupon_type()) || !"PLATFORM".equals(orderListsResponseBean.getCoupon_type())) : (!TextEmptyUtilsKt.isEmpty(merchantCouponsId) || (!TextEmptyUtilsKt.isEmpty(orderListsResponseBean.getCoupon_type()) && "PLATFORM".equals(orderListsResponseBean.getCoupon_type())))
                    )) {
                helper.setGone(R.id.viewStackable, true);
            } else {
                helper.setGone(R.id.viewStackable, false);
            }
        } else {
            helper.setGone(R.id.ivSelect, true);
        }
        //颜色
        RelativeLayout rlImage = helper.getView(R.id.rlImage);
        TextView tvTag = helper.getView(R.id.tvTag);
        int valueColor;
        // Any type other than "PLATFORM", including an empty one, is styled as a merchant coupon.
        // The selected state on rlImage and tvTag lets their backgrounds switch between the two
        // looks.
        if (!TextEmptyUtilsKt.isEmpty(orderListsResponseBean.getCoupon_type()) &&
                "PLATFORM".equals(orderListsResponseBean.getCoupon_type())) {   //平台类型
            rlImage.setSelected(false);
            tvTag.setSelected(false);
            tvTag.setText("平台券");
            valueColor = R.color.hs_color_C3455; //平台

        } else {
            rlImage.setSelected(true);
            tvTag.setSelected(true);
            tvTag.setText("商家券");
            valueColor = R.color.hs_color_7C4B25; //商家
        }
        helper.setTextColorRes(R.id.tvUnit, valueColor);
        helper.setTextColorRes(R.id.tvValue, valueColor);
        helper.setTextColorRes(R.id.tvcoMinAmount, valueColor);

        // Outside "Y" mode the branch above never touches viewStackable, so it is hidden here so a
        // recycled view does not show a stale hint.
        if(!"Y".equals(couponStatus)) {
            helper.setGone(R.id.viewStackable, true);
        }

    }

    public final String getMerchantCouponsId() {
        return TextEmptyUtilsKt.getStringNotNull(merchantCouponsId, "");
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final String getPlatformCouponsId() {
        return platformCouponsId;
    }


    /**
     * Does not refresh the list. Rows only show the new stacking hint after the caller triggers a
     * rebind, for example through setPlatformCouponsId.
     */
    public final void setMerchantCouponsId(String merchantCouponsId) {
        this.merchantCouponsId = merchantCouponsId;
    }


    /**
     * Does not refresh the list. The value can also be overwritten by convert when the matching
     * platform row is bound.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }


    /**
     * The only setter that rebinds every row. It does not reset selectedPosition, so the row
     * recorded earlier stays checked unless the caller also sets it to -1.
     */
    public final void setPlatformCouponsId(String platforId) {
        this.platformCouponsId = platforId;
        notifyDataSetChanged();
    }

}
