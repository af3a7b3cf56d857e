/*
 * Shows appointments in a RecyclerView through ListAdapter, which diffs each submitted list with
 * DiffUtilRepositoriesModelAppointmentInfoItem and rebinds only changed rows. Each row is an
 * HsMyAppointmentItemBinding held by a PlantViewHolder. Binding stores the appointment in the
 * binding, and the holder's single click listener reads it back when the row is tapped. Type "1"
 * opens case details with goods_id and merchant_id, type "0" opens product details with order_id
 * set to goods_id, and any other type, including "2", does nothing here.
 */
package com.sydefen.wedding.account.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.AppointmentInfo;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.databinding.HsMyAppointmentItemBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HsAppointmentAdapter extends ListAdapter<AppointmentInfo, RecyclerView.ViewHolder> {

    public HsAppointmentAdapter() {
        super(new DiffUtilRepositoriesModelAppointmentInfoItem());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder below only ever creates PlantViewHolder
        // instances.
        PlantViewHolder plantViewHolder = (PlantViewHolder) holder;
        AppointmentInfo appointmentInfo = getItem(position);
        Intrinsics.checkNotNullExpressionValue(appointmentInfo, "getItem(position)");
        plantViewHolder.bind(appointmentInfo);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is still
        // passed so layout params come from it.
        HsMyAppointmentItemBinding binding = HsMyAppointmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "HsMyAppointmentItemBindi\u2026.context), parent, false)");
        PlantViewHolder viewHolder = new PlantViewHolder(binding);
        return viewHolder;
    }

    public static final class PlantViewHolder extends RecyclerView.ViewHolder{

        private final HsMyAppointmentItemBinding binding;

        public PlantViewHolder(HsMyAppointmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Installed once per holder; because it reads binding.getItem() on each click, a
            // recycled holder navigates for whatever item it was last bound to.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AppointmentInfo appointmentInfo = PlantViewHolder.this.binding.getItem();
                    // The item is null before the first bind, so a tap at that point does nothing.
                    if (appointmentInfo != null) {
                        if (Intrinsics.areEqual(appointmentInfo.getType(), "1")) {
                            Intrinsics.checkNotNullExpressionValue(it, "it");
                            NavController navController = ViewKt.findNavController(it);
                            Bundle args = new Bundle();
                            args.putString("goods_id", String.valueOf(appointmentInfo.getGoods_id()));
                            args.putString("merchant_id", String.valueOf(appointmentInfo.getMerchant_id()));
                            Unit unit = Unit.INSTANCE;
                            navController.navigate(R.id.hsCaseDetailsFragment, args);
                        }
                        // A second if rather than else-if, which behaves the same because a type
                        // cannot equal both "1" and "0".
                        if (Intrinsics.areEqual(appointmentInfo.getType(), "0")) {
                            Intrinsics.checkNotNullExpressionValue(it, "it");
                            NavController navController = ViewKt.findNavController(it);
                            Bundle args = new Bundle();
                            args.putString("order_id", String.valueOf(appointmentInfo.getGoods_id()));
                            Unit unit = Unit.INSTANCE;
                            navController.navigate(R.id.hsProductDetailsFragment, args);
                        }
                    }
                }
            });
        }

        public final void bind(AppointmentInfo item){
            Intrinsics.checkNotNullParameter(item,"item");
                binding.setItem(item);
            // Applies the new item to the views now rather than on the next frame, so a recycled
            // row never shows the previous item's data.
            binding.executePendingBindings();
        }
    }
}
