/*
 * Holds twenty String values covering address, coupon, money, points and mailing details, plus one
 * list of EnsureOrderLists, each behind a getter and a setter with no other logic. No method reads
 * or checks one field against another. Getters refuse to return a field that is still null by
 * calling Intrinsics.throwUninitializedPropertyAccessException, and setters refuse null input
 * through Intrinsics.checkNotNullParameter. No constructor is declared, so every field starts null
 * and any getter called before its field is set reaches the uninitialized path. Once a setter has
 * run, its getter returns non-null unless something assigns null to the public field directly.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * 确认订单
 * **/
public final class HsSendOrderRequest {
    /**
     * Every field is public, so code that assigns one directly skips the setter and its
     * Intrinsics.checkNotNullParameter call. Amounts and counts such as pay_money, coupon_money and integral are held
     * as strings, so callers must parse them before doing arithmetic or comparisons.
     */
    public String address_id,
    cart_ids,
    coupon_money,
    deduction_money,
    goods_is_express,
    integral,
    logistics_money,
    mail_address,
    mail_area,
    mail_city,
    mail_method,
    mail_name,
    mail_phone,
    mail_province,
    mer_coupon_id,
    order_client,
    pay_money,
    platform_coupon_id,
    total_integral,
    user_id
    ;
    /**
     * order_list is the one non-String field and is held by reference, so the getter and setter
     * share one list with the caller and changes made on either side show up in this object.
     */
    public  List<EnsureOrderLists> order_list;

    /**
     * Each String getter below follows one pattern. While the field is null it calls Intrinsics.throwUninitializedPropertyAccessException
     * with the field's name, then returns the field. If that call returns normally, the caller
     * receives null.
     */
    public final String getAddress_id() {
        // Reading the field once into a local makes the null check and the return act on the same
        // value, even if other code reassigns the public field between the two steps.
        String str = this.address_id;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address_id");
        }
        return str;
    }

    public final String getCart_ids() {
        String str = this.cart_ids;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cart_ids");
        }
        return str;
    }

    public final String getCoupon_money() {
        String str = this.coupon_money;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coupon_money");
        }
        return str;
    }

    public final String getDeduction_money() {
        String str = this.deduction_money;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deduction_money");
        }
        return str;
    }

    /**
     * goods_is_express is a String, not a boolean, so any text passes; callers comparing it must
     * agree on the exact values used.
     */
    public final String getGoods_is_express() {
        String str = this.goods_is_express;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_is_express");
        }
        return str;
    }

    public final String getIntegral() {
        String str = this.integral;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("integral");
        }
        return str;
    }

    public final String getLogistics_money() {
        String str = this.logistics_money;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logistics_money");
        }
        return str;
    }

    /**
     * The mail_* getters are independent: a request can have mail_city set while mail_province is
     * still null, and only the getter for the missing field fails.
     */
    public final String getMail_address() {
        String str = this.mail_address;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_address");
        }
        return str;
    }

    public final String getMail_area() {
        String str = this.mail_area;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_area");
        }
        return str;
    }

    public final String getMail_city() {
        String str = this.mail_city;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_city");
        }
        return str;
    }

    public final String getMail_method() {
        String str = this.mail_method;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_method");
        }
        return str;
    }

    public final String getMail_name() {
        String str = this.mail_name;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_name");
        }
        return str;
    }

    public final String getMail_phone() {
        String str = this.mail_phone;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_phone");
        }
        return str;
    }

    public final String getMail_province() {
        String str = this.mail_province;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_province");
        }
        return str;
    }

    public final String getMer_coupon_id() {
        String str = this.mer_coupon_id;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mer_coupon_id");
        }
        return str;
    }

    /**
     * Like every String getter here, this returns the stored reference unchanged; an empty string
     * passes the null check.
     */
    public final String getOrder_client() {
        String str = this.order_client;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order_client");
        }
        return str;
    }


    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this request; an empty list is not null and passes the check.
     */
    public final List<EnsureOrderLists> getOrder_list() {
        List<EnsureOrderLists> list = this.order_list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order_list");
        }
        return list;
    }

    /**
     * pay_money is returned exactly as stored, with no rounding, parsing or check that it agrees
     * with coupon_money, deduction_money or logistics_money.
     */
    public final String getPay_money() {
        String str = this.pay_money;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pay_money");
        }
        return str;
    }

    /**
     * platform_coupon_id and mer_coupon_id are held separately and never compared, so either, both
     * or the same value in each is accepted.
     */
    public final String getPlatform_coupon_id() {
        String str = this.platform_coupon_id;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform_coupon_id");
        }
        return str;
    }

    /**
     * total_integral and integral are independent strings; nothing here keeps one at or below the
     * other.
     */
    public final String getTotal_integral() {
        String str = this.total_integral;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("total_integral");
        }
        return str;
    }

    public final String getUser_id() {
        String str = this.user_id;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return str;
    }

    /**
     * Each setter passes its argument to Intrinsics.checkNotNullParameter with the label "<set-?>" and then stores it
     * unchanged, with no trimming or format check.
     */
    public final void setAddress_id( String address_id) {
        // If the argument is null, the check throws before the assignment, so the field keeps
        // whatever it held before the call.
        Intrinsics.checkNotNullParameter(address_id, "<set-?>");
        this.address_id = address_id;
    }

    public final void setCart_ids( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cart_ids = str;
    }

    public final void setCoupon_money( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.coupon_money = str;
    }

    public final void setDeduction_money( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.deduction_money = str;
    }

    public final void setGoods_is_express( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.goods_is_express = str;
    }

    public final void setIntegral( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.integral = str;
    }

    /**
     * Values like logistics_money are stored without parsing, so a string such as "abc" is
     * accepted and only fails later where a caller converts it.
     */
    public final void setLogistics_money( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.logistics_money = str;
    }

    public final void setMail_address( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mail_address = str;
    }

    public final void setMail_area( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mail_area = str;
    }

    public final void setMail_city( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mail_city = str;
    }

    public final void setMail_method( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mail_method = str;
    }

    public final void setMail_name( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mail_name = str;
    }

    public final void setMail_phone( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mail_phone = str;
    }

    public final void setMail_province( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mail_province = str;
    }

    public final void setMer_coupon_id( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mer_coupon_id = str;
    }

    public final void setOrder_client( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.order_client = str;
    }

    public final void setOrder_list( List<EnsureOrderLists> list) {
        // A null list is rejected here, but null elements inside a non-null list pass unchecked.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.order_list = list;
    }

    public final void setPay_money( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pay_money = str;
    }

    public final void setPlatform_coupon_id( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.platform_coupon_id = str;
    }

    public final void setTotal_integral( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.total_integral = str;
    }

    /**
     * A repeated call simply overwrites the previous user_id; nothing prevents changing it after
     * the other fields were filled.
     */
    public final void setUser_id( String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_id = str;
    }
}
