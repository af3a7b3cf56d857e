/*
 * Shows a draggable grid of picked images, where each item is either already on the server or
 * still uploading. Implementing DraggableModule lets the base adapter create a
 * BaseDraggableModule, through which the items can be reordered by drag.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.bean.LocalMediaCustom;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.view.LineBottomProView;

import java.util.List;

public final class ImageGridImageDraggableAdapter extends BaseQuickAdapter<LocalMediaCustom, BaseViewHolder>
        implements DraggableModule {


    public ImageGridImageDraggableAdapter(List<LocalMediaCustom> data) {
        super(R.layout.gv_filter_image, data);

    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }


    @Override
    protected void convert(BaseViewHolder holder, LocalMediaCustom item) {
        // Server items hide the loading overlay, load their URL with a placeholder, then return. A
        // server item with an empty URL falls through to the empty load below.
        if (item.getFromWebNet()) {
            holder.setGone(R.id.rlLoading, true);
            holder.setGone(R.id.rlPicture, false);
            if(!TextUtils.isEmpty(item.getFromWebNetUrl())){
                GlideUtils.loadNormalImgPlaceholder((ImageView) holder.getView(R.id.fiv), item.getFromWebNetUrl(), R.mipmap.hs_icon_placeholder);
                return;
            }
        } else {
            // Local items show the loading overlay with the upload percentage as the bottom bar's
            // progress, while the picture view is hidden.
            holder.setGone(R.id.rlLoading, false);
            holder.setGone(R.id.rlPicture, true);
            ((LineBottomProView) holder.getView(R.id.bottom_pro_view)).setProgress(item.getPercentUpdata());
        }
        GlideUtils.loadNormalImg(getContext(), (ImageView) holder.getView(R.id.fiv), "");
    }
}
