/*
 * Displays a list of SKU options as a single-choice picker, one row per SkuBean showing its title.
 * The selection is stored in each bean's select flag, not in the adapter, and binding reads that
 * flag to choose a red highlighted style or a grey plain one. Tapping a row clears the flag on
 * every bean in the list, sets it on the tapped bean, redraws all rows and then passes the tapped
 * bean to the optional callback given at construction. The beans are shared with whoever built the
 * list, so the caller sees the new selection too.
 */
package com.sydefen.wedding.details.product.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.SkuBean;
import com.sydefen.hongsiapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class HsSkuAdapter extends RecyclerView.Adapter<com.sydefen.wedding.details.product.adapter.HsSkuAdapter.ViewHolder> {
   /**
    * May be null; the click handler checks for null before invoking it, so a picker with no
    * listener still updates its highlighting.
    */
   private Function1<? super SkuBean, Unit> onSkuSelected;
   private List<SkuBean> skuList;

   public HsSkuAdapter(List<SkuBean> skuList, Function1<? super SkuBean, Unit> onSkuSelected) {
      this.skuList = skuList;
      this.onSkuSelected = onSkuSelected;
   }

   public HsSkuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_item_skuattrs, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new HsSkuAdapter.ViewHolder(view);
   }

   public int getItemCount() {
      return this.skuList.size();
   }

   public void onBindViewHolder(HsSkuAdapter.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");

      // The bean is wrapped in a reference holder so the click listener created below captures the
      // bean bound at this position, not the position number.
      Ref.ObjectRef sku = new Ref.ObjectRef();
      sku.element = (SkuBean)this.skuList.get(position);

      holder.getTitleView().setText(((SkuBean)sku.element).getTitle());
      // Both branches set the text colour and the background, so a recycled row never keeps the
      // style of the item it showed before.
      if (((SkuBean)sku.element).isSelect()) {
         holder.getTitleView().setTextColor(Color.parseColor("#EF2356"));
         holder.getTitleView().setBackgroundResource(R.drawable.hs_bg_red_1dp_pre);
      } else {
         holder.getTitleView().setTextColor(Color.parseColor("#333333"));
         holder.getTitleView().setBackgroundResource(R.drawable.hs_bg_1dp_nor);
      }

      // Selecting an item clears every other selection and notifies the listener
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            for (SkuBean bean : (List<SkuBean>) HsSkuAdapter.access$getSkuList(HsSkuAdapter.this)) {
               bean.setSelect(false);
            }

            ((SkuBean)sku.element).setSelect(true);
            // Redraws every row because the previously selected row may be anywhere in the list,
            // not just at this position.
            HsSkuAdapter.this.notifyDataSetChanged();
            Function1 callback = HsSkuAdapter.access$getOnSkuSelected(HsSkuAdapter.this);
            if (callback != null) {
               callback.invoke((SkuBean)sku.element);
            }
         }
      });
   }

   /**
    * Static accessor that lets the anonymous click listener reach the private list.
    */
   public static final List access$getSkuList(HsSkuAdapter adapter) {
      return adapter.skuList;
   }

   public static final Function1 access$getOnSkuSelected(HsSkuAdapter adapter) {
      return adapter.onSkuSelected;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private TextView titleView;

      public ViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         View itemNameView = view.findViewById(R.id.tv_ItemName);
         Intrinsics.checkNotNullExpressionValue(itemNameView, "view.findViewById(R.id.tv_ItemName)");
         this.titleView = (TextView)itemNameView;
      }

      public final TextView getTitleView() {
         return this.titleView;
      }
   }
}
