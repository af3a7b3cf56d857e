package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

public final class MarriageMessage {
    /**
     * Held by reference, so later changes to the data object are visible through this message.
     */
    public MarriageListData marriageListData;
    public String type;

    public final MarriageListData getMarriageListData()
    {
        // While the field is null, Intrinsics.t is called with "marriageListData", then the field
        // is returned.
        MarriageListData mMarriageListData = this.marriageListData;
        if (mMarriageListData == null)
        {
            Intrinsics.t("marriageListData");
        }
        return mMarriageListData;
    }

    public final String getType()
    {
        String str = this.type;
        if (str == null)
        {
            Intrinsics.t("type");
        }
        return str;
    }

    public final void setMarriageListData(MarriageListData marriageListData)
    {
        Intrinsics.e(marriageListData, "<set-?>");
        this.marriageListData = marriageListData;
    }

    public final void setType(String type)
    {
        Intrinsics.e(type, "<set-?>");
        this.type = type;
    }
}
