/*
 * Holds city_id and platform strings, each behind a getter that throws
 * UninitializedPropertyAccessException until a non-null value has been stored through its setter.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class BannerInfo {

    public String city_id;
    public String platform;

    public final String getCity_id() {
        String str = this.city_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("city_id");
        throw null;
    }

    public final String getPlatform() {
        String str = this.platform;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("platform");
        throw null;
    }

    /**
     * Null makes the parameter check throw NullPointerException; any non-null string, even an
     * empty one, is stored.
     */
    public final void setCity_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.city_id = str;
    }

    public final void setPlatform(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.platform = str;
    }
}
