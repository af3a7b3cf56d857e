/*
 * Shows a list of merchants in a RecyclerView and opens the merchant detail screen when a row is
 * tapped. onCreateViewHolder inflates one row layout, and the ViewHolder looks up its seven child
 * views once. onBindViewHolder then fills those views from the MerchantInfo at that position,
 * choosing between banner images and intro text and between the autotrophy name style and the
 * plain name. The constructor stores the caller's list by reference, and both binding and the
 * click handler read from it, so any change to that list must be followed by a notify call to keep
 * positions in step.
 */
package com.sydefen.wedding.home.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.MerchantInfo;
import com.sydefen.core.util.CommonBindingUtils;
import com.sydefen.hongsiapp.R;

import java.util.List;

/**
 * @ClassName: HsMerchantAdapter
 * @Description: 商家
 */


public final class HsMerchantAdapter extends RecyclerView.Adapter<HsMerchantAdapter.ViewHolder> {

    /**
     * Held as given. getItemCount, onBindViewHolder and the click handler all index into this same
     * list.
     */
    private final List<MerchantInfo> merchantList;

    public HsMerchantAdapter(final List<MerchantInfo> mData) {
        merchantList = mData;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final MerchantInfo item = merchantList.get(position);
        // getMerchant() is used here and below without a null check, so every entry must carry a
        // non-null merchant.
        CommonBindingUtils.loadLogoImage(holder.getMerchantLogo(),item.getMerchant().getMer_logo());
        // The banner layout is used whenever at least one banner exists. For example, with one
        // banner the left image shows, the detail text is GONE and the right image is INVISIBLE,
        // so it still keeps its space. With no banners, both images are GONE and the intro text
        // shows instead.
        if (item.getMerchant_banner() != null && !item.getMerchant_banner().isEmpty()) {
            holder.getLeftBannerImage().setVisibility(View.VISIBLE);
            holder.getDetailText().setVisibility(View.GONE);

            // An empty image URL still makes the load call, with "". That way every branch sets
            // the left image on a recycled row.
            if(!TextUtils.isEmpty(item.getMerchant_banner().get(0).getBanner_img())){
                CommonBindingUtils.loadBannerImage(holder.getLeftBannerImage(),item.getMerchant_banner().get(0).getBanner_img());
            }
            else CommonBindingUtils.loadBannerImage(holder.getLeftBannerImage(),"");

            // The right slot uses only the second banner; any banners after the first two are
            // never shown.
            if(item.getMerchant_banner().size()>1) {
                holder.getRightBannerImage().setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(item.getMerchant_banner().get(1).getBanner_img())){
                    CommonBindingUtils.loadBannerImage(holder.getRightBannerImage(),item.getMerchant_banner().get(1).getBanner_img());
                }
                else CommonBindingUtils.loadBannerImage(holder.getRightBannerImage(),"");
            }
            else
                holder.getRightBannerImage().setVisibility(View.INVISIBLE);
        } else {
            holder.getLeftBannerImage().setVisibility(View.GONE);
            holder.getRightBannerImage().setVisibility(View.GONE);
            holder.getDetailText().setVisibility(View.VISIBLE);
            holder.getDetailText().setText(item.getMerchant().getMer_intro());
        }
        holder.getAddressText().setText(item.getMerchant().getMer_address());
        // Only the exact string "1" counts as autotrophy. Null or any other value takes the
        // plain-name branch. Both branches set the name and the badge visibility, because a
        // recycled row may still hold the other state.
        if("1".equals(item.getMerchant().getMer_autotrophy())){
            CommonBindingUtils.setAutotrophyName(holder.getNameText(),item.getMerchant().getMer_name());
            holder.getAutoTrophyText().setVisibility(View.VISIBLE);
        }else{
            holder.getNameText().setText(item.getMerchant().getMer_name());
            holder.getAutoTrophyText().setVisibility(View.GONE);
        }
        // A new listener is attached on every bind. It reads the position again at click time,
        // because the position seen at bind time can be stale after inserts or removals.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                final int current = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer backed by an adapter item. Returning
                // here keeps -1 from being used as a list index.
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                NavController controller = ViewKt.findNavController(it);
                Bundle bundle = new Bundle();
                // Uses the holder's current adapter position, converted to a string for
                // the detail screen's "id" argument.
                bundle.putString("id",String.valueOf(merchantList.get(current).getMerchant_id()));
                controller.navigate(R.id.hsDetailsFragment, bundle);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            final View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_merchant_info_item, parent, false);
            return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return merchantList.size();
    }

    /**
     * Every view reference is set once in the constructor. The casts throw ClassCastException if a
     * layout id points at a different view type.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView leftBannerImage;
        private ImageView rightBannerImage;
        private ImageView merchantLogo;
        private TextView detailText;
        private TextView addressText;
        private TextView autoTrophyText;
        private TextView nameText;

        public ImageView getLeftBannerImage() {
            return leftBannerImage;
        }

        public ImageView getRightBannerImage() {
            return rightBannerImage;
        }

        public ImageView getMerchantLogo() {
            return merchantLogo;
        }

        public TextView getDetailText() {
            return detailText;
        }

        public TextView getAddressText() {
            return addressText;
        }

        public TextView getAutoTrophyText() {
            return autoTrophyText;
        }

        public TextView getNameText() {
            return nameText;
        }

        public ViewHolder(@NonNull final View view) {
            super(view);
            View findViewById_1 = view.findViewById(R.id.iv_mer_logo);
            this.merchantLogo = (ImageView) findViewById_1;
            View findViewById_2 = view.findViewById(R.id.iv_banner_img_left);
            this.leftBannerImage = (ImageView) findViewById_2;
            View findViewById_3 = view.findViewById(R.id.iv_banner_img_right);
            this.rightBannerImage = (ImageView) findViewById_3;
            View findViewById_4 = view.findViewById(R.id.tvDetail);
            this.detailText = (TextView) findViewById_4;
            View findViewById_5 = view.findViewById(R.id.tv_mer_address);
            this.addressText = (TextView) findViewById_5;
            View findViewById_6 = view.findViewById(R.id.tv_mer_name);
            this.nameText = (TextView) findViewById_6;
            View findViewById_7 = view.findViewById(R.id.tvMerAutoTrophy);
            this.autoTrophyText = (TextView) findViewById_7;
        }
    }
}
