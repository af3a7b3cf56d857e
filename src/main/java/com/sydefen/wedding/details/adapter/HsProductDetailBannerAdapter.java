/*
 * Shows a list of product image URLs as a carousel of full-size, center-cropped pages. Binding
 * uses the product image loader, not the banner loader that the other string carousels use.
 */
package com.sydefen.wedding.details.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.CommonBindingUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class HsProductDetailBannerAdapter extends BannerAdapter<String, HsProductDetailBannerAdapter.BannerViewHolder> {

    public HsProductDetailBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        if (holder != null && holder.getImageView() != null) {
            // Binding is skipped when there is no holder or image view, and the URL is passed on
            // unchanged, null included.
            CommonBindingUtils.loadProductImage(holder.getImageView(), data);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());

        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // CENTER_CROP fills the page and keeps the aspect ratio, trimming any overflow.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * The holder's only view is the page ImageView, which getImageView returns.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            imageView = view;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }
}
