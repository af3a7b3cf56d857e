/*
 * Holds the parameters of a paged query: six String fields for area, city, page size, list,
 * platform and position, plus an int page. The constructor sets page to 1, so a new instance asks
 * for the first page unless setPage changes it. String getters call
 * Intrinsics.throwUninitializedPropertyAccessException while their field is null, and String
 * setters reject null through Intrinsics.checkNotNullParameter; page has neither check.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
//婚庆详情请求
public final class HsWeddingHotelCaseRequest {

    /**
     * Fields are public, so direct assignment skips the setters' Intrinsics.checkNotNullParameter call.
     */
    public String area_id;
    public String city_id;
    public String limit;
    public String list_id;
    /**
     * page is private and primitive, so it always has a value; it starts at 1 from the constructor
     * rather than at the int default of 0.
     */
    private int    page;
    public String platform;
    public String position_id;


    public HsWeddingHotelCaseRequest() {
        this.page = 1;
    }

    public final String getArea_id()
    {
        String str = this.area_id;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("area_id");
        }
        return str;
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

    /**
     * limit is a String while page is an int, so a caller working out a numeric offset must parse
     * limit first; an unset limit fails here rather than falling back to a default.
     */
    public final String getLimit()
    {
        String str = this.limit;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("limit");
        }
        return str;
    }

    public final String getList_id()
    {
        String str = this.list_id;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("list_id");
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

    public final String getPosition_id()
    {
        String str = this.position_id;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("position_id");
        }
        return str;
    }

    public final void setArea_id(String area_id)
    {
        Intrinsics.checkNotNullParameter(area_id, "<set-?>");
        this.area_id = area_id;
    }

    public final void setCity_id(String city_id)
    {
        Intrinsics.checkNotNullParameter(city_id, "<set-?>");
        this.city_id = city_id;
    }

    public final void setLimit(String limit)
    {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    public final void setList_id(String list_id)
    {
        Intrinsics.checkNotNullParameter(list_id, "<set-?>");
        this.list_id = list_id;
    }

    /**
     * Any int is accepted, including 0 and negatives; nothing keeps page at or above its starting
     * value of 1.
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

    public final void setPosition_id(String position_id)
    {
        Intrinsics.checkNotNullParameter(position_id, "<set-?>");
        this.position_id = position_id;
    }
}
