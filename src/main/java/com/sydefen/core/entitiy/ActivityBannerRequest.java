/*
 * Holds four string values for one request, each readable through a getter that refuses to return
 * null and writable through a setter that refuses null. A caller must set every value it reads, in
 * any order, before calling the matching getter; an unset value makes the getter throw
 * UninitializedPropertyAccessException naming the field.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class ActivityBannerRequest {
    public String city_id;
    public String platform;
    public String position_id;
    public String is_login;

    public final String getCity_id() {
        String str = this.city_id;
        // An empty string passes this check and is returned; only null leads to the throw below.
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

    public final String getPosition_id() {
        String str = this.position_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("position_id");
        throw null;
    }

    /**
     * The getter has the same name as its field, and the matching setter is set_login at the end
     * of the class.
     */
    public final String is_login() {
        String str = this.is_login;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("is_login");
        throw null;
    }

    public final void setCity_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.city_id = str;
    }

    public final void setPlatform(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.platform = str;
    }

    public final void setPosition_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.position_id = str;
    }

    public final void set_login(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.is_login = str;
    }
}
