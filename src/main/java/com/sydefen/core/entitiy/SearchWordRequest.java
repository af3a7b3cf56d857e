package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

public final class SearchWordRequest  {
 public String city_id;
 public String title;
 /**
  * Defaults to 1. As a primitive int it skips Intrinsics entirely, and setStatus stores any value
  * without a check.
  */
 private int status = 1;

    public final String getCity_id() {
        String city_id = this.city_id;
        if (city_id == null) {
            Intrinsics.t("city_id");
        }

        return city_id;
    }

    public final int getStatus() {
      return this.status;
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

    public final void setStatus(int status) {
      this.status = status;
    }

    public final void setTitle(String title) {
        Intrinsics.e(title, "<set-?>");
        this.title = title;
    }
}
