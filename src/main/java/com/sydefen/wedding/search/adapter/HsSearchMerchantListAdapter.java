/*
 * Lists search-result merchants in a RecyclerView with logo, address, opening hours and name. A
 * mer_autotrophy value of "1" shows the badge view and prefixes the name with the self-support
 * icon through TextViewHelper. Any other value, null included, hides the badge and sets the name
 * through BindingAdapters.setTitle. Each bind wraps the row's SearchMerchant in a new holder that
 * MerchantClickListener uses to open the merchant details screen with that merchant's id.
 */
package com.sydefen.wedding.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.SearchMerchant;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.TextViewHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class HsSearchMerchantListAdapter extends RecyclerView.Adapter<HsSearchMerchantListAdapter.ViewHolder> {
    private final List<SearchMerchant> merchantList;

    public HsSearchMerchantListAdapter(List<SearchMerchant> mData) {
        super();
        merchantList = mData;
    }

    /**
     * Child views are looked up once per inflated row, and a recycled holder keeps them for later
     * binds.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            merNameView = view.findViewById(R.id.tv_mer_name);
            logoView = view.findViewById(R.id.iv_logo);
            addressView = view.findViewById(R.id.tv_mer_address);
            openingHoursView = view.findViewById(R.id.tv_mer_opening_hours);
            autotrophyView = view.findViewById(R.id.tv_mer_autotrophy);
        }
        private ImageView logoView;

        public final ImageView getLogoView() {
            return logoView;
        }
        private TextView merNameView;

        public final TextView getAddressView() {
            return addressView;
        }
        private TextView addressView;
        private TextView openingHoursView;

        public final TextView getAutotrophyView() {
            return autotrophyView;
        }
        private TextView autotrophyView;

        public final TextView getMerNameView() {
            return merNameView;
        }

        public final TextView getOpeningHoursView() {
            return openingHoursView;
        }
    }

    @Override
    public void onBindViewHolder(HsSearchMerchantListAdapter.ViewHolder holder, int position) {
        // A new holder for each bind lets the listener attached at the end read this position's
        // merchant.
        Ref.ObjectRef itemRef = new Ref.ObjectRef();
        itemRef.element = merchantList.get(position);
        BindingAdapters.loadImage(holder.getLogoView(), ((SearchMerchant) itemRef.element).getMer_logo());
        holder.getAddressView().setText(((SearchMerchant) itemRef.element).getMer_address());
        holder.getOpeningHoursView().setText(((SearchMerchant) itemRef.element).getMer_opening_hours());
        // Intrinsics.areEqual is null-safe, so a missing flag takes the else branch rather than
        // throwing.
        if (Intrinsics.areEqual(((SearchMerchant) itemRef.element).getMer_autotrophy(), "1")) {
            // Both branches set the badge visibility and the name, so a recycled row never keeps
            // the other branch's state.
            holder.getAutotrophyView().setVisibility(View.VISIBLE);
            // setLeftImage turns a null name into empty text instead of throwing.
            String merName = ((SearchMerchant) itemRef.element).getMer_name();
            // The icon is resolved through the name view's own context.
            holder.getMerNameView().setText(TextViewHelper.setLeftImage(holder.getMerNameView().getContext(), R.mipmap.hs_icon_self_support, merName));
        } else {
            holder.getAutotrophyView().setVisibility(View.GONE);
            BindingAdapters.setTitle(holder.getMerNameView(), ((SearchMerchant) itemRef.element).getMer_name());
        }
        holder.itemView.setOnClickListener(new MerchantClickListener(itemRef));
    }

    @Override
    public HsSearchMerchantListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself, and the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_search_merchant_item, parent, false);
        return new HsSearchMerchantListAdapter.ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return merchantList.size();
    }
}
