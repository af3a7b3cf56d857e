/*
 * Carries the thirteen String values of a user invitation: the couple's names, an address with a
 * display form and lat/lon, a marriage date and time, music with its name, template_id, user_id
 * and platform. It has no invitation_id, is_page, show_ad or status field, as
 * EditUserInvitationChangeRequest does; instead it adds music, music_name, template_id and
 * user_id. The values are independent text with no defaults, and each must be set before its
 * getter is called. None is parsed or validated beyond the null check.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * The class declares no constructor, so each instance starts with every field null and is filled
 * one property at a time.
 */
public final class EditUserInvitationRequest {
    public String address;

    public String bride;

    public String display_addr;

    public String groom;

    /**
     * lat and lon are text, and no numeric parsing or pairing check is done, so either can be set
     * without the other.
     */
    public String lat;

    public String lon;

    public String marriage_date;

    public String marriage_time;

    /**
     * music and music_name are separate fields; setting one leaves the other untouched, so both
     * must be set if both will be read.
     */
    public String music;

    public String music_name;

    public String platform;

    /**
     * template_id and user_id are plain Strings with no format check; an empty string passes the
     * setter.
     */
    public String template_id;

    public String user_id;

    /**
     * Each getter calls Intrinsics.throwUninitializedPropertyAccessException with its field name while the field is null. Each setter calls Intrinsics.checkNotNullParameter
     * with the value and "<set-?>" before storing it.
     */
    public final String getAddress() {
        // The field is copied to a local once, so the null check and the return act on the same
        // reference even if the public field changes in between.
        String address = this.address;
        if(address == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address");
        }

        return address;
    }

    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    public final String getBride() {
        String bride = this.bride;
        if(bride == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bride");
        }

        return bride;
    }

    public final void setBride(String bride) {
        Intrinsics.checkNotNullParameter(bride, "<set-?>");
        this.bride = bride;
    }

    public final String getDisplay_addr() {
        String display_addr = this.display_addr;
        if(display_addr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("display_addr");
        }

        return display_addr;
    }

    public final void setDisplay_addr(String display_addr) {
        Intrinsics.checkNotNullParameter(display_addr, "<set-?>");
        this.display_addr = display_addr;
    }

    public final String getGroom() {
        String groom = this.groom;
        if(groom == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groom");
        }

        return groom;
    }

    public final void setGroom(String groom) {
        Intrinsics.checkNotNullParameter(groom, "<set-?>");
        this.groom = groom;
    }

    public final String getLat() {
        String lat = this.lat;
        if(lat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lat");
        }

        return lat;
    }

    public final void setLat(String lat) {
        Intrinsics.checkNotNullParameter(lat, "<set-?>");
        this.lat = lat;
    }

    public final String getLon() {
        String lon = this.lon;
        if(lon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lon");
        }

        return lon;
    }

    public final void setLon(String lon) {
        Intrinsics.checkNotNullParameter(lon, "<set-?>");
        this.lon = lon;
    }

    public final String getMarriage_date() {
        String marriage_date = this.marriage_date;
        if(marriage_date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marriage_date");
        }

        return marriage_date;
    }

    public final void setMarriage_date(String marriage_date) {
        Intrinsics.checkNotNullParameter(marriage_date, "<set-?>");
        this.marriage_date = marriage_date;
    }

    public final String getMarriage_time() {
        String marriage_time = this.marriage_time;
        if(marriage_time == null) {
            Intrinsics.throwUninitializedPropertyAccessException("marriage_time");
        }

        return marriage_time;
    }

    public final void setMarriage_time(String marriage_time) {
        Intrinsics.checkNotNullParameter(marriage_time, "<set-?>");
        this.marriage_time = marriage_time;
    }

    public final String getMusic() {
        String music = this.music;
        if(music == null) {
            Intrinsics.throwUninitializedPropertyAccessException("music");
        }

        return music;
    }

    public final void setMusic(String music) {
        Intrinsics.checkNotNullParameter(music, "<set-?>");
        this.music = music;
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

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
