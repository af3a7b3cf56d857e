/*
 * Shows a fixed goods list in a RecyclerView as one card per GoodsInfo, with each holder looking
 * up its views by id once. Binding loads the header image and merchant logo and applies the
 * recommended-type styling to both price views. It then fills in the merchant name, price and
 * classification, and switches the caption style and the autotrophy label on the mer_autotrophy
 * flag. Each row gets a GoodsClickListener holding that row's goods, which opens product or case
 * details on click.
 */
package com.sydefen.wedding.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.CommonBindingUtils;
import com.sydefen.core.entitiy.GoodsInfo;
import com.sydefen.hongsiapp.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * Adapter over a plain goods list, given at construction.
 */
public final class HsGoodsAdapter extends RecyclerView.Adapter<com.sydefen.wedding.home.adapter.HsGoodsAdapter.ViewHolder> {
   /**
    * Held by reference and read directly by getItemCount and onBindViewHolder, so changes to the
    * caller's list only show up after a RecyclerView notify call.
    */
   private List<GoodsInfo> goodsList;

   public HsGoodsAdapter(List<GoodsInfo> goodsList) {
      this.goodsList = goodsList;
   }

   public HsGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_good_info_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new HsGoodsAdapter.ViewHolder(view);
   }

   public int getItemCount() {
      return this.goodsList.size();
   }

   public void onBindViewHolder(HsGoodsAdapter.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");

      // Held in a reference cell so that GoodsClickListener receives the goods object for this
      // position.
      Ref.ObjectRef goods = new Ref.ObjectRef();
      goods.element = (GoodsInfo)this.goodsList.get(position);
      CommonBindingUtils.loadHeaderImage(holder.getLogoView(), ((GoodsInfo)goods.element).getGoods_header_img());
      CommonBindingUtils.loadLogo(holder.getLogoPicView(), ((GoodsInfo)goods.element).getMer_logo());
      // The number view's text is set after this styling call, so its final text is the money
      // value.
      CommonBindingUtils.bindRecommendedType(holder.getMoneyView(), ((GoodsInfo)goods.element).getRecommended_type());
      CommonBindingUtils.bindRecommendedType(holder.getMoneyNumView(), ((GoodsInfo)goods.element).getRecommended_type());
      holder.getMerNameHourView().setText(((GoodsInfo)goods.element).getMer_name());
      holder.getMoneyNumView().setText(((GoodsInfo)goods.element).getMoney());
      // A mer_autotrophy value of "1" routes the caption through setCaption and shows the label (0
      // is View.VISIBLE). Any other value, including null, sets the caption as plain text and
      // hides the label (8 is View.GONE).
      if (Intrinsics.areEqual(((GoodsInfo)goods.element).getMer_autotrophy(), "1")) {
         CommonBindingUtils.setCaption(holder.getMerNameView(), ((GoodsInfo)goods.element).getGoods_caption());
         holder.getAutotrophyView().setVisibility(0);
      } else {
         holder.getMerNameView().setText(((GoodsInfo)goods.element).getGoods_caption());
         holder.getAutotrophyView().setVisibility(8);
      }

      TextView classifyView = holder.getClassifyView();
      classifyView.setText(((GoodsInfo)goods.element).getClassify());
      // Made visible on every bind, so the classification view always shows, even when its text is
      // empty.
      classifyView.setVisibility(0);
      // Replaces the previous listener on a recycled row, so a click always acts on the goods
      // bound most recently.
      holder.itemView.setOnClickListener(new GoodsClickListener(goods));
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private ImageView logoView;
      private ImageView logoPicView;
      private TextView merNameView;
      private TextView moneyView;
      private TextView moneyNumView;
      private TextView classifyView;
      private TextView merNameHourView;
      private TextView autotrophyView;

      public final ImageView getLogoView() {
         return this.logoView;
      }

      public final ImageView getLogoPicView() {
         return this.logoPicView;
      }

      public final TextView getClassifyView() {
         return this.classifyView;
      }

      public final TextView getAutotrophyView() {
         return this.autotrophyView;
      }

      public final TextView getMerNameView() {
         return this.merNameView;
      }

      public final TextView getMerNameHourView() {
         return this.merNameHourView;
      }

      public final TextView getMoneyView() {
         return this.moneyView;
      }

      public final TextView getMoneyNumView() {
         return this.moneyNumView;
      }

      /**
       * Looks up all eight child views once; if any id is missing, the not-null check throws, so
       * the layout must contain each of them.
       */
      public ViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         View child = view.findViewById(R.id.iv_logo);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.iv_logo)");
         this.logoView = (ImageView)child;
         child = view.findViewById(R.id.iv_logo_pic);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.iv_logo_pic)");
         this.logoPicView = (ImageView)child;
         child = view.findViewById(R.id.tv_mer_name);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tv_mer_name)");
         this.merNameView = (TextView)child;
         child = view.findViewById(R.id.tv_money);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tv_money)");
         this.moneyView = (TextView)child;
         child = view.findViewById(R.id.tv_money_num);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tv_money_num)");
         this.moneyNumView = (TextView)child;
         child = view.findViewById(R.id.tvClassify);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tvClassify)");
         this.classifyView = (TextView)child;
         child = view.findViewById(R.id.tv_mer_name_hour);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tv_mer_name_hour)");
         this.merNameHourView = (TextView)child;
         child = view.findViewById(R.id.tv_mer_autotrophy);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tv_mer_autotrophy)");
         this.autotrophyView = (TextView)child;
      }
   }
}
