/*
 * Mutable holder for six string properties: id, invitation_id, page_id, platform, sort and text.
 * Each has a public field, a getter that throws UninitializedPropertyAccessException naming the
 * property if the field is null, and a setter that is guarded against null. A caller must set
 * every property it later reads through a getter. Reading the field directly returns null instead
 * of throwing.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class NewinvitationToarrayRequest {
    public String id;
    public String invitation_id;
    public String page_id;
    public String platform;
    public String sort;
    public String text;

    /**
     * On a new object this throws with a message naming "id", because no constructor gives the
     * fields a value.
     */
    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }

        return id;
    }

    /**
     * Every setter passes its argument to Intrinsics.checkNotNullParameter before storing it, labelled "<set-?>"
     * rather than by the property name.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final String getInvitation_id() {
        String invitation_id = this.invitation_id;
        if (invitation_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("invitation_id");
        }

        return invitation_id;
    }

    public final void setInvitation_id(String invitation_id) {
        Intrinsics.checkNotNullParameter(invitation_id, "<set-?>");
        this.invitation_id = invitation_id;
    }

    public final String getPage_id() {
        String page_id = this.page_id;
        if (page_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("page_id");
        }

        return page_id;
    }

    public final void setPage_id(String page_id) {
        Intrinsics.checkNotNullParameter(page_id, "<set-?>");
        this.page_id = page_id;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }

        return platform;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    /**
     * No format check is applied here, so any non-null string passed to setSort is returned
     * unchanged.
     */
    public final String getSort() {
        String sort = this.sort;
        if (sort == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sort");
        }

        return sort;
    }

    public final void setSort(String sort) {
        Intrinsics.checkNotNullParameter(sort, "<set-?>");
        this.sort = sort;
    }

    /**
     * Follows the same rule. If null is later written directly to the public field, this getter
     * throws again even though setText ran.
     */
    public final String getText() {
        String text = this.text;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
        }

        return text;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
