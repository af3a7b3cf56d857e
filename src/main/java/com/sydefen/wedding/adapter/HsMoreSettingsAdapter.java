/*
 * Binds each MoreSettingBean into the more-settings row layout, showing its icon and its title
 * text.
 */
package com.sydefen.wedding.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.bean.MoreSettingBean;

public final class HsMoreSettingsAdapter extends BaseQuickAdapter<MoreSettingBean, BaseViewHolder> {
    public HsMoreSettingsAdapter() {
        super(R.layout.hs_fragment_item_more_setting);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MoreSettingBean item) {
        // getHsIcon must return a drawable resource id, because setImageResource takes a resource
        // and not a URL.
        viewHolder.setImageResource(R.id.ivImageLogo, item.getHsIcon());
        viewHolder.setText(R.id.tvTextViewTitle, item.getHsTitleName());
    }
}
