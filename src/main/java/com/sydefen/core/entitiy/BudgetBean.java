/*
 * Holds eleven string values that travel together as one object. Every value is set through a
 * null-rejecting setter and read through a getter that throws UninitializedPropertyAccessException
 * until that value has been set. An object built with only some setters called therefore fails on
 * the first getter of a missing value, not when it is built. The values are strings, not numbers,
 * so any arithmetic on them has to parse them first, and nothing in the class sums or compares
 * them.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
public final class BudgetBean {

    /**
     * The fields are public: code can read them directly and get null for an unset value, or
     * assign null directly, which skips the setter's check; only the getters and setters enforce
     * the non-null rule.
     */
    public String hs_honeymoon_trip;
    public String hs_invitation_candy;
    public String hs_jewelry;
    public String hs_wedding_car_rental;
    public String hs_wedding_dress;
    /**
     * hs_wedding_dress and hs_wedding_dress_and_makeup are independent values; neither is derived
     * from the other.
     */
    public String hs_wedding_dress_and_makeup;
    public String hs_wedding_hotel;
    public String hs_wedding_master;
    /**
     * hs_wedding_photography and hs_wedding_photography_loading are separate fields with separate
     * getters and setters; setting one leaves the other untouched.
     */
    public String hs_wedding_photography;
    public String hs_wedding_photography_loading;
    public String hs_wedding_planning;

    /**
     * This getter checks for null, then calls Intrinsics.throwUninitializedPropertyAccessException with the field name and throws null.
     * The same pattern repeats in all eleven getters, each passing its own field name.
     */
    public final String getHs_honeymoon_trip() {
        String str = this.hs_honeymoon_trip;
        // An empty string counts as set here and is returned; only null falls through to the
        // throw.
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_honeymoon_trip");
        // This line is never reached, since the call above always throws; it exists only so the
        // method has no path that ends without returning a String.
        throw null;
    }

    public final String getHs_invitation_candy() {
        String str = this.hs_invitation_candy;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_invitation_candy");
        throw null;
    }

    public final String getHs_jewelry() {
        String str = this.hs_jewelry;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_jewelry");
        throw null;
    }

    public final String getHs_wedding_car_rental() {
        String str = this.hs_wedding_car_rental;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_wedding_car_rental");
        throw null;
    }

    public final String getHs_wedding_dress() {
        String str = this.hs_wedding_dress;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_wedding_dress");
        throw null;
    }

    public final String getHs_wedding_dress_and_makeup() {
        String str = this.hs_wedding_dress_and_makeup;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_wedding_dress_and_makeup");
        throw null;
    }

    /**
     * For example, after setHs_jewelry("5000") on a new object, getHs_jewelry returns "5000",
     * while getHs_wedding_hotel on the same object throws, because its setter was never called.
     */
    public final String getHs_wedding_hotel() {
        String str = this.hs_wedding_hotel;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_wedding_hotel");
        throw null;
    }

    public final String getHs_wedding_master() {
        String str = this.hs_wedding_master;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_wedding_master");
        throw null;
    }

    public final String getHs_wedding_photography() {
        String str = this.hs_wedding_photography;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_wedding_photography");
        throw null;
    }

    public final String getHs_wedding_photography_loading() {
        String str = this.hs_wedding_photography_loading;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_wedding_photography_loading");
        throw null;
    }

    public final String getHs_wedding_planning() {
        String str = this.hs_wedding_planning;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hs_wedding_planning");
        throw null;
    }

    /**
     * Beyond the Intrinsics.checkNotNullParameter call, setters make no numeric or empty-string check, so a
     * non-numeric string is stored as given.
     */
    public final void setHs_honeymoon_trip(String str) {
        // On a null argument the check throws NullPointerException, naming the parameter
        // "<set-?>", and the field keeps its previous value.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_honeymoon_trip = str;
    }

    public final void setHs_invitation_candy(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_invitation_candy = str;
    }

    public final void setHs_jewelry(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_jewelry = str;
    }

    public final void setHs_wedding_car_rental(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_wedding_car_rental = str;
    }

    public final void setHs_wedding_dress(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_wedding_dress = str;
    }

    public final void setHs_wedding_dress_and_makeup(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_wedding_dress_and_makeup = str;
    }

    public final void setHs_wedding_hotel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_wedding_hotel = str;
    }

    public final void setHs_wedding_master(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_wedding_master = str;
    }

    public final void setHs_wedding_photography(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_wedding_photography = str;
    }

    public final void setHs_wedding_photography_loading(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_wedding_photography_loading = str;
    }

    public final void setHs_wedding_planning(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.hs_wedding_planning = str;
    }
}
