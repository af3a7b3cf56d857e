/*
 * Carries a coupon query: a status String, a limit String, a list of EnsureOrderLists entries, a
 * user id and an int page that starts at 1. Getters for the reference-typed fields raise an
 * uninitialized-property error through Intrinsics while the field is null. Their setters pass the
 * argument through Intrinsics.checkNotNullParameter before storing it. The class implements
 * Serializable, so its non-transient fields, order_list among them, take part in default Java
 * serialization.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class CouponListRequest implements Serializable {

    public String coupon_status;

    public String limit;

    public List<EnsureOrderLists> order_list;
    /**
     * Defaults to 1 and is a primitive, so page is never null and getPage needs no Intrinsics.throwUninitializedPropertyAccessException check,
     * unlike the String fields.
     */
    private int page = 1;

    public String user_id;

    public final String getCoupon_status() {
        String coupon_status = this.coupon_status;
        if(coupon_status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coupon_status");
        }

        return coupon_status;
    }

    public final void setCoupon_status(String coupon_status) {
        Intrinsics.checkNotNullParameter(coupon_status, "<set-?>");
        this.coupon_status = coupon_status;
    }

    public final String getLimit() {
        String limit = this.limit;
        if(limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }

        return limit;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    public final List<EnsureOrderLists> getOrder_list() {
        List<EnsureOrderLists> order_list = this.order_list;
        if(order_list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order_list");
        }

        return order_list;
    }

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to that
     * list show through getOrder_list.
     */
    public final void setOrder_list(List<EnsureOrderLists> order_list) {
        Intrinsics.checkNotNullParameter(order_list, "<set-?>");
        this.order_list = order_list;
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * There is no range check here: 0 or a negative page is stored as is and replaces the default
     * of 1.
     */
    public final void setPage(int page) {
        this.page = page;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if(user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
