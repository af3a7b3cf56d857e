/*
 * Renders the user's order list. Each row shows the merchant name, the paid amount, a nested list
 * of the order's goods and a status label with its matching action buttons. convert builds a fresh
 * inner goods adapter on every bind and passes clicks on any goods line to the OrderListCallback
 * given at construction, handing over the whole order. The order_status string decides which of
 * tvCancelOrder, tvGoToPay, tvGoToCheckCoupon and the operation row are shown, and what text the
 * two shared buttons carry.
 */
package com.sydefen.wedding.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.MyOrderListV2GoodsLists;
import com.sydefen.core.entitiy.MyOrderListV2ResponseBean;
import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.spanner.StringExtKt;

import app.shop.callback.OrderListCallback;

import java.util.List;

public final class HsMyOrderListQuickAdapter extends BaseQuickAdapter<MyOrderListV2ResponseBean, BaseViewHolder> {
    /**
     * Set once in the constructor; the inner click handler reads it through getListener.
     */
    private OrderListCallback listener;

    public HsMyOrderListQuickAdapter(@NonNull List<MyOrderListV2ResponseBean> mData, @NonNull OrderListCallback mListener) {
        super(R.layout.hs_item_my_order_list, mData);
        listener = mListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull MyOrderListV2ResponseBean item) {
        RecyclerView rvGoodListView = holder.getView(R.id.rvGoodListView);
        // A new layout manager and goods adapter are attached on every bind, so a recycled row
        // never keeps the goods of the order it showed before.
        rvGoodListView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        BaseQuickAdapter<MyOrderListV2GoodsLists, BaseViewHolder> adapter = new HsMyOrderItemGoodListQuickAdapter();
        rvGoodListView.setAdapter(adapter);
        adapter.setList(item.getGoods_lists());
        // A click on any goods line reports the enclosing order item, not the clicked goods entry;
        // the position argument is not used.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    // Exceptions thrown by the callback are caught and printed, so a failing
                    // handler does not crash the list.
                    if (HsMyOrderListQuickAdapter.getListener(HsMyOrderListQuickAdapter.this)!=null) {
                        HsMyOrderListQuickAdapter.getListener(HsMyOrderListQuickAdapter.this).onOrderListLoaded(item);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.setText(R.id.merchant_name, TextEmptyUtilsKt.getStringNotNull(item.getMerchant_name(), ""));

        TextView tvActualPaymentMoney = holder.getView(R.id.tvActualPaymentMoney);
        // pay_money defaults to "0.00", is normalized by BindingAdapters.formatNumber, then parsed
        // to a double for the price span. If the formatted text cannot be parsed,
        // Double.parseDouble throws and nothing here catches it.
        tvActualPaymentMoney.setText(StringExtKt.getPriceSpannableAndPriceString(getContext(), Double.parseDouble(BindingAdapters.formatNumber(TextEmptyUtilsKt.getStringNotNull(item.getPay_money(), "0.00"), true)), "", "", UIString.getColor(R.color.hs_color_FF333333), 0.68f, true, false));


        // Both views are first set visible because holders are recycled and an earlier bind may
        // have hidden them: status 8 hides tvDetail and an unknown status hides shadowContent.
        holder.setGone(R.id.shadowContent, false);
        holder.setGone(R.id.tvDetail, false);
        // Statuses 1, 2, 3 and 8 return early, and so does an unknown status. Only 4 to 7 reach
        // the line that shows tvDetail, and status 1 to 3 keep it shown from above.
        if (!TextEmptyUtilsKt.isEmpty(item.getOrder_status()) && "1".equals(item.getOrder_status())) {
            //待付款
            holder.setText(R.id.tvState, UIString.getString(R.string.hs_account_myorder_to_be_paid));
            holder.setTextColorRes(R.id.tvState, R.color.hs_color_C3455);

            // Status 1 shows the operation row with both shared buttons, labelled as cancel order
            // and pay.
            holder.setGone(R.id.llOperation, false);
            holder.setGone(R.id.viewLine, false);
            holder.setGone(R.id.tvCancelOrder, false);
            holder.setGone(R.id.tvGoToPay, false);
            holder.setGone(R.id.tvGoToCheckCoupon, true);

            holder.setText(R.id.tvCancelOrder, UIString.getString(R.string.hs_order_cancel_order));
            holder.setText(R.id.tvGoToPay, UIString.getString(R.string.hs_order_actual_go_to_pay));
            return;
        } else if (!TextEmptyUtilsKt.isEmpty(item.getOrder_status()) && "2".equals(item.getOrder_status())) {
            //待发货
            holder.setText(R.id.tvState, UIString.getString(R.string.hs_account_myorder_to_be_delivered));
            holder.setTextColorRes(R.id.tvState, R.color.hs_color_C3455);

            // Status 2 hides the whole operation row and its divider, leaving only the state
            // label.
            holder.setGone(R.id.tvCancelOrder, true);
            holder.setGone(R.id.tvGoToPay, true);
            holder.setGone(R.id.tvGoToCheckCoupon, true);
            holder.setGone(R.id.llOperation, true);
            holder.setGone(R.id.viewLine, true);
            return;
        } else if (!TextEmptyUtilsKt.isEmpty(item.getOrder_status()) && "3".equals(item.getOrder_status())) {
            //待收货
            holder.setText(R.id.tvState, UIString.getString(R.string.hs_order_received));
            holder.setTextColorRes(R.id.tvState, R.color.hs_color_C3455);


            holder.setGone(R.id.llOperation, false);
            holder.setGone(R.id.viewLine, false);
            holder.setGone(R.id.tvCancelOrder, false);
            holder.setGone(R.id.tvGoToPay, false);
            holder.setGone(R.id.tvGoToCheckCoupon, true);

            // Status 3 uses the same two buttons as status 1 with different labels, check
            // logistics and confirm receipt, so their text must be set on every bind of status 1
            // or 3.
            holder.setText(R.id.tvCancelOrder, UIString.getString(R.string.hs_order_check_logistics));
            holder.setText(R.id.tvGoToPay, UIString.getString(R.string.hs_order_confirm_receipt));
            return;
        } else if (!TextEmptyUtilsKt.isEmpty(item.getOrder_status()) && "4".equals(item.getOrder_status())) {
            //待出票
            holder.setText(R.id.tvState, UIString.getString(R.string.hs_order_issuing));
            holder.setTextColorRes(R.id.tvState, R.color.hs_color_C3455);

            // Status 4 shows the row and its divider but hides all three buttons.
            holder.setGone(R.id.llOperation, false);
            holder.setGone(R.id.viewLine, false);
            holder.setGone(R.id.tvCancelOrder, true);
            holder.setGone(R.id.tvGoToPay, true);
            holder.setGone(R.id.tvGoToCheckCoupon, true);
        } else if (!TextEmptyUtilsKt.isEmpty(item.getOrder_status()) && "5".equals(item.getOrder_status())) {
            //待使用
            holder.setText(R.id.tvState, UIString.getString(R.string.hs_order_wait_use));
            holder.setTextColorRes(R.id.tvState, R.color.hs_color_C3455);

            holder.setGone(R.id.llOperation, false);
            holder.setGone(R.id.viewLine, false);
            holder.setGone(R.id.tvCancelOrder, true);
            holder.setGone(R.id.tvGoToPay, true);
            // Status 5 shows only the coupon button in the operation row.
            holder.setGone(R.id.tvGoToCheckCoupon, false);
        } else if (!TextEmptyUtilsKt.isEmpty(item.getOrder_status()) && "6".equals(item.getOrder_status())) {
            //已完成
            holder.setText(R.id.tvState, UIString.getString(R.string.hs_order_finished));
            // Finished (6) and cancelled (7) orders use the grey text color and hide the operation
            // row.
            holder.setTextColorRes(R.id.tvState, R.color.hs_color_FF999999);

            holder.setGone(R.id.llOperation, true);
            holder.setGone(R.id.viewLine, true);
            holder.setGone(R.id.tvCancelOrder, true);
            holder.setGone(R.id.tvGoToPay, true);
            holder.setGone(R.id.tvGoToCheckCoupon, true);
        } else if (!TextEmptyUtilsKt.isEmpty(item.getOrder_status()) && "7".equals(item.getOrder_status())) {
            //已取消
            holder.setText(R.id.tvState, UIString.getString(R.string.hs_order_canceled_close));
            holder.setTextColorRes(R.id.tvState, R.color.hs_color_FF999999);

            holder.setGone(R.id.llOperation, true);
            holder.setGone(R.id.viewLine, true);
            holder.setGone(R.id.tvCancelOrder, true);
            holder.setGone(R.id.tvGoToPay, true);
            holder.setGone(R.id.tvGoToCheckCoupon, true);
        } else if (!TextEmptyUtilsKt.isEmpty(item.getOrder_status()) && "8".equals(item.getOrder_status())) {
            //全部已评价
            holder.setText(R.id.tvState, UIString.getString(R.string.hs_order_evaluate));
            holder.setTextColorRes(R.id.tvState, R.color.hs_color_C3455);

            holder.setGone(R.id.llOperation, true);
            holder.setGone(R.id.viewLine, true);
            holder.setGone(R.id.tvCancelOrder, true);
            holder.setGone(R.id.tvGoToPay, true);
            holder.setGone(R.id.tvGoToCheckCoupon, true);
            // Status 8 is the only status that hides tvDetail.
            holder.setGone(R.id.tvDetail, true);
            return;
        } else {
            // An empty, null or unrecognized status hides the whole shadowContent block, after the
            // merchant name and price have already been set.
            holder.setGone(R.id.shadowContent, true);
            return;
        }

        holder.setGone(R.id.tvDetail, false);

    }

    /**
     * Static accessor that the anonymous click listener uses to read the private listener field of
     * its enclosing adapter.
     */
    public static final OrderListCallback getListener(HsMyOrderListQuickAdapter adapter) {
        return adapter.listener;
    }
}
