/*
 * Mutable holder for four string properties and one int page, all using the same checked accessor
 * pattern. String getters throw UninitializedPropertyAccessException while their field is null,
 * and string setters reject null. page is a private primitive, so it has no such guard and reads
 * as 0 until setPage is called.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class NewgoodsinfolistRequest {
    public String city_id;
    public String id;
    public String limit;
    /**
     * Starts at 0, and setPage stores any int as given, including a negative one.
     */
    private int page;
    public String platform;

    /**
     * Throws on a new instance until setCity_id or a direct write to the field has given it a
     * non-null value.
     */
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

    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }

        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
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

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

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
