/*
 * Thin Java entry points that forward image loads to HsCoilUtils.Companion. An empty or null URL
 * is replaced with an empty string, and the rounded variants convert the dp radius to pixels
 * first.
 */
package com.sydefen.wedding.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sydefen.core.util.DensityUtils;

/**
 * 图片加载辅助工具，委托给 HsCoilUtils
 */
public class GlideUtils {


    /**
     * res is unboxed, so a null res throws; a null imageView returns before that happens.
     */
    public static void loadImgWithRadius(Context context, ImageView imageView, Integer res, int radius) {
        if (imageView == null) {
            return;
        }

        // The radius goes through DensityUtils.dpToPx with this context before it
        // reaches the loader.
        HsCoilUtils.Companion.loadImgWithRadius(imageView, res.intValue(), DensityUtils.dpToPx(context, radius));
    }


    public static void loadImgWithRadius(Context context, ImageView imageView, String url, int radius) {
        if (imageView == null) {
            return;
        }

        HsCoilUtils.Companion.loadImgWithRadius(imageView, TextUtils.isEmpty(url)? "" : url, DensityUtils.dpToPx(context, radius));
    }



    /**
     * A null url is sent as an empty string, and imageView goes to the loader as given.
     */
    public static void loadNormalImg(Context context, ImageView imageView, Object url) {
        HsCoilUtils.Companion.loadNormalImg(imageView, url != null ? url : "");
    }


    public static void loadNormalImgPlaceholder(ImageView imageView, String url, int res) {
        HsCoilUtils.Companion.loadNormalImgPlaceholder(imageView, TextUtils.isEmpty(url)? "" : url, res);
    }
}
