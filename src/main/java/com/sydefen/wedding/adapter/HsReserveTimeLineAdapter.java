/*
 * Lists presale time entries with a title and a "¥" minimum price, then applies the custom text
 * style to the price view.
 */
package com.sydefen.wedding.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.MinPresellAttribute;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

public final class HsReserveTimeLineAdapter extends BaseQuickAdapter<MinPresellAttribute, BaseViewHolder> {

    public HsReserveTimeLineAdapter() {
        super(R.layout.hs_item_reserve_time_line, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MinPresellAttribute item) {
        holder.setText(R.id.TVTReserveTime, TextEmptyUtilsKt.getStringNotNull(item.getTitle(), ""));
        // A min price of 199 gives "¥199".
        holder.setText(R.id.tvPriceMoney, TextEmptyUtilsKt.getStringNotNull("¥"+item.getMin_price(), ""));
        TextView priceMoneyTv = (TextView) holder.getView(R.id.tvPriceMoney);
        // The style is applied after the text is set, on each bind.
        TextEmptyUtilsKt.setTextCustomStyle(priceMoneyTv);
    }
}
