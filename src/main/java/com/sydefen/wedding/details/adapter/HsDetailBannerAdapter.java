/*
 * Shows a list of Banner items as a carousel of full-size, center-cropped images. onCreateHolder
 * builds a bare ImageView for each page, and onBindView passes that item's banner image URL to the
 * shared banner loader. A null item passes a null URL, and the loader decides how to handle it.
 */
package com.sydefen.wedding.details.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.Banner;
import com.sydefen.core.binding.CommonBindingUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class HsDetailBannerAdapter extends BannerAdapter<Banner, HsDetailBannerAdapter.BannerViewHolder> {

    public HsDetailBannerAdapter(List<Banner> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Banner data, int position, int size) {
        // Binding is skipped when there is no holder or image view, so nothing is loaded into a
        // missing target.
        if (holder != null && holder.getImageView() != null) {
            CommonBindingUtils.loadBannerImage(holder.getImageView(), data == null ? null : data.getBanner_img());
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());

        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // CENTER_CROP fills the whole page and keeps the aspect ratio, trimming whatever overflows
        // the page edges.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * The holder's only view is the page ImageView, so getImageView returns the holder's root
     * view.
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
