/*
 * Binds hotel entries into the wedding-hall list. Each row shows a self-operated tag or crown, the
 * name, area and address, a goods block (header image, price, caption, menu count) and a nested
 * horizontal list of case images. Every bind creates a fresh HsWeddingHallImageViewAdapter for
 * that row's cases. A tap on any case image goes to the HotelClickListener registered through
 * setListener, carrying the hotel id as a string, so the whole strip acts as one link to its
 * hotel.
 */
package com.sydefen.wedding.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydefen.core.entitiy.CasusInfoEntityBean;
import com.sydefen.core.entitiy.ListsHotelBean;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.List;

public class HsWeddingHallMainAdapter extends BaseQuickAdapter<ListsHotelBean, BaseViewHolder> {
    
    /**
     * Read at click time, not at bind time, so a listener set after rows are shown still receives
     * their clicks. While it is null, taps do nothing.
     */
    private HotelClickListener  listener ;

    public HsWeddingHallMainAdapter(List<ListsHotelBean> data) {
        super(R.layout.hs_item_wedding_hall_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ListsHotelBean bean) {
        // A value of "1" shows the self-operated tag and hides the crown. Any other value,
        // including an empty one, shows the crown and hides the tag.
        if (!TextUtils.isEmpty(bean.getMer_autotrophy()) && "1".equals(bean.getMer_autotrophy())) {
            helper.setGone(R.id.tvMerAutoTrophy, false);
            helper.setGone(R.id.ivAnCrown, true);
        } else {
            helper.setGone(R.id.tvMerAutoTrophy, true);
            helper.setGone(R.id.ivAnCrown, false);
        }
        helper.setText(R.id.tv_mer_name, TextUtils.isEmpty(bean.getMer_name()) ? "" : bean.getMer_name());
        // Area and address are joined by one space only when the area is present. For example, "A"
        // and "B" gives "A B", and a missing area gives just "B".
        helper.setText(R.id.tv_eare, (TextUtils.isEmpty(bean.getMer_area_id()) ? "" : bean.getMer_area_id() + " ") + (TextUtils.isEmpty(bean.getMer_address()) ? "" : bean.getMer_address()));
        if (bean.getGoods_info() != null) {
           //大图片
            GlideUtils.loadImgWithRadius(getContext(),helper.getView(R.id.ivImage),bean.getGoods_info().getGoods_header_img(),6);
            helper.setText(R.id.tvgoods_subtitle, TextUtils.isEmpty(bean.getGoods_info().getGoods_subtitle()) ? "" : bean.getGoods_info().getGoods_subtitle());
            // With no price, the unit, amount and caption are all hidden. With a price, the
            // caption appears only if non-empty and is prefixed with "/". For example, price
            // "5000" and caption "table" show "5000" and "/table".
            if (TextUtils.isEmpty(bean.getGoods_info().getAttrbute_money())) {
                helper.setGone(R.id.tvUnit, true);
                helper.setGone(R.id.tv_co_amount, true);
                helper.setGone(R.id.tv_addAmount, true);
            } else {
                helper.setGone(R.id.tvUnit, false);
                helper.setGone(R.id.tv_co_amount, false);
                helper.setText(R.id.tv_co_amount, bean.getGoods_info().getAttrbute_money());
                if (TextUtils.isEmpty(bean.getGoods_info().getGoods_caption())) {
                    helper.setGone(R.id.tv_addAmount, true);
                } else {
                    helper.setGone(R.id.tv_addAmount, false);
                    helper.setText(R.id.tv_addAmount, "/" + bean.getGoods_info().getGoods_caption());
                }
            }
            //菜单和横线
            if (TextUtils.isEmpty(bean.getGoods_info().getGoods_count())) {
                helper.setText(R.id.tvMnue, "");
                helper.setGone(R.id.llGoodInfo, true);
                helper.setGone(R.id.viewLine, true);
            }else{
                if(!"0".equals(bean.getGoods_info().getGoods_count())){
                    helper.setGone(R.id.llGoodInfo, false);
                    helper.setGone(R.id.viewLine,false);
                    helper.setText(R.id.tvMnue, String.format(getContext().getString(R.string.hs_wedding_hall_hotel_case), bean.getGoods_info().getGoods_count()));
                }else{
                    helper.setGone(R.id.llGoodInfo, true);
                    helper.setGone(R.id.viewLine, true);
                }
            }
        }else{
            // Without goods_info the price, menu block and divider are hidden too.
            helper.setGone(R.id.llGoodInfo, true);
            helper.setGone(R.id.viewLine, true);
            helper.setGone(R.id.tvUnit, true);
            helper.setGone(R.id.tv_co_amount, true);
            helper.setGone(R.id.tv_addAmount, true);
        }
        // A recycled row's RecyclerView gets a new adapter and layout manager on each bind,
        // replacing those of the hotel it showed before.
        if (bean.getCasus_info()!=null&&bean.getCasus_info().size()>0){
            helper.setGone(R.id.rvClubView,false);
            RecyclerView rvClubView=helper.getView(R.id.rvClubView);
            //案例图片展示列表
            BaseQuickAdapter<CasusInfoEntityBean, BaseViewHolder> adapter=new HsWeddingHallImageViewAdapter(bean.getCasus_info());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvClubView.setLayoutManager(layoutManager);
            rvClubView.setAdapter(adapter);
            adapter.setOnItemClickListener(
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                            try {
                                if (listener != null) {
                                    // The tapped position is ignored, because every case image
                                    // leads to the same hotel. Appending "" converts the id to a
                                    // string whatever its type. Any exception thrown by the
                                    // listener is caught and printed, so it does not propagate out
                                    // of the click.
                                    listener.onHotelClick((bean.getId() + ""));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

            );
        }else{
            helper.setGone(R.id.rvClubView,true);
        }
    }

    public void setListener(HotelClickListener listener) {
        this.listener = listener;
    }
    /**
     * Callback for taps on a hotel's case images. It receives the hotel id already converted to a
     * string.
     */
    public interface HotelClickListener{
        void onHotelClick(String hotelId);
    }

}
