/*
 * Tells ListAdapter how to diff appointment lists: two entries are the same row when getId()
 * matches, and a matched row is redrawn only when the two objects are not equal by equals(), as
 * checked by Intrinsics.areEqual.
 */
package com.sydefen.wedding.account.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.sydefen.core.entitiy.AppointmentInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DiffUtilRepositoriesModelAppointmentInfoItem extends DiffUtil.ItemCallback<AppointmentInfo> {

    @Override
    public boolean areContentsTheSame(AppointmentInfo oAppointmentInfo, AppointmentInfo nAppointmentInfo) {
        Intrinsics.checkNotNullParameter(oAppointmentInfo, "oldItem");
        Intrinsics.checkNotNullParameter(nAppointmentInfo, "newItem");
        return Intrinsics.areEqual(oAppointmentInfo, nAppointmentInfo);
    }

    @Override
    public boolean areItemsTheSame(AppointmentInfo oAppointmentInfo, AppointmentInfo nAppointmentInfo) {
        Intrinsics.checkNotNullParameter(oAppointmentInfo, "oldItem");
        Intrinsics.checkNotNullParameter(nAppointmentInfo, "newItem");
        // For example, an old and a new entry both with id 7 count as one row, and its contents
        // are then compared.
        return oAppointmentInfo.getId() == nAppointmentInfo.getId();
    }
}
