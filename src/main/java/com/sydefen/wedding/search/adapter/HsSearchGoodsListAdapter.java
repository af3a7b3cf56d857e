/*
 * Lists search-result goods in a RecyclerView. Each row shows an image, merchant name, caption, an
 * optional classification, tag badges, a selling price and a struck-through original price.
 * Binding reads the row's Good through a new holder, which is then given to GoodsClickListener to
 * open product details. Most visibility choices rest on TextEmptyUtilsKt.isEmpty checks of string
 * fields. The presell branch picks both the price text and the sale icon. The original price is
 * parsed as a BigDecimal, and any failure there blanks that text instead of breaking the bind.
 */
package com.sydefen.wedding.search.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.Good;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.spanner.StringExtKt;

import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;
import java.util.List;

public final class HsSearchGoodsListAdapter extends RecyclerView.Adapter<HsSearchGoodsListAdapter.ViewHolder> {
    private final List<Good> goodsList;

    public HsSearchGoodsListAdapter(List<Good> mData) {
        super();
        goodsList = mData;
    }

    /**
     * Holds the row's child views, found once when the layout is inflated; the sale view is an
     * ImageView whose picture is swapped on each bind.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            logoView = view.findViewById(R.id.iv_logo);
            merNameView = view.findViewById(R.id.tv_mer_name);
            goodsNameView = view.findViewById(R.id.tv_goods_name);
            classifyView = view.findViewById(R.id.tvClassify);
            moneyView = view.findViewById(R.id.tv_goods_money);
            priceView = view.findViewById(R.id.tv_goods_price);
            tagLayout = view.findViewById(R.id.llTag);
            autotrophyView = view.findViewById(R.id.viewAutotrophy);
            saleView = view.findViewById(R.id.viewSale);
        }
        private ImageView logoView;

        public final ImageView getLogoView() {
            return logoView;
        }
        private TextView merNameView;

        public final TextView getMerNameView() {
            return merNameView;
        }
        private TextView goodsNameView;

        public final TextView getGoodsNameView() {
            return goodsNameView;
        }
        private TextView classifyView;

        public final TextView getClassifyView() {
            return classifyView;
        }

        public final TextView getMoneyView() {
            return moneyView;
        }

        public final TextView getPriceView() {
            return priceView;
        }
        private TextView priceView;
        private TextView moneyView;
        private View autotrophyView;

        public final View getAutotrophyView() {
            return autotrophyView;
        }

        public final ImageView getSaleView() {
            return saleView;
        }
        private ImageView saleView;

        public final LinearLayout getTagLayout() {
            return tagLayout;
        }
        private LinearLayout tagLayout;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new holder for each bind lets the row's click listener keep this position's Good.
        Ref.ObjectRef itemRef = new Ref.ObjectRef();
        itemRef.element = goodsList.get(position);
        BindingAdapters.loadImage(holder.getLogoView(), ((Good) itemRef.element).getGoods_show_img());
        holder.getMerNameView().setText(((Good) itemRef.element).getMer_name());
        holder.getGoodsNameView().setText(((Good) itemRef.element).getGoods_caption());
        TextView classifyView;
        // An empty classification hides its view; otherwise the view is shown and filled, so a
        // recycled row never keeps another item's label.
        if (TextEmptyUtilsKt.isEmpty(((Good) itemRef.element).getGoods_classify())) {
            classifyView = holder.getClassifyView();
            classifyView.setVisibility(View.GONE);
        } else {
            classifyView = holder.getClassifyView();
            classifyView.setVisibility(View.VISIBLE);
            holder.getClassifyView().setText(((Good) itemRef.element).getGoods_classify());
        }
        // The tag strip hides only when both mer_autotrophy and the presell price are empty. If
        // either is present the strip shows, and inside it the autotrophy badge appears only for
        // the value "1". For example, an empty autotrophy with a presell price of "99" leaves the
        // strip visible and the badge gone.
        if (TextEmptyUtilsKt.isEmpty(((Good) itemRef.element).getMer_autotrophy()) && TextEmptyUtilsKt.isEmpty(((Good) itemRef.element).getMin_presell_price())) {
            holder.getTagLayout().setVisibility(View.GONE);
        } else {
            holder.getTagLayout().setVisibility(View.VISIBLE);
            if (!TextEmptyUtilsKt.isEmpty(((Good) itemRef.element).getMer_autotrophy()) && "1".equals(((Good) itemRef.element).getMer_autotrophy())) {
                holder.getAutotrophyView().setVisibility(View.VISIBLE);
            } else {
                holder.getAutotrophyView().setVisibility(View.GONE);
            }
        }

        // The presell branch runs only when a presell price exists and presell_status is exactly
        // "1". A presell price with any other status falls through to the regular money and the
        // plain notice icon.
        ImageView saleView = holder.getSaleView();
        if (!TextEmptyUtilsKt.isEmpty(((Good) itemRef.element).getMin_presell_price()) && "1".equals(((Good) itemRef.element).getPresell_status())) {

            // Shows the lowest presell price as the selling price and loads the limited-sale icon.
            String value = ((Good) itemRef.element).getMin_presell_price();
            holder.getMoneyView().setText(StringExtKt.getPriceSpannablehadPriceString(TextEmptyUtilsKt.getStringNotNull(value, "0"),
                    "",
                    "",
                    UIString.getColor(R.color.hs_color_C3455), 0.8f, true, false));
            GlideUtils.loadNormalImg(null, saleView, R.mipmap.hs_icon_pre_sale_notice_limit_sale);
        } else {
            GlideUtils.loadNormalImg(null, saleView, R.mipmap.hs_icon_pre_sale_notice);
            // Without presell the regular money is shown, and an empty money value clears the text
            // so a recycled row drops the old price.
            if (!TextEmptyUtilsKt.isEmpty(((Good) itemRef.element).getMoney())) {
                String value = ((Good) itemRef.element).getMoney();
                holder.getMoneyView().setText(StringExtKt.getPriceSpannablehadPriceString(TextEmptyUtilsKt.getStringNotNull(value, "0"),
                        "",
                        "",
                        UIString.getColor(R.color.hs_color_C3455), 0.8f, true, false));
            } else {
                holder.getMoneyView().setText("");
            }
        }

        // The original price is shown only when it parses as a BigDecimal greater than zero. For
        // example, "1299.00" shows as ¥1299.00 struck through, while "0", an empty value, or text
        // such as "abc" that throws NumberFormatException leaves the view blank.
        try {
            if (!TextEmptyUtilsKt.isEmpty(((Good) itemRef.element).getPrice())) {
                int compareResult = (new BigDecimal(((Good) itemRef.element).getPrice())).compareTo(BigDecimal.ZERO);
                if (compareResult > 0) {
                    holder.getPriceView().setText("¥" + ((Good) itemRef.element).getPrice());
                    // strike-through for the original price
                    holder.getPriceView().getPaint().setFlags(holder.getPriceView().getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.getPriceView().setText("");
                }
            } else {
                holder.getPriceView().setText("");
            }
        } catch (Exception e) {
            holder.getPriceView().setText("");
        }

        holder.itemView.setOnClickListener(new GoodsClickListener(itemRef));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView add the row itself while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_search_goods_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return goodsList.size();
    }
}
