/*
 * Carousel of hotel images built without a layout file. Each page is a plain ImageView made in
 * code and filled by BindingAdapters.loadPlainImage with the item's image. The holder is an inner,
 * non-static class, so each one keeps a reference to the adapter that created it.
 */
package com.sydefen.wedding.adapter.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.BannerInf;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 婚宴酒店
 */


public final class HsWeddingHotelBannerAdapter extends BannerAdapter<BannerInf, HsWeddingHotelBannerAdapter.BannerViewHolder> {

    public final class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        /**
         * The page view is itself the ImageView, so no lookup is needed.
         */
        public BannerViewHolder(ImageView view) {
            super(view);

            this.imageView = view;

        }

        public final ImageView getImageView() {
            return imageView;
        }

    }


    public HsWeddingHotelBannerAdapter(List<BannerInf> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerViewHolder holder,
                           BannerInf data,
                           int position,
                           int size) {
        ImageView it;
        if (holder != null && (it = holder.getImageView()) != null) {
            // A null item sends a null image to the loader.
            BindingAdapters.loadPlainImage(it, data == null ? null : data.getImg());
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());

        // MATCH_PARENT on both axes makes the image fill the whole page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the image to cover the page without distortion and crops whatever
        // spills over.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerViewHolder(imageView);
    }


}
