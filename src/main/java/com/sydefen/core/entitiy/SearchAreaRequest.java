/*
 * Holds one public city_id String. getCity_id throws Kotlin's UninitializedPropertyAccessException
 * while the field is null, and setCity_id rejects null before storing.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class SearchAreaRequest {
   public String city_id;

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
}
