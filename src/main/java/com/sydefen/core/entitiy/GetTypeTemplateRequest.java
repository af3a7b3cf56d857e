package com.sydefen.core.entitiy;

import i.d0.d.l_2;

public final class GetTypeTemplateRequest {

    public String style;

    /**
     * Returns style after passing "style" to l_2.t if it is still null.
     */
    public final String getStyle() {
        String style = this.style;
        if (style == null) {
            l_2.t("style");
        }
        return style;
    }

    public final void setStyle(String style) {
        l_2.e(style, "<set-?>");
        this.style = style;
    }
}
