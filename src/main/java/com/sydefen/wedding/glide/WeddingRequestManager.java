/*
 * A RequestManager whose builders are all GlideRequestBuilder instances and whose stored options
 * are always GlideRequestOptions. The typed asX and load overrides rely on the base class routing
 * them through as(). This lets callers chain the app's builder methods without casting.
 */
package com.sydefen.wedding.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class WeddingRequestManager extends RequestManager {

    public WeddingRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                          @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Plain options are wrapped so that the app's own options type is always stored.
        if (!(requestOptions instanceof GlideRequestOptions)) {
            // apply copies the plain options onto a fresh GlideRequestOptions, so the caller's
            // object is used only as a source.
            requestOptions = new GlideRequestOptions().apply(requestOptions);
        }
        super.setRequestOptions(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // In Glide's RequestManager, asBitmap, asDrawable, asGif, asFile and load all create their
        // builder through as(). That makes this override the single place the builder type is
        // chosen.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The cast holds only because super.asBitmap() builds its result through the overridden
        // as(). If as() returned another type, this and the casts below would throw
        // ClassCastException.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        // Glide's load methods start from asDrawable(), so the result is again a builder made by
        // as().
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        // Passing a null string still yields a builder; what loading null does is left to Glide.
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

}
