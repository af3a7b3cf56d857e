/*
 * Fills one row of the goods layout per item with a top-rounded show image, a caption, a money
 * amount and a struck-through price. The money value and the price value each control the
 * visibility of a pair of views, and both views in a pair are hidden when the value is empty.
 * Every text falls back to an empty string, so a reused row never keeps another item's text.
 */
package com.sydefen.wedding.details.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.MerchantDetailGoodsItemData;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.HsCoilUtils;

import java.util.List;

public class HsGoodsInfoDetailQuickAdapter extends BaseQuickAdapter<MerchantDetailGoodsItemData, BaseViewHolder> {

    public HsGoodsInfoDetailQuickAdapter(int layoutResId, List<MerchantDetailGoodsItemData> data) {
        super(R.layout.hs_goods_info_detail_item, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MerchantDetailGoodsItemData data) {
        ImageView view = holder.getView(R.id.imageView);
        HsCoilUtils.Companion companion = HsCoilUtils.Companion;
        // 16f is the corner radius passed to the top-rounded loader, and the show image value is
        // converted with toString before loading.
        companion.loadCircleTopImg(view, data.getGoods_show_img().toString(), 16f);
        holder.setText(R.id.textView7, TextUtils.isEmpty(data.getGoods_caption()) ? "" : data.getGoods_caption());
        holder.setText(R.id.textView32, TextUtils.isEmpty(data.getMoney()) ? "" : data.getMoney());

        // For example, an empty money value hides both textView30 and textView32, while "199"
        // shows both. Each branch sets visibility explicitly because holders are reused across
        // items.
        if (TextUtils.isEmpty(data.getMoney())) {
            holder.setGone(R.id.textView30, true);
            holder.setGone(R.id.textView32, true);
        } else {
            holder.setGone(R.id.textView30, false);
            holder.setGone(R.id.textView32, false);
        }
        holder.setText(R.id.tvPrice, !TextUtils.isEmpty(data.getPrice()) ? data.getPrice() : "");
        TextView tvPrice = holder.getView(R.id.tvPrice);
        //中划线
        tvPrice.getPaint().setFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (TextUtils.isEmpty(data.getPrice())) {
            holder.setGone(R.id.tvPrice, true);
            holder.setGone(R.id.textView34, true);
        } else {
            holder.setGone(R.id.tvPrice, false);
            holder.setGone(R.id.textView34, false);
        }
    }


}
