/*
 * Wraps a single position_id String that must be set, through setPosition_id or the public field,
 * before getPosition_id is called; setPosition_id checks each value with
 * Intrinsics.checkNotNullParameter before storing it.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * position_id starts null; until it is set, getPosition_id calls Intrinsics.throwUninitializedPropertyAccessException with "position_id".
 */
public final class FixedScreenRequest {
    public String position_id;

    public final String getPosition_id() {
        String position_id = this.position_id;
        if(position_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("position_id");
        }

        return position_id;
    }

    public final void setPosition_id(String position_id) {
        Intrinsics.checkNotNullParameter(position_id, "<set-?>");
        this.position_id = position_id;
    }
}
