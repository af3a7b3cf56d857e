/*
 * Feeds a banner carousel with one full-size image page per voucher. Each page is a plain
 * ImageView created in code rather than inflated. Binding loads the voucher's image URL through
 * GlideUtils. The voucher list goes straight to the BannerAdapter superclass and may be null.
 */
package com.sydefen.wedding.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.Voucher;
import com.sydefen.wedding.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Banner hs order state detail adapter
 *
 */
public final class HsBannerOrderStateDetailAdapter extends BannerAdapter<Voucher, HsBannerOrderStateDetailAdapter.BannerViewHolder> {
    public HsBannerOrderStateDetailAdapter(@Nullable List<Voucher> mData) {
        super(mData);
    }

    @NotNull
    @Override
    public BannerViewHolder onCreateHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageView view = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT in both directions, so each page fills the banner area.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // FIT_XY stretches the image to the page and ignores its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Voucher data, int position, int size) {
        // Skips binding when the holder or its view is null. A null voucher still reaches the
        // loader, with a null URL.
        if (holder != null && holder.getImageView() != null) {
            ImageView imageView = holder.getImageView();
            GlideUtils.loadNormalImg(imageView != null ? imageView.getContext() : null, holder.getImageView(),
                    data != null ? data.getVoucher_img() : null);
        }

    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ImageView getImageView() {
            return imageView;
        }

        public BannerViewHolder(@NotNull ImageView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            imageView = view;
        }


    }

}
