/*
 * Click handler for a goods row that opens a detail page chosen by the goods' recommended type. It
 * reads the GoodsInfo from a shared reference cell, so it acts on whatever goods the cell holds at
 * click time. Product details receive the goods id under the key "order_id", and case details
 * receive it under "goods_id" together with "merchant_id". Any other type makes the click do
 * nothing.
 */
package com.sydefen.wedding.home.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.sydefen.core.entitiy.GoodsInfo;
import com.sydefen.hongsiapp.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class GoodsClickListener implements View.OnClickListener {
   final Ref.ObjectRef goodsRef;

   GoodsClickListener(Ref.ObjectRef goodsRef) {
      this.goodsRef = goodsRef;
   }

   public final void onClick(View it) {
      String recommendedType = ((GoodsInfo)this.goodsRef.element).getRecommended_type();
      // "0" opens the product details, "1" opens the case details
      switch(recommendedType.hashCode()) {
      case 48:
         if (recommendedType.equals("0")) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            NavController controller = ViewKt.findNavController(it);
            int destinationId = R.id.hsProductDetailsFragment;
            Bundle bundle = new Bundle();
            bundle.putString("order_id", String.valueOf(((GoodsInfo)this.goodsRef.element).getGoods_id()));
            Unit unit = Unit.INSTANCE;
            controller.navigate(destinationId, bundle);
         }
         break;
      case 49:
         if (recommendedType.equals("1")) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            NavController controller = ViewKt.findNavController(it);
            int destinationId = R.id.hsCaseDetailsFragment;
            Bundle bundle = new Bundle();
            bundle.putString("goods_id", String.valueOf(((GoodsInfo)this.goodsRef.element).getGoods_id()));
            bundle.putString("merchant_id", String.valueOf(((GoodsInfo)this.goodsRef.element).getMerchant_id()));
            Unit unit = Unit.INSTANCE;
            controller.navigate(destinationId, bundle);
         }
      }

   }
}
