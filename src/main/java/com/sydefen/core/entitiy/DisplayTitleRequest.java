package com.sydefen.core.entitiy;

import i.d0.d.l_2;

/**
 * Each getter calls l_2.t with its field's name when the field is null, and each setter calls
 * l_2.e before storing. The fields are public, so assigning them directly skips that setter call.
 */
public final class DisplayTitleRequest {
    public String city_id;

    public String labeling_car;

    public String platform;

    public String position_id;

    public final String getCity_id() {
        String city_id = this.city_id;
        if(city_id == null) {
            l_2.t("city_id");
        }

        return city_id;
    }

    public final void setCity_id(String city_id) {
        l_2.e(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final String getLabeling_car() {
        String labeling_car = this.labeling_car;
        if(labeling_car == null) {
            l_2.t("labeling_car");
        }

        return labeling_car;
    }

    public final void setLabeling_car(String labeling_car) {
        l_2.e(labeling_car, "<set-?>");
        this.labeling_car = labeling_car;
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

    public final String getPosition_id() {
        String position_id = this.position_id;
        if(position_id == null) {
            l_2.t("position_id");
        }

        return position_id;
    }

    public final void setPosition_id(String position_id) {
        l_2.e(position_id, "<set-?>");
        this.position_id = position_id;
    }
}
