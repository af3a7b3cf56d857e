/*
 * Shows a list of image URL strings as a carousel. Each page is a bare ImageView stretched to fill
 * the banner, and its image is loaded through the shared banner loader. The list given to the
 * constructor goes straight to the banner base class.
 */
package com.sydefen.wedding.details.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.CommonBindingUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class HsPointExchangeBannerAdapter extends BannerAdapter<String, HsPointExchangeBannerAdapter.BannerViewHolder> {

    public HsPointExchangeBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Binding is skipped when there is no holder or image view, and the URL string is passed
        // on unchanged, null included.
        if (holder != null && holder.getImageView() != null) {
            CommonBindingUtils.loadBannerImage(holder.getImageView(), data);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());

        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // FIT_XY stretches each image to the page bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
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
