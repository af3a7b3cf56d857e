package com.sydefen.core.entitiy;

import i.d0.d.l_2;

public final class GetQueryScheduleRequest {

    /**
     * Seven public fields, all null until set. qtime and type are held as raw strings with no
     * format check.
     */
    public String casus_id;
    public String casus_title;
    public String id;
    public String platform;
    public String qtime;
    public String type;
    public String u_id;


    /**
     * Copying the field into a local keeps the null test and the return on one read. A null value
     * is still returned if l_2.t returns.
     */
    public final String getCasus_id() {
        String casus_id = this.casus_id;
        if (casus_id == null) {
            l_2.t("casus_id");
        }
        return casus_id;
    }

    public final String getCasus_title() {
        String casus_title = this.casus_title;
        if (casus_title == null) {
            l_2.t("casus_title");
        }
        return casus_title;
    }

    public final String getId() {
        String id = this.id;
        if (id == null) {
            l_2.t("id");
        }
        return id;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            l_2.t("platform");
        }
        return platform;
    }

    public final String getQtime() {
        String qtime = this.qtime;
        if (qtime == null) {
            l_2.t("qtime");
        }
        return qtime;
    }

    public final String getType() {
        String type = this.type;
        if (type == null) {
            l_2.t("type");
        }
        return type;
    }

    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            l_2.t("u_id");
        }
        return u_id;
    }

    /**
     * Setters pass the new value to l_2.e under the label "<set-?>" before the field changes.
     */
    public final void setCasus_id(String casus_id) {
        l_2.e(casus_id, "<set-?>");
        this.casus_id = casus_id;
    }

    public final void setCasus_title(String casus_title) {
        l_2.e(casus_title, "<set-?>");
        this.casus_title = casus_title;
    }

    public final void setId(String id) {
        l_2.e(id, "<set-?>");
        this.id = id;
    }

    public final void setPlatform(String platform) {
        l_2.e(platform, "<set-?>");
        this.platform = platform;
    }

    public final void setQtime(String qtime) {
        l_2.e(qtime, "<set-?>");
        this.qtime = qtime;
    }

    public final void setType(String type) {
        l_2.e(type, "<set-?>");
        this.type = type;
    }

    public final void setU_id(String u_id) {
        l_2.e(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
