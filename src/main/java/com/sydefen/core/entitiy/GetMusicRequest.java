package com.sydefen.core.entitiy;

import kotlin.jvm.internal.Intrinsics;
/**
 * 获取音乐参数
 */
public final class GetMusicRequest {

    /**
     * All three fields are public, so assigning them directly skips the Intrinsics.checkNotNullParameter call made by the
     * setters. Fields that are never set stay null.
     */
    public String type;
    public String is_hot;
    public String is_video;

    /**
     * Reads the field once, so the null check and the return see the same value. If Intrinsics.throwUninitializedPropertyAccessException returns,
     * null comes back.
     */
    public final String getType() {
        String type = this.type;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
        }
        return type;
    }

    public final String is_hot() {
        String is_hot = this.is_hot;
        if (is_hot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("is_hot");
        }
        return is_hot;
    }

    public final String is_video() {
        String is_video = this.is_video;
        if (is_video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("is_video");
        }
        return is_video;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void set_hot(String is_hot) {
        Intrinsics.checkNotNullParameter(is_hot, "<set-?>");
        this.is_hot = is_hot;
    }

    public final void set_video(String is_video) {
        Intrinsics.checkNotNullParameter(is_video, "<set-?>");
        this.is_video = is_video;
    }
}
