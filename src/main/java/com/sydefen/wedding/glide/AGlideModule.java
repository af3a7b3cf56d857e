/*
 * Configures the app-wide Glide instance when Glide initializes. applyOptions turns one
 * screen-derived byte count into the memory cache, disk cache and bitmap pool sizes, and makes
 * RGB_565 decoding the default. registerComponents swaps the GlideUrl-to-InputStream loader for
 * one built on an OkHttpClient with 30-second timeouts, connection retry and the HttpsUtils SSL
 * settings.
 */
package com.sydefen.wedding.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.sydefen.core.api.HttpsUtils;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public final class AGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {


        // The result is two screens' worth of pixels in bytes. For example, a 1080x1920 ARGB_8888
        // screen is 8,294,400 bytes, so about 16.6 MB before the calculator applies its own memory
        // limits.
        int memorySize = (new MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2.0f).build()).getMemoryCacheSize();

        // the calculated memory size is used for the memory cache, disk cache and array pool alike
        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(memorySize));
        // The disk cache sits in a glide_cache folder under the app's internal cache directory.
        // Its byte limit is this same memory-derived number rather than a separate disk budget.
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, "glide_cache", memorySize));
        builder.setBitmapPool(new LruBitmapPool(memorySize));

        // 可设置默认清晰度。默认情况下图片为ARGB8888格式，为了优化内存一般情况下可设为RGB565
        builder.setDefaultRequestOptions(new RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).disallowHardwareConfig());
    }


    // 清单解析的开启 false表示用自定义的AppGlideModule
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    // 注册组件的方法，用以替换Glide中具体的组件，如网络请求层
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {

        // Image downloads get the same SSL socket factory and trust manager as HttpsUtils supplies.
        HttpsUtils.SslSettings sslSettings = HttpsUtils.getSslSocketFactory();

        // 这里是用OKHttp重写Glide底层的网络请求
        OkHttpClient okHttpClient = (new OkHttpClient.Builder()).retryOnConnectionFailure(true).connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS).sslSocketFactory(sslSettings.sSLSocketFactory, sslSettings.trustManager)
                .build();
        // replace drops the loaders Glide registers for this model and data pair. From then on,
        // GlideUrl loads go through WeddingModelLoader, built with this client.
        registry.replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, new WeddingModelLoader.Factory(okHttpClient));
    }
}
