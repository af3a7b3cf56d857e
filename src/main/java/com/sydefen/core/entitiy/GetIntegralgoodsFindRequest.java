package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * The name key_ is used as it stands, both in the accessors and in the string passed to Intrinsics.throwUninitializedPropertyAccessException.
 */
public final class GetIntegralgoodsFindRequest {
    public String id;

    public String key_;

    public final String getId() {
        String id = this.id;
        if(id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }

        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getKey_() {
        String key_ = this.key_;
        if(key_ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key_");
        }

        return key_;
    }

    public final void setKey_(String key_) {
        Intrinsics.checkNotNullParameter(key_, "<set-?>");
        this.key_ = key_;
    }
}
