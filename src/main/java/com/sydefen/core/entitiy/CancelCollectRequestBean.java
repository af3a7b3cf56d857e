/*
 * Holds a list of strings plus three string values for one request, each behind a getter that
 * throws UninitializedPropertyAccessException until set and a setter that rejects null.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CancelCollectRequestBean {
    /**
     * The list passed to setRelevance_id is stored by reference and returned as-is by
     * getRelevance_id, so changes to that list after setting are visible here; an empty list
     * counts as set.
     */
    public List<String> relevance_id;
    public String type;
    public String user_id;
    public String is_all;

    public final List<String> getRelevance_id() {
        List<String> list = this.relevance_id;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("relevance_id");
        throw null;
    }

    public final String getType() {
        String str = this.type;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("type");
        throw null;
    }

    public final String getUser_id() {
        String str = this.user_id;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("user_id");
        throw null;
    }

    /**
     * The getter is named after its field; the setter for is_all is set_all.
     */
    public final String is_all() {
        String str = this.is_all;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("is_all");
        throw null;
    }

    public final void setRelevance_id(List<String> list) {
        // Only the list reference is checked; null elements inside it are not.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.relevance_id = list;
    }

    public final void setType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.type = str;
    }

    public final void setUser_id(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.user_id = str;
    }

    public final void set_all(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.is_all = str;
    }
}
