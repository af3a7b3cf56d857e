/*
 * Carries six user-related strings (username, user_names, phone, marriage, datatype, togetdata)
 * and an int gender. Each string getter throws UninitializedPropertyAccessException, naming the
 * field, while the field is null, and each string setter refuses null, so callers must set a value
 * before reading it. Gender works differently: it starts at 1, has no unset state and accepts any
 * int.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

public final class UserPerfectBean {
    /**
     * Public, so a direct assignment can store null, which the matching getter then reports as
     * uninitialized.
     */
    public String username;
    public String user_names;
    public String user_phone;
    public String user_marriage;
    public String datatype;
    public String togetdata;

    public final String getUsername() {
        String username = this.username;
        if (username == null) {
            Intrinsics.throwUninitializedPropertyAccessException("username");
        }
        return username;
    }

    public final void setUsername(String username) {
        // Rejects null before the assignment, so a setter call never leaves the field null.
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        this.username = username;
    }

    public final String getUser_names() {
        String user_names = this.user_names;
        if (user_names == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_names");
        }
        return user_names;
    }

    public final void setUser_names(String user_names) {
        Intrinsics.checkNotNullParameter(user_names, "<set-?>");
        this.user_names = user_names;
    }

    public final String getUser_phone() {
        String user_phone = this.user_phone;
        if (user_phone == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_phone");
        }
        return user_phone;
    }

    public final void setUser_phone(String user_phone) {
        Intrinsics.checkNotNullParameter(user_phone, "<set-?>");
        this.user_phone = user_phone;
    }

    public final String getUser_marriage() {
        String user_marriage = this.user_marriage;
        if (user_marriage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_marriage");
        }
        return user_marriage;
    }

    public final void setUser_marriage(String user_marriage) {
        Intrinsics.checkNotNullParameter(user_marriage, "<set-?>");
        this.user_marriage = user_marriage;
    }

    public final String getDatatype() {
        String datatype = this.datatype;
        if (datatype == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datatype");
        }
        return datatype;
    }

    public final void setDatatype(String datatype) {
        Intrinsics.checkNotNullParameter(datatype, "<set-?>");
        this.datatype = datatype;
    }

    /**
     * Like every string getter here, throws on the first read if setTogetdata has not run, for
     * example on a freshly constructed bean.
     */
    public final String getTogetdata() {
        String togetdata = this.togetdata;
        if (togetdata == null) {
            Intrinsics.throwUninitializedPropertyAccessException("togetdata");
        }
        return togetdata;
    }

    public final void setTogetdata(String togetdata) {
        Intrinsics.checkNotNullParameter(togetdata, "<set-?>");
        this.togetdata = togetdata;
    }

    /**
     * Declared after the accessors but initialized at construction like any field initializer, so
     * getGender() returns 1 until setGender is called.
     */
    private int gender = 1;

    public final int getGender() {
        return gender;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }
}
