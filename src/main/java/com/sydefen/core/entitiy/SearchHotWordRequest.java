/*
 * Holds three public Strings (city id, classify id and platform) with no defaults, so all three
 * start null. Each getter throws UninitializedPropertyAccessException naming its field while that
 * field is null. Each setter throws on a null argument before storing, while a direct write to the
 * field goes around that check.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class SearchHotWordRequest {
 public String city_id;
 public String classify_id;
 /**
  * Unlike ReservationBean's platform, this field has no default, so getPlatform throws until a
  * value is assigned.
  */
 public String platform;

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

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }

        return platform;
    }

    public final void setCity_id(String city_id) {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setClassify_id(String classify_id) {
        Intrinsics.checkNotNullParameter(classify_id, "<set-?>");
        this.classify_id = classify_id;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

}
