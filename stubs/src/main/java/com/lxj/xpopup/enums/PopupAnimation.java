// Stand-in for XPopup's animation choice (not served by any registry).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
