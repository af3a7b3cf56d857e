/*
 * Holds seven string parameters for a schedule query. Each is read through a getter that throws
 * while the field is still null and written through a setter that throws on a null argument. No
 * field has a starting value and none is parsed, so qtime, type and the ids travel as plain text
 * exactly as they were set.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetQueryScheduleRequest {

    /**
     * casus_id and casus_title are independent, and nothing keeps the title in step with the id.
     * Changing one leaves the other as it was.
     */
    public String casus_id;
    public String casus_title;
    public String id;
    public String platform;
    /**
     * qtime accepts any non-null string; no date or time format is checked here.
     */
    public String qtime;
    public String type;
    /**
     * u_id and id are separate fields, read through different getters.
     */
    public String u_id;


    /**
     * Copying the field into a local keeps the null test and the return on one read. A null value
     * is still returned if Intrinsics.throwUninitializedPropertyAccessException returns.
     */
    public final String getCasus_id() {
        String casus_id = this.casus_id;
        if (casus_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("casus_id");
        }
        return casus_id;
    }

    public final String getCasus_title() {
        String casus_title = this.casus_title;
        if (casus_title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("casus_title");
        }
        return casus_title;
    }

    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    public final String getPlatform() {
        String platform = this.platform;
        if (platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
        }
        return platform;
    }

    public final String getQtime() {
        String qtime = this.qtime;
        if (qtime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qtime");
        }
        return qtime;
    }

    public final String getType() {
        String type = this.type;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
        }
        return type;
    }

    public final String getU_id() {
        String u_id = this.u_id;
        if (u_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("u_id");
        }
        return u_id;
    }

    /**
     * Setters pass the new value to Intrinsics.checkNotNullParameter under the label "<set-?>" before the field changes.
     */
    public final void setCasus_id(String casus_id) {
        Intrinsics.checkNotNullParameter(casus_id, "<set-?>");
        this.casus_id = casus_id;
    }

    public final void setCasus_title(String casus_title) {
        Intrinsics.checkNotNullParameter(casus_title, "<set-?>");
        this.casus_title = casus_title;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setPlatform(String platform) {
        Intrinsics.checkNotNullParameter(platform, "<set-?>");
        this.platform = platform;
    }

    /**
     * If qtime is null, the check throws before the assignment, so the earlier qtime stays in
     * place.
     */
    public final void setQtime(String qtime) {
        Intrinsics.checkNotNullParameter(qtime, "<set-?>");
        this.qtime = qtime;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setU_id(String u_id) {
        Intrinsics.checkNotNullParameter(u_id, "<set-?>");
        this.u_id = u_id;
    }
}
