/*
 * Extends the picture library's LocalMedia with upload state: whether the item comes from a
 * network path, that path's URL, an upload progress value and whether it has reached cloud
 * storage.
 */
package com.sydefen.wedding.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMediaCustom extends LocalMedia{
    /**是否是网络路径*/
    private Boolean fromWebNet = false;
    /**网络路径*/
    private String fromWebNetUrl;
    /**上传进度*/
    private double percentUpdata;
    /**是否已上传到七牛云*/
    private boolean qiniuYunOssLocal;

    /**
     * fromWebNet is a boxed Boolean that starts false, so it stays non-null unless a caller passes
     * null to setFromWebNet.
     */
    public Boolean getFromWebNet() {
        return fromWebNet;
    }

    public void setFromWebNet(Boolean fromWebNet) {
        this.fromWebNet = fromWebNet;
    }

    public String getFromWebNetUrl() {
        return fromWebNetUrl;
    }

    public void setFromWebNetUrl(String fromWebNetUrl) {
        this.fromWebNetUrl = fromWebNetUrl;
    }

    public double getPercentUpdata() {
        return percentUpdata;
    }

    /**
     * No range is enforced on progress; the setter stores whatever double the caller supplies.
     */
    public void setPercentUpdata(double percentUpdata) {
        this.percentUpdata = percentUpdata;
    }

    public void setQiniuYunOssLocal(boolean qiniuYunOssLocal) {
        this.qiniuYunOssLocal = qiniuYunOssLocal;
    }
}
