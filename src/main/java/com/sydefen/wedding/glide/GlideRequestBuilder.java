package com.sydefen.wedding.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.h_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.s.a;

import java.io.File;

/**
 * Request builder whose chained calls return this type.
 */
public class GlideRequestBuilder<TranscodeType> extends k_2<TranscodeType> implements Cloneable {


    /**
     * The constructor is package-private, so only code in com.sydefen.wedding.glide can create this
     * builder directly.
     */
    GlideRequestBuilder(@NonNull com.bumptech.glide.c_2 glide, @NonNull l_2 lifecycle, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, lifecycle, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> p0(@Nullable com.bumptech.glide.s.g_2<TranscodeType> listener) {
        // Each override casts the result of super to this type. Only the raw class is checked at
        // run time, since TranscodeType is erased. A super method returning another builder class
        // would throw ClassCastException.
        return (GlideRequestBuilder<TranscodeType>) super.p0(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> a(@NonNull a<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> c(){

        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> e(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.e(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> g(@NonNull j_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> h(@NonNull com.bumptech.glide.load.q.d.l_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(strategy);
    }

        @NonNull
     @CheckResult
      @Override
     public GlideRequestBuilder<TranscodeType> i (@DrawableRes int resourceId) {
      return (GlideRequestBuilder<TranscodeType>)super.i(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> C0(@Nullable com.bumptech.glide.s.g_2<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.C0(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> D0 (@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>)super.D0(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> E0 (@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>)super.E0(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> F0(@Nullable Object object){
        return (GlideRequestBuilder<TranscodeType>)super.F0(object);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> G0(@Nullable String string){
        return (GlideRequestBuilder<TranscodeType>)super.G0(string);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder<TranscodeType>) super.O();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> P() {
        return (GlideRequestBuilder<TranscodeType>) super.P();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> Q() {
        return (GlideRequestBuilder<TranscodeType>) super.Q();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> R() {
        return (GlideRequestBuilder<TranscodeType>) super.R();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> Z(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> a0(@DrawableRes int placeholderRes) {
        return (GlideRequestBuilder<TranscodeType>) super.a0(placeholderRes);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> b0(@NonNull h_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> f0(@NonNull i_2<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.f0(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> g0(@NonNull com.bumptech.glide.load.g_2 signature) {
        return (GlideRequestBuilder<TranscodeType>) super.g0(signature);
    }

    /**
     * The 0 to 1 range is enforced only by lint, not at run time.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> h0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> i0(boolean useAnimationPool) {
        return (GlideRequestBuilder<TranscodeType>) super.i0(useAnimationPool);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> j0(@NonNull n<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.j0(transformation);
    }

    /**
     * Because the varargs parameter has a generic element type, call sites that pass several
     * transformations get an unchecked generic array creation warning.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> n0(@NonNull n<Bitmap>... transformations) {
        // The array is passed to super as-is, not copied here.
        return (GlideRequestBuilder<TranscodeType>) super.n0(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> o0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.o0(skipMemoryCache);
    }
}
