/*
 * Binds each set-meal entry to a card with an image, a caption and price views. Prices and the
 * subtitle come only from the first element of goods_money. When that list is null or empty, all
 * price views and the subtitle are hidden. Each branch sets visibility both ways, so recycled rows
 * don't keep an earlier item's state.
 */
package com.sydefen.wedding.adapter.weddingcar;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GoodsMoney;
import com.sydefen.core.entitiy.ListsSetMealBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.List;

public class HsWeddingCarCaseItemQuickAdapter extends BaseQuickAdapter<ListsSetMealBean, BaseViewHolder> {

    public HsWeddingCarCaseItemQuickAdapter(List<ListsSetMealBean> data) {
        super(R.layout.hs_goods_wedding_car_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListsSetMealBean item) {
        //头像
        if (TextUtils.isEmpty(item.getGoods_header_img())) {
            // The visibility of llPhoto follows goods_header_img, while the main image below
            // always loads goods_show_img.
            helper.setGone(R.id.llPhoto, true);
        } else {
            helper.setGone(R.id.llPhoto, false);
        }
        GlideUtils.loadImgWithRadius(getContext(), helper.getView(R.id.ivImage), item.getGoods_show_img(), 3);
        //名字
        helper.setText(R.id.tvGoodName, TextUtils.isEmpty(item.getGoods_caption()) ? "" : item.getGoods_caption());

        //金额
        if (item.getGoods_money() != null && item.getGoods_money().size() > 0) {
            // Only index 0 is read, and any further entries in goods_money are ignored.
            GoodsMoney money = item.getGoods_money().get(0);

            if (!TextUtils.isEmpty(money.getAttrbute_price())) {
                // The old price is drawn struck through by OR-ing STRIKE_THRU_TEXT_FLAG into the
                // existing paint flags, which keeps any flags already set.
                helper.setText(R.id.tvPriceOld, money.getAttrbute_price());
                helper.setGone(R.id.tvPriceOld, false);
                helper.setGone(R.id.tvPriceOldUnit, false);
                ((TextView) helper.getView(R.id.tvPriceOld)).getPaint().setFlags(((TextView) helper.getView(R.id.tvPriceOld)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                helper.setGone(R.id.tvPriceOld, true);
                helper.setGone(R.id.tvPriceOldUnit, true);
            }

            // The current price and its unit are shown or hidden together, independently of the
            // old price. For example, an entry with attrbute_money but no attrbute_price shows
            // only the current price.
            if (!TextUtils.isEmpty(money.getAttrbute_money())) {
                helper.setText(R.id.tvAttrbuteMoney, money.getAttrbute_money());
                helper.setGone(R.id.tvAttrbuteMoneyUnit, false);
                helper.setGone(R.id.tvAttrbuteMoney, false);
            } else {
                helper.setGone(R.id.tvAttrbuteMoneyUnit, true);
                helper.setGone(R.id.tvAttrbuteMoney, true);
            }


            // The subtitle is read from the money entry, not from the item itself.
            if (!TextUtils.isEmpty(money.getGoods_subtitle())) {
                helper.setGone(R.id.tvgoodsSubtitle, false);
                helper.setText(R.id.tvgoodsSubtitle, money.getGoods_subtitle());

            } else {
                helper.setGone(R.id.tvgoodsSubtitle, true);
            }


        } else {
            helper.setGone(R.id.tvPriceOld, true);
            helper.setGone(R.id.tvPriceOldUnit, true);
            helper.setGone(R.id.tvAttrbuteMoneyUnit, true);
            helper.setGone(R.id.tvAttrbuteMoney, true);
            helper.setGone(R.id.tvgoodsSubtitle, true);
        }


    }
}
