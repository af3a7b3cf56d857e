/*
 * Shows the goods images of an after-sale record as a list of rounded thumbnails, one per
 * MyAfterListResponseListGoodsLists entry in the list passed to the constructor.
 */
package com.sydefen.wedding.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.MyAfterListResponseListGoodsLists;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.List;

public final class HsMyReturnExchangeImageItemAdapter extends BaseQuickAdapter<MyAfterListResponseListGoodsLists, BaseViewHolder> {
    public HsMyReturnExchangeImageItemAdapter(List<MyAfterListResponseListGoodsLists> mData
    ) {
        super(R.layout.hs_item_return_exchange_image, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyAfterListResponseListGoodsLists item) {
        // The header image URL goes to GlideUtils as it is, without the empty-string default the
        // other adapters apply; the corner radius is 6.
        GlideUtils.loadImgWithRadius(getContext(), (ImageView) holder.getView(R.id.ivGoodImage), item.getGoods_header_img(), 6);
    }


}
