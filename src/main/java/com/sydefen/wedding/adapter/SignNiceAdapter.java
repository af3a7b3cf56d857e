/*
 * Shows a row of sign-in reward items, each with a points amount. One position can be highlighted,
 * and every row switches between two layouts by a shared signed flag. Both pieces of state live in
 * the adapter rather than in the items, so each setter redraws all rows.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.AddWelfarealusersignprobabilityData;
import com.sydefen.hongsiapp.R;

import java.util.List;

public class SignNiceAdapter extends BaseQuickAdapter<AddWelfarealusersignprobabilityData, BaseViewHolder> {
    /**
     * The default -1 leaves every bound row in the normal color.
     */
    private int selectedPosition  = -1;
    private boolean signed = false;
    public SignNiceAdapter(List<AddWelfarealusersignprobabilityData> data) {
        super(R.layout.hs_item_sign_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddWelfarealusersignprobabilityData item) {
        int itemTextColor = R.color.hs_color_333333;
        // Both the amount and its unit take the highlight color together.
        if(helper.getAdapterPosition() == selectedPosition)
            itemTextColor = R.color.hs_color_EF2356;
        helper.setTextColorRes(R.id.tvIntegralprice,itemTextColor);
        helper.setTextColorRes(R.id.tvIntegralpriceUnit,itemTextColor);
        // When signed, ivUnsign is hidden and rlSign is shown; otherwise the reverse.
        if(signed){
            helper.setGone(R.id.ivUnsign,true);
            helper.setGone(R.id.rlSign,false);
        }else {
            helper.setGone(R.id.ivUnsign,false);
            helper.setGone(R.id.rlSign,true);
        }
        // A null or empty amount shows as blank text.
        helper.setText(R.id.tvIntegralprice,TextUtils.isEmpty(item.getCo_integralone()) ? "":item.getCo_integralone());
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
        // A full redraw is needed because every row reads this one flag.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full redraw clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }
}
