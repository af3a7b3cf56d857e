package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Holds a city id and a title. Reading either before it is set goes through the Intrinsics.throwUninitializedPropertyAccessException step,
 * the same as in the other request classes.
 */
public final class SearchRequest  {

 public String city_id;
 public String title;

    public final String getCity_id() {
        String city_id = this.city_id;
        if (city_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city_id");
        }

        return city_id;
    }

    public final String getTitle() {
        String title = this.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }

        return title;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

}
