/*
 * Feeds a Banner with image strings. onCreateHolder makes a full-size ImageView for each page, and
 * onBindView loads the page's string into it through BindingAdapters.loadImageWithPrefix.
 */
package com.sydefen.wedding.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class HsPointExchangeBannerAdapter extends BannerAdapter<String, HsPointExchangeBannerAdapter.BannerViewHolder> {

    public HsPointExchangeBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Binding is skipped when the holder or its view is null.
        if (holder != null) {
            ImageView imageView = holder.getImageView();
            if (imageView != null) {
                BindingAdapters.loadImageWithPrefix(imageView, data);
            }
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    /**
     * Inner holder that keeps the page's ImageView so binding needs no view lookup.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            imageView = view;
        }

        public final ImageView getImageView() {
            return imageView;
        }
    }

}
