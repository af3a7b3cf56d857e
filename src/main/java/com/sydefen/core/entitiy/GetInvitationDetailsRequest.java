/*
 * Bundles platform, template_id and user_id for an invitation details request. The three
 * properties share no state and can be set in any order, but each must be set before it is read.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Three String fields, all null until set. Getters call Intrinsics.throwUninitializedPropertyAccessException with the field name when the field
 * is null. Setters pass the value to Intrinsics.checkNotNullParameter before storing it.
 */
public final class GetInvitationDetailsRequest {
    public String platform;

    public String template_id;

    public String user_id;

    public final String getPlatform() {
        String platform = this.platform;
        if(platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }

        return platform;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    /**
     * template_id is read once into a local, so the null test and the return use the same
     * reference.
     */
    public final String getTemplate_id() {
        String template_id = this.template_id;
        if(template_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("template_id");
        }

        return template_id;
    }

    public final void setTemplate_id(String template_id) {
        Intrinsics.checkNotNullParameter(template_id, "<set-?>");
        this.template_id = template_id;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if(user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }

        return user_id;
    }

    /**
     * Empty strings pass Intrinsics.checkNotNullParameter; only a null user_id is refused before
     * the assignment.
     */
    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
