/*
 * Binds after-sale (return or exchange) records into list rows, each with a nested horizontal list
 * of its goods. One state string is given at construction and applies to every row: "UNTREATED"
 * shows the waiting badge, and any other value, null included, shows the resolved badge plus the
 * handling text when there is any. A tap on a goods image in the nested list goes through
 * notifyItemClick to the AfterSaleListCallback with the whole row's bean. Rows with exactly one
 * goods entry also show that entry's caption and spec.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.MyAfterListResponseListsBean;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;

import app.shop.callback.AfterSaleListCallback;

import java.util.List;

public class HsMyReturnExchangeListQuickAdapter extends BaseQuickAdapter<MyAfterListResponseListsBean, BaseViewHolder> {

    private AfterSaleListCallback clickListener;
    /**
     * Fixed for the adapter's lifetime and read on every bind, so all rows share one state.
     */
    private String orderState;

    public HsMyReturnExchangeListQuickAdapter(List<MyAfterListResponseListsBean> data,
                                              String orderState,
                                              AfterSaleListCallback onAfterSaleLoaded) {
        super(R.layout.hs_item_my_return_exchange, data);
        this.orderState = orderState;
        this.clickListener = onAfterSaleLoaded;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyAfterListResponseListsBean item) {
        String orderId = "";
        if (!TextUtils.isEmpty(item.getOrder_after_code())) {
            orderId = UIString.getString(R.string.hs_order_service_order_id) + item.getOrder_after_code();
        }
        helper.setText(R.id.tvOrderId, orderId);

        // A new layout manager and inner adapter are built on each bind, recycled holders
        // included, so the nested list always shows the current item's goods.
        RecyclerView goodsRecyclerView = helper.getView(R.id.rvGoodView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        goodsRecyclerView.setLayoutManager(layoutManager);

        BaseQuickAdapter horizontalAdapter = new HsMyReturnExchangeImageItemAdapter(item.getGoods_lists());
        goodsRecyclerView.setAdapter(horizontalAdapter);

        // The lambda captures this row's item, so the callback gets the row bean whatever goods
        // image was tapped.
        horizontalAdapter.setOnItemClickListener((adapter, view, i) -> notifyItemClick(item, adapter, view, i));

        String number = "";
        if (TextUtils.isEmpty(item.getPay_num())) {
            helper.setText(R.id.tvNumber, number);
        } else {
            // A pay_num of "3" shows as "X3"; an empty one clears the text so a recycled row keeps
            // no old count.
            number = "X" + item.getPay_num();
            helper.setText(R.id.tvNumber, number);
        }

        String price = "";
        if (TextUtils.isEmpty(item.getOrder_pay_money())) {
            price = "";
            helper.setText(R.id.tvPriceMoney, price);
        } else {
            price = item.getOrder_pay_money();
            helper.setText(R.id.tvPriceMoney, price);
        }

        // The label beside the price is shown only when there is a pay amount, so an empty amount
        // leaves no stray label.
        if (TextUtils.isEmpty(item.getOrder_pay_money())) {
            helper.setGone(R.id.tvUnitMoney, true);
        } else {
            helper.setGone(R.id.tvUnitMoney, false);
        }

        // Only a list of exactly one shows the block; a null list or two or more entries hide it.
        if (item.getGoods_lists() != null && item.getGoods_lists().size() == 1) {
            helper.setGone(R.id.llOnlyOne, false);
            com.sydefen.core.entitiy.MyAfterListResponseListGoodsLists goods_lists = item.getGoods_lists().get(0);

            String merchant_caption = TextUtils.isEmpty(goods_lists.getGoods_caption()) ? "" : goods_lists.getGoods_caption();
            helper.setText(R.id.merchant_name, merchant_caption);

            String unitText = "";
            if (!TextUtils.isEmpty(goods_lists.getGoods_spec_title())) {
                // Spec title "Color" and name "Red" give "Color：Red"; with an empty title the text
                // stays empty even if a name is set.
                unitText = goods_lists.getGoods_spec_title() + "：";
                if (!TextUtils.isEmpty(goods_lists.getGoods_spec_name())) {
                    unitText += goods_lists.getGoods_spec_name();
                }
            }
            helper.setText(R.id.tvUnit, unitText);


        } else {
            helper.setGone(R.id.llOnlyOne, true);
        }

        String stateText = "";
        // Set in both branches below, so it is always assigned before use.
        int stateImage;
        String responseText = "";
        // The literal is compared first, so a null state falls to the resolved branch and does not
        // throw.
        if ("UNTREATED".equals(orderState)) {
            helper.setGone(R.id.order_will_call_u, false);
            helper.setGone(R.id.order_will_call_reponse, true);
            stateText = UIString.getString(R.string.hs_order_wait_talk);
            stateImage = R.mipmap.hs_icon_communicated;
        } else {
            helper.setGone(R.id.order_will_call_u, true);
            stateText = UIString.getString(R.string.hs_order_resolved);
            stateImage = R.mipmap.hs_icon_resolved;
            // The handling text row is shown only when the record has text; an untreated row
            // always hides it.
            if (TextUtils.isEmpty(item.getOrder_after_text())) {
                helper.setGone(R.id.order_will_call_reponse, true);
            } else {
                helper.setGone(R.id.order_will_call_reponse, false);
                responseText = UIString.getString(R.string.hs_order_detail_plan) + item.getOrder_after_text();
                helper.setText(R.id.order_will_call_reponse, responseText);
            }
        }

        helper.setText(R.id.tvState, stateText);
        helper.setImageResource(R.id.ivState, stateImage);

    }

    /**
     * Exceptions thrown by the callback are caught and printed, so a failing listener does not
     * escape the click handler.
     */
    private void notifyItemClick(MyAfterListResponseListsBean item, BaseQuickAdapter adapter, View view, int i) {
        try {
            if (clickListener != null) {
                clickListener.onAfterSaleLoaded(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
