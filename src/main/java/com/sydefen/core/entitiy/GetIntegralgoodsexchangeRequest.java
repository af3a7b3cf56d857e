/*
 * Holds three independent String values, id, integral and u_id, each stored by a setter that first
 * checks the argument with Intrinsics.checkNotNullParameter.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * integral is a String, so no numeric check happens here. While id, integral or u_id is null, its
 * getter calls Intrinsics.throwUninitializedPropertyAccessException with that field's name.
 */
public final class GetIntegralgoodsexchangeRequest {
    public String id;

    public String integral;

    public String u_id;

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

    public final String getIntegral() {
        String integral = this.integral;
        if(integral == null) {
            Intrinsics.throwUninitializedPropertyAccessException("integral");
        }

        return integral;
    }

    /**
     * An empty string or non-digit text is stored as is; only null is refused.
     */
    public final void setIntegral(String integral) {
        Intrinsics.checkNotNullParameter(integral, "<set-?>");
        this.integral = integral;
    }

    public final String getU_id() {
        String u_id = this.u_id;
        if(u_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("u_id");
        }

        return u_id;
    }

    /**
     * u_id is separate from id, and nothing here links the two.
     */
    public final void setU_id(String u_id) {
        Intrinsics.checkNotNullParameter(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
