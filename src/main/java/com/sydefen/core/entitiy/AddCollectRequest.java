/*
 * Carries two string values, m_id and user_id, each set through a null-rejecting setter and read
 * through a getter that throws UninitializedPropertyAccessException until it has been set.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class AddCollectRequest {

    public String m_id;
    public String user_id;

    public final String getM_id() {
        String str = this.m_id;
        if (str != null) {
            return str;
        }
        // This call always throws, so the throw null after it is never reached; it only gives the
        // method a path that ends without a return.
        Intrinsics.throwUninitializedPropertyAccessException("m_id");
        throw null;
    }

    public final String getUser_id() {
        String str = this.user_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_id");
        throw null;
    }

    public final void setM_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.m_id = str;
    }

    public final void setUser_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_id = str;
    }
}
