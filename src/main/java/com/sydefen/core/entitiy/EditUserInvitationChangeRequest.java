/*
 * Holds the thirteen String values of an invitation change. These are the couple's names, an
 * address with a display form and lat/lon coordinates, and a marriage date and time. They also
 * include flags such as is_page, show_ad and status, along with invitation_id and platform. Every
 * value is kept as text, so coordinates, date, time and flags are never parsed or range-checked
 * here. The properties are independent and can be set in any order. The one rule is that each
 * field must be set, through its setter or by direct assignment, before its getter is read.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Thirteen String fields with no defaults. Getters call Intrinsics.throwUninitializedPropertyAccessException with the field's name while it is
 * null. Setters call Intrinsics.checkNotNullParameter with the argument and "<set-?>" before assigning, so a call that does
 * not return leaves the old value in place.
 */
public final class EditUserInvitationChangeRequest {
    public String address;

    public String bride;

    /**
     * display_addr is held apart from address; setting one does not change the other.
     */
    public String display_addr;

    public String groom;

    public String invitation_id;

    /**
     * is_page breaks the get/set naming used by the other properties. Its getter is is_page() and
     * its setter is set_page, so a search for getIs_page or setIs_page will not find them.
     */
    public String is_page;

    /**
     * lat and lon are separate Strings, and nothing here checks that both are set together or that
     * either holds a number.
     */
    public String lat;

    public String lon;

    /**
     * marriage_date and marriage_time are stored as given, with no format check and no link
     * between them.
     */
    public String marriage_date;

    public String marriage_time;

    public String platform;

    /**
     * show_ad and status are text, not booleans or enums, so any non-null string is accepted,
     * including an empty one.
     */
    public String show_ad;

    public String status;

    public final String getAddress() {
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
     * While the field is null this raises the error through Intrinsics with the name "is_page", as
     * the other getters do, despite its different method name.
     */
    public final String is_page() {
        String is_page = this.is_page;
        if(is_page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("is_page");
        }

        return is_page;
    }

    /**
     * set_page writes the is_page field; no field named _page exists.
     */
    public final void set_page(String is_page) {
        Intrinsics.checkNotNullParameter(is_page, "<set-?>");
        this.is_page = is_page;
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

    public final String getShow_ad() {
        String show_ad = this.show_ad;
        if(show_ad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("show_ad");
        }

        return show_ad;
    }

    public final void setShow_ad(String show_ad) {
        Intrinsics.checkNotNullParameter(show_ad, "<set-?>");
        this.show_ad = show_ad;
    }

    public final String getStatus() {
        String status = this.status;
        if(status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("status");
        }

        return status;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
