package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

/**
 * No constructor, so all three fields start null. Each getter reaches its Intrinsics.t call until
 * the matching setter or a direct assignment has run.
 */
public final class InvitationGiftRequest {
    public String invitation_id;
    /**
     * phone is stored as given, with no format check.
     */
    public String phone;
    public String replace;

    public final String getInvitation_id()
    {
        String str = this.invitation_id;
        if (str == null)
        {
            Intrinsics.t("invitation_id");
        }
        return str;
    }

    public final String getPhone()
    {
        String str = this.phone;
        if (str == null)
        {
            Intrinsics.t("phone");
        }
        return str;
    }

    public final String getReplace()
    {
        String str = this.replace;
        if (str == null)
        {
            Intrinsics.t("replace");
        }
        return str;
    }

    public final void setInvitation_id(String invitation_id)
    {
        Intrinsics.e(invitation_id, "<set-?>");
        this.invitation_id = invitation_id;
    }

    public final void setPhone(String phone)
    {
        Intrinsics.e(phone, "<set-?>");
        this.phone = phone;
    }

    public final void setReplace(String replace)
    {
        Intrinsics.e(replace, "<set-?>");
        this.replace = replace;
    }
}
