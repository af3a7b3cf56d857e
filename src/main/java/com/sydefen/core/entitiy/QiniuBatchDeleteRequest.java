/*
 * Holds a single list of strings, imglink. The getter throws UninitializedPropertyAccessException
 * until the list is set. The setter rejects null and keeps the caller's list itself rather than a
 * copy.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class QiniuBatchDeleteRequest {
    public List<String> imglink;

    public final List<String> getImglink() {
        List<String> imglink = this.imglink;
        if (imglink == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imglink");
        }

        return imglink;
    }

    public final void setImglink(List<String> imglink) {
        Intrinsics.checkNotNullParameter(imglink, "<set-?>");
        this.imglink = imglink;
    }
}
