/*
 * Mutable holder for five string properties (city_id, limit, mer_lat, mer_lon, platform) and an
 * int page. String getters throw UninitializedPropertyAccessException naming the property while
 * its field is null, and string setters reject null. page is private and primitive, so it needs no
 * guard and reads 0 until it is set.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class NewmerchantInfoRequest {
    public String city_id;
    public String limit;
    public String mer_lat;
    public String mer_lon;
    /**
     * Zero on construction. setPage stores any int without a range check.
     */
    private int page;
    public String platform;

    public final String getCity_id() {
        String city_id = this.city_id;
        if (city_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city_id");
        }

        return city_id;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }

        return limit;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    /**
     * mer_lat and mer_lon are held as strings, so nothing here parses them or checks their range.
     * Any non-null text is accepted and returned as given.
     */
    public final String getMer_lat() {
        String mer_lat = this.mer_lat;
        if (mer_lat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mer_lat");
        }

        return mer_lat;
    }

    /**
     * Setters pass the value to Intrinsics.checkNotNullParameter first. Direct writes to the public field skip that
     * call.
     */
    public final void setMer_lat(String mer_lat) {
        Intrinsics.checkNotNullParameter(mer_lat, "<set-?>");
        this.mer_lat = mer_lat;
    }

    public final String getMer_lon() {
        String mer_lon = this.mer_lon;
        if (mer_lon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mer_lon");
        }

        return mer_lon;
    }

    public final void setMer_lon(String mer_lon) {
        Intrinsics.checkNotNullParameter(mer_lon, "<set-?>");
        this.mer_lon = mer_lon;
    }

    /**
     * Never throws. It returns 0 for a new instance, or otherwise the last value stored by
     * setPage.
     */
    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * platform must be set before this is called, because a fresh instance throws here.
     */
    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }

        return platform;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }
}
