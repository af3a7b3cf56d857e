/*
 * Mutable holder that pairs a list of image strings with an int position. getImgList throws
 * UninitializedPropertyAccessException until a list is assigned. position defaults to 0 and is
 * never checked against the list size.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class PicMessage {
    public ArrayList<String> imgList;
    private int position;

    public final ArrayList<String> getImgList() {
        ArrayList<String> imgList = this.imgList;
        if (imgList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgList");
        }

        return imgList;
    }

    /**
     * Keeps the caller's own list object, not a copy, so later changes to that list show through
     * getImgList.
     */
    public final void setImgList(ArrayList<String> imgList) {
        Intrinsics.checkNotNullParameter(imgList, "<set-?>");
        this.imgList = imgList;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
