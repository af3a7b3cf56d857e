/*
 * Shows merchant rows through data binding with a ListAdapter. The ListAdapter compares each
 * submitted list against the old one with DiffUtilRepositoriesModelMerchantInfoItem to decide
 * which rows to rebind. Each PlantViewHolder wraps one HsMerchantInfoItemBinding. Its click
 * listener is attached once when the holder is created and reads whichever MerchantInfo is
 * currently bound, so it needs no position lookup. Data reaches this adapter only through
 * submitList; no list is kept here.
 */
package com.sydefen.wedding.home.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.MerchantInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsMerchantInfoItemBinding;

/**
 * @ClassName: HsMerchantInfoAdapter
 * @Description: 商家
 */


public final class HsMerchantInfoAdapter extends ListAdapter<MerchantInfo, RecyclerView.ViewHolder> {
    public HsMerchantInfoAdapter() {
        super(new DiffUtilRepositoriesModelMerchantInfoItem());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final HsMerchantInfoItemBinding binding =
                HsMerchantInfoItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
        return new PlantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only PlantViewHolder, whatever the
        // view type.
        PlantViewHolder plantViewHolder = (PlantViewHolder) holder;
        MerchantInfo item = getItem(position);
        plantViewHolder.bindItem(item);
    }

    public static final class PlantViewHolder extends RecyclerView.ViewHolder {
        private final HsMerchantInfoItemBinding binding;

        public PlantViewHolder(final HsMerchantInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set on the binding rather than on a view, so the row layout decides
            // which view fires it.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View it) {
                    MerchantInfo info = binding.getMerchantInfo();
                    // The merchant is null until the first bindItem call, and a tap in that state
                    // is ignored.
                    if (info != null) {
                        NavController controller = ViewKt.findNavController(it);
                        Bundle bundle = new Bundle();
                        bundle.putString("id",String.valueOf(info.getMerchant_id()));
                        controller.navigate(R.id.hsDetailsFragment, bundle);
                    }
                }
            });
        }

        public void bindItem(final MerchantInfo item) {
            this.binding.setMerchantInfo(item);
            // Applies the new variable at once instead of on the next frame, so the row is
            // measured with its new content.
            this.binding.executePendingBindings();
        }
    }
}
