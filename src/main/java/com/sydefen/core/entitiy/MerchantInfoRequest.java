/*
 * Holds city_id, platform and an int page, with null-checking accessors for the two Strings.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class MerchantInfoRequest {
    public String city_id;
    /**
     * This class has no constructor, unlike the other request classes with a page field, so page
     * starts at the int default 0, not 1, until setPage is called.
     */
    private int    page;
    public String platform;

    public final String getCity_id()
    {
        String str = this.city_id;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("city_id");
        }
        return str;
    }

    public final int getPage()
    {
        return this.page;
    }

    public final String getPlatform()
    {
        String str = this.platform;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }
        return str;
    }

    public final void setCity_id(String city_id)
    {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    /**
     * Any int is stored unchanged.
     */
    public final void setPage(int page)
    {
        this.page = page;
    }

    public final void setPlatform(String platform)
    {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }
}
