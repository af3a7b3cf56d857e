/*
 * Holds platform, city_id and position_id strings for one request, each read through a getter that
 * throws while unset and written by a setter that rejects null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class WeddingBannerGoodsRequest {

    /**
     * Public with no initializer, so a new instance has all three fields null, and direct
     * assignment skips the setters' null check.
     */
    public String platform;
    public String city_id;
    public String position_id;

    /**
     * Returns city_id when it is set. Otherwise it passes "city_id" to Intrinsics.throwUninitializedPropertyAccessException, and returns
     * null only if that call returns.
     */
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

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    /**
     * Sets only position_id. getCity_id still throws until setCity_id runs.
     */
    public final void setPosition_id(String position_id) {
        Intrinsics.checkNotNullParameter(position_id, "<set-?>");
        this.position_id = position_id;
    }
}
