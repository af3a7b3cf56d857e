/*
 * Carries five strings for one date entry: a title, a subtitle and three further text values, with
 * getters that throw while a value is unset and setters that refuse null. Nothing ties the fields
 * together, so each must be set on its own before its getter is called. Setting dateTitle alone,
 * for example, leaves getDateSubTitle still throwing.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * Five text fields, none initialized. Each getter returns its field, or passes the field name to
 * Intrinsics.throwUninitializedPropertyAccessException while it is null.
 */
public final class SuitDayBean {

    /**
     * Public and mutable, so assigning null here directly puts the getter back into its throwing
     * state.
     */
    public String dateTitle;
    public String dateSubTitle;
    public String taboo;
    public String suitable;
    public String suit;

    /**
     * Copies the field to a local once, so the null test and the returned value use the same
     * reference.
     */
    public final String getDateSubTitle() {
        String str = dateSubTitle;
        if (str != null) {
            return str;
        }
        // The argument is the field's name as a literal, so a renamed field needs this string
        // changed too for the exception message to name it.
        Intrinsics.throwUninitializedPropertyAccessException("dateSubTitle");
        return str;
    }

    public final String getDateTitle() {
        String str = dateTitle;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateTitle");
        return str;
    }

    public final String getSuit() {
        String str = suit;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("suit");
        return str;
    }

    public final String getSuitable() {
        String str = suitable;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("suitable");
        return str;
    }

    public final String getTaboo() {
        String str = taboo;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("taboo");
        return str;
    }

    /**
     * Setters pass the value to Intrinsics.checkNotNullParameter with the label "<set-?>" before storing it. Writing
     * the public field directly skips that call.
     */
    public final void setDateSubTitle(String dateSubTitle) {
        Intrinsics.checkNotNullParameter(dateSubTitle, "<set-?>");
        this.dateSubTitle = dateSubTitle;
    }

    public final void setDateTitle(String dateTitle) {
        Intrinsics.checkNotNullParameter(dateTitle, "<set-?>");
        this.dateTitle = dateTitle;
    }

    public final void setSuit(String suit) {
        Intrinsics.checkNotNullParameter(suit, "<set-?>");
        this.suit = suit;
    }

    public final void setSuitable(String suitable) {
        Intrinsics.checkNotNullParameter(suitable, "<set-?>");
        this.suitable = suitable;
    }

    public final void setTaboo(String taboo) {
        Intrinsics.checkNotNullParameter(taboo, "<set-?>");
        this.taboo = taboo;
    }
}
