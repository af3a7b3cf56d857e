package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

/**
 * Six public string fields, each with a getter that checks the field for null before returning it.
 */
public final class NewinvitationToarrayRequest {
    public String id;
    public String invitation_id;
    /**
     * page_id and sort are Strings, so no numeric form or allowed values are enforced here.
     */
    public String page_id;
    public String platform;
    public String sort;
    public String text;

    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.t("id");
        }

        return id;
    }

    /**
     * Every setter passes its argument to Intrinsics.e before storing it, labelled "<set-?>"
     * rather than by the property name.
     */
    public final void setId(String id) {
        Intrinsics.e(id, "<set-?>");
        this.id = id;
    }

    public final String getInvitation_id() {
        String invitation_id = this.invitation_id;
        if (invitation_id == null) {
            Intrinsics.t("invitation_id");
        }

        return invitation_id;
    }

    public final void setInvitation_id(String invitation_id) {
        Intrinsics.e(invitation_id, "<set-?>");
        this.invitation_id = invitation_id;
    }

    public final String getPage_id() {
        String page_id = this.page_id;
        if (page_id == null) {
            Intrinsics.t("page_id");
        }

        return page_id;
    }

    public final void setPage_id(String page_id) {
        Intrinsics.e(page_id, "<set-?>");
        this.page_id = page_id;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            Intrinsics.t("platform");
        }

        return platform;
    }

    public final void setPlatform(String platform) {
        Intrinsics.e(platform, "<set-?>");
        this.platform = platform;
    }

    public final String getSort() {
        String sort = this.sort;
        if (sort == null) {
            Intrinsics.t("sort");
        }

        return sort;
    }

    public final void setSort(String sort) {
        Intrinsics.e(sort, "<set-?>");
        this.sort = sort;
    }

    public final String getText() {
        String text = this.text;
        if (text == null) {
            Intrinsics.t("text");
        }

        return text;
    }

    public final void setText(String text) {
        Intrinsics.e(text, "<set-?>");
        this.text = text;
    }
}
