package com.sydefen.core.entitiy;

import i.d0.d.Intrinsics;

import java.util.ArrayList;

/**
 * Same shape as PicMessage: a string list and an int position that nothing here bounds by the list
 * size.
 */
public final class PicProductMessage {
    public ArrayList<String> imgList;
    private int position;

    public final ArrayList<String> getImgList() {
        ArrayList<String> imgList = this.imgList;
        if (imgList == null) {
            Intrinsics.t("imgList");
        }

        return imgList;
    }

    /**
     * Stores the given list itself, so later changes made by the caller show through getImgList.
     */
    public final void setImgList(ArrayList<String> imgList) {
        Intrinsics.e(imgList, "<set-?>");
        this.imgList = imgList;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
