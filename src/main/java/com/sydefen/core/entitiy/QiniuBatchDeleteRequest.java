package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

import java.util.List;

public final class QiniuBatchDeleteRequest {
    public List<String> imglink;

    public final List<String> getImglink() {
        List<String> imglink = this.imglink;
        if (imglink == null) {
            Intrinsics.t("imglink");
        }

        return imglink;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through
     * getImglink.
     */
    public final void setImglink(List<String> imglink) {
        Intrinsics.e(imglink, "<set-?>");
        this.imglink = imglink;
    }
}
