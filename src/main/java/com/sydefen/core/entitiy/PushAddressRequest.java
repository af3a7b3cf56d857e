/*
 * Mutable holder for ten string properties. Every getter, including is_wechat(), throws
 * UninitializedPropertyAccessException naming its property when the public field is null. Every
 * setter rejects a null argument before storing it. A caller must therefore assign each property
 * it later reads through a getter. Fields written directly bypass the setter check and can still
 * hold null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class PushAddressRequest {
    public String address;
    public String address_id;
    public String area;
    public String city;
    /**
     * isdefault and is_wechat are Strings, not booleans, and whatever non-null text is set is
     * returned unchanged.
     */
    public String isdefault;
    public String province;
    public String user_id;
    public String user_name;
    public String user_phone;
    /**
     * Unlike the other fields, this one is read and written through is_wechat() and set_wechat()
     * rather than methods with get and set names.
     */
    public String is_wechat;

    /**
     * A fresh instance throws here, because no constructor assigns any field.
     */
    public final String getAddress() {
        String address = this.address;
        if (address == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address");
        }

        return address;
    }

    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    /**
     * address_id is held as text, with no numeric check.
     */
    public final String getAddress_id() {
        String address_id = this.address_id;
        if (address_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address_id");
        }

        return address_id;
    }

    public final void setAddress_id(String address_id) {
        Intrinsics.checkNotNullParameter(address_id, "<set-?>");
        this.address_id = address_id;
    }

    public final String getArea() {
        String area = this.area;
        if (area == null) {
            Intrinsics.throwUninitializedPropertyAccessException("area");
        }

        return area;
    }

    public final void setArea(String area) {
        Intrinsics.checkNotNullParameter(area, "<set-?>");
        this.area = area;
    }

    public final String getCity() {
        String city = this.city;
        if (city == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city");
        }

        return city;
    }

    public final void setCity(String city) {
        Intrinsics.checkNotNullParameter(city, "<set-?>");
        this.city = city;
    }

    /**
     * Throws until isdefault is assigned, because no fallback value is supplied when it is left
     * unset.
     */
    public final String getIsdefault() {
        String isdefault = this.isdefault;
        if (isdefault == null) {
            Intrinsics.throwUninitializedPropertyAccessException("isdefault");
        }

        return isdefault;
    }

    /**
     * Accepts any non-null string, and the value is not validated against a fixed set.
     */
    public final void setIsdefault(String isdefault) {
        Intrinsics.checkNotNullParameter(isdefault, "<set-?>");
        this.isdefault = isdefault;
    }

    public final String getProvince() {
        String province = this.province;
        if (province == null) {
            Intrinsics.throwUninitializedPropertyAccessException("province");
        }

        return province;
    }

    public final void setProvince(String province) {
        Intrinsics.checkNotNullParameter(province, "<set-?>");
        this.province = province;
    }

    /**
     * Each getter checks only its own field, so this throws on a missing user_id even when every
     * other property is set.
     */
    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }

    public final String getUser_name() {
        String user_name = this.user_name;
        if (user_name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_name");
        }

        return user_name;
    }

    public final void setUser_name(String user_name) {
        Intrinsics.checkNotNullParameter(user_name, "<set-?>");
        this.user_name = user_name;
    }

    /**
     * user_phone is stored and returned exactly as given, with no format check.
     */
    public final String getUser_phone() {
        String user_phone = this.user_phone;
        if (user_phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_phone");
        }

        return user_phone;
    }

    public final void setUser_phone(String user_phone) {
        Intrinsics.checkNotNullParameter(user_phone, "<set-?>");
        this.user_phone = user_phone;
    }

    /**
     * Returns the stored is_wechat value, and throws with the name "is_wechat" if it is still
     * null.
     */
    public final String is_wechat() {
        String is_wechat = this.is_wechat;
        if (is_wechat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("is_wechat");
        }

        return is_wechat;
    }

    /**
     * Passes the argument to Intrinsics.checkNotNullParameter before storing it, like the other setters.
     */
    public final void set_wechat(String is_wechat) {
        Intrinsics.checkNotNullParameter(is_wechat, "<set-?>");
        this.is_wechat = is_wechat;
    }
}
