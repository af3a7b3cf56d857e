/*
 * Carries six string values for one request: id, platform, u_id, user_deploy, user_signday and
 * user_signdayall. Each getter returns its stored value or, if none was set, throws
 * UninitializedPropertyAccessException naming the field. Each setter rejects null and otherwise
 * stores the argument unchanged, so a caller that reads all six must first set all six, in any
 * order.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class AddwelfarealuserSignRequest {
    public String id;
    public String platform;
    public String u_id;
    /**
     * user_deploy, user_signday and user_signdayall are stored as text with no parsing or
     * cross-check, so their format is whatever the caller passes.
     */
    public String user_deploy;
    public String user_signday;
    public String user_signdayall;

    /**
     * Never returns null: a null id goes to Intrinsics.throwUninitializedPropertyAccessException with "id" and then to throw null.
     */
    public final String getId() {
        String str = this.id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
        throw null;
    }

    public final String getPlatform() {
        // An empty string passes this test and is returned; only null reaches the throw.
        String str = this.platform;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("platform");
        throw null;
    }

    public final String getU_id() {
        String str = this.u_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("u_id");
        throw null;
    }

    public final String getUser_deploy() {
        String str = this.user_deploy;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_deploy");
        throw null;
    }

    public final String getUser_signday() {
        String str = this.user_signday;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_signday");
        throw null;
    }

    public final String getUser_signdayall() {
        String str = this.user_signdayall;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_signdayall");
        throw null;
    }

    public final void setId(String str) {
        // On null the check throws NullPointerException and the assignment is skipped, leaving any
        // earlier value in place.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public final void setPlatform(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.platform = str;
    }

    public final void setU_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.u_id = str;
    }

    public final void setUser_deploy(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_deploy = str;
    }

    public final void setUser_signday(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_signday = str;
    }

    public final void setUser_signdayall(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_signdayall = str;
    }
}
