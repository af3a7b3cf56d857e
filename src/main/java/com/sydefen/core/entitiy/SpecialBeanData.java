/*
 * Holds four text values and two paging numbers as one request object, readable both as public
 * fields and through getters and setters. The String getters throw through Intrinsics when their
 * field was never set. page and limit start at 1 and 8, so their getters always return a number.
 * Setters reject null via Intrinsics.checkNotNullParameter, but direct writes to the public fields
 * bypass that check.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class SpecialBeanData {

    /**
     * Public and unset, so a caller may assign it directly and skip the setter's null check.
     */
    public String platform;
    public String city_id;
    public String area_id;
    public String position_id;

    /**
     * Returns the field when it is set. Otherwise it passes the field's name to Intrinsics.throwUninitializedPropertyAccessException, and
     * returns null only if that call returns. The other String getters here work the same way.
     */
    public final String getArea_id() {
        String str = area_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("area_id");
        return str;
    }

    public final String getCity_id() {
        String str = city_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("city_id");
        return str;
    }

    /**
     * Returns the plain int with no unset check, unlike the String getters, so an untouched
     * instance yields 8.
     */
    public final int getLimit() {
        return limit;
    }

    public final int getPage() {
        return page;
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

    public final void setArea_id(String area_id) {
        Intrinsics.checkNotNullParameter(area_id, "<set-?>");
        this.area_id = area_id;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setPosition_id(String position_id) {
        Intrinsics.checkNotNullParameter(position_id, "<set-?>");
        this.position_id = position_id;
    }

    /**
     * The first page defaults to 1, and setPage stores any int, including zero or a negative
     * value, without checking.
     */
    private int page = 1;
    /**
     * The page size defaults to 8, and like page it is not range-checked by setLimit.
     */
    private int limit = 8;
}
