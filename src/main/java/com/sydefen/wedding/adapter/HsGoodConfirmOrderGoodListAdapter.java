/*
 * Binds each goods line of the order-confirmation list. First it decides whether the quantity step
 * buttons are enabled by passing the count one below and one above pay_num to
 * TextEmptyUtilsKt.getSingleShoppingCarLimit. It then fills in the image, name, SKU subtitle,
 * quantity and price, and shows badges that depend on the goods type: type "4" gets a send time
 * and a pre-sale badge, while type "3" gets a package-payment badge and hides the quantity
 * controls. Each toggled view's visibility is set on both branches, so state left by a previously
 * bound item is overwritten.
 */
package com.sydefen.wedding.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.EnsureOrderGoodsLists;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

/**
 * 确认订单商品列表适配器
 */
public final class HsGoodConfirmOrderGoodListAdapter extends BaseQuickAdapter<EnsureOrderGoodsLists, BaseViewHolder> {

    /**
     * No initial data is passed, so the list is empty until data is given to the base adapter.
     */
    public HsGoodConfirmOrderGoodListAdapter() {
        super(R.layout.hs_item_good_confirmorder_good_list);
    }

    /**
     * Kotlin's parameter checks throw NullPointerException for a null holder or item before any
     * view is touched.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, EnsureOrderGoodsLists ensureOrderGoodsLists) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(ensureOrderGoodsLists, "item");

        // btn_plus is bound to the minus button view and btn_add to the plus button view; the
        // names are used below as they stand.
        ImageView btn_plus= baseViewHolder.getView(R.id.btn_sku_quantity_minus);
        ImageView btn_add= baseViewHolder.getView(R.id.btn_sku_quantity_plus);
        try {
            // Both neighbour counts come from the same pay_num string, e.g. "3" gives 4 and 2; a
            // null, empty or non-numeric pay_num throws here and goes to the catch.
            BigDecimal addBigDecimal = new BigDecimal(ensureOrderGoodsLists.getPay_num()).add(new BigDecimal("1"));
            BigDecimal subBigDecimal = new BigDecimal(ensureOrderGoodsLists.getPay_num()).subtract(new BigDecimal("1"));
            // The minus button is enabled only if the reduced count passes the check against
            // goods_mini_buy_number, limit_pay_num and sku_store; the check for the plus button
            // differs only in passing true as the fifth argument.
            if (TextEmptyUtilsKt.getSingleShoppingCarLimit(subBigDecimal.toString(),ensureOrderGoodsLists.getGoods_mini_buy_number(),ensureOrderGoodsLists.getLimit_pay_num(),ensureOrderGoodsLists.getSku_store(),false,false)){
                btn_plus.setEnabled(true);
            }else{
                btn_plus.setEnabled(false);
            }

            if (TextEmptyUtilsKt.getSingleShoppingCarLimit(addBigDecimal.toString(),ensureOrderGoodsLists.getGoods_mini_buy_number(),ensureOrderGoodsLists.getLimit_pay_num(),ensureOrderGoodsLists.getSku_store(),true,false)){
                btn_add.setEnabled(true);
            }else{
                btn_add.setEnabled(false);
            }
        } catch (Exception e) {
            // If the count cannot be parsed or the check throws, both buttons are enabled rather
            // than left in the state of the previously bound row.
            e.printStackTrace();
            btn_plus.setEnabled(true);
            btn_add.setEnabled(true);
        }
        ImageView iv_goods_header_img = (ImageView) baseViewHolder.getView(R.id.ivGoodsHeaderImg);
        // A null image path is replaced by an empty string before loading with radius argument 6.
        GlideUtils.loadImgWithRadius(getContext(), iv_goods_header_img, TextEmptyUtilsKt.getStringNotNull(ensureOrderGoodsLists.getSku_img(),""),6);

        baseViewHolder.setText(R.id.tvGoodName, TextEmptyUtilsKt.getStringNotNull(ensureOrderGoodsLists.getGoods_name(),""));
        // The subtitle is "title:name" when sku_title is set, otherwise just the name; e.g. title
        // Color and name Red give Color:Red.
        baseViewHolder.setText(R.id.tvSubtitle, (TextEmptyUtilsKt.isEmpty(ensureOrderGoodsLists.getSku_title())?"":ensureOrderGoodsLists.getSku_title()+":")+TextEmptyUtilsKt.getStringNotNull(ensureOrderGoodsLists.getSku_name(),""));
        baseViewHolder.setText(R.id.et_sku_quantity_input, TextEmptyUtilsKt.getStringNotNull(ensureOrderGoodsLists.getPay_num(),""));
        // Only the unit label's visibility depends on sku_money; the price text below is always
        // set, as "" when null.
        if (TextEmptyUtilsKt.isEmpty(ensureOrderGoodsLists.getSku_money())){
            baseViewHolder.setGone(R.id.tvGoodUnit,true);
        }else{
            baseViewHolder.setGone(R.id.tvGoodUnit,false);
        }
        baseViewHolder.setText(R.id.tvGoodPrice, TextEmptyUtilsKt.getStringNotNull(ensureOrderGoodsLists.getSku_money(),""));
        //按商品类型显示发货时间和角标
        if (!TextEmptyUtilsKt.isEmpty(ensureOrderGoodsLists.getGoods_type()) && "4".equals(ensureOrderGoodsLists.getGoods_type())){
            // Type "4" shows the send time after its label and the pre-sale limit badge.
            baseViewHolder.setGone(R.id.tvSendTime, false);
            baseViewHolder.setText(R.id.tvSendTime,"发货时间:" + TextEmptyUtilsKt.getStringNotNull(ensureOrderGoodsLists.getSend_time(),""));

            baseViewHolder.setGone(R.id.ivAdvancePayment, false);
            baseViewHolder.setImageResource(R.id.ivAdvancePayment,R.mipmap.hs_icon_pre_sale_notice_limit_sale);
        }else{
            // Any other type hides both views first; type "3" then shows the badge again with the
            // package-payment icon.
            baseViewHolder.setGone(R.id.tvSendTime, true);
            baseViewHolder.setGone(R.id.ivAdvancePayment, true);
            if (!TextEmptyUtilsKt.isEmpty(ensureOrderGoodsLists.getGoods_type())&& "3".equals(ensureOrderGoodsLists.getGoods_type())){
                baseViewHolder.setGone(R.id.ivAdvancePayment, false);
                baseViewHolder.setImageResource(R.id.ivAdvancePayment,R.mipmap.hs_icon_package_payment);
            }
        }

        //是否禁用数量选择,件数
        if (!TextEmptyUtilsKt.isEmpty(ensureOrderGoodsLists.getGoods_type())&& "3".equals(ensureOrderGoodsLists.getGoods_type())){
            // For type "3" the count input, the plus button and rlDownNumber are hidden; every
            // other type shows them again.
            baseViewHolder.setGone(R.id.rlDownNumber, true);
            baseViewHolder.setGone(R.id.et_sku_quantity_input, true);
            baseViewHolder.setGone(R.id.btn_sku_quantity_plus, true);
        }else {
            baseViewHolder.setGone(R.id.rlDownNumber, false);
            baseViewHolder.setGone(R.id.et_sku_quantity_input, false);
            baseViewHolder.setGone(R.id.btn_sku_quantity_plus, false);

        }

    }
}
