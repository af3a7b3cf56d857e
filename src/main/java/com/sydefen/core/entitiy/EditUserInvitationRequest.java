package com.sydefen.core.entitiy;

import i.d0.d.l_2;

/**
 * Thirteen String fields with no defaults. The field set matches EditUserInvitationChangeRequest,
 * except that music, music_name, template_id and user_id take the place of invitation_id, is_page,
 * show_ad and status.
 */
public final class EditUserInvitationRequest {
    public String address;

    public String bride;

    public String display_addr;

    public String groom;

    public String lat;

    public String lon;

    public String marriage_date;

    public String marriage_time;

    public String music;

    public String music_name;

    public String platform;

    public String template_id;

    public String user_id;

    /**
     * Each getter calls l_2.t with its field name while the field is null. Each setter calls l_2.e
     * with the value and "<set-?>" before storing it.
     */
    public final String getAddress() {
        String address = this.address;
        if(address == null) {
            l_2.t("address");
        }

        return address;
    }

    public final void setAddress(String address) {
        l_2.e(address, "<set-?>");
        this.address = address;
    }

    public final String getBride() {
        String bride = this.bride;
        if(bride == null) {
            l_2.t("bride");
        }

        return bride;
    }

    public final void setBride(String bride) {
        l_2.e(bride, "<set-?>");
        this.bride = bride;
    }

    public final String getDisplay_addr() {
        String display_addr = this.display_addr;
        if(display_addr == null) {
            l_2.t("display_addr");
        }

        return display_addr;
    }

    public final void setDisplay_addr(String display_addr) {
        l_2.e(display_addr, "<set-?>");
        this.display_addr = display_addr;
    }

    public final String getGroom() {
        String groom = this.groom;
        if(groom == null) {
            l_2.t("groom");
        }

        return groom;
    }

    public final void setGroom(String groom) {
        l_2.e(groom, "<set-?>");
        this.groom = groom;
    }

    public final String getLat() {
        String lat = this.lat;
        if(lat == null) {
            l_2.t("lat");
        }

        return lat;
    }

    public final void setLat(String lat) {
        l_2.e(lat, "<set-?>");
        this.lat = lat;
    }

    public final String getLon() {
        String lon = this.lon;
        if(lon == null) {
            l_2.t("lon");
        }

        return lon;
    }

    public final void setLon(String lon) {
        l_2.e(lon, "<set-?>");
        this.lon = lon;
    }

    /**
     * marriage_date and marriage_time are kept as Strings, so no date or time format is checked
     * here.
     */
    public final String getMarriage_date() {
        String marriage_date = this.marriage_date;
        if(marriage_date == null) {
            l_2.t("marriage_date");
        }

        return marriage_date;
    }

    public final void setMarriage_date(String marriage_date) {
        l_2.e(marriage_date, "<set-?>");
        this.marriage_date = marriage_date;
    }

    public final String getMarriage_time() {
        String marriage_time = this.marriage_time;
        if(marriage_time == null) {
            l_2.t("marriage_time");
        }

        return marriage_time;
    }

    public final void setMarriage_time(String marriage_time) {
        l_2.e(marriage_time, "<set-?>");
        this.marriage_time = marriage_time;
    }

    public final String getMusic() {
        String music = this.music;
        if(music == null) {
            l_2.t("music");
        }

        return music;
    }

    public final void setMusic(String music) {
        l_2.e(music, "<set-?>");
        this.music = music;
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

    public final String getTemplate_id() {
        String template_id = this.template_id;
        if(template_id == null) {
            l_2.t("template_id");
        }

        return template_id;
    }

    public final void setTemplate_id(String template_id) {
        l_2.e(template_id, "<set-?>");
        this.template_id = template_id;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if(user_id == null) {
            l_2.t("user_id");
        }

        return user_id;
    }

    public final void setUser_id(String user_id) {
        l_2.e(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
