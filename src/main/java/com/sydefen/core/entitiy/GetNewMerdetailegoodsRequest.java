/*
 * Holds five string parameters for a request. Each has a getter that throws while the value is
 * still unset and a setter that throws on a null argument. Callers fill the fields through the
 * setters or by direct assignment, then read them back through the getters. Nothing here derives,
 * combines or checks the format of the values, so limit, for example, is passed along exactly as
 * the caller wrote it.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetNewMerdetailegoodsRequest {
    /**
     * id, key, key_, limit and platform all start null, so calling any getter before its field is
     * written throws UninitializedPropertyAccessException.
     */
    public String id;
    public String key;
    /**
     * key_ is a separate field from key, with its own getter and setter, and setting one leaves
     * the other unchanged.
     */
    public String key_;
    public String limit;
    public String platform;

    /**
     * Each getter passes its own field name to Intrinsics.throwUninitializedPropertyAccessException when the field is null, then still returns
     * the value it read.
     */
    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    public final String getKey() {
        String key = this.key;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key");
        }
        return key;
    }

    public final String getKey_() {
        String key_ = this.key_;
        if (key_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_");
        }
        return key_;
    }

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }
        return limit;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }
        return platform;
    }

    /**
     * Each setter hands its argument to Intrinsics.checkNotNullParameter with "<set-?>" before storing it.
     */
    public final void setId(String id) {
        // A null argument makes the check throw before the assignment, so the field keeps whatever
        // value it held before.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setKey_(String key_) {
        Intrinsics.checkNotNullParameter(key_, "<set-?>");
        this.key_ = key_;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }
}
