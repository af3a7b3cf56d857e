/*
 * Loads images into an ImageView through Coil's shared image loader. Each method builds one
 * ImageRequest with crossfade, targets the view, and enqueues it, so loading is asynchronous and
 * nothing is returned. For String input, a value that does not start with "http" gets
 * AppUrls.getPicHost() put in front of it. A null or empty string still enqueues a request, with
 * empty data and no transformation. The variants differ only in what they add to the request:
 * circle crop (with optional grayscale first), rounded corners, a fixed decode size, or a
 * placeholder.
 */
package com.sydefen.wedding.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import com.sydefen.core.config.AppUrls
import com.sydefen.wedding.utils.UIString
import coil.Coil

/**
 * 用coil加载图片
 */
class HsCoilUtils {

    companion object {
        /**
         * Routes untyped input by runtime type: null and String go to the String? overload, Int
         * goes to the drawable-resource overload, and anything else is handed to Coil as it is.
         */
        fun loadNormalImg(view: ImageView, data: Any?) {
            val url: String = when (data) {
                // Null is turned into "" so that the call at the end reaches the empty-input
                // branch of the String? overload.
                null -> {
                    ""
                }

                is String -> {
                    data
                }

                is Int -> {
                    ;
                    // The cast makes Kotlin pick the Int overload, which is more specific than
                    // Any?, so this does not recurse into itself; the return skips the String call
                    // below.
                    loadNormalImg(view, data as Int);
                    return
                }

                else -> {
                    // Other data types, such as a Uri or File, reach Coil unchanged: no host
                    // prefix and no empty check.
                    val context = view.context
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(data)
                        .target(view)
                        .crossfade(true)
                        .build();
                    imageLoader.enqueue(request)
                    return
                }
            };

            // url is a non-null String here, so the String? overload is the most specific match
            // and the call does not loop back into this method.
            loadNormalImg(view, url);
        }

        /**
         * 加载url的图片
         */
        fun loadNormalImg(view: ImageView, url: String?) {
            // Empty input still enqueues a request on the view instead of just returning, so Coil
            // is given a request for this target even though there is nothing to fetch.
            if (url == null || url.isEmpty()) {
                val context = view.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .crossfade(true)
                    .data("")
                    .target(view)
                    .build();
                imageLoader.enqueue(request)
                return
            }
            val context = view.context
            val imageLoader = Coil.imageLoader(context)
            var loadUrl: String

            //通过判断是不是http开头，自动拼接前缀
            if (url.startsWith("http")) {
                loadUrl = url;
            } else {
                // The test only looks at the prefix: "img/a.jpg" becomes getPicHost() +
                // "img/a.jpg", while an "https" address passes through unchanged because it also
                // starts with "http".
                loadUrl = AppUrls.getPicHost() + url;
            }
            // 构建图片请求
            val request = ImageRequest.Builder(context)
                .data(loadUrl)
                .crossfade(true)
                .target(view) // 将图片直接加载到 ImageView
                .build()
            imageLoader.enqueue(request)
        }

        /**
         * 加载资源图片
         */
        fun loadNormalImg(view: ImageView, @DrawableRes imgRes: Int) {
            // The resource id goes to Coil as data directly; no host prefix and no empty check
            // apply to ints.
            val context = view.context
            val imageLoader = Coil.imageLoader(context)
            // 构建图片请求
            val request = ImageRequest.Builder(context)
                .data(imgRes)
                .crossfade(true)
                .target(view) // 将图片直接加载到 ImageView
                .build()
            imageLoader.enqueue(request)
        }

        /*
        * 圆形方式加载图片
        * */
        fun loadCircleImg(view: ImageView, url: String?, redundantCircle: Boolean = false) {
            //如果url是null
            if (url == null || url.isEmpty()) {
                // For empty input the circle crop is not applied; only the plain empty request is
                // enqueued.
                val context = view.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .crossfade(true)
                    .data("")
                    .target(view)
                    .build();
                imageLoader.enqueue(request)
                return
            }

            val context = view.context
            val imageLoader = Coil.imageLoader(context)
            var loadUrl: String

            //通过判断是不是http开头，自动拼接前缀
            if (url.startsWith("http")) {
                loadUrl = url;
            } else {
                loadUrl = AppUrls.getPicHost() + url;
            }
            // 构建图片请求
            val request = ImageRequest.Builder(context)
                .data(loadUrl)
                .crossfade(true)
                .target(view) // 将图片直接加载到 ImageView

                .apply {
                    // When true, both transformations are applied in the order listed, GrayscaleTransformation before
                    // CircleCropTransformation. When false, only CircleCropTransformation is applied.
                    if (redundantCircle) {
                        transformations(coil.transform.GrayscaleTransformation(), coil.transform.CircleCropTransformation())
                    } else {
                        transformations(coil.transform.CircleCropTransformation())
                    }
                }
                .build()


            imageLoader.enqueue(request)
        }

        /*
        * 圆形方式加载图片
        * 只有头部有圆角 其余地方没有
        * */
        /**
         * spacing：设置设置左上 右上两个角半径
         * */
        fun loadCircleTopImg(view: ImageView, url: String?, spacing: Float = 16f) {

            //如果url是null
            if (url == null || url.isEmpty()) {
                val context = view.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .crossfade(true)
                    .data("")
                    .target(view)
                    .build();
                imageLoader.enqueue(request)
                return
            }
            // The two-argument RoundedCornersTransformation fills topLeft and topRight and leaves
            // the bottom corners at their default of 0, so the default spacing of 16f rounds only
            // the top two corners, by 16 px.
            val context = view.context
            val imageLoader = Coil.imageLoader(context)
            var loadUrl: String
            //通过判断是不是http开头，自动拼接前缀
            if (url.startsWith("http")) {
                loadUrl = url;
            } else {
                loadUrl = AppUrls.getPicHost() + url;
            }

            // 构建图片请求
            val request = ImageRequest.Builder(context)
                .data(loadUrl)
                .crossfade(true)
                .target(view) // 将图片直接加载到 ImageView

                .apply {
                    // Here RoundedCornersTransformation gets two values, while the loadImgWithRadius methods pass spacing
                    // four times.
                    transformations(coil.transform.RoundedCornersTransformation(spacing, spacing))
                }
                .build()

            imageLoader.enqueue(request)
        }

        /*
        * 加载带圆角的图片
        * spacing：设置四个角的半径
        * */
        fun loadImgWithRadius(view: ImageView, @DrawableRes url: Int, spacing: Float = 16f) {

            // spacing is a pixel radius applied to all four corners; unlike the sized variant
            // below, it is not converted from dp.
            val context = view.context
            val imageLoader = Coil.imageLoader(context)
            // 构建图片请求
            val request = ImageRequest.Builder(context)
                .data(url)
                .crossfade(true)
                .target(view) // 将图片直接加载到 ImageView

                .apply {
                    transformations(coil.transform.RoundedCornersTransformation(spacing, spacing, spacing, spacing))
                }
                .build()
            imageLoader.enqueue(request)
        }

        /*
        * 加载带圆角的图片
        * spacing：设置四个角的半径
        * */
        fun loadImgWithRadius(view: ImageView, url: String?, spacing: Float = 16f) {
            //如果url是null
            if (url == null || url.isEmpty()) {
                val context = view.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .crossfade(true)
                    .data("")
                    .target(view)
                    .build()
                imageLoader.enqueue(request)
                return
            }
            val context = view.context
            val imageLoader = Coil.imageLoader(context)
            // Uses the same prefix rule as the other String loaders, written as a single
            // expression.
            val loadUrl: String = if (url.startsWith("http")) url else AppUrls.getPicHost() + url
            // 构建图片请求
            val request = ImageRequest.Builder(context)
                .data(loadUrl)
                .crossfade(true)
                .target(view) // 将图片直接加载到 ImageView
                .apply {
                    transformations(coil.transform.RoundedCornersTransformation(spacing, spacing, spacing, spacing))
                }
                .build()
            imageLoader.enqueue(request)
        }

        /**
         * realWidth and realHeight go through UIString.dp2px and fix the request size instead of
         * leaving it to the view's measured size, while spacing is passed on unconverted as a
         * pixel radius.
         */
        fun loadImgWithRadiusWithSize(
            view: ImageView,
            url: String?,
            spacing: Float = 16f,
            realWidth: Float,
            realHeight: Float
        ) {
            //如果url是null
            if (url == null || url.isEmpty()) {
                val context = view.context
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .crossfade(true)
                    .data("")
                    .target(view)
                    .build()
                imageLoader.enqueue(request)
                return
            }
            val context = view.context
            val imageLoader = Coil.imageLoader(context)
            val loadUrl: String = if (url.startsWith("http")) url else AppUrls.getPicHost() + url
            // 构建图片请求
            val request = ImageRequest.Builder(context)
                .data(loadUrl)
                .crossfade(true)
                .target(view) // 将图片直接加载到 ImageView
                .size(UIString.dp2px(realWidth), UIString.dp2px(realHeight))
                .apply {
                    transformations(coil.transform.RoundedCornersTransformation(spacing, spacing, spacing, spacing))
                }
                .build()
            imageLoader.enqueue(request)
        }

        /*
       *占位图
       * */
        fun loadNormalImgPlaceholder(view: ImageView, data: String, @DrawableRes imgRes: Int) {
            val context = view.context
            val imageLoader = Coil.imageLoader(context)
            // There is no empty check here, so an empty data string is treated like any relative
            // path and becomes getPicHost() alone.
            var loadUrl = ""
            //通过判断是不是http开头，自动拼接前缀
            if (data.startsWith("http")) {
                loadUrl = data;
            } else {
                loadUrl = AppUrls.getPicHost() + data;
            }
            // 构建图片请求
            val request = ImageRequest.Builder(context)
                .data(loadUrl)
                .crossfade(true)
                .target(view) // 将图片直接加载到 ImageView
                .placeholder(imgRes)

                .build()
            // imgRes is shown as a placeholder while the remote image loads.
            imageLoader.enqueue(request)
        }
    }

}
