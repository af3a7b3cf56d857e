/*
 * Holds an image list and a position. getImgList throws UninitializedPropertyAccessException while
 * imgList is null, and setImgList rejects null. position starts at 0 and has no bounds check
 * against the list.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class PicProductMessage {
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
     * Stores the reference it is given, not a copy, so later edits through that reference are
     * visible here.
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
