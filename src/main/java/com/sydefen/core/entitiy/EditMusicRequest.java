/*
 * Holds the five String values of a music edit (invitation_id, music_id, music_name, platform and
 * url) as independent properties that must be set before they are read. Each setter checks its
 * argument with Intrinsics.checkNotNullParameter before storing it. Each getter raises an
 * uninitialized-property error through Intrinsics for a field that is still null. No field depends
 * on another, so the order of setting does not matter.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * All five fields are Strings with no defaults, so on a fresh instance every getter reaches its
 * Intrinsics.throwUninitializedPropertyAccessException call.
 */
public final class EditMusicRequest {
    public String invitation_id;

    public String music_id;

    public String music_name;

    public String platform;

    /**
     * url is a plain String, and nothing here checks its form, so setUrl accepts any non-null
     * text, including an empty one.
     */
    public String url;

    public final String getInvitation_id() {
        String invitation_id = this.invitation_id;
        if(invitation_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("invitation_id");
        }

        return invitation_id;
    }

    public final void setInvitation_id(String invitation_id) {
        Intrinsics.checkNotNullParameter(invitation_id, "<set-?>");
        this.invitation_id = invitation_id;
    }

    /**
     * Returns the stored reference without copying it; Strings are immutable, so a caller cannot
     * change the stored value through it.
     */
    public final String getMusic_id() {
        String music_id = this.music_id;
        if(music_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("music_id");
        }

        return music_id;
    }

    public final void setMusic_id(String music_id) {
        Intrinsics.checkNotNullParameter(music_id, "<set-?>");
        this.music_id = music_id;
    }

    public final String getMusic_name() {
        String music_name = this.music_name;
        if(music_name == null) {
            Intrinsics.throwUninitializedPropertyAccessException("music_name");
        }

        return music_name;
    }

    public final void setMusic_name(String music_name) {
        Intrinsics.checkNotNullParameter(music_name, "<set-?>");
        this.music_name = music_name;
    }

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

    public final String getUrl() {
        String url = this.url;
        if(url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
        }

        return url;
    }

    public final void setUrl(String url) {
        // Intrinsics.checkNotNullParameter runs before the assignment, so if that call does not return normally the previous
        // url is kept.
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
