package com.sydefen.wedding.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMediaCustom extends LocalMedia{
    /**是否是网络路径*/
    private Boolean fromWebNet = false;

    /**
     * Starts false. Being a boxed Boolean, it can also hold null.
     */
    public Boolean getFromWebNet() {
        return fromWebNet;
    }

    public void setFromWebNet(Boolean fromWebNet) {
        this.fromWebNet = fromWebNet;
    }
}
