/*
 * Holds a title and int id; title starts empty and its setter rejects null, so getTitle stays
 * non-null, and id defaults to 0.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

public final class HotWordInfo {
    private String title = "";
    private int id;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
