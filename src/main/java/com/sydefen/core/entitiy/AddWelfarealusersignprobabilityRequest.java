/*
 * Carries six string values for one request, each behind a getter that throws until a value is
 * stored and a setter that rejects null. Nothing links the fields: no constructor fills them, no
 * method reads one to check another, and setting them in any order gives the same state. A value
 * that was never set shows up only when its getter is called, not when the object is built.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class AddWelfarealusersignprobabilityRequest {
    public String id;
    /**
     * The trailing underscore is part of the name, and getKey_ and setKey_ keep it.
     */
    public String key_;
    public String u_id;
    public String user_deploy;
    /**
     * Both user_signday and user_signdayall are plain strings; no code here parses them or
     * compares one with the other, so a non-numeric or mismatched pair is kept as given.
     */
    public String user_signday;
    public String user_signdayall;

    /**
     * A null field goes to Intrinsics.throwUninitializedPropertyAccessException with the field's name, then to throw null, so this path
     * never returns normally.
     */
    public final String getId() {
        String str = this.id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
        throw null;
    }

    public final String getKey_() {
        String str = this.key_;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("key_");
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

    /**
     * Beyond the Intrinsics.checkNotNullParameter call, setters apply no range or format check before storing.
     */
    public final void setId(String str) {
        // A null argument makes checkNotNullParameter throw NullPointerException before the
        // assignment, so the field keeps its previous value.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public final void setKey_(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.key_ = str;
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
