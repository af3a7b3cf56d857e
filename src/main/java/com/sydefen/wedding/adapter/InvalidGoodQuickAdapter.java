/*
 * Lists invalid goods in a shopping cart with a name and a rounded image, and switches every row
 * between a failure label and a selection checkbox according to a shared edit flag.
 */
package com.sydefen.wedding.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.InvalidLists;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

import java.util.List;

public final class InvalidGoodQuickAdapter extends BaseQuickAdapter<InvalidLists, BaseViewHolder> {

    /**
     * Read by every convert call, so a change takes effect only on rows bound after it.
     */
    private boolean editMode;

    public InvalidGoodQuickAdapter(List<InvalidLists> mData) {
        super(R.layout.hs_item_invalid_good_shopping_car, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvalidLists item) {
        holder.setText(R.id.tvInvalidGoodName, TextEmptyUtilsKt.getStringNotNull(item.getGoods_name(), ""));
        GlideUtils.loadImgWithRadius(getContext(), holder.getView(R.id.ivGoodImage), TextEmptyUtilsKt.getStringNotNull(item.getSku_img(), ""), 6);
        // Edit mode shows the checkbox; otherwise the failure label is shown.
        holder.setGone(R.id.tvFailureState, editMode);
        holder.setGone(R.id.viewCheckBox, !editMode);
    }

    /**
     * 是否编辑模式
     */
    public final void setEditMode(boolean value) {
        this.editMode = value;
        // Rebinding all rows applies the new flag to rows already on screen.
        this.notifyDataSetChanged();
    }
}
