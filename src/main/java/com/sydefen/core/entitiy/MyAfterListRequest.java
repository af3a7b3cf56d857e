/*
 * Holds after_status, limit and user_id as Strings, plus an int page that the constructor sets to
 * 1. String getters fail through Intrinsics.throwUninitializedPropertyAccessException while their
 * field is null, and String setters reject null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class MyAfterListRequest {
    public String after_status;
    public String limit;
    private int    page;
    public String user_id;

    public MyAfterListRequest()
    {
        this.page = 1;
    }

    public final String getAfter_status()
    {
        String str = this.after_status;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("after_status");
        }
        return str;
    }

    /**
     * limit is text while page is numeric, so a caller working out an offset must parse limit; an
     * unset limit fails here.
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

    public final int getPage()
    {
        return this.page;
    }

    public final String getUser_id()
    {
        String str = this.user_id;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return str;
    }

    /**
     * after_status is stored as any text; no set of allowed values is enforced here.
     */
    public final void setAfter_status(String after_status)
    {
        Intrinsics.checkNotNullParameter(after_status, "<set-?>");
        this.after_status = after_status;
    }

    public final void setLimit(String limit)
    {
        Intrinsics.checkNotNullParameter(limit, "<set-?>");
        this.limit = limit;
    }

    /**
     * There is no range check: 0 or a negative value replaces the starting 1 as given.
     */
    public final void setPage(int page)
    {
        this.page = page;
    }

    public final void setUser_id(String user_id)
    {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}
