/*
 * Shows the home screen's activity banners in a RecyclerView and diffs list updates by banner id.
 * Each row is a data-bound item; bind sets the banner and applies it at once. Each holder gets one
 * click listener, which reads whichever banner the binding currently holds. A click on a banner
 * flagged as needing login sends a logged-out user to the login page. Otherwise the banner's
 * fields are turned into strings and passed, along with the row's navigation controller, to
 * bannerToDetail.
 */
package com.sydefen.wedding.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.BannerInf;
import com.sydefen.core.utils.PreferenceHelper;
import com.sydefen.wedding.account.AccountUtil;
import com.sydefen.wedding.databinding.HsHomeActiveItemBinding;
import com.sydefen.wedding.utils.BannerUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class HsActiveInfoAdapter extends ListAdapter<BannerInf, RecyclerView.ViewHolder> {
   public HsActiveInfoAdapter() {
      super(new DiffUtilRepositoriesModelBannerInfItem());
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      HsHomeActiveItemBinding binding = HsHomeActiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "HsHomeActiveItemBinding.\u2026.context), parent, false)");
      return new HsActiveInfoAdapter.PlantViewHolder(binding);
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The cast holds because onCreateViewHolder returns only PlantViewHolder instances.
      HsActiveInfoAdapter.PlantViewHolder func = (HsActiveInfoAdapter.PlantViewHolder)holder;
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      func.bind((BannerInf)item);
   }

   public static final class PlantViewHolder extends RecyclerView.ViewHolder {
      private final HsHomeActiveItemBinding binding;

      public static final HsHomeActiveItemBinding getBinding(PlantViewHolder holder) {
         return holder.binding;
      }

      public final void bind(BannerInf item) {
         Intrinsics.checkNotNullParameter(item, "item");
         HsHomeActiveItemBinding itemBinding = this.binding;
         itemBinding.setBannerInf(item);
         // Applies the new banner right away instead of on the next frame, so a recycled row does
         // not briefly show the previous banner.
         itemBinding.executePendingBindings();
      }

      public PlantViewHolder(HsHomeActiveItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         binding.setClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               BannerInf bannerInf = PlantViewHolder.getBinding(PlantViewHolder.this).getBannerInf();
               // Null before the first bind; a click then does nothing.
               if (bannerInf != null) {
                  PreferenceHelper preferenceHelper = PreferenceHelper.Companion.getInstance();
                  // Null when no PreferenceHelper instance exists. The login check below then
                  // compares null with false, finds them unequal, and lets the click through as if
                  // the user were logged in.
                  Boolean isLogin = preferenceHelper != null ? preferenceHelper.getBoolean("isLogin", false) : null;
                  // Banners that require login send logged-out users to the login page
                  if (Intrinsics.areEqual(bannerInf.is_login(), "1") && Intrinsics.areEqual(isLogin, false)) {
                     AccountUtil.jumpToLogin();
                     return;
                  }
                  // Jump type 1 uses the class title as the page name; every other jump type uses
                  // the banner title.
                  String clsToName = bannerInf.getTitle();
                  if (bannerInf.getJump_type() == 1) {
                     clsToName = bannerInf.getClass_title();
                  }

                  // A missing casus merchant id is sent as an empty string rather than the text
                  // "null".
                  String strCasusMerId = bannerInf.getCasus_mer_id() == null ? "" : bannerInf.getCasus_mer_id().toString();
                  String strLogin = String.valueOf(bannerInf.is_login());
                  String strjumpType = String.valueOf(bannerInf.getJump_type());
                  String strJumpParameter = bannerInf.getJump_parameter().toString();
                  Intrinsics.checkNotNullExpressionValue(it, "it");
                  BannerUtilKt.bannerToDetail(strLogin, strCasusMerId, strjumpType, strJumpParameter, clsToName, ViewKt.findNavController(it));
               }
            }
         });
      }
   }
}
