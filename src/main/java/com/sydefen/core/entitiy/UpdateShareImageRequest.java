/*
 * Bundles platform, invitation_id and image strings into one request object. Getters return the
 * stored text or throw UninitializedPropertyAccessException naming the field, and setters refuse
 * null before storing.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * All three String fields are null until set. The public fields can also be written directly,
 * which skips the Intrinsics.checkNotNullParameter call in the setters.
 */
public final class UpdateShareImageRequest {

    public String platform;
    public String invitation_id;
    public String image;

    /**
     * Returns image unchanged. The class does no length or format check, so whatever text was set
     * is passed through as is.
     */
    public final String getImage() {
        String str = image;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("image");
        return str;
    }

    public final String getInvitation_id() {
        String str = invitation_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("invitation_id");
        return str;
    }

    public final String getPlatform() {
        String str = platform;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("platform");
        return str;
    }

    /**
     * A null argument fails in the Intrinsics check and leaves the old image value in place.
     */
    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setInvitation_id(String invitation_id) {
        Intrinsics.checkNotNullParameter(invitation_id, "<set-?>");
        this.invitation_id = invitation_id;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }
}
