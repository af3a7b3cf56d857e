/*
 * Holds the parameters of a paged list query: nine String fields for area, city, a left and right
 * money value, labeling_car, page size, list, platform and position, plus an int page that the
 * constructor sets to 1. String getters call Intrinsics.throwUninitializedPropertyAccessException
 * while their field is null, and String setters pass their argument through
 * Intrinsics.checkNotNullParameter. After a setter call, a String field can become null again only
 * by direct assignment to the public field.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
//套餐列表详情
public final class HsWeddingHotelSetMealRequest {
    public String  area_id;
    public String  city_id;
    public String  goods_left_money;
    public String  goods_right_money;
    public String  labeling_car;
    public String  limit;
    public String  list_id;
    /**
     * page is the only private field, so it can change only through setPage, unlike the public
     * String fields.
     */
    private int     page;
    public String   platform;
    public String   position_id;
    /**
     * Setting page here means getPage returns 1 on a new instance rather than the int default 0.
     */
    public HsWeddingHotelSetMealRequest() {
        this.page = 1;
    }

    /**
     * Getter pattern: while the field is null, Intrinsics.throwUninitializedPropertyAccessException is called with the snake_case field
     * name, then the field is returned.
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

        // Only this field is checked; goods_right_money may still be null when this getter
        // succeeds, so reading both needs both set.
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

    /**
     * labeling_car follows the same rule: an unset value fails here, and the class neither parses
     * it nor checks it against the other fields.
     */
    public final String getLabeling_car()
    {
        String str = this.labeling_car;

        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("labeling_car");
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

    /**
     * The int page needs no check, so this getter never fails.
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
     * Setters take camelCase parameter names but write the snake_case fields. The names passed to
     * Intrinsics.throwUninitializedPropertyAccessException by the getters follow the field names.
     */
    public final void setArea_id(String areaId)
    {
        Intrinsics.checkNotNullParameter(areaId, "<set-?>");
        this.area_id = areaId;
    }

    public final void setCity_id(String cityId)
    {
        Intrinsics.checkNotNullParameter(cityId, "<set-?>");
        this.city_id = cityId;
    }

    public final void setGoods_left_money(String leftMoney)
    {
        Intrinsics.checkNotNullParameter(leftMoney, "<set-?>");
        this.goods_left_money = leftMoney;
    }

    public final void setGoods_right_money(String rightMoney)
    {
        Intrinsics.checkNotNullParameter(rightMoney, "<set-?>");
        this.goods_right_money = rightMoney;
    }

    /**
     * An empty string passes the null check and is stored, and the getter cannot tell it apart
     * from any other value.
     */
    public final void setLabeling_car(String labelingCar)
    {
        Intrinsics.checkNotNullParameter(labelingCar, "<set-?>");
        this.labeling_car = labelingCar;
    }

    public final void setLimit(String limit)
    {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    public final void setList_id(String listId)
    {
        Intrinsics.checkNotNullParameter(listId, "<set-?>");
        this.list_id = listId;
    }

    /**
     * Any int is accepted, so a caller advancing pages must keep the value at 1 or more itself.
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

    public final void setPosition_id(String positionId)
    {
        Intrinsics.checkNotNullParameter(positionId, "<set-?>");
        this.position_id = positionId;
    }
}
