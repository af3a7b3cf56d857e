/*
 * Serves the picture selector's image loads through Glide. One shared instance, made on the first
 * request, sends each kind of load to a Glide request sized for where the picture appears.
 */
package com.sydefen.wedding.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide 加载图片引擎 for the picture selector: previews, album covers and the grid.
 */
public class GlideEngines implements ImageEngine {

    private static GlideEngines instance;

    private GlideEngines() {
    }

    /**
     * Returns the same instance on every later call once the first call has made it.
     */
    public static GlideEngines createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngines();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview shows the picture in imageView; the long-image view is not used.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The callback may be null; onHideLoading is sent once the request has started, before
        // Glide finishes loading.
        Glide.with(context).load(url).into(imageView);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decodes to 180×180 and crops to fill, so a large photo costs only a thumbnail's memory.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
