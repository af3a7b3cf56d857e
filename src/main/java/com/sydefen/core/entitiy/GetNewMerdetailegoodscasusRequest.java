/*
 * Carries the parameters of a paged request: ten string values and an int page number. Every
 * string getter throws while its field is still null, and every string setter throws on a null
 * argument. A caller must therefore set each field it will read before handing the object on. page
 * is the only value with a starting value and the only one stored as a number; limit, the money
 * bounds and the ids stay as text and are neither parsed nor compared here.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetNewMerdetailegoodscasusRequest {
    /**
     * Apart from page, every field starts null. The fields are public, so setting them directly
     * skips the Intrinsics.checkNotNullParameter call in the setters.
     */
    public String area_id;
    public String city_id;
    /**
     * goods_left_money and goods_right_money are two independent strings. Nothing checks that
     * either is numeric or that the left value is not above the right, so "50" and "10" are stored
     * just as given.
     */
    public String goods_left_money;
    public String goods_right_money;
    public String id;
    public String key;
    public String limit;
    /**
     * list_id and id are separate fields, and setting one does not touch the other.
     */
    public String list_id;
    public String mer_goods_category;
    public String platform;
    /**
     * page is private, so unlike the other fields it can change only through setPage. A new
     * instance reports getPage() as 1 until then.
     */
    private int page = 1;

    /**
     * Reads the field once, so the checked value is the one returned. The name passed to Intrinsics.throwUninitializedPropertyAccessException
     * matches the field.
     */
    public final String getArea_id() {
        String area_id = this.area_id;
        if (area_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("area_id");
        }
        return area_id;
    }

    public final String getCity_id() {
        String city_id = this.city_id;
        if (city_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city_id");
        }
        return city_id;
    }

    public final String getGoods_left_money() {
        String goods_left_money = this.goods_left_money;
        if (goods_left_money == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_left_money");
        }
        return goods_left_money;
    }

    public final String getGoods_right_money() {
        String goods_right_money = this.goods_right_money;
        if (goods_right_money == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goods_right_money");
        }
        return goods_right_money;
    }

    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    public final String getKey() {
        String key = this.key;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key");
        }
        return key;
    }

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }
        return limit;
    }

    public final String getList_id() {
        String list_id = this.list_id;
        if (list_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list_id");
        }
        return list_id;
    }

    public final String getMer_goods_category() {
        String mer_goods_category = this.mer_goods_category;
        if (mer_goods_category == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mer_goods_category");
        }
        return mer_goods_category;
    }

    /**
     * Cannot throw, because page is a primitive and can never be null. For a fresh object it
     * returns 1.
     */
    public final int getPage() {
        return this.page;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }
        return platform;
    }

    /**
     * When area_id is null, the check throws before the assignment, so the field keeps its
     * previous value. The same holds for every String setter below.
     */
    public final void setArea_id(String area_id) {
        Intrinsics.checkNotNullParameter(area_id, "<set-?>");
        this.area_id = area_id;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setGoods_left_money(String goods_left_money) {
        Intrinsics.checkNotNullParameter(goods_left_money, "<set-?>");
        this.goods_left_money = goods_left_money;
    }

    public final void setGoods_right_money(String goods_right_money) {
        Intrinsics.checkNotNullParameter(goods_right_money, "<set-?>");
        this.goods_right_money = goods_right_money;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    public final void setList_id(String list_id) {
        Intrinsics.checkNotNullParameter(list_id, "<set-?>");
        this.list_id = list_id;
    }

    public final void setMer_goods_category(String mer_goods_category) {
        Intrinsics.checkNotNullParameter(mer_goods_category, "<set-?>");
        this.mer_goods_category = mer_goods_category;
    }

    /**
     * Accepts any int, including 0 and negatives. Unlike the String setters, it makes no Intrinsics.checkNotNullParameter
     * call.
     */
    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }
}
