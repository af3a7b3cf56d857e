package com.sydefen.wedding.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.q.d.l_2;
import com.bumptech.glide.s.a;
import com.bumptech.glide.s.h_2;

/**
 * Request options whose chained calls return this type.
 */
public final class GlideRequestOptions extends h_2 implements Cloneable {

    /**
     * Every override here narrows the return type by casting the result of super. The cast
     * succeeds only while super returns an object whose runtime class is GlideRequestOptions; a
     * plain base instance would throw ClassCastException.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions j(@NonNull com.bumptech.glide.load.b_2 format) {
        return (GlideRequestOptions) super.j(format);
    }

    @Override
    @NonNull
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions Q() {
        return (GlideRequestOptions) super.Q();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions Z(int width, int height) {
        return (GlideRequestOptions) super.Z(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions a0(@DrawableRes int placeholderRes) {
        return (GlideRequestOptions) super.a0(placeholderRes);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions b0(@NonNull com.bumptech.glide.h_2 priority) {
        return (GlideRequestOptions) super.b0(priority);
    }

    /**
     * The compiler ties value to the option's type parameter Y, so a mismatched pair will not
     * compile.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestOptions f0(@NonNull i_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.f0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions g0(@NonNull com.bumptech.glide.load.g_2 signature) {
        return (GlideRequestOptions) super.g0(signature);
    }

    /**
     * The 0 to 1 range is a lint annotation only; nothing here checks it at run time.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions h0(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float sizeMultiplier) {
        return (GlideRequestOptions) super.h0(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions i0(boolean useAnimationPool) {
        return (GlideRequestOptions) super.i0(useAnimationPool);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions j0(@NonNull n<Bitmap> transformation) {
        return (GlideRequestOptions) super.j0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions o0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.o0(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions a(@NonNull a<?> toApply) {
        return (GlideRequestOptions) super.a(toApply);
    }

    @Override
    @NonNull
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * The cast holds only if the superclass copy keeps the runtime class, as Object.clone does.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions e(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions g(@NonNull j_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions h(@NonNull l_2 strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestOptions i(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.i(resourceId);
    }
}
