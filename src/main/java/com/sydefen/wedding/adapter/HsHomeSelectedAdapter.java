/*
 * Fills rows of a goods listing through BaseQuickAdapter, which inflates hs_home_selected_item and
 * calls convert for each bound row. convert fills the cover image and the caption first, then the
 * money row, the classify tag and the merchant name, and finally the presale block. When a presale
 * is running, it starts a countdown view and registers a listener. That listener's callbacks swap
 * the countdown for a fixed text, record the timer's position in the item, and hide the presale
 * row when the timer ends. Each branch sets the visibility of the views it owns, including the
 * case where parsing fails.
 */
package com.sydefen.wedding.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GoodsInfo;
import com.sydefen.wedding.utils.UIString;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.TextViewHelper;
import com.sydefen.wedding.utils.spanner.StringExtKt;
import com.sydefen.wedding.view.CountTimerNoBackGroudView;

import app.shop.callback.PaymentListener;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * 首页精选
 */
public class HsHomeSelectedAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {
    public HsHomeSelectedAdapter(@Nullable List<GoodsInfo> data) {
        super(R.layout.hs_home_selected_item, data);
    }

    /**
     * Each bind sets visibility explicitly because rows are recycled. Order matters: a running
     * presale below overwrites tv_money_num and forces llMoney visible after the money step.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsInfo item) {
        GlideUtils.loadNormalImg(getContext(), helper.getView(R.id.iv_logo), item.getGoods_header_img());
        // Only the exact string "1" counts as self-operated, and in that case
        // TextViewHelper.setLeftImage puts the self-support icon in front of the caption;
        // otherwise the plain caption is shown, or "" when it is null or empty.
        if (!TextUtils.isEmpty(item.getMer_autotrophy()) && item.getMer_autotrophy().equals("1")) {
            ((TextView) helper.getView(R.id.tv_mer_name)).setText(TextViewHelper.setLeftImage(getContext(), R.mipmap.hs_icon_self_support, item.getGoods_caption()));
        } else {
            helper.setText(R.id.tv_mer_name, TextUtils.isEmpty(item.getGoods_caption()) ? "" : item.getGoods_caption());
        }

        // getRecommended_type() must be non-null, since equals is called on it directly; type "1"
        // or an empty money value hides the money row.
        if (item.getRecommended_type().equals("1") || TextUtils.isEmpty(item.getMoney())) {
            helper.setGone(R.id.llMoney,true);
        } else {
            try {
                // compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero and hide the
                // row, while equals would treat "0.00" as different from ZERO.
                if (new BigDecimal(item.getMoney()).compareTo(BigDecimal.ZERO) == 0) {
                    helper.setGone(R.id.llMoney,true);
                } else {
                    helper.setGone(R.id.llMoney,false);
                    helper.setText(R.id.tv_money_num, StringExtKt.getPriceSpannablehadPriceString(TextEmptyUtilsKt.getStringNotNull(item.getMoney(), "0"),
                            "", "", UIString.getColor(R.color.hs_color_C3455), 0.8f, true, false));
                }
            }catch (Exception e){
                // Text that BigDecimal cannot parse, such as "abc", still shows the row and passes
                // the raw string to the price formatter.
                helper.setGone(R.id.llMoney,false);
                helper.setText(R.id.tv_money_num, StringExtKt.getPriceSpannablehadPriceString(TextEmptyUtilsKt.getStringNotNull(item.getMoney(), "0"),
                        "", "", UIString.getColor(R.color.hs_color_C3455), 0.8f, true, false));
            }
        }

        if (TextUtils.isEmpty(item.getClassify())) {
            // The classify tag is hidden for null or empty text, so a recycled row does not keep
            // the last row's tag.
            helper.setGone(R.id.tvClassify, true);
        } else {
            helper.setGone(R.id.tvClassify, false);
            helper.setText(R.id.tvClassify, item.getClassify());
        }

        helper.setText(R.id.tv_mer_name_hour, TextUtils.isEmpty(item.getMer_name()) ? "" : item.getMer_name());
        // The merchant name row is shown by default; a running presale hides it again further
        // down.
        helper.setGone(R.id.tv_mer_name_hour, false);

        TextView tvOlderPrice = helper.getView(R.id.tvOlderPrice);
        // The struck-through old price starts hidden on each bind, and only a running presale
        // shows it.
        tvOlderPrice.setVisibility(View.GONE);

        if (!TextEmptyUtilsKt.isEmpty(item.getMin_presell_price())) {
            try {
                // A presale block runs only when TextEmptyUtilsKt.isEmpty reports a minimum
                // presale price, and presell_status "1" selects the running branch.
                if (!TextUtils.isEmpty(item.getPresell_status()) && "1".equals(item.getPresell_status())) {
                    helper.setGone(R.id.llWillStart, false);
                    CountTimerNoBackGroudView tvTime = helper.getView(R.id.tvEndTimeShow);
                    // The remaining time is the end time minus the item's time, with "0" in place
                    // of null. For example, end 1000 and time 400 give "600", which is handed to
                    // the timer as a string before it starts.
                    BigDecimal remainingTime = new BigDecimal(TextEmptyUtilsKt.getStringNotNull(item.getPresell_end_time(), "0"))
                            .subtract(new BigDecimal(TextEmptyUtilsKt.getStringNotNull(item.getTime(), "0")));
                    tvTime.setRemainTime(remainingTime + "");
                    tvTime.start();
                    tvTime.addTimerEndListener(new PaymentListener() {
                        @Override
                        public void onPaymentResult(@NonNull String s, @NonNull String s1, @NonNull String s2) {
                            try {
                                // The first callback string is compared with 72. For example,
                                // "100" swaps the countdown for the fixed text, while "72", any
                                // smaller value, or unparsable text keeps the countdown showing.
                                if (new BigDecimal(s).compareTo(new BigDecimal("72")) > 0) {
                                    helper.setText(R.id.tvEndTimeShowTime, "活动即将结束");
                                    helper.setGone(R.id.tvEndTimeShowTime, false);
                                    helper.setGone(R.id.tvEndTimeShow, true);
                                } else {
                                    helper.setGone(R.id.tvEndTimeShowTime, true);
                                    helper.setGone(R.id.tvEndTimeShow, false);
                                }
                            } catch (Exception e) {
                                helper.setGone(R.id.tvEndTimeShowTime, true);
                                helper.setGone(R.id.tvEndTimeShow, false);
                            }
                        }

                        @Override
                        public void onPaymentStateChanged(@Nullable Job handle, boolean flag, @NonNull String s) {
                            // Writes the time the timer stands at (the end time less the
                            // seconds left) back into the item, so the next bind computes the
                            // same remaining time from it.
                            item.setTime(new BigDecimal(TextEmptyUtilsKt.getStringNotNull(item.getPresell_end_time(), "0")).subtract(new BigDecimal(s)).toPlainString());
                        }

                        @Override
                        public void onPaymentCancel() {
                            //结束预售
                            helper.setGone(R.id.llWillStart, true);
                        }
                    });
                    // The minimum presale price replaces whatever the money step put into
                    // tv_money_num, and shows the money row even if the money step hid it.
                    helper.setText(R.id.tv_money_num, StringExtKt.getPriceSpannablehadPriceString(TextEmptyUtilsKt.getStringNotNull(item.getMin_presell_price(), "0"),
                            "", "", UIString.getColor(R.color.hs_color_C3455), 0.8f, true, false));
                    helper.setGone(R.id.llMoney,false);

                    helper.setGone(R.id.viewLow, false);
                    // The merchant name row gives way to the presale row while a presale runs.
                    helper.setGone(R.id.tv_mer_name_hour, true);
                    tvOlderPrice.setVisibility(View.VISIBLE);
                    // For example, price "199" shows as "¥199". setFlags then adds strike-through
                    // to the paint flags.
                    tvOlderPrice.setText(TextEmptyUtilsKt.isEmpty(item.getPrice()) ? "" : ("¥" + item.getPrice()));
                    tvOlderPrice.getPaint().setFlags(tvOlderPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // A presale that exists but is not running hides the countdown row and
                    // viewLow, and the old price stays hidden from the default above.
                    helper.setGone(R.id.llWillStart, true);
                    helper.setGone(R.id.viewLow, true);
                }
            } catch (Exception e) {
                // Any exception in the running branch, such as an unparsable end time, ends here
                // and hides the countdown row, even though it was already made visible at the
                // start of that branch.
                helper.setGone(R.id.llWillStart, true);
                helper.setGone(R.id.viewLow, true);
            }
        } else {
            // With no minimum presale price, the presale views get the same hidden state as the
            // not-running case.
            helper.setGone(R.id.llWillStart, true);
            helper.setGone(R.id.viewLow, true);
        }
    }


}
