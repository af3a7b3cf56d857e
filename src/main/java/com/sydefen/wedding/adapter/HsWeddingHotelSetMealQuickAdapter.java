/*
 * Binds each set-meal goods record to one recommendation card: a rounded image, the caption and
 * merchant name, a current price and a struck-through original price taken from the first entry of
 * the goods money list, and an optional promotion tag. Prices are shown only when the text is
 * present and not numerically zero, while text that cannot be parsed as a number is shown as it
 * is. When a minimum presale price is set, the tag is shown. For presale status "1" the current
 * price field is then overwritten with that presale price, after the money logic has already run.
 */
package com.sydefen.wedding.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.ListsSetMealBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

import java.math.BigDecimal;
import java.util.List;

public class HsWeddingHotelSetMealQuickAdapter extends BaseQuickAdapter<ListsSetMealBean, BaseViewHolder> {


    public HsWeddingHotelSetMealQuickAdapter(List<ListsSetMealBean> data) {
        super(R.layout.hs_goods_item_recommand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListsSetMealBean item) {
        GlideUtils.loadImgWithRadius(getContext(), helper.getView(R.id.imageView), item.getGoods_header_img(), 6);
        helper.setText(R.id.textViewGoodName, TextUtils.isEmpty(item.getGoods_caption()) ? ""   : item.getGoods_caption());
        helper.setText(R.id.tvgoods_subtitle, TextUtils.isEmpty(item.getMer_name()) ? ""   : item.getMer_name());
        // Only the first money entry is read. A null or empty list takes the else branch, which
        // hides all four price views so a recycled card does not show another item's prices.
        if (item.getGoods_money() != null && item.getGoods_money().size() > 0) {
            //attrbute_money
            if (TextUtils.isEmpty(item.getGoods_money().get(0).getAttrbute_money())) {
                helper.setGone(R.id.textView41, true);
                helper.setGone(R.id.tvPrice, true);
            } else {
                try {
                    // BigDecimal.compareTo ignores scale, so "0", "0.0" and "0.00" all count as
                    // zero and hide the price label and value, while "128.00" is shown as written.
                    BigDecimal bigDecimal = new BigDecimal(item.getGoods_money().get(0).getAttrbute_money());
                    if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                        helper.setGone(R.id.tvPrice, true);
                        helper.setGone(R.id.textView41, true);
                    } else {
                        helper.setGone(R.id.tvPrice, false);
                        helper.setGone(R.id.textView41, false);
                        helper.setText(R.id.tvPrice, TextUtils.isEmpty(item.getGoods_money().get(0).getAttrbute_money()) ? ""   : item.getGoods_money().get(0).getAttrbute_money());
                    }
                } catch (Exception ex) {
                    // Text that BigDecimal cannot parse throws NumberFormatException and lands
                    // here, where the raw text is still shown rather than hidden.
                    helper.setGone(R.id.tvPrice, false);
                    helper.setGone(R.id.textView41, false);
                    helper.setText(R.id.tvPrice, TextUtils.isEmpty(item.getGoods_money().get(0).getAttrbute_money()) ? ""   : item.getGoods_money().get(0).getAttrbute_money());
                }
            }

            //attrbute_price
            if (TextUtils.isEmpty(item.getGoods_money().get(0).getAttrbute_price())) {
                helper.setGone(R.id.tvPrivceUnit, true);
                helper.setGone(R.id.tvPriceMoney, true);
            } else {
                // The original price follows the same rules as the current price: missing or zero
                // hides the unit and value, and a non-zero or unparsable value is shown with a
                // strikethrough.
                try {
                    BigDecimal bigDecimal = new BigDecimal(item.getGoods_money().get(0).getAttrbute_price());
                    if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                        helper.setGone(R.id.tvPrivceUnit, true);
                        helper.setGone(R.id.tvPriceMoney, true);
                    } else {
                        helper.setGone(R.id.tvPrivceUnit, false);
                        helper.setGone(R.id.tvPriceMoney, false);
                        helper.setText(R.id.tvPriceMoney, TextUtils.isEmpty(item.getGoods_money().get(0).getAttrbute_price()) ? ""   : item.getGoods_money().get(0).getAttrbute_price());
                        TextView tv = helper.getView(R.id.tvPriceMoney);
                        // setFlags adds the strikethrough flag and keeps the other paint
                        // flags.
                        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    }
                } catch (Exception ex) {
                    helper.setGone(R.id.tvPrivceUnit, false);
                    helper.setGone(R.id.tvPriceMoney, false);
                    helper.setText(R.id.tvPriceMoney, TextUtils.isEmpty(item.getGoods_money().get(0).getAttrbute_price()) ? ""   : item.getGoods_money().get(0).getAttrbute_price());
                    TextView tv = helper.getView(R.id.tvPriceMoney);
                    tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                }
            }
        } else {
            helper.setGone(R.id.textView41, true);
            helper.setGone(R.id.tvPrice, true);
            helper.setGone(R.id.tvPrivceUnit, true);
            helper.setGone(R.id.tvPriceMoney, true);
        }
        //限时促销 /预售
        if (!com.sydefen.wedding.utils.TextEmptyUtilsKt.isEmpty(item.getMin_presell_price())) {
            try {
                helper.setGone(R.id.viewTag, false);
                if (!TextUtils.isEmpty(item.getPresell_status()) && "1".equals(item.getPresell_status())) {
                    helper.setBackgroundResource(R.id.viewTag, R.mipmap.hs_icon_pre_sale_notice_limit_sale);
                    helper.setGone(R.id.tvPrice, false);
                    helper.setText(R.id.tvPrice, !com.sydefen.wedding.utils.TextEmptyUtilsKt.isEmpty(item.getMin_presell_price()) ? item.getMin_presell_price() : "");
                } else {
                    // Any other presale status only swaps the tag image, and tvPrice keeps what
                    // the money block set.
                    helper.setBackgroundResource(R.id.viewTag, R.mipmap.hs_icon_pre_sale_notice);
                }
            } catch (Exception e) {
                helper.setGone(R.id.viewTag, true);
            }
        } else {
            // Hiding the tag when there is no presale price clears any tag left on a recycled
            // card.
            helper.setGone(R.id.viewTag, true);
        }
    }
}
