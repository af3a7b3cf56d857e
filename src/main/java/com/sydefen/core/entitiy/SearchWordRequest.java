/*
 * Holds a city id and a title as public Strings, whose getters throw until they are set. It also
 * holds a private int status that starts at 1 and is read and written with no checks.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class SearchWordRequest  {
 public String city_id;
 public String title;
 private int status = 1;

    public final String getCity_id() {
        String city_id = this.city_id;
        if (city_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city_id");
        }

        return city_id;
    }

    public final int getStatus() {
      return this.status;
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

    public final void setStatus(int status) {
      // Any int is stored, including 0 or a negative number. getStatus returns 1 until this setter
      // is called.
      this.status = status;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
