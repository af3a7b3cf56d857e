/*
 * Fills coupon rows through BaseQuickAdapter, which always inflates hs_integral_counpon_item and
 * calls convert for each row. convert first sets the validity text, the description and the
 * amount. It then styles the row by the couponType given at construction: "1" for usable, "2" for
 * used, "3" for expired. Because couponType is fixed per adapter, every row takes the same branch,
 * and any other value leaves the row's colours, icons and cover image unchanged.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GetUserCouponuserlistBean;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.HsCoilUtils;
import com.sydefen.wedding.utils.TextViewHelper;
import com.sydefen.wedding.view.ShapeImageView;

import java.util.List;

public class HsIntergralCounponAdapter extends BaseQuickAdapter<GetUserCouponuserlistBean, BaseViewHolder> {
    /**
     * Must be non-null, since a switch on a null String throws NullPointerException.
     */
    private String couponType;

    public HsIntergralCounponAdapter(int layoutResId, List<GetUserCouponuserlistBean> data, String couponType) {
        super(R.layout.hs_integral_counpon_item, data);
        this.couponType = couponType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserCouponuserlistBean item) {
        // The validity date is put into the hs_my_coupon_validity format string, with "" in place
        // of a null or empty date.
        helper.setText(R.id.tvtermofvalidity, String.format(getContext().getString(R.string.hs_my_coupon_validity), TextUtils.isEmpty(item.getCo_indate_datetime()) ? "" : item.getCo_indate_datetime()));
        ShapeImageView ivImage = helper.getView(R.id.ivImage);
        helper.setText(R.id.tv_co_depict, TextUtils.isEmpty(item.getCo_depict()) ? "" : item.getCo_depict());
        helper.setText(R.id.tv_co_amount, TextUtils.isEmpty(item.getCo_amount()) ? "" : item.getCo_amount());

        switch (couponType) {
            case "1":
                //可使用
                if (TextUtils.isEmpty(item.getCo_title())) {
                    // An empty title clears the text view, so a recycled row does not keep an
                    // earlier title or its crown icon.
                    helper.setText(R.id.tv_title_name, "");
                } else {
                    ((TextView) helper.getView(R.id.tv_title_name)).setText(TextViewHelper.setLeftImage(getContext(), R.mipmap.hs_icon_coupse_checkcrown, item.getCo_title()));
                }
                helper.setTextColorRes(R.id.tv_title_name, R.color.hs_color_9D8756);
                helper.setTextColorRes(R.id.tvtermofvalidity, R.color.hs_color_9D8756);
                helper.setTextColorRes(R.id.tv_co_depict, R.color.hs_color_9D8756);
                helper.setTextColorRes(R.id.tvUnit, R.color.hs_color_9D8756);
                helper.setTextColorRes(R.id.tv_co_amount, R.color.hs_color_9D8756);
                helper.setTextColorRes(R.id.tvGetIntegral, R.color.hs_color_9D8756);
                helper.setBackgroundResource(R.id.view_line, R.mipmap.hs_icon_coupse_checkline);
                // Usable coupons hide the used/expired stamp, which the other two branches show
                // with their own image.
                helper.setGone(R.id.ivUseIcon, true);
                helper.setImageResource(R.id.ivClick, R.mipmap.hs_icon_integral_select);
                // getCo_cover_img() must be non-null, since toString() is called on it; the last
                // argument is false here and true in the used and expired branches.
                HsCoilUtils.Companion.loadCircleImg(ivImage,item.getCo_cover_img().toString(),false);
                // The ring colour around the cover is set to the same colour as the row's text.
                ivImage.setupStrokeColor(UIString.getColor(R.color.hs_color_9D8756));
                break;
            case "2":
                //已使用
                if (TextUtils.isEmpty(item.getCo_title())) {
                    helper.setText(R.id.tv_title_name, "");
                } else {
                    ((TextView) helper.getView(R.id.tv_title_name)).setText(TextViewHelper.setLeftImage(getContext(), R.mipmap.hs_icon_coupse_uncheckcrown, item.getCo_title()));
                }
                // Used and expired coupons share the same colours, line image and select icon, and
                // differ only in the stamp image set just below.
                helper.setTextColorRes(R.id.tv_title_name, R.color.hs_color_A6A6A6);
                helper.setTextColorRes(R.id.tvtermofvalidity, R.color.hs_color_BBBBBB);
                helper.setTextColorRes(R.id.tv_co_depict, R.color.hs_color_BBBBBB);
                helper.setTextColorRes(R.id.tvUnit, R.color.hs_color_A6A6A6);
                helper.setTextColorRes(R.id.tv_co_amount, R.color.hs_color_A6A6A6);
                helper.setTextColorRes(R.id.tvGetIntegral, R.color.hs_color_A6A6A6);
                helper.setGone(R.id.ivUseIcon, false);
                helper.setImageResource(R.id.ivUseIcon, R.mipmap.hs_icon_point_used);
                helper.setBackgroundResource(R.id.view_line, R.mipmap.hs_icon_coupse_uncheckline);
                helper.setImageResource(R.id.ivClick, R.mipmap.hs_icon_integral_unselect);
                HsCoilUtils.Companion.loadCircleImg(ivImage,item.getCo_cover_img().toString(),true);
                ivImage.setupStrokeColor(UIString.getColor(R.color.hs_color_A6A6A6));
                break;
            case "3":
                //已过期
                if (TextUtils.isEmpty(item.getCo_title())) {
                    helper.setText(R.id.tv_title_name, "");
                } else {
                    ((TextView) helper.getView(R.id.tv_title_name)).setText(TextViewHelper.setLeftImage(getContext(), R.mipmap.hs_icon_coupse_uncheckcrown, item.getCo_title()));
                }
                helper.setTextColorRes(R.id.tv_title_name, R.color.hs_color_A6A6A6);
                helper.setTextColorRes(R.id.tvtermofvalidity, R.color.hs_color_BBBBBB);
                helper.setTextColorRes(R.id.tv_co_depict, R.color.hs_color_BBBBBB);
                helper.setTextColorRes(R.id.tvUnit, R.color.hs_color_A6A6A6);
                helper.setTextColorRes(R.id.tv_co_amount, R.color.hs_color_A6A6A6);
                helper.setTextColorRes(R.id.tvGetIntegral, R.color.hs_color_A6A6A6);
                helper.setGone(R.id.ivUseIcon, false);
                helper.setImageResource(R.id.ivUseIcon, R.mipmap.hs_icon_point_outuse);
                helper.setBackgroundResource(R.id.view_line, R.mipmap.hs_icon_coupse_uncheckline);
                helper.setImageResource(R.id.ivClick, R.mipmap.hs_icon_integral_unselect);
                HsCoilUtils.Companion.loadCircleImg(ivImage,item.getCo_cover_img().toString(),true);
                // The ring takes the same grey as the title and amount text, as in the used
                // branch.
                ivImage.setupStrokeColor(UIString.getColor(R.color.hs_color_A6A6A6));
                break;
        }
    }
}
