/*
 * Stores a link to an original image and a link to its thumbnail as strings, and implements
 * Serializable without declaring a serialVersionUID, so Java derives one from the class shape.
 */
package com.sydefen.wedding.bean;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    private String originUrl; // 原图链接
    private String thumbnailUrl;    //缩略图链接

    public String getOriginUrl() {
        return originUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

}
