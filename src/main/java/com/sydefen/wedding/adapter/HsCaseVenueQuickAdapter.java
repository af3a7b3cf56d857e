/*
 * Binds each case to a card of an unrounded cover image, the title and the merchant's name; a null
 * or empty title or name shows as empty text.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.ListsEntity;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.List;

/**
 * 案例场地: the case cards of a channel's case tab, with cover, title and merchant name.
 */
public class HsCaseVenueQuickAdapter extends BaseQuickAdapter<ListsEntity, BaseViewHolder> {

    public HsCaseVenueQuickAdapter(List<ListsEntity> data) {
        super(R.layout.hs_case_recommend_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListsEntity item) {
        GlideUtils.loadNormalImg(getContext(), (ImageView) helper.getView(R.id.iv_logo), item.getCasus_show_img());
        helper.setText(R.id.tvTitleName, TextUtils.isEmpty(item.getCasus_title()) ? "" : item.getCasus_title());
        // The intro view shows mer_name, not a description of the case.
        helper.setText(R.id.tvcasus_intro, TextUtils.isEmpty(item.getMer_name()) ? "" : item.getMer_name());
    }
}
