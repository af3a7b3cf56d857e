/*
 * Binds one row of a points list, where a single pointType string, chosen when the adapter is
 * built, decides how every row looks. convert always sets the title first. A switch on pointType
 * then picks the colors, which of the status icon, tvGetIntegral label and point block are
 * visible, and which item fields fill them. Values "1" to "3" show the total and remaining points
 * inside the point block, while "4" hides that block and shows the used amount instead. Any other
 * value leaves everything but the title as the layout or a recycled row had it.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.GetUsergetintegrallistBean;
import com.sydefen.hongsiapp.R;

import java.util.List;

public class HsIntergralPointAdapter extends BaseQuickAdapter<GetUsergetintegrallistBean, BaseViewHolder> {
    /**
     * Defaults to empty, which matches no case below, but the constructor always overwrites it
     * with the caller's value.
     */
    private String pointType="";
    public HsIntergralPointAdapter(int layoutResId, @Nullable List<GetUsergetintegrallistBean> data,String pointType) {
        super(R.layout.hs_integral_point_item, data);
        this.pointType=pointType;
    }

    /**
     * Since pointType never changes after construction, every row takes the same branch, so a
     * recycled row gets the same visibility set each time. Null or empty text fields are shown as
     * empty strings.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetUsergetintegrallistBean item) {
        helper.setText(R.id.tvTitle, TextUtils.isEmpty(item.getCo_title()) ? "" :item.getCo_title());
        switch (pointType){
            // The status icon and tvGetIntegral are hidden and the point block is shown, with the
            // remaining value in the accent color; setGone(id, true) hides a view and false shows
            // it.
            case "1":
                helper.setGone(R.id.ivUse,true);
                helper.setTextColor(R.id.tvTitle,getContext().getResources().getColor(R.color.hs_color_333333));
                helper.setTextColor(R.id.tvsurplus,getContext().getResources().getColor(R.color.hs_color_EF2356));
                helper.setGone(R.id.tvGetIntegral,true);
                helper.setGone(R.id.rlPoint,false);
                // The total line is the string resource followed by the raw integral value, so an
                // empty value leaves only the resource text.
                helper.setText(R.id.tvPoint_totle_count,getContext().getResources().getString(R.string.hs_mypoint_point_totlecount)+(TextUtils.isEmpty(item.getUser_integral())?"":item.getUser_integral()));
                helper.setText(R.id.tv_data_time,TextUtils.isEmpty(item.getCo_indate_date_to())?"":item.getCo_indate_date_to());
                helper.setText(R.id.tvsurplus,TextUtils.isEmpty(item.getUser_off_intrgra())?"":item.getUser_off_intrgra());
                break;
            // Fills the same fields as "1", but the title and remaining value turn grey and the
            // status icon is shown with the hs_icon_point_used image.
            case "2":
                helper.setTextColor(R.id.tvTitle,getContext().getResources().getColor(R.color.hs_color_C4C4C4));
                helper.setImageResource(R.id.ivUse,R.mipmap.hs_icon_point_used);
                helper.setGone(R.id.ivUse,false);
                helper.setTextColor(R.id.tvsurplus,getContext().getResources().getColor(R.color.hs_color_C4C4C4));
                helper.setGone(R.id.tvGetIntegral,true);
                helper.setGone(R.id.rlPoint,false);
                helper.setText(R.id.tvPoint_totle_count,getContext().getResources().getString(R.string.hs_mypoint_point_totlecount)+(TextUtils.isEmpty(item.getUser_integral())?"":item.getUser_integral()));
                helper.setText(R.id.tv_data_time,TextUtils.isEmpty(item.getCo_indate_date_to())?"":item.getCo_indate_date_to());
                helper.setText(R.id.tvsurplus,TextUtils.isEmpty(item.getUser_off_intrgra())?"":item.getUser_off_intrgra());
                break;
            // Identical to "2" except that the status icon uses the hs_icon_point_outuse image.
            case "3":
                helper.setTextColor(R.id.tvTitle,getContext().getResources().getColor(R.color.hs_color_C4C4C4));
                helper.setImageResource(R.id.ivUse,R.mipmap.hs_icon_point_outuse);
                helper.setTextColor(R.id.tvsurplus,getContext().getResources().getColor(R.color.hs_color_C4C4C4));
                helper.setGone(R.id.ivUse,false);
                helper.setGone(R.id.tvGetIntegral,true);
                helper.setGone(R.id.rlPoint,false);
                helper.setText(R.id.tvPoint_totle_count,getContext().getResources().getString(R.string.hs_mypoint_point_totlecount)+(TextUtils.isEmpty(item.getUser_integral())?"":item.getUser_integral()));
                helper.setText(R.id.tv_data_time,TextUtils.isEmpty(item.getCo_indate_date_to())?"":item.getCo_indate_date_to());
                helper.setText(R.id.tvsurplus,TextUtils.isEmpty(item.getUser_off_intrgra())?"":item.getUser_off_intrgra());
                break;
            // Only this branch hides the point block and shows tvGetIntegral, which holds the used
            // amount.
            case "4":
                helper.setTextColor(R.id.tvTitle,getContext().getResources().getColor(R.color.hs_color_333333));
                helper.setGone(R.id.ivUse,true);
                helper.setGone(R.id.tvGetIntegral,false);
                helper.setGone(R.id.rlPoint,true);
                helper.setText(R.id.tv_data_time,TextUtils.isEmpty(item.getCo_indate_date_to())?"":item.getCo_indate_date_to());
                // A non-empty used amount gets an en dash prefix, so "50" shows as "–50"; an empty
                // one leaves the label blank.
                helper.setText(R.id.tvGetIntegral,!TextUtils.isEmpty(item.getUser_used_integral())?("\u2013"+item.getUser_used_integral()):"");

                break;
        }

    }
}
