/*
 * Carries search list parameters as public Strings (city, classify, area, limit, title, platform
 * and status) plus a private int page that starts at 1. The String getters throw
 * UninitializedPropertyAccessException, naming the field, while that field is null. A caller must
 * therefore assign every String it intends to read. page needs no assignment, and setPage stores
 * any int without checking it.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class SearchListRequest  {
 public String city_id;
 public String classify_id;
 public String area_id;
 /**
  * limit is a String, not a number. Nothing here parses it, so a value like "abc" is stored and
  * returned unchanged.
  */
 public String limit;
 public String title;
 /**
  * page is an int, so it has no null step. It starts at 1 and accepts any value, including 0 or
  * negative numbers.
  */
 private int page = 1;
 public String platform;
 /**
  * status is a String here, unlike the int status in SearchWordRequest. Read before it is
  * assigned, it hits the Intrinsics.throwUninitializedPropertyAccessException step.
  */
 public String status;

    public final String getArea_id() {
        String area_id = this.area_id;
        if (area_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("area_id");
        }

        return area_id;
    }

    public final String getCity_id() {
        String city_id = this.city_id;
        if (city_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("city_id");
        }

        return city_id;
    }

    public final String getClassify_id() {
        String classify_id = this.classify_id;
        if (classify_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("classify_id");
        }

        return classify_id;
    }

    public final String getLimit() {
        String limit = this.limit;
        if (limit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }

        return limit;
    }

    public final int getPage() {
      // Returns 1 on a new instance without throwing, unlike every String getter in this class.
      return this.page;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }

        return platform;
    }

    public final String getStatus() {
        String status = this.status;
        if (status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("status");
        }

        return status;
    }

    public final String getTitle() {
        String title = this.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }

        return title;
    }

    public final void setArea_id(String area_id) {
        Intrinsics.checkNotNullParameter(area_id, "<set-?>");
        this.area_id = area_id;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setClassify_id(String classify_id) {
        Intrinsics.checkNotNullParameter(classify_id, "<set-?>");
        this.classify_id = classify_id;
    }

    public final void setLimit(String limit) {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    public final void setPage(int page) {
      // There is no lower bound here: setPage(0) stores 0, and getPage then returns 0.
      this.page = page;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        // Stores any non-null String. There is no check against a set of allowed status values.
        this.status = status;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

}
