/*
 * Binds each hotspot's banner image into imageView4 with a corner radius argument of 6, through
 * GlideUtils. The constructor passes in no data list.
 */
package com.sydefen.wedding.adapter.banner;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.Hotspot;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

public class HsBussinessHotBannerAdapter extends BaseQuickAdapter<Hotspot, BaseViewHolder> {

    public HsBussinessHotBannerAdapter() {
        super(R.layout.hs_bussiness_hot_banner);
    }

    @Override
    protected void convert(BaseViewHolder helper, Hotspot item) {
        // The context comes from the base adapter.
        GlideUtils.loadImgWithRadius(getContext(), (ImageView) helper.getView(R.id.imageView4), item.getBanner_img(), 6);
    }


}
