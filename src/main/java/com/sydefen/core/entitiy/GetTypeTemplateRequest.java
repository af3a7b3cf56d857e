package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class GetTypeTemplateRequest {

    public String style;

    /**
     * Returns style after passing "style" to Intrinsics.throwUninitializedPropertyAccessException if it is still null.
     */
    public final String getStyle() {
        String style = this.style;
        if (style == null) {
            Intrinsics.throwUninitializedPropertyAccessException("style");
        }
        return style;
    }

    public final void setStyle(String style) {
        Intrinsics.checkNotNullParameter(style, "<set-?>");
        this.style = style;
    }
}
