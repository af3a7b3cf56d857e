package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Four String fields with no defaults. Each getter calls Intrinsics.throwUninitializedPropertyAccessException with the field name while the field
 * is null. Each setter passes its argument to Intrinsics.checkNotNullParameter before storing it.
 */
public final class DetailBannerRequest {
    public String area_id;

    public String city_id;

    public String platform;

    public String position_id;

    public final String getArea_id() {
        String area_id = this.area_id;
        if(area_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("area_id");
        }

        return area_id;
    }

    public final void setArea_id(String area_id) {
        // The "<set-?>" label goes to Intrinsics.checkNotNullParameter along with the value, before the field is overwritten.
        Intrinsics.checkNotNullParameter(area_id, "<set-?>");
        this.area_id = area_id;
    }

    public final String getCity_id() {
        String city_id = this.city_id;
        if(city_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city_id");
        }

        return city_id;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if(platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }

        return platform;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    public final String getPosition_id() {
        String position_id = this.position_id;
        if(position_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("position_id");
        }

        return position_id;
    }

    public final void setPosition_id(String position_id) {
        Intrinsics.checkNotNullParameter(position_id, "<set-?>");
        this.position_id = position_id;
    }
}
