/*
 * Holds paging and filter values: an int page that the constructor sets to 1, and four Strings,
 * city_id, platform, registry and registry_name. String getters call
 * Intrinsics.throwUninitializedPropertyAccessException while their field is null, String setters
 * reject null through Intrinsics.checkNotNullParameter, and page is read and written with no
 * check.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Fields other than page are public and start null. Direct assignment skips the setters'
 * Intrinsics.checkNotNullParameter call.
 */
public final class MarriageList {
    public String city_id;
    /**
     * page is private, so only setPage can change it; a new instance holds 1.
     */
    private int   page;
    public String platform;
    public String registry;
    public String registry_name;

    public MarriageList()
    {
        this.page = 1;
    }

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

    /**
     * registry and registry_name are separate fields; setting one does not fill the other, so each
     * getter fails on its own if its field is unset.
     */
    public final String getRegistry()
    {
        String str = this.registry;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("registry");
        }
        return str;
    }

    public final String getRegistry_name()
    {
        String str = this.registry_name;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("registry_name");
        }
        return str;
    }

    public final void setCity_id(String city_id)
    {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    /**
     * Any int, including 0 or a negative value, is stored as given.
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

    public final void setRegistry(String registry)
    {
        Intrinsics.checkNotNullParameter(registry, "<set-?>");
        this.registry = registry;
    }

    public final void setRegistry_name(String registry_name)
    {
        Intrinsics.checkNotNullParameter(registry_name, "<set-?>");
        this.registry_name = registry_name;
    }
}
