/*
 * Binds a guest reply row: the guest name, the reply time, and a count and status label chosen by
 * the reply's status code. Every path sets both the count and the label, so a recycled row never
 * keeps the previous item's text.
 */
package com.sydefen.wedding.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GetUserSelectBlessingInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 请柬
 */
public final class HsInvitationToDinnerAdapter extends BaseQuickAdapter<GetUserSelectBlessingInfo, BaseViewHolder> {

    public HsInvitationToDinnerAdapter() {
        super(R.layout.hs_item_invitation_to_dinner);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull GetUserSelectBlessingInfo item) {
        holder.setText(R.id.tvUser, TextEmptyUtilsKt.getStringNotNull(item.getGuest(),""));
        // addtime holds seconds as text, and appending "000" turns it into milliseconds before
        // formatting, so "12" becomes 12000. A null addtime falls back to "1", that is 1000 ms.
        holder.setText(R.id.tvTime, TimeUtils.getDateToString(Long.parseLong(TextEmptyUtilsKt.getStringNotNull(item.getAddtime(), "1")+"000")));
        // Status "0", null or empty skips this whole chain and reaches the blanking at the end.
        if(!"0".equals(TextEmptyUtilsKt.getStringNotNull(item.getStatus(), ""))){
            if("1".equals(TextEmptyUtilsKt.getStringNotNull(item.getStatus(), ""))){
                // Status "1" shows the guest count, and the fixed label after it appears only when
                // that count is non-empty.
                holder.setText(R.id.howNameNumber, TextEmptyUtilsKt.getStringNotNull(item.getGuest_sum(), ""));
                if (!TextEmptyUtilsKt.isEmpty(item.getGuest_sum())) {
                    holder.setText(R.id.tvHowStatus, "人赴宴");
                    return;
                }
                holder.setText(R.id.tvHowStatus, "");
                return;
            }else if("2".equals(TextEmptyUtilsKt.getStringNotNull(item.getStatus(), ""))){
                holder.setText(R.id.howNameNumber, "");
                holder.setText(R.id.tvHowStatus, "待定");
                return;
            }else if("3".equals(TextEmptyUtilsKt.getStringNotNull(item.getStatus(), ""))){
                holder.setText(R.id.howNameNumber, "");
                holder.setText(R.id.tvHowStatus, "无法赴宴");
                return;
            }else{
                // Any other non-zero code is blanked the same way as "0".
                holder.setText(R.id.howNameNumber, "");
                holder.setText(R.id.tvHowStatus, "");
                return;
            }
        }
        // Reached only for status "0", null or empty.
        holder.setText(R.id.howNameNumber, "");
        holder.setText(R.id.tvHowStatus, "");
    }



}
