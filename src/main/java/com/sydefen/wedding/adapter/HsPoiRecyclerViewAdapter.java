/*
 * Lists Baidu map PoiInfo search results, each row showing the place name and its address, with
 * null fields shown as empty text. The adapter starts with no data, so results are supplied later.
 */
package com.sydefen.wedding.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

public final class HsPoiRecyclerViewAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public HsPoiRecyclerViewAdapter() {
        super(R.layout.hs_item_poi_info, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo item) {
        holder.setText(R.id.tvAddressName, TextEmptyUtilsKt.getStringNotNull(item.name, ""));
        holder.setText(R.id.tvAddressCity, TextEmptyUtilsKt.getStringNotNull(item.address, ""));
    }

}
