package com.sydefen.core.entitiy;

import i.d0.d.l_2;

/**
 * All five fields are Strings with no defaults, so on a fresh instance every getter reaches its
 * l_2.t call.
 */
public final class EditMusicRequest {
    public String invitation_id;

    public String music_id;

    public String music_name;

    public String platform;

    public String url;

    public final String getInvitation_id() {
        String invitation_id = this.invitation_id;
        if(invitation_id == null) {
            l_2.t("invitation_id");
        }

        return invitation_id;
    }

    public final void setInvitation_id(String invitation_id) {
        l_2.e(invitation_id, "<set-?>");
        this.invitation_id = invitation_id;
    }

    public final String getMusic_id() {
        String music_id = this.music_id;
        if(music_id == null) {
            l_2.t("music_id");
        }

        return music_id;
    }

    public final void setMusic_id(String music_id) {
        l_2.e(music_id, "<set-?>");
        this.music_id = music_id;
    }

    public final String getMusic_name() {
        String music_name = this.music_name;
        if(music_name == null) {
            l_2.t("music_name");
        }

        return music_name;
    }

    public final void setMusic_name(String music_name) {
        l_2.e(music_name, "<set-?>");
        this.music_name = music_name;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if(platform == null) {
            l_2.t("platform");
        }

        return platform;
    }

    public final void setPlatform(String platform) {
        l_2.e(platform, "<set-?>");
        this.platform = platform;
    }

    public final String getUrl() {
        String url = this.url;
        if(url == null) {
            l_2.t("url");
        }

        return url;
    }

    public final void setUrl(String url) {
        // l_2.e runs before the assignment, so if that call does not return normally the previous
        // url is kept.
        l_2.e(url, "<set-?>");
        this.url = url;
    }
}
