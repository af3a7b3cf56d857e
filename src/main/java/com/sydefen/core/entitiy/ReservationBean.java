/*
 * Holds thirteen public String fields for one reservation, covering user, merchant, city and goods
 * values and a type, plus a private platform String. A caller fills the fields either through
 * setters or by writing the public fields directly, and reads them back through getters. Every
 * getter except getPlatform fails on a field that is still null, so each of those fields must be
 * assigned before it is read. platform is the only value that can be read on a fresh instance. No
 * logic links one field to another, and nothing is shared between instances.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Reservation payload. Every field except platform is public, so assigning a field directly skips
 * the Intrinsics.checkNotNullParameter step that its setter applies.
 */
public final class ReservationBean {
   /**
    * All thirteen public fields start null and stay null until a setter or a direct write fills
    * them. A direct write can store null again, and the matching getter then rejects it on the
    * next read.
    */
   public String user_id;
   public String merchant_id;
   public String city_id;
   public String goods_id;
   public String goods_title;
   public String goods_original;
   /**
    * goods_money and goods_original are plain Strings. Nothing here parses or compares them, so
    * any text the caller stores is returned unchanged.
    */
   public String goods_money;
   public String goods_sku;
   public String type;
   public String merchant_title;
   public String merchant_mobile;
   public String user_name;
   public String user_mobile;
   /**
    * Starts as "platform_android". Because it is never null at construction, getPlatform returns
    * it without the null step the other getters use, while setPlatform still applies Intrinsics.checkNotNullParameter.
    */
   private String platform="platform_android";

    /**
     * Every String getter below follows one pattern: if the field is null, it passes the field's
     * own name to Intrinsics.throwUninitializedPropertyAccessException, then returns the field. Keep each name string equal to its field
     * so the call identifies which value was unset.
     */
    public final String getCity_id() {
        // The field is copied into a local first, so the null test and the return both use a
        // single read of the field.
        String city_id = this.city_id;
        if (city_id == null) {
            // This call always throws, so the return below is reached only with a non-null value.
            // For example, a new bean with only user_id set throws here, naming "city_id".
            Intrinsics.throwUninitializedPropertyAccessException("city_id");
        }

        return city_id;
    }

    public final String getGoods_id() {
        String goods_id = this.goods_id;
        if (goods_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_id");
        }

        return goods_id;
    }

    public final String getGoods_money() {
        String goods_money = this.goods_money;
        if (goods_money == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_money");
        }

        return goods_money;
    }

    public final String getGoods_original() {
        String goods_original = this.goods_original;
        if (goods_original == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_original");
        }

        return goods_original;
    }

    public final String getGoods_sku() {
        String goods_sku = this.goods_sku;
        if (goods_sku == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_sku");
        }

        return goods_sku;
    }

    public final String getGoods_title() {
        String goods_title = this.goods_title;
        if (goods_title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_title");
        }

        return goods_title;
    }

    public final String getMerchant_id() {
        String merchant_id = this.merchant_id;
        if (merchant_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchant_id");
        }

        return merchant_id;
    }

    public final String getMerchant_mobile() {
        String merchant_mobile = this.merchant_mobile;
        if (merchant_mobile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchant_mobile");
        }

        return merchant_mobile;
    }

    public final String getMerchant_title() {
        String merchant_title = this.merchant_title;
        if (merchant_title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchant_title");
        }

        return merchant_title;
    }

    public final String getPlatform() {
      // platform is private and only setPlatform writes it, and that setter refuses null. So this
      // return always yields a non-null String, which is "platform_android" until it is changed.
      return this.platform;
    }

    public final String getType() {
        String type = this.type;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
        }

        return type;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    public final String getUser_mobile() {
        String user_mobile = this.user_mobile;
        if (user_mobile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_mobile");
        }

        return user_mobile;
    }

    public final String getUser_name() {
        String user_name = this.user_name;
        if (user_name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_name");
        }

        return user_name;
    }

    /**
     * Every setter passes its argument to Intrinsics.checkNotNullParameter with the same label "<set-?>" before
     * storing it. The label does not name the field.
     */
    public final void setCity_id(String city_id) {
        // A null argument makes this call throw before the assignment, so the field keeps its
        // previous value. For example, setCity_id(null) on a bean whose city_id is "12" leaves
        // "12" in place.
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setGoods_id(String goods_id) {
        Intrinsics.checkNotNullParameter(goods_id, "<set-?>");
        this.goods_id = goods_id;
    }

    public final void setGoods_money(String goods_money) {
        Intrinsics.checkNotNullParameter(goods_money, "<set-?>");
        this.goods_money = goods_money;
    }

    public final void setGoods_original(String goods_original) {
        Intrinsics.checkNotNullParameter(goods_original, "<set-?>");
        this.goods_original = goods_original;
    }

    public final void setGoods_sku(String goods_sku) {
        Intrinsics.checkNotNullParameter(goods_sku, "<set-?>");
        this.goods_sku = goods_sku;
    }

    public final void setGoods_title(String goods_title) {
        Intrinsics.checkNotNullParameter(goods_title, "<set-?>");
        this.goods_title = goods_title;
    }

    public final void setMerchant_id(String merchant_id) {
        Intrinsics.checkNotNullParameter(merchant_id, "<set-?>");
        this.merchant_id = merchant_id;
    }

    public final void setMerchant_mobile(String merchant_mobile) {
        Intrinsics.checkNotNullParameter(merchant_mobile, "<set-?>");
        this.merchant_mobile = merchant_mobile;
    }

    public final void setMerchant_title(String merchant_title) {
        Intrinsics.checkNotNullParameter(merchant_title, "<set-?>");
        this.merchant_title = merchant_title;
    }

    public final void setPlatform(String platform) {
        // setPlatform is the only way to replace the "platform_android" default, because platform
        // has no public field to write.
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }

    public final void setUser_mobile(String user_mobile) {
        Intrinsics.checkNotNullParameter(user_mobile, "<set-?>");
        this.user_mobile = user_mobile;
    }

    public final void setUser_name(String user_name) {
        Intrinsics.checkNotNullParameter(user_name, "<set-?>");
        // The setters do not trim or validate content. An empty string is stored, and getUser_name
        // later returns it without error.
        this.user_name = user_name;
    }
}
