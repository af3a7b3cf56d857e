/*
 * Groups four String request values (city_id, labeling_car, platform and position_id). Each is
 * null until set and has its own pair of accessors, and the pairs share no state. The four can be
 * set in any order, but a getter can only be called once its own field has been set, by either
 * route.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Each getter calls Intrinsics.throwUninitializedPropertyAccessException with its field's name when the field is null, and each setter calls
 * Intrinsics.checkNotNullParameter before storing. The fields are public, so assigning them directly skips that setter call.
 */
public final class DisplayTitleRequest {
    public String city_id;

    public String labeling_car;

    public String platform;

    public String position_id;

    public final String getCity_id() {
        // The single read into a local keeps the null test and the returned value consistent if
        // the public field is reassigned in between.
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

    public final String getLabeling_car() {
        String labeling_car = this.labeling_car;
        if(labeling_car == null) {
            Intrinsics.throwUninitializedPropertyAccessException("labeling_car");
        }

        return labeling_car;
    }

    public final void setLabeling_car(String labeling_car) {
        // An empty string passes the not-null check and is stored; only null is refused.
        Intrinsics.checkNotNullParameter(labeling_car, "<set-?>");
        this.labeling_car = labeling_car;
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
