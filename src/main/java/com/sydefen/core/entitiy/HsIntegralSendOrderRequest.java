/*
 * Request holder for an order with nineteen string fields covering address, money amounts, mail
 * recipient details, payment values and ids. All fields start null and are public; every setter
 * rejects null, and every getter throws Kotlin's uninitialized-property exception carrying the
 * field name when the field is still null. The caller must therefore assign each field before any
 * getter reads it. Amounts are held as strings, so this class does no arithmetic or format
 * checking on them.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

public final class HsIntegralSendOrderRequest {
    /**
     * Every field is public, so direct assignment bypasses the setters' null check; a null written
     * that way surfaces later as the getter's uninitialized exception.
     */
    public String address_id;
    public String code;
    /**
     * deduction_money, goods_total_money, logistics_money and pay_money are independent strings;
     * this class never checks that they add up, so "10.00", "5.00" and "3.00" are kept as given
     * with no relation enforced.
     */
    public String deduction_money;
    public String goods_id;
    public String goods_total_money;
    public String logistics_money;
    public String mail_address;
    public String mail_area;
    public String mail_city;
    /**
     * mail_method is not checked against any set of values; any non-null string, including an
     * empty one, passes setMail_method.
     */
    public String mail_method;
    public String mail_name;
    /**
     * mail_phone is not format-checked here; "123" and an empty string are both accepted.
     */
    public String mail_phone;
    public String mail_province;
    /**
     * order_client gets no default in this class, so it stays null until setOrder_client is
     * called.
     */
    public String order_client;
    public String order_text;
    /**
     * pay_integral and pay_num are text, not numbers, so negative or non-numeric values pass
     * through unchanged.
     */
    public String pay_integral;
    public String pay_money;
    public String pay_num;
    public String user_id;

    /**
     * Each getter reads the field once into a local, checks it and returns that same local, so a
     * single call returns a consistent value.
     */
    public final String getAddress_id() {
        String address_id = this.address_id;
        if (address_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address_id");
        }
        return address_id;
    }

    /**
     * An unset code makes this throw with the message "code"; the exception is Kotlin's
     * uninitialized-property one, not a NullPointerException.
     */
    public final String getCode() {
        String code = this.code;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("code");
        }
        return code;
    }

    public final String getDeduction_money() {
        String deduction_money = this.deduction_money;
        if (deduction_money == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deduction_money");
        }
        return deduction_money;
    }

    public final String getGoods_id() {
        String goods_id = this.goods_id;
        if (goods_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_id");
        }
        return goods_id;
    }

    /**
     * Reading goods_total_money does not derive it from other amounts; it returns only what
     * setGoods_total_money stored.
     */
    public final String getGoods_total_money() {
        String goods_total_money = this.goods_total_money;
        if (goods_total_money == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_total_money");
        }
        return goods_total_money;
    }

    public final String getLogistics_money() {
        String logistics_money = this.logistics_money;
        if (logistics_money == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logistics_money");
        }
        return logistics_money;
    }

    /**
     * The mail_* getters are independent, so having mail_address set does not imply mail_city or
     * mail_province are set; each throws on its own.
     */
    public final String getMail_address() {
        String mail_address = this.mail_address;
        if (mail_address == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_address");
        }
        return mail_address;
    }

    public final String getMail_area() {
        String mail_area = this.mail_area;
        if (mail_area == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_area");
        }
        return mail_area;
    }

    public final String getMail_city() {
        String mail_city = this.mail_city;
        if (mail_city == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_city");
        }
        return mail_city;
    }

    public final String getMail_method() {
        String mail_method = this.mail_method;
        if (mail_method == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_method");
        }
        return mail_method;
    }

    public final String getMail_name() {
        String mail_name = this.mail_name;
        if (mail_name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_name");
        }
        return mail_name;
    }

    public final String getMail_phone() {
        String mail_phone = this.mail_phone;
        if (mail_phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_phone");
        }
        return mail_phone;
    }

    public final String getMail_province() {
        String mail_province = this.mail_province;
        if (mail_province == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mail_province");
        }
        return mail_province;
    }

    public final String getOrder_client() {
        String order_client = this.order_client;
        if (order_client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order_client");
        }
        return order_client;
    }

    /**
     * order_text is free text; an empty string is a valid set value and is returned without
     * throwing.
     */
    public final String getOrder_text() {
        String order_text = this.order_text;
        if (order_text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order_text");
        }
        return order_text;
    }

    /**
     * Returns the string set earlier; callers that need a number must parse it and handle a parse
     * failure themselves.
     */
    public final String getPay_integral() {
        String pay_integral = this.pay_integral;
        if (pay_integral == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pay_integral");
        }
        return pay_integral;
    }

    public final String getPay_money() {
        String pay_money = this.pay_money;
        if (pay_money == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pay_money");
        }
        return pay_money;
    }

    public final String getPay_num() {
        String pay_num = this.pay_num;
        if (pay_num == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pay_num");
        }
        return pay_num;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return user_id;
    }

    /**
     * Setters check only for null before assigning and can be called repeatedly; the last value
     * wins.
     */
    public final void setAddress_id(String address_id) {
        Intrinsics.checkNotNullParameter(address_id, "<set-?>");
        this.address_id = address_id;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    /**
     * Because money values are strings, "0" and "0.00" are distinct values to this class.
     */
    public final void setDeduction_money(String deduction_money) {
        Intrinsics.checkNotNullParameter(deduction_money, "<set-?>");
        this.deduction_money = deduction_money;
    }

    public final void setGoods_id(String goods_id) {
        Intrinsics.checkNotNullParameter(goods_id, "<set-?>");
        this.goods_id = goods_id;
    }

    public final void setGoods_total_money(String goods_total_money) {
        Intrinsics.checkNotNullParameter(goods_total_money, "<set-?>");
        this.goods_total_money = goods_total_money;
    }

    public final void setLogistics_money(String logistics_money) {
        Intrinsics.checkNotNullParameter(logistics_money, "<set-?>");
        this.logistics_money = logistics_money;
    }

    public final void setMail_address(String mail_address) {
        Intrinsics.checkNotNullParameter(mail_address, "<set-?>");
        this.mail_address = mail_address;
    }

    public final void setMail_area(String mail_area) {
        Intrinsics.checkNotNullParameter(mail_area, "<set-?>");
        this.mail_area = mail_area;
    }

    public final void setMail_city(String mail_city) {
        Intrinsics.checkNotNullParameter(mail_city, "<set-?>");
        this.mail_city = mail_city;
    }

    public final void setMail_method(String mail_method) {
        Intrinsics.checkNotNullParameter(mail_method, "<set-?>");
        this.mail_method = mail_method;
    }

    public final void setMail_name(String mail_name) {
        Intrinsics.checkNotNullParameter(mail_name, "<set-?>");
        this.mail_name = mail_name;
    }

    public final void setMail_phone(String mail_phone) {
        Intrinsics.checkNotNullParameter(mail_phone, "<set-?>");
        this.mail_phone = mail_phone;
    }

    public final void setMail_province(String mail_province) {
        Intrinsics.checkNotNullParameter(mail_province, "<set-?>");
        this.mail_province = mail_province;
    }

    public final void setOrder_client(String order_client) {
        Intrinsics.checkNotNullParameter(order_client, "<set-?>");
        this.order_client = order_client;
    }

    public final void setOrder_text(String order_text) {
        Intrinsics.checkNotNullParameter(order_text, "<set-?>");
        this.order_text = order_text;
    }

    public final void setPay_integral(String pay_integral) {
        Intrinsics.checkNotNullParameter(pay_integral, "<set-?>");
        this.pay_integral = pay_integral;
    }

    public final void setPay_money(String pay_money) {
        Intrinsics.checkNotNullParameter(pay_money, "<set-?>");
        this.pay_money = pay_money;
    }

    public final void setPay_num(String pay_num) {
        Intrinsics.checkNotNullParameter(pay_num, "<set-?>");
        this.pay_num = pay_num;
    }

    /**
     * user_id is required like every other field here; forgetting it fails only when getUser_id is
     * called, not when the object is built.
     */
    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
