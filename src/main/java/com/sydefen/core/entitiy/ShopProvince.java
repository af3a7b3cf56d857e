/*
 * Holds a city id and a platform as public Strings with no defaults. Each getter throws
 * UninitializedPropertyAccessException, naming the field, while that field is null. Each setter
 * rejects null before storing.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class ShopProvince {
  public String city_id;
  public String platform;

    public final String getCity_id() {
      String city_id = this.city_id;
      if (city_id == null) {
        Intrinsics.throwUninitializedPropertyAccessException("city_id");
      }

      return city_id;
    }

    public final String getPlatform() {
      String platform = this.platform;
      if (platform == null) {
        Intrinsics.throwUninitializedPropertyAccessException("platform");
      }

      // Reached only when platform is non-null, because the call above always throws.
      return platform;
    }

    public final void setCity_id(String city_id) {
      Intrinsics.checkNotNullParameter(city_id, "<set-?>");
      this.city_id = city_id;
    }

    public final void setPlatform(String platform) {
      Intrinsics.checkNotNullParameter(platform, "<set-?>");
      this.platform = platform;
    }
}
