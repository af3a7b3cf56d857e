/*
 * Shows Hotspot items as a carousel in which each page is a bare ImageView stretched to fill the
 * banner. Binding passes the hotspot's banner image URL to the shared banner loader, or null for a
 * null item. The only constructor is protected and passes no initial list.
 */
package com.sydefen.wedding.details.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.Hotspot;
import com.sydefen.core.binding.CommonBindingUtils;
import com.youth.banner.adapter.BannerAdapter;

public final class HsDetailHotBannerAdapter extends BannerAdapter<Hotspot, HsDetailHotBannerAdapter.BannerViewHolder> {

    @Override
    public void onBindView(BannerViewHolder holder, Hotspot data, int position, int size) {
        // Binding is skipped when there is no holder or image view.
        if (holder != null && holder.getImageView() != null) {
            CommonBindingUtils.loadBannerImage(holder.getImageView(), data == null ? null : data.getBanner_img());
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());

        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // FIT_XY scales each image to exactly the page bounds, so an image with a different aspect
        // ratio is distorted rather than cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    /**
     * Being protected, this constructor can only be called by subclasses or by classes in this
     * package.
     */
    protected HsDetailHotBannerAdapter() {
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
