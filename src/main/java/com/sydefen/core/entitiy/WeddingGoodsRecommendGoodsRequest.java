/*
 * Holds five strings, platform, city_id, position_id and the paging values page and limit, as one
 * request object. Getters return a field or throw through Intrinsics while it is null. Setters
 * refuse null, and the public fields allow unchecked direct writes.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Unlike in SpecialBeanData, page and limit are Strings here with no defaults. Both start null,
 * and their getters reach Intrinsics.throwUninitializedPropertyAccessException until they are set, as text such as "1" and "8".
 */
public final class WeddingGoodsRecommendGoodsRequest {

    public String platform;
    /**
     * Text, not an int, so setPage("abc") or setPage("-1") is stored unchanged because no parsing
     * or range check happens here.
     */
    public String page;
    public String limit;
    public String city_id;
    public String position_id;

    public final String getCity_id() {
        String str = city_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("city_id");
        return str;
    }

    /**
     * Returns the stored text. With no default, an instance that never had setLimit called throws
     * here instead of giving a value.
     */
    public final String getLimit() {
        String str = limit;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("limit");
        return str;
    }

    public final String getPage() {
        String str = page;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("page");
        return str;
    }

    public final String getPlatform() {
        String str = platform;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("platform");
        return str;
    }

    public final String getPosition_id() {
        String str = position_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("position_id");
        return str;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    /**
     * Only null is rejected, so an empty string passes the Intrinsics check and is stored.
     */
    public final void setPage(String page) {
        Intrinsics.checkNotNullParameter(page, "<set-?>");
        this.page = page;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    /**
     * Like the other setters, fails on null before assigning.
     */
    public final void setPosition_id(String position_id) {
        Intrinsics.checkNotNullParameter(position_id, "<set-?>");
        this.position_id = position_id;
    }
}
