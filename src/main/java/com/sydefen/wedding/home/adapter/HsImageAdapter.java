/*
 * Feeds banner images to a carousel from the com.youth.banner library. Each page is an ImageView
 * built in code that fills its parent and stretches the picture with FIT_XY. Binding loads the
 * banner's img through GlideUtils.
 */
package com.sydefen.wedding.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.BannerInf;
import com.sydefen.wedding.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HsImageAdapter extends BannerAdapter<BannerInf, HsImageAdapter.BannerViewHolder> {
   public HsImageAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ImageView imageView = new ImageView(parent.getContext());
      // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used for both width and height.
      imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      return new HsImageAdapter.BannerViewHolder(imageView);
   }

   public void onBindView(HsImageAdapter.BannerViewHolder holder, BannerInf data, int position, int size) {
      // Skips binding when the holder or its image view is missing; a null banner still goes
      // through, with a null image address.
      if (holder != null && holder.getImageView() != null) {
         ImageView imageView = holder.getImageView();
         GlideUtils.loadNormalImg(imageView != null ? imageView.getContext() : null, holder.getImageView(), data != null ? data.getImg() : null);
      }

   }

   public HsImageAdapter(List<BannerInf> datas) {
      super(datas);
   }

   /**
    * Declared as an inner class, so each holder keeps a reference to its adapter.
    */
   public final class BannerViewHolder extends RecyclerView.ViewHolder {
      private ImageView imageView;

      public final ImageView getImageView() {
         return this.imageView;
      }

      public BannerViewHolder(ImageView view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         this.imageView = view;
      }
   }
}
