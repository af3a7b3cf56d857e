/*
 * Feeds a banner carousel with full-size images. onCreateHolder builds a bare ImageView for each
 * page, and onBindView loads each HsCaseData's show image into it through
 * BindingAdapters.loadImage. The holder keeps a direct reference to the ImageView, so binding
 * needs no view lookup.
 */
package com.sydefen.wedding.details.merchant;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.HsCaseData;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * <详情图片适配器>
 */
public final class HsDetailsImageAdapter extends BannerAdapter<HsCaseData, HsDetailsImageAdapter.BannerViewHolder> {
    public HsDetailsImageAdapter(List<HsCaseData> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HsCaseData data, int position, int size) {
        if (holder != null) {
            ImageView imageView = holder.getImageView();
            if (imageView != null) {
                // A null data item still calls loadImage, passing null as the source, so the view
                // is always handed to the loader.
                BindingAdapters.loadImage(imageView, data != null ? data.getCasus_show_img() : null);
            }
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes makes each page fill the banner; CENTER_CROP then scales the
        // image to cover it and trims what overflows.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }


    /**
     * Non-static inner class, so every holder also holds a reference to its adapter.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }

        public final ImageView getImageView() {
            return imageView;
        }
    }
}
