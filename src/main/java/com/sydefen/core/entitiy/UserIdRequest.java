/*
 * Groups four identifying strings, platform, user_id, id and city_id, into one request object.
 * Each value is read through a getter that throws while its field is unset and written through a
 * setter that rejects null. The public fields can also be assigned directly with no check.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class UserIdRequest {

    /**
     * None of the fields has an initializer, so a fresh instance holds four nulls and each must be
     * set before its getter is used.
     */
    public String platform;
    public String user_id;
    public String id;
    public String city_id;

    /**
     * Each getter returns its field. When the field is null, it passes the field name to
     * Intrinsics.throwUninitializedPropertyAccessException, and returns null only if that call returns.
     */
    public final String getCity_id() {
        String str = city_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("city_id");
        return str;
    }

    public final String getId() {
        String str = id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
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

    public final String getUser_id() {
        String str = user_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_id");
        return str;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    /**
     * id and user_id are separate fields, so setting one leaves the other unset and getUser_id
     * still throws.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
