/*
 * Fills hs_my_appointment_item rows from a caller-supplied list of appointments, using
 * findViewById lookups rather than data binding. For each bound position it sets the merchant
 * logo, a title chosen from goods_title then casus_title, the formatted creation time, an optional
 * reservation line, and the merchant name. The merchant name gets a self-support icon in front
 * when mer_autotrophy is "1". The appointment is then wrapped in a Ref.ObjectRef shared by two
 * listeners: the phone view's PhoneClickListener posts it to the event bus, and the whole row's
 * DetailClickListener navigates to a details page.
 */
package com.sydefen.wedding.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.entitiy.AppointmentInfo;
import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.utils.DateUtilKt;
import com.sydefen.wedding.utils.TextViewHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.List;

public final class HsAppointmentItemAdapter extends RecyclerView.Adapter<HsAppointmentItemAdapter.ViewHolder> {
    /**
     * Holds the caller's list; the item count and rows are read from it on each call, so the
     * caller must notify the adapter after changing it.
     */
    private final List<AppointmentInfo> items;

    public HsAppointmentItemAdapter(List<AppointmentInfo> mData) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        this.items = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false since RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_my_appointment_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A fresh reference is made on every bind, so listeners attached to a recycled holder
        // point at the newly bound appointment and not the earlier one.
        Ref.ObjectRef<AppointmentInfo> itemRef = new Ref.ObjectRef<>();
        itemRef.element = (AppointmentInfo) this.items.get(position);
        BindingAdapters.loadImage(holder.getLogo(), ((AppointmentInfo) itemRef.element).getMer_logo());
        CharSequence goods_title = ((AppointmentInfo) itemRef.element).getGoods_title();
        // Falls back in order: a non-empty goods_title wins, then a non-empty casus_title, then
        // empty text. Setting "" clears a title left over from a recycled row.
        if (!(goods_title == null || goods_title.length() == 0)) {
            holder.getGoodsTitle().setText(((AppointmentInfo) itemRef.element).getGoods_title());
        } else {
            CharSequence casus_title = ((AppointmentInfo) itemRef.element).getCasus_title();
            if (!(casus_title == null || casus_title.length() == 0)) {
                holder.getGoodsTitle().setText(((AppointmentInfo) itemRef.element).getCasus_title());
            } else {
                holder.getGoodsTitle().setText("");
            }
        }
        TextView createTime = holder.getCreateTime();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The creation time is converted by DateUtilKt.strToDateLong and inserted into the
        // hs_appoint_order_time resource by getString; String.format then runs on that result with
        // an empty argument array.
        String format = String.format(holder.getReservationTime().getResources().getString(R.string.hs_appoint_order_time, DateUtilKt.strToDateLong(String.valueOf(((AppointmentInfo) itemRef.element).getCreate_time()))), Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        createTime.setText(format);
        CharSequence reservation_time = ((AppointmentInfo) itemRef.element).getReservation_time();
        // Shows the schedule line only for a non-empty reservation_time and sets it GONE
        // otherwise, so a recycled row never keeps the previous row's visibility.
        if (!(reservation_time == null || reservation_time.length() == 0)) {
            holder.getScheduleLayout().setVisibility(View.VISIBLE);
            TextView reservationTime = holder.getReservationTime();
            String format2 = String.format(holder.getReservationTime().getResources().getString(R.string.hs_appoint_reservation_time, String.valueOf(((AppointmentInfo) itemRef.element).getReservation_time())), Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
            reservationTime.setText(format2);
        } else {
            holder.getScheduleLayout().setVisibility(View.GONE);
        }
        // Only the exact string "1" selects the icon branch; null or any other value shows the
        // plain merchant title.
        if (((AppointmentInfo) itemRef.element).getMer_autotrophy() != null && Intrinsics.areEqual(((AppointmentInfo) itemRef.element).getMer_autotrophy(), "1")) {
            BindingAdapters.setTitle(holder.getMerchantTitle(), ((AppointmentInfo) itemRef.element).getMerchant_title());
            // Builds the shown text from the hs_icon_self_support image and the merchant title via
            // TextViewHelper.setLeftImage.
            holder.getMerchantTitle().setText(TextViewHelper.setLeftImage(holder.getMerchantTitle().getContext(), R.mipmap.hs_icon_self_support, String.valueOf(((AppointmentInfo) itemRef.element).getMerchant_title())));
        } else {
            holder.getMerchantTitle().setText(((AppointmentInfo) itemRef.element).getMerchant_title());
        }
        // Both listeners are replaced on every bind, so a recycled holder never keeps a listener
        // tied to its old appointment.
        holder.getCellPhone().setOnClickListener(new PhoneClickListener((Ref.ObjectRef) itemRef));
        holder.itemView.setOnClickListener(new DetailClickListener((Ref.ObjectRef) itemRef));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up every child view once in the constructor so that onBindViewHolder makes no
     * findViewById calls.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView cellPhone;
        private TextView merAutotrophy;
        private TextView merchantTitle;
        private TextView goodsTitle;
        private TextView createTime;
        private LinearLayout scheduleLayout;
        private TextView reservationTime;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each lookup is checked as non-null right away, so a layout missing one of these ids
            // fails when the holder is created rather than during binding.
            View logoView = view.findViewById(R.id.ivLogo);
            Intrinsics.checkNotNullExpressionValue(logoView, "view.findViewById(R.id.ivLogo)");
            this.logo = (ImageView) logoView;
            View cellPhoneView = view.findViewById(R.id.tvCellPhone);
            Intrinsics.checkNotNullExpressionValue(cellPhoneView, "view.findViewById(R.id.tvCellPhone)");
            this.cellPhone = (TextView) cellPhoneView;
            View merAutotrophyView = view.findViewById(R.id.tv_mer_autotrophy);
            Intrinsics.checkNotNullExpressionValue(merAutotrophyView, "view.findViewById(R.id.tv_mer_autotrophy)");
            this.merAutotrophy = (TextView) merAutotrophyView;
            View merchantTitleView = view.findViewById(R.id.tv_merchant_title);
            Intrinsics.checkNotNullExpressionValue(merchantTitleView, "view.findViewById(R.id.tv_merchant_title)");
            this.merchantTitle = (TextView) merchantTitleView;
            View goodsTitleView = view.findViewById(R.id.tv_goods_title);
            Intrinsics.checkNotNullExpressionValue(goodsTitleView, "view.findViewById(R.id.tv_goods_title)");
            this.goodsTitle = (TextView) goodsTitleView;
            View createTimeView = view.findViewById(R.id.tv_create_time);
            Intrinsics.checkNotNullExpressionValue(createTimeView, "view.findViewById(R.id.tv_create_time)");
            this.createTime = (TextView) createTimeView;
            View scheduleLayoutView = view.findViewById(R.id.ll_Query_Schedule);
            Intrinsics.checkNotNullExpressionValue(scheduleLayoutView, "view.findViewById(R.id.ll_Query_Schedule)");
            this.scheduleLayout = (LinearLayout) scheduleLayoutView;
            View reservationTimeView = view.findViewById(R.id.tv_reservation_time);
            Intrinsics.checkNotNullExpressionValue(reservationTimeView, "view.findViewById(R.id.tv_reservation_time)");
            this.reservationTime = (TextView) reservationTimeView;
        }

        public final ImageView getLogo() {
            return this.logo;
        }

        public final LinearLayout getScheduleLayout() {
            return this.scheduleLayout;
        }

        public final TextView getCellPhone() {
            return this.cellPhone;
        }

        public final TextView getGoodsTitle() {
            return this.goodsTitle;
        }

        public final TextView getCreateTime() {
            return this.createTime;
        }

        public final TextView getMerchantTitle() {
            return this.merchantTitle;
        }

        public final TextView getReservationTime() {
            return this.reservationTime;
        }

    }
}
