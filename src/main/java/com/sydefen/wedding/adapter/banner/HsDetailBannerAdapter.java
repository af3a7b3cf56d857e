/*
 * Drives a banner carousel of Banner items, each page showing an image and a "current/total"
 * counter. onCreateHolder inflates the page layout, and the holder looks up its views once.
 * onBindView loads the banner image through BindingAdapters.loadImageWithPrefix and writes the
 * counter. A null holder or missing view is skipped, and a null item sends a null image to the
 * loader.
 */
package com.sydefen.wedding.adapter.banner;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.Banner;
import com.sydefen.hongsiapp.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class HsDetailBannerAdapter extends BannerAdapter<Banner, HsDetailBannerAdapter.BannerViewHolder> {


    public HsDetailBannerAdapter(List<Banner> list) {
        super(list);
    }

    /**
     * Caches the looked-up views, so binding does not search the view tree again for each page.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        private TextView numIndicator;

        private LinearLayout countIndicator;

        public BannerViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.image);
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.numIndicator);
            this.numIndicator = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.llCountIndicator);
            this.countIndicator = (LinearLayout) findViewById3;
        }

        public final ImageView getImageView() {
            return imageView;
        }

        public final TextView getNumIndicator() {
            return numIndicator;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(BannerViewHolder holder,
                           Banner data,
                           int position,
                           int size) {
        ImageView it;
        // The assignment inside the condition reads the view only once the holder is known to be
        // non-null.
        if (holder != null && (it = holder.getImageView()) != null) {
            BindingAdapters.loadImageWithPrefix(it,data == null ? null:data.getBanner_img());
        }

        TextView it2;
        if (holder != null && (it2 = holder.getNumIndicator()) != null) {
            // The position starts at zero, so the first of three pages reads "1/3".
            it2.setText((position + 1) + "/" + size);
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_title_num, parent, false);
        return new BannerViewHolder(view);
    }


}
