/*
 * Holds the parameters of a paged, sorted list query: ten String fields covering area, city, a
 * left and right money value, page size, list, merchant coordinates, platform and position, plus
 * int page and sort. The constructor sets page to 1 and leaves sort at 0. String setters reject
 * null through Intrinsics.checkNotNullParameter, while page and sort take any int. No method reads
 * another field, so values can be set in any order.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class HsWeddingHotelRequest {
    public String area_id;
    public String city_id;
    /**
     * goods_left_money and goods_right_money are plain strings with no ordering check, so a left
     * value above the right one is stored as given.
     */
    public String goods_left_money;
    public String goods_right_money;
    public String limit;
    public String list_id;
    /**
     * mer_lat and mer_lon are kept as text and never parsed, so any string, including one that is
     * not a number, is stored.
     */
    public String mer_lat;
    public String mer_lon;
    private int page;
    public String platform;
    public String position_id;
    /**
     * sort gets no constructor value, so it is 0 until setSort runs.
     */
    private int sort;

    public HsWeddingHotelRequest()
    {
        this.page = 1;
    }

    /**
     * While the field is null, each String getter calls Intrinsics.throwUninitializedPropertyAccessException with the field's name, then
     * returns the field.
     */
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

    public final String getGoods_left_money()
    {
        String str = this.goods_left_money;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("goods_left_money");
        }
        return str;
    }

    public final String getGoods_right_money()
    {
        String str = this.goods_right_money;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("goods_right_money");
        }
        return str;
    }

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

    public final String getMer_lat()
    {
        String str = this.mer_lat;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mer_lat");
        }
        return str;
    }

    public final String getMer_lon()
    {
        String str = this.mer_lon;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mer_lon");
        }
        return str;
    }

    /**
     * Returns page without a null check since an int cannot be null; a new instance yields 1.
     */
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

    /**
     * A new instance returns 0 here, since only page is given a value by the constructor.
     */
    public final int getSort()
    {
        return this.sort;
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

    public final void setGoods_left_money(String goods_left_money)
    {
        Intrinsics.checkNotNullParameter(goods_left_money, "<set-?>");
        this.goods_left_money = goods_left_money;
    }

    public final void setGoods_right_money(String goods_right_money)
    {
        Intrinsics.checkNotNullParameter(goods_right_money, "<set-?>");
        this.goods_right_money = goods_right_money;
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
     * Setting mer_lat does not require mer_lon; each coordinate getter fails on its own if only
     * one of the two was set.
     */
    public final void setMer_lat(String mer_lat)
    {
        Intrinsics.checkNotNullParameter(mer_lat, "<set-?>");
        this.mer_lat = mer_lat;
    }

    public final void setMer_lon(String mer_lon)
    {
        Intrinsics.checkNotNullParameter(mer_lon, "<set-?>");
        this.mer_lon = mer_lon;
    }

    /**
     * Like setSort, this accepts any int; calling it with 0 replaces the constructor's 1.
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

    /**
     * Any int is stored, with no range check.
     */
    public final void setSort(int sort)
    {
        this.sort = sort;
    }
}
