/*
 * Shows the home screen's curated goods in a RecyclerView and diffs list updates by goods id. Each
 * row is a data-bound goods item; bind sets the goods and applies it immediately. Each holder gets
 * one click listener, which reads the goods currently bound, so a recycled row acts on its new
 * item. Navigation uses actions defined from the main fragment, and the route depends on the
 * recommended type.
 */
package com.sydefen.wedding.home.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.GoodsInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsGoodInfoItemBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HsCarefullyChosenAdapter extends ListAdapter<GoodsInfo, RecyclerView.ViewHolder> {
   public HsCarefullyChosenAdapter() {
      super(new DiffUtilRepositoriesModelGoodsInfoItem());
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      HsGoodInfoItemBinding binding = HsGoodInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "HsGoodInfoItemBinding.in\u2026.context), parent, false)");
      return new HsCarefullyChosenAdapter.PlantViewHolder(binding);
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The cast holds because onCreateViewHolder returns only PlantViewHolder instances.
      HsCarefullyChosenAdapter.PlantViewHolder func = (HsCarefullyChosenAdapter.PlantViewHolder)holder;
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      func.bind((GoodsInfo)item);
   }

   public static final class PlantViewHolder extends RecyclerView.ViewHolder {
      private final HsGoodInfoItemBinding binding;

      public static final HsGoodInfoItemBinding getBinding(PlantViewHolder holder) {
         return holder.binding;
      }

      public final void bind(GoodsInfo item) {
         Intrinsics.checkNotNullParameter(item, "item");
         HsGoodInfoItemBinding itemBinding = this.binding;
         itemBinding.setGoodsInfo(item);
         // Forces the binding to apply now, so a recycled row never shows the previous goods for a
         // frame.
         itemBinding.executePendingBindings();
      }

      public PlantViewHolder(HsGoodInfoItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         binding.setClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
               GoodsInfo item = PlantViewHolder.getBinding(PlantViewHolder.this).getGoodsInfo();
               // Null until the first bind; a click then does nothing.
               if (item != null) {
                  NavController controller;
                  // Type "0" opens product details with the goods id under "order_id"; type "1"
                  // opens case details with it under "goods_id", beside "merchant_id". Any other
                  // value does nothing.
                  if (Intrinsics.areEqual(item.getRecommended_type(), "0")) {
                     Intrinsics.checkNotNullExpressionValue(it, "it");
                     controller = ViewKt.findNavController(it);
                     Bundle productBundle = new Bundle();
                     // The product page reads the goods id under the key "order_id", the same key
                     // GoodsClickListener uses.
                     productBundle.putString("order_id", String.valueOf(item.getGoods_id()));
                     Unit unit = Unit.INSTANCE;
                     // Navigating by action id requires the current destination to define this
                     // action, or the NavController throws IllegalArgumentException, so these rows
                     // expect to be shown inside the main fragment's destination.
                     controller.navigate(R.id.action_hsMainFragment_to_hsProductDetailsFragment, productBundle);
                  }

                  // Checked separately from type "0", but the two values exclude each other, so
                  // each click runs at most one navigation.
                  if (Intrinsics.areEqual(item.getRecommended_type(), "1")) {
                     Intrinsics.checkNotNullExpressionValue(it, "it");
                     controller = ViewKt.findNavController(it);
                     Bundle caseBundle = new Bundle();
                     caseBundle.putString("goods_id", String.valueOf(item.getGoods_id()));
                     caseBundle.putString("merchant_id", String.valueOf(item.getMerchant_id()));
                     Unit unit = Unit.INSTANCE;
                     controller.navigate(R.id.action_hsMainFragment_to_hsCaseDetailsFragment, caseBundle);
                  }
               }
            }
         });
      }
   }
}
