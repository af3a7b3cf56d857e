/*
 * Feeds BannerInf items into a banner carousel. Each page is a single ImageView built in code,
 * with no layout file. onCreateHolder creates that view full-size and center-cropped and wraps it
 * in BannerViewHolder. onBindView then loads the item's image into it through
 * BindingAdapters.loadRoundedAvatar.
 */
package com.sydefen.wedding.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.BannerInf;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class HsSpecialImageAdapter extends BannerAdapter<BannerInf, HsSpecialImageAdapter.BannerViewHolder> {
    /**
     * Keeps the ImageView that is also its item view, so binding reaches the image directly
     * without any view lookup.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
        public final ImageView getImageView() {
            return imageView;
        }
    }

    public HsSpecialImageAdapter(List<BannerInf> data) {
        super(data);
    }


    @Override
    public void onBindView(BannerViewHolder holder, BannerInf data, int position, int size) {
        // A null holder or view is skipped. A null data item still binds, passing null as the
        // image.
        if (holder != null) {
            ImageView imageView = holder.getImageView();
            if (imageView != null) {
                BindingAdapters.loadRoundedAvatar(imageView, data != null ? data.getImg() : null);
            }
        }

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes the image fill the whole banner page, and
        // CENTER_CROP trims whatever overflows.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }
}
