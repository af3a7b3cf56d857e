package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Both ids are public Strings with no default. Each getter applies the Intrinsics.throwUninitializedPropertyAccessException step if its
 * field is read before it is assigned.
 */
public final class SetDefaultAddressRequest {
 public String user_id;
 public String address_id;

    public final String getAddress_id() {
        String address_id = this.address_id;
        if (address_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address_id");
        }

        return address_id;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    public final void setAddress_id(String address_id) {
        Intrinsics.checkNotNullParameter(address_id, "<set-?>");
        this.address_id = address_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
