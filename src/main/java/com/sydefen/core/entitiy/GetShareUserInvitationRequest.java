/*
 * Holds three string parameters for sharing an invitation. The getters throw while a field is
 * null, the setters throw on null arguments, and nothing else is checked.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetShareUserInvitationRequest {
    public String invitation_id;
    /**
     * is_share is read through is_share() and written through set_share(), so its accessor pair
     * does not follow the get/set naming of the other two fields.
     */
    public String is_share;
    public String user_id;

    public final String getInvitation_id() {
        String invitation_id = this.invitation_id;
        if (invitation_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("invitation_id");
        }
        return invitation_id;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return user_id;
    }

    /**
     * Uses the same read-once pattern as the other getters, reporting "is_share" to Intrinsics.throwUninitializedPropertyAccessException on null.
     */
    public final String is_share() {
        String is_share = this.is_share;
        if (is_share == null) {
            Intrinsics.throwUninitializedPropertyAccessException("is_share");
        }
        return is_share;
    }

    /**
     * A null argument makes the check throw before the assignment, so the previous invitation_id
     * is kept.
     */
    public final void setInvitation_id(String invitation_id) {
        Intrinsics.checkNotNullParameter(invitation_id, "<set-?>");
        this.invitation_id = invitation_id;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }

    public final void set_share(String is_share) {
        Intrinsics.checkNotNullParameter(is_share, "<set-?>");
        this.is_share = is_share;
    }
}
