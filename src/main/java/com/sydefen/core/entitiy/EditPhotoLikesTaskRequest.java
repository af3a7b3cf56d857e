package com.sydefen.core.entitiy;

import i.d0.d.l_2;

import java.util.List;

/**
 * Eleven fields, all starting null. Each getter calls l_2.t with its field name when the field is
 * null. Each setter calls l_2.e with the argument and "<set-?>" before storing. Assigning the
 * public fields directly skips that setter call.
 */
public final class EditPhotoLikesTaskRequest {
    public String admin_id;

    public String brand;

    public String bride_name;

    public String bride_phone;

    public String bridegroom_name;

    public String bridegroom_phone;

    public String id;

    public List<String> photo_url;

    public String source;

    public String user_id;

    public String user_phone;

    public final String getAdmin_id() {
        String admin_id = this.admin_id;
        if(admin_id == null) {
            l_2.t("admin_id");
        }

        return admin_id;
    }

    public final void setAdmin_id(String admin_id) {
        l_2.e(admin_id, "<set-?>");
        this.admin_id = admin_id;
    }

    public final String getBrand() {
        String brand = this.brand;
        if(brand == null) {
            l_2.t("brand");
        }

        return brand;
    }

    public final void setBrand(String brand) {
        l_2.e(brand, "<set-?>");
        this.brand = brand;
    }

    public final String getBride_name() {
        String bride_name = this.bride_name;
        if(bride_name == null) {
            l_2.t("bride_name");
        }

        return bride_name;
    }

    public final void setBride_name(String bride_name) {
        l_2.e(bride_name, "<set-?>");
        this.bride_name = bride_name;
    }

    public final String getBride_phone() {
        String bride_phone = this.bride_phone;
        if(bride_phone == null) {
            l_2.t("bride_phone");
        }

        return bride_phone;
    }

    public final void setBride_phone(String bride_phone) {
        l_2.e(bride_phone, "<set-?>");
        this.bride_phone = bride_phone;
    }

    public final String getBridegroom_name() {
        String bridegroom_name = this.bridegroom_name;
        if(bridegroom_name == null) {
            l_2.t("bridegroom_name");
        }

        return bridegroom_name;
    }

    public final void setBridegroom_name(String bridegroom_name) {
        l_2.e(bridegroom_name, "<set-?>");
        this.bridegroom_name = bridegroom_name;
    }

    public final String getBridegroom_phone() {
        String bridegroom_phone = this.bridegroom_phone;
        if(bridegroom_phone == null) {
            l_2.t("bridegroom_phone");
        }

        return bridegroom_phone;
    }

    public final void setBridegroom_phone(String bridegroom_phone) {
        l_2.e(bridegroom_phone, "<set-?>");
        this.bridegroom_phone = bridegroom_phone;
    }

    public final String getId() {
        String id = this.id;
        if(id == null) {
            l_2.t("id");
        }

        return id;
    }

    public final void setId(String id) {
        l_2.e(id, "<set-?>");
        this.id = id;
    }

    /**
     * Returns the stored list, not a copy, so later changes a caller makes to it also change this
     * request.
     */
    public final List<String> getPhoto_url() {
        List<String> photo_url = this.photo_url;
        if(photo_url == null) {
            l_2.t("photo_url");
        }

        return photo_url;
    }

    public final void setPhoto_url(List<String> photo_url) {
        // Only the list reference goes to l_2.e; its elements are stored as given and are not
        // checked here.
        l_2.e(photo_url, "<set-?>");
        this.photo_url = photo_url;
    }

    public final String getSource() {
        String source = this.source;
        if(source == null) {
            l_2.t("source");
        }

        return source;
    }

    public final void setSource(String source) {
        l_2.e(source, "<set-?>");
        this.source = source;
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

    public final String getUser_phone() {
        String user_phone = this.user_phone;
        if(user_phone == null) {
            l_2.t("user_phone");
        }

        return user_phone;
    }

    public final void setUser_phone(String user_phone) {
        l_2.e(user_phone, "<set-?>");
        this.user_phone = user_phone;
    }
}
