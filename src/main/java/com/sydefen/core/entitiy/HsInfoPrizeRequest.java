/*
 * Request holder with ten string fields (black_user_id, id, lottery, number, operating, prize_id,
 * scene_id, title, user_id, wedding_key). Each starts null; each setter rejects null and each
 * getter throws Kotlin's uninitialized-property exception naming its field when unset. A caller
 * therefore has to assign every field it will later read through a getter; an empty string
 * satisfies the setter's check.
 */
package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;

public final class HsInfoPrizeRequest {
    /**
     * Public fields: assigning null to them directly skips the setter check, and the matching
     * getter then throws when it reads that null.
     */
    public String black_user_id;
    public String id;
    public String lottery;
    /**
     * number is stored as text, so no numeric parsing or range check happens in this class; "12"
     * and "abc" are both accepted.
     */
    public String number;
    public String operating;
    public String prize_id;
    public String scene_id;
    public String title;
    public String user_id;
    public String wedding_key;

    /**
     * Each getter copies the field to a local before the null check, so the value tested is the
     * value returned even if another thread changes the field in between.
     */
    public final String getBlack_user_id() {
        String black_user_id = this.black_user_id;
        if (black_user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("black_user_id");
        }
        return black_user_id;
    }

    /**
     * id and user_id are separate fields; setting one leaves the other unset, and reading the
     * unset one still throws.
     */
    public final String getId() {
        String id = this.id;
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return id;
    }

    public final String getLottery() {
        String lottery = this.lottery;
        if (lottery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lottery");
        }
        return lottery;
    }

    public final String getNumber() {
        String number = this.number;
        if (number == null) {
            Intrinsics.throwUninitializedPropertyAccessException("number");
        }
        return number;
    }

    public final String getOperating() {
        String operating = this.operating;
        if (operating == null) {
            Intrinsics.throwUninitializedPropertyAccessException("operating");
        }
        return operating;
    }

    public final String getPrize_id() {
        String prize_id = this.prize_id;
        if (prize_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prize_id");
        }
        return prize_id;
    }

    public final String getScene_id() {
        String scene_id = this.scene_id;
        if (scene_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scene_id");
        }
        return scene_id;
    }

    public final String getTitle() {
        String title = this.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        return title;
    }

    public final String getUser_id() {
        String user_id = this.user_id;
        if (user_id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user_id");
        }
        return user_id;
    }

    public final String getWedding_key() {
        String wedding_key = this.wedding_key;
        if (wedding_key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wedding_key");
        }
        return wedding_key;
    }

    /**
     * Setters only reject null; they do not trim or validate content, and calling one again
     * replaces the earlier value.
     */
    public final void setBlack_user_id(String black_user_id) {
        Intrinsics.checkNotNullParameter(black_user_id, "<set-?>");
        this.black_user_id = black_user_id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLottery(String lottery) {
        Intrinsics.checkNotNullParameter(lottery, "<set-?>");
        this.lottery = lottery;
    }

    public final void setNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }

    public final void setOperating(String operating) {
        Intrinsics.checkNotNullParameter(operating, "<set-?>");
        this.operating = operating;
    }

    public final void setPrize_id(String prize_id) {
        Intrinsics.checkNotNullParameter(prize_id, "<set-?>");
        this.prize_id = prize_id;
    }

    public final void setScene_id(String scene_id) {
        Intrinsics.checkNotNullParameter(scene_id, "<set-?>");
        this.scene_id = scene_id;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }

    /**
     * As with every setter here, "<set-?>" is the parameter label reported when the null check
     * fails.
     */
    public final void setWedding_key(String wedding_key) {
        Intrinsics.checkNotNullParameter(wedding_key, "<set-?>");
        this.wedding_key = wedding_key;
    }
}
