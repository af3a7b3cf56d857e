/*
 * Shows image URL strings as a carousel of full-size, center-cropped pages loaded through the
 * shared banner loader. The protected no-argument constructor passes no initial list to the base
 * class.
 */
package com.sydefen.wedding.details.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.CommonBindingUtils;
import com.youth.banner.adapter.BannerAdapter;

public final class HsProductLBTAdapter extends BannerAdapter<String, HsProductLBTAdapter.BannerViewHolder> {

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Binding is skipped when there is no holder or image view, and the URL string is passed
        // on unchanged.
        if (holder != null && holder.getImageView() != null) {
            CommonBindingUtils.loadBannerImage(holder.getImageView(), data);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());

        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * Only subclasses or classes in this package can call this constructor.
     */
    protected HsProductLBTAdapter() {
        super(null);
    }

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
