package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

/**
 * Holds a city id and a title. Reading either before it is set goes through the Intrinsics.t step,
 * the same as in the other request classes.
 */
public final class SearchRequest  {

 public String city_id;
 public String title;

    public final String getCity_id() {
        String city_id = this.city_id;
        if (city_id == null) {
            Intrinsics.t("city_id");
        }

        return city_id;
    }

    public final String getTitle() {
        String title = this.title;
        if (title == null) {
            Intrinsics.t("title");
        }

        return title;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.e(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setTitle(String title) {
        Intrinsics.e(title, "<set-?>");
        this.title = title;
    }

}
