/*
 * Binds one recommended goods row: the cover image loaded through HsCoilUtils with 16.0F, the
 * title, the points price followed by a unit string, the stock after a label, and the original
 * cash amount struck through. Null or empty text fields become empty strings before being joined
 * with resource text.
 */
package com.sydefen.wedding.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GoodsWelfarealFindGoodData;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.HsCoilUtils;

import java.util.List;

public class HsIntergralRecommandAdapter extends BaseQuickAdapter<GoodsWelfarealFindGoodData, BaseViewHolder> {

    public HsIntergralRecommandAdapter(@Nullable List<GoodsWelfarealFindGoodData> data) {
        super(R.layout.hs_integral_info_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsWelfarealFindGoodData item) {
        HsCoilUtils.Companion.loadCircleTopImg(helper.getView(R.id.iv_mer_logo),
                item.getGoods_cover_img().toString(), 16.0F);
        helper.setText(R.id.tv_mer_name, TextUtils.isEmpty(item.getGoods_title()) ? "" : item.getGoods_title());
        // The resource string is appended after the value, so an empty points price still shows
        // the suffix on its own.
        helper.setText(R.id.tv_mer_howmanycount, (TextUtils.isEmpty(item.getGoods_integralprice()) ? "" : item.getGoods_integralprice()) + getContext().getString(R.string.hs_intergral_integralprice));
        helper.setText(R.id.tv_mer_stock, getContext().getString(R.string.hs_intergral_stock) + (TextUtils.isEmpty(item.getGoods_stock()) ? "" : item.getGoods_stock()));
        // A non-empty amount gets a yuan sign, so "199" becomes "¥199"; an empty one gives a blank
        // view, which still gets the strike-through flag below.
        helper.setText(R.id.tv_mer_price,!TextUtils.isEmpty(item.getGoods_primary_amount())?"\u00a5"+ item.getGoods_primary_amount():"");
        TextView tvPrice = helper.getView(R.id.tv_mer_price);
        // Strike-through is added to the paint's existing flag set, so other paint
        // flags are kept.
        tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
