/*
 * Holds three Strings, invitation_id, phone and replace, each behind a getter that fails through
 * Intrinsics.throwUninitializedPropertyAccessException while the field is null and a setter that
 * refuses null through Intrinsics.checkNotNullParameter.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * No constructor, so all three fields start null. Each getter reaches its Intrinsics.throwUninitializedPropertyAccessException call until
 * the matching setter or a direct assignment has run.
 */
public final class InvitationGiftRequest {
    public String invitation_id;
    public String phone;
    public String replace;

    public final String getInvitation_id()
    {
        String str = this.invitation_id;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("invitation_id");
        }
        return str;
    }

    /**
     * phone is returned as given, with no format or length check; an empty string passes.
     */
    public final String getPhone()
    {
        String str = this.phone;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
        }
        return str;
    }

    public final String getReplace()
    {
        String str = this.replace;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("replace");
        }
        return str;
    }

    public final void setInvitation_id(String invitation_id)
    {
        Intrinsics.checkNotNullParameter(invitation_id, "<set-?>");
        this.invitation_id = invitation_id;
    }

    public final void setPhone(String phone)
    {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }

    /**
     * replace is a String, not a flag, so whatever text the caller passes is kept unchanged and
     * overwrites any earlier value.
     */
    public final void setReplace(String replace)
    {
        Intrinsics.checkNotNullParameter(replace, "<set-?>");
        this.replace = replace;
    }
}
