/*
 * Pairs a platform with a city_id as one request object. Values go in through setters that refuse
 * null or through direct writes to the public fields, and come out through the getters.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Holds only platform and city_id. Both start null, and reading either before setting it reaches
 * Intrinsics.throwUninitializedPropertyAccessException with the field name.
 */
public final class WeddingGoodsTypeRequest {

    /**
     * Public fields, so assigning them directly bypasses the setters' Intrinsics null check.
     */
    public String platform;
    public String city_id;

    public final String getCity_id() {
        String str = city_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("city_id");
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

    /**
     * A null argument fails before assignment and leaves the previous city_id in place.
     */
    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }
}
