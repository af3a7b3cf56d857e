/*
 * Holds three string parameters, id, key_ and limit, for a request. The getters throw while a
 * field is null, and the setters throw on a null argument.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetnewmerdetailecasusRequest {
    public String id;
    public String key_;
    /**
     * limit is kept as text and never parsed, so a value such as "10" is passed on unchanged.
     */
    public String limit;

    /**
     * Read-once getter that passes "id" to Intrinsics.throwUninitializedPropertyAccessException on null and returns the value it read.
     */
    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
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

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setKey_(String key_) {
        Intrinsics.checkNotNullParameter(key_, "<set-?>");
        this.key_ = key_;
    }

    /**
     * Throws before assigning when limit is null, so a failed call leaves the old value.
     */
    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }
}
