/*
 * Shows merchant entries with data binding through a ListAdapter, so a submitted list is compared
 * by the given diff callback and only changed rows rebind. Each holder writes its MerchantInfo
 * into the binding, and a click reads it back to open the details screen with the merchant id.
 */
package com.sydefen.wedding.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.MerchantInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsMerchantInfoItemBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 黄页
 *
 */
public final class HsMerchantInfoAdapter extends ListAdapter<MerchantInfo, RecyclerView.ViewHolder> {

    public HsMerchantInfoAdapter() {
        // The item callback decides item identity and content equality when a new list is
        // submitted.
        super(new DiffUtilRepositoriesModelMerchantInfoItem());
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PlantViewHolder.
        PlantViewHolder plantViewHolder = (PlantViewHolder) holder;
        MerchantInfo merchantInfo = getItem(position);
        plantViewHolder.bind(merchantInfo);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the row itself.
            HsMerchantInfoItemBinding binding = HsMerchantInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PlantViewHolder(binding);
    }

    public static final class PlantViewHolder extends RecyclerView.ViewHolder {

        public PlantViewHolder(@NotNull HsMerchantInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads the merchant from the binding at click
            // time, so a recycled holder navigates for whatever item it currently shows.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    MerchantInfo merchantInfo = PlantViewHolder.this.binding.getMerchantInfo();
                    // A click before any bind finds no merchant and does nothing.
                    if (merchantInfo != null) {
                        NavController navController = ViewKt.findNavController(it);
                        Bundle bundle = new Bundle();
                        // The id is passed as a string under the key "id", so merchant_id 42
                        // becomes "42".
                        bundle.putString("id", String.valueOf(merchantInfo.getMerchant_id()));
                        navController.navigate(R.id.hsDetailsFragment, bundle);
                    }
                }
            });
        }

        public final void bind(@NotNull MerchantInfo item) {
            HsMerchantInfoItemBinding binding = this.binding;
            binding.setMerchantInfo(item);
            // Applies the new variable at once instead of on the next frame, so the row has its
            // final content when RecyclerView measures it.
            binding.executePendingBindings();
        }

        private final HsMerchantInfoItemBinding binding;
    }
}
