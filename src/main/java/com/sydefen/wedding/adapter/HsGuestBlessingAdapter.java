/*
 * Binds each guest blessing row with the user name, the blessing text and the time it was added;
 * null texts are shown as empty strings.
 */
package com.sydefen.wedding.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GetUserSelectBlessingInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.TextEmptyUtilsKt;
import com.sydefen.wedding.utils.TimeUtils;

import kotlin.jvm.internal.Intrinsics;
public final class HsGuestBlessingAdapter extends BaseQuickAdapter<GetUserSelectBlessingInfo, BaseViewHolder> {

    public HsGuestBlessingAdapter() {
        super(R.layout.hs_item_guest_blessing);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GetUserSelectBlessingInfo getUserSelectBlessingInfo) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(getUserSelectBlessingInfo, "item");

        baseViewHolder.setText(R.id.tvUser, TextEmptyUtilsKt.getStringNotNull(getUserSelectBlessingInfo.getUser(),""));
        baseViewHolder.setText(R.id.tvBlessing, TextEmptyUtilsKt.getStringNotNull(getUserSelectBlessingInfo.getBlessing(),""));
        // add_time is treated as seconds and "000" is appended to make milliseconds, e.g.
        // "1600000000" becomes 1600000000000; a null add_time becomes "1000", and non-numeric text
        // makes parseLong throw NumberFormatException.
        baseViewHolder.setText(R.id.tvTime, TimeUtils.getDateToString(Long.parseLong(TextEmptyUtilsKt.getStringNotNull(getUserSelectBlessingInfo.getAdd_time(),"1")+"000")));
    }
}
