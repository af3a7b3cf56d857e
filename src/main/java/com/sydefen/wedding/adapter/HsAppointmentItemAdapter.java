/*
 * Fills appointment rows from a list of AppointmentInfo: merchant logo, goods or case title,
 * creation and reservation times, and a merchant title that gets an icon for self-operated
 * merchants. Each bind captures the row's item in a holder object that two click listeners share.
 * The phone button posts an AppointmentMessage on a LiveEventBus channel for an observer to
 * handle. A tap on the row opens product, case or merchant details, depending on the item's type.
 */
package com.sydefen.wedding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.sydefen.core.binding.BindingAdapters;
import com.sydefen.core.entitiy.AppointmentInfo;
import com.sydefen.core.entitiy.AppointmentMessage;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.event.EventKeys;
import com.sydefen.wedding.utils.DateUtilKt;
import com.sydefen.wedding.utils.spanner.ResoursExtKt;
import com.sydefen.wedding.utils.spanner.SpannerUtils;
import com.sydefen.wedding.utils.spanner.StringExtKt;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;

/**
 * Appointment item adapter
 */
public final class HsAppointmentItemAdapter extends RecyclerView.Adapter<HsAppointmentItemAdapter.ViewHolder> {

    /**
     * Held by reference, as given. Changes the caller makes are shown only after a notify call,
     * and getItemCount reads its size directly.
     */
    private final List<AppointmentInfo> appointmentList;

    public HsAppointmentItemAdapter(@NotNull List<AppointmentInfo> mData) {
        Intrinsics.checkNotNullParameter(mData, "mData");
        appointmentList = mData;
    }

    @Override
    public void onBindViewHolder(HsAppointmentItemAdapter.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is wrapped so both anonymous click listeners created below capture the one item
        // bound in this pass.
        Ref.ObjectRef<AppointmentInfo> appointmentRef = new Ref.ObjectRef<>();
        appointmentRef.element = appointmentList.get(position);

        BindingAdapters.loadImage(holder.getLogo(), appointmentRef.element.getMer_logo());
        // Title fallback order is goods title, then case title, then empty text. The empty case
        // still sets text, so a recycled row never keeps an old title.
        if (appointmentRef.element.getGoods_title() != null && appointmentRef.element.getGoods_title().length() != 0) {
            holder.getGoodsTitle().setText(appointmentRef.element.getGoods_title());
        } else if (appointmentRef.element.getCasus_title() == null || appointmentRef.element.getCasus_title().length() == 0) {
            holder.getGoodsTitle().setText("");
        } else {
            holder.getGoodsTitle().setText(appointmentRef.element.getCasus_title());
        }
        TextView createTimeText = holder.getCreateTime();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Any view's resources work here, so the reservation view's resources are used to fill the
        // order-time string. create_time is turned into text first with strToDateLong.
        String orderTimeFormat = holder.getReservationTime().getResources().getString(R.string.hs_appoint_order_time, new Object[]{DateUtilKt.strToDateLong(String.valueOf(appointmentRef.element.getCreate_time()))});
        Intrinsics.checkNotNullExpressionValue(orderTimeFormat, "holder.tvReservationTime…ate_time}\")\n            )");
        // getString has already filled the placeholder, and this format call passes no arguments.
        String formatted = String.format(orderTimeFormat, Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        createTimeText.setText(formatted);

        // The schedule block shows only when a non-empty reservation time exists. Otherwise it is
        // set to GONE, which also clears visibility left from a recycled row.
        if (appointmentRef.element.getReservation_time() != null && appointmentRef.element.getReservation_time().length() != 0) {
            holder.getScheduleLayout().setVisibility(View.VISIBLE);
            TextView reservationTimeText = holder.getReservationTime();
            String reservationTimeFormat = holder.getReservationTime().getResources().getString(R.string.hs_appoint_reservation_time, new Object[]{String.valueOf(appointmentRef.element.getReservation_time())});
            Intrinsics.checkNotNullExpressionValue(reservationTimeFormat, "holder.tvReservationTime…_time}\"\n                )");
            formatted = String.format(reservationTimeFormat, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
            reservationTimeText.setText(formatted);
        } else {
            holder.getScheduleLayout().setVisibility(View.GONE);
        }

        CharSequence merchantTitle;
        // A self-operated merchant, mer_autotrophy equal to "1", gets its title built as a
        // spannable with the self-support icon drawn at 27 by 13 dp.
        if (appointmentRef.element.getMer_autotrophy() != null && Intrinsics.areEqual("1", appointmentRef.element.getMer_autotrophy())) {
            BindingAdapters.setTitle(holder.getMerchantTitle(), appointmentRef.element.getMerchant_title());
            TextView merchantTitleText = holder.getMerchantTitle();
            merchantTitle = StringExtKt.getImageSpannableString(ResoursExtKt.getDrawable(holder.getMerchantTitle().getContext(), R.mipmap.hs_icon_self_support),
                "", String.valueOf(appointmentRef.element.getMerchant_title()), SpannerUtils.INSTANCE.dp2px(holder.getMerchantTitle().getContext(), 27),
                SpannerUtils.INSTANCE.dp2px(holder.getMerchantTitle().getContext(), 13));

            merchantTitleText.setText(merchantTitle);
        } else {
            holder.getMerchantTitle().setText(appointmentRef.element.getMerchant_title());
        }
        // The listener does not act itself. It posts a "phone" message carrying the bound item to
        // the channel named by EventKeys.
        holder.getCellPhone().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Observable<AppointmentMessage> observable = LiveEventBus
                    .get(EventKeys.Companion.getChannelName(), AppointmentMessage.class);
                AppointmentMessage message = new AppointmentMessage();
                message.setType("phone");
                message.setAppointmentInfo(appointmentRef.element);
                observable.post(message);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                String type = appointmentRef.element.getType();
                if (type != null) {
                    // The cases 48, 49 and 50 are the hash codes of the one-character strings "0",
                    // "1" and "2". For example, "1".hashCode() is the char code 49. The equals
                    // check inside each case guards against other strings that share the hash. A
                    // null type or any other value does nothing.
                    switch (type.hashCode()) {
                        case 48:
                            if (type.equals("0")) {
                                // Type "0" opens product details, passing goods_id under the key
                                // order_id.
                                Navigation.findNavController(it).navigate(R.id.hsProductDetailsFragment,
                                    BundleKt.bundleOf(new Pair[]{TuplesKt.to("order_id", String.valueOf(appointmentRef.element.getGoods_id()))}));
                            }
                            break;
                        case 49:
                            if (type.equals("1")) {
                                // Type "1" opens case details with both goods_id and merchant_id.
                                Navigation.findNavController(it).navigate(R.id.hsCaseDetailsFragment, BundleKt.bundleOf(new Pair[]{TuplesKt.to("goods_id", String.valueOf(appointmentRef.element.getGoods_id())), TuplesKt.to("merchant_id", String.valueOf(appointmentRef.element.getMerchant_id()))}));
                            }
                            break;
                        case 50:
                            if (type.equals("2")) {
                                // Type "2" opens merchant details, with merchant_id passed as id.
                                Navigation.findNavController(it).navigate(R.id.hsDetailsFragment, BundleKt.bundleOf(new Pair[]{TuplesKt.to("id", String.valueOf(appointmentRef.element.getMerchant_id()))}));
                                return;
                            }
                    }
                }
            }
        });
    }

    @Override
    public HsAppointmentItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hs_my_appointment_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    /**
     * The field names do not match the views they hold, but the getters return the view their own
     * names describe. getGoodsTitle returns tv_goods_title, getCreateTime returns tv_create_time,
     * and getMerchantTitle returns tv_merchant_title.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;
        private LinearLayout scheduleLayout;
        private TextView cellPhoneLayoutView;
        private TextView goodsTitleView;
        private TextView createTimeView;
        private TextView merchantTitleView;
        private TextView cellPhoneView;
        private TextView reservationTimeView;

        public ImageView getLogo() {
            return logoView;
        }

        public LinearLayout getScheduleLayout() {
            return scheduleLayout;
        }

        public TextView getCellPhone() {
            return cellPhoneLayoutView;
        }

        public TextView getGoodsTitle() {
            return createTimeView;
        }

        public TextView getCreateTime() {
            return merchantTitleView;
        }

        public TextView getMerchantTitle() {
            return goodsTitleView;
        }

        public TextView getReservationTime() {
            return reservationTimeView;
        }

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View logo = view.findViewById(R.id.ivLogo);
            Intrinsics.checkNotNullExpressionValue(logo, "view.findViewById(R.id.ivLogo)");
            this.logoView = (ImageView) logo;
            TextView cellPhone = view.findViewById(R.id.tvCellPhone);
            Intrinsics.checkNotNullExpressionValue(cellPhone, "view.findViewById(R.id.tvCellPhone)");
            this.cellPhoneLayoutView = cellPhone;
            TextView merAutotrophy = view.findViewById(R.id.tv_mer_autotrophy);
            Intrinsics.checkNotNullExpressionValue(merAutotrophy, "view.findViewById(R.id.tv_mer_autotrophy)");
            // cellPhoneView holds the tv_mer_autotrophy view, not the phone view.
            this.cellPhoneView = merAutotrophy;
            TextView merchantTitle = view.findViewById(R.id.tv_merchant_title);
            Intrinsics.checkNotNullExpressionValue(merchantTitle, "view.findViewById(R.id.tv_merchant_title)");
            this.goodsTitleView = merchantTitle;
            TextView goodsTitle = view.findViewById(R.id.tv_goods_title);
            Intrinsics.checkNotNullExpressionValue(goodsTitle, "view.findViewById(R.id.tv_goods_title)");
            this.createTimeView = goodsTitle;
            TextView createTime = view.findViewById(R.id.tv_create_time);
            Intrinsics.checkNotNullExpressionValue(createTime, "view.findViewById(R.id.tv_create_time)");
            this.merchantTitleView = createTime;
            LinearLayout schedule = view.findViewById(R.id.ll_Query_Schedule);
            Intrinsics.checkNotNullExpressionValue(schedule, "view.findViewById(R.id.ll_Query_Schedule)");
            this.scheduleLayout = schedule;
            TextView reservationTime = view.findViewById(R.id.tv_reservation_time);
            Intrinsics.checkNotNullExpressionValue(reservationTime, "view.findViewById(R.id.tv_reservation_time)");
            this.reservationTimeView = reservationTime;
        }


    }


}
