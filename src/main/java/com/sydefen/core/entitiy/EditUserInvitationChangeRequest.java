package com.sydefen.core.entitiy;

import i.d0.d.l_2;

/**
 * Thirteen String fields with no defaults. Getters call l_2.t with the field's name while it is
 * null. Setters call l_2.e with the argument and "<set-?>" before assigning, so a call that does
 * not return leaves the old value in place.
 */
public final class EditUserInvitationChangeRequest {
    public String address;

    public String bride;

    public String display_addr;

    public String groom;

    public String invitation_id;

    public String is_page;

    public String lat;

    public String lon;

    public String marriage_date;

    public String marriage_time;

    public String platform;

    public String show_ad;

    public String status;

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

    /**
     * The accessors for is_page are is_page() and set_page(). There is no getIs_page or
     * setIs_page, so tools that follow JavaBeans get/set naming will not pair these two methods.
     */
    public final String is_page() {
        String is_page = this.is_page;
        if(is_page == null) {
            l_2.t("is_page");
        }

        return is_page;
    }

    public final void set_page(String is_page) {
        l_2.e(is_page, "<set-?>");
        this.is_page = is_page;
    }

    /**
     * lat and lon are Strings, so no numeric range is enforced here and the stored text is
     * returned unchanged.
     */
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

    /**
     * show_ad and status are plain Strings; this class accepts any non-null value for them.
     */
    public final String getShow_ad() {
        String show_ad = this.show_ad;
        if(show_ad == null) {
            l_2.t("show_ad");
        }

        return show_ad;
    }

    public final void setShow_ad(String show_ad) {
        l_2.e(show_ad, "<set-?>");
        this.show_ad = show_ad;
    }

    public final String getStatus() {
        String status = this.status;
        if(status == null) {
            l_2.t("status");
        }

        return status;
    }

    public final void setStatus(String status) {
        l_2.e(status, "<set-?>");
        this.status = status;
    }
}
