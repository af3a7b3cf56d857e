/*
 * Feeds a banner carousel. onCreateHolder builds each page in code as an ImageView filling its
 * parent, and onBindView loads the entry's img URL into that view through GlideUtils.
 */
package com.sydefen.wedding.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.BannerInf;
import com.sydefen.wedding.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class HsImageAdapter extends BannerAdapter<BannerInf, HsImageAdapter.BannerViewHolder> {

    public HsImageAdapter(@Nullable List<BannerInf> list) {
        super(list);
    }


    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private ImageView imageView;

        @Nullable
        public final ImageView getImageView() {
            return this.imageView;
        }

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }


    @Override
    public void onBindView(@Nullable HsImageAdapter.BannerViewHolder holder, @Nullable BannerInf bannerInf, int position, int size) {
        // A null holder or view skips loading, while a null entry still calls the loader with a
        // null URL.
        if(holder != null) {
            if(holder.getImageView() != null) {
                ImageView imageView = holder.getImageView();
                GlideUtils.loadNormalImg(imageView != null ? imageView.getContext() : null, holder.getImageView(), bannerInf != null ? bannerInf.getImg() : null);
            }
        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the page fills both width and height, and
        // FIT_XY then stretches the image to that size without keeping its aspect ratio.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

}
