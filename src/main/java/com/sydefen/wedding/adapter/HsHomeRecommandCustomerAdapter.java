/*
 * Binds a list of merchant entries into RecyclerView rows, each showing up to two banner images,
 * an address line, a name with either a self-operated badge or a grade crown, and a distance text.
 * Tapping a row opens a details screen. onCreateViewHolder inflates the row layout, and ViewHolder
 * looks up its views once. onBindViewHolder then reads the entry at the bound position and sets
 * the content and visibility of each of those views. The list given to the constructor is stored
 * as is, so getItemCount and each click listener read its state at the moment they run.
 */
package com.sydefen.wedding.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.MerchantBannerBean;
import com.sydefen.core.entitiy.NewmerchantInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.GlideUtils;

import java.util.Collection;
import java.util.List;

public final class HsHomeRecommandCustomerAdapter extends RecyclerView.Adapter<HsHomeRecommandCustomerAdapter.ViewHolder> {

    /**
     * Not copied: later changes to the caller's list are seen here, and the list must be non-null
     * because getItemCount reads its size without a check.
     */
    private final List<NewmerchantInfo> merchants;

    public HsHomeRecommandCustomerAdapter(List<NewmerchantInfo> mData) {
        super();
        this.merchants = mData;
    }

    public final static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView leftBanner;
        private ImageView rightBanner;
        private TextView address;
        private TextView merName;
        private ImageView autoTrophy;
        private ImageView crown;
        private TextView distance;

        /**
         * Looks up each row view once by id, so binds reuse these references instead of searching
         * the view tree again.
         */
        public ViewHolder(View view) {
            super(view);
            this.leftBanner = ((ImageView) view.findViewById(R.id.iv_banner_img_left));
            this.rightBanner = ((ImageView) view.findViewById(R.id.iv_banner_img_right));
            this.address = view.findViewById(R.id.tv_mer_address);
            this.merName = view.findViewById(R.id.tv_mer_name);
            this.autoTrophy = view.findViewById(R.id.tvMerAutoTrophy);
            this.crown = view.findViewById(R.id.ivAnCrown);
            this.distance = view.findViewById(R.id.tv_distance_address);
        }

        public final ImageView getCrown() {
            return this.crown;
        }

        public final ImageView getLeftBanner() {
            return this.leftBanner;
        }

        public final ImageView getRightBanner() {
            return this.rightBanner;
        }

        public final TextView getAddress() {
            return this.address;
        }

        public final ImageView getAutoTrophy() {
            return this.autoTrophy;
        }

        public final TextView getMerName() {
            return merName;
        }

        public final TextView getDistance() {
            return this.distance;
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        // position must lie within the list's bounds, since List.get throws otherwise.
        NewmerchantInfo info = merchants.get(position);

        Collection banners = info.getMerchant_banner();
        // A null list and an empty list are treated alike, and both lead to hiding both images
        // with GONE so they take no layout space.
        boolean mIsEmpty = banners == null || banners.isEmpty()?true : false ;
        if(!mIsEmpty) {
            holder.getLeftBanner().setVisibility(View.VISIBLE);
            String url = "";
            // Either branch calls loadImage on the left image, passing the first banner's URL or
            // an empty string when that URL is null or empty.
            if(!TextUtils.isEmpty(((MerchantBannerBean)info.getMerchant_banner().get(0)).getBanner_img())) {
                BindingAdapters.loadImage(holder.getLeftBanner(), ((MerchantBannerBean)info.getMerchant_banner().get(0)).getBanner_img());
            } else {
                BindingAdapters.loadImage(holder.getLeftBanner(), "");
            }

            // With two or more banners the right image loads the second banner, and url stays ""
            // if that banner's image is empty; banners past the second are ignored. With exactly
            // one banner the right image is INVISIBLE, so it still keeps its layout space.
            if(info.getMerchant_banner().size() > 1) {
                holder.getRightBanner().setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(((MerchantBannerBean)info.getMerchant_banner().get(1)).getBanner_img())) {
                    url = ((MerchantBannerBean)info.getMerchant_banner().get(1)).getBanner_img();
                }
                BindingAdapters.loadImage(holder.getRightBanner(), url);
            } else {
                holder.getRightBanner().setVisibility(View.INVISIBLE);
            }
        } else {
            holder.getLeftBanner().setVisibility(View.GONE);
            holder.getRightBanner().setVisibility(View.GONE);
        }

        // Each entry must carry a merchant object, because getMerchant() is read here and below
        // without a null check.
        boolean areaEmpty = TextUtils.isEmpty((CharSequence)info.getMerchant().getArea());
        TextView textView = holder.getAddress();
        String addressText;
        // For example, area "Downtown" with address "5 Main St" shows "Downtown  5 Main St",
        // joined by two spaces, while an empty area shows the address alone.
        if(areaEmpty) {
            addressText = info.getMerchant().getMer_address();
        } else {
            addressText = info.getMerchant().getArea() + "  " + info.getMerchant().getMer_address();
        }

        textView.setText((CharSequence)addressText);
        // Only the exact string "1" counts as self-operated: the name goes through
        // BindingAdapters.setTitle, the badge shows and the crown is hidden.
        if("1".equals(info.getMerchant().getMer_autotrophy())) {
            BindingAdapters.setTitle(holder.getMerName(), info.getMerchant().getMer_name());

            holder.getAutoTrophy().setVisibility(View.VISIBLE);
            holder.getCrown().setVisibility(View.GONE);
        } else {
            textView = holder.getMerName();
            textView.setText((CharSequence)info.getMerchant().getMer_name());
            holder.getAutoTrophy().setVisibility(View.GONE);
            // The crown shows only when the merchant has a grade with a non-null image, which
            // GlideUtils loads using the crown's own context.
            if(info.getMerchant().getGrade() != null && info.getMerchant().getGrade().getGrade_image() != null) {
                holder.getCrown().setVisibility(View.VISIBLE);
                GlideUtils.loadNormalImg(holder.getCrown().getContext(), holder.getCrown(), info.getMerchant().getGrade().getGrade_image());
            } else {
                holder.getCrown().setVisibility(View.GONE);
            }
        }

        textView = holder.getDistance();
        textView.setText((CharSequence)info.getMerchant().getMer_juli_gl());
        // A fresh listener replaces the previous one on each bind, so a recycled row never keeps
        // another entry's click target.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // findNavController walks up from the clicked view to the nearest NavController
                // and throws if none is found.
                NavController controller = ViewKt.findNavController(it);
                Bundle bundle = new Bundle();
                // The position is the one captured at bind time, but the entry is read from the
                // list at click time; the id is passed as a string under the key "id".
                bundle.putString("id", String.valueOf(merchants.get(position).getMerchant_id()));
                controller.navigate(R.id.hsDetailsFragment, bundle);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_home_recommand_customer_info_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return this.merchants.size();
    }
}
