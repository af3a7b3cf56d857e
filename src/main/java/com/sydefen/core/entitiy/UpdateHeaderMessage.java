package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Carries a single path. Calling getPath before setPath reaches Intrinsics.throwUninitializedPropertyAccessException with "path".
 */
public final class UpdateHeaderMessage {

    public String path;

    public final String getPath() {
        String str = path;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("path");
        return str;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }
}
