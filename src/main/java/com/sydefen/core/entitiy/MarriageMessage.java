/*
 * Pairs a type string with a MarriageListData object. Each getter calls
 * Intrinsics.throwUninitializedPropertyAccessException while its field is null, and each setter
 * rejects null through Intrinsics.checkNotNullParameter.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class MarriageMessage {
    public MarriageListData marriageListData;
    public String type;

    public final MarriageListData getMarriageListData()
    {
        // While the field is null, Intrinsics.throwUninitializedPropertyAccessException is called with "marriageListData", then the field
        // is returned.
        MarriageListData mMarriageListData = this.marriageListData;
        if (mMarriageListData == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("marriageListData");
        }
        return mMarriageListData;
    }

    /**
     * type is independent of marriageListData; nothing checks that the two agree.
     */
    public final String getType()
    {
        String str = this.type;
        if (str == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("type");
        }
        return str;
    }

    /**
     * Stores the passed MarriageListData reference itself, so later changes made through the
     * caller's reference show up here too.
     */
    public final void setMarriageListData(MarriageListData marriageListData)
    {
        Intrinsics.checkNotNullParameter(marriageListData, "<set-?>");
        this.marriageListData = marriageListData;
    }

    public final void setType(String type)
    {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
