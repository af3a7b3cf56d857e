package com.sydefen.wedding.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.j_2;
import com.bumptech.glide.load.o.a0.k_2;
import com.bumptech.glide.load.o.b0.i_2;
import com.bumptech.glide.q.a;
import com.bumptech.glide.s.h_2;
import com.sydefen.core.api.NetConfig;

import j.z;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Glide builds this module's setup from the two overrides below and loads images through the
 * components registered in registerComponents.
 */
public final class AGlideModule extends a {
    @Override
    public void a(@NonNull Context context, @NonNull com.bumptech.glide.d_2 builder) {


        int memorySize = (new i_2.a(context).b(2.0f).a()).d();

        // the calculated memory size is used for the memory cache, disk cache and array pool alike
        builder.f(new com.bumptech.glide.load.o.b0.g_2(memorySize));
        builder.e(new com.bumptech.glide.load.o.b0.f_2(context, "glide_cache", memorySize));
        builder.b(new k_2(memorySize));

        // 可设置默认清晰度。默认情况下图片为ARGB8888格式，为了优化内存一般情况下可设为RGB565
        builder.d(new h_2().j(com.bumptech.glide.load.b_2.PREFER_RGB_565).f());
    }


    // 清单解析的开启 false表示用自定义的AppGlideModule
    @Override
    public boolean b() {
        return false;
    }

    // 注册组件的方法，用以替换Glide中具体的组件，如网络请求层
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.c_2 glide, @NonNull j_2 registry) {

        // Image downloads get the same SSL socket factory and trust manager as NetConfig supplies.
        NetConfig.SslSettings sslSettings = NetConfig.createSslSettings();

        // 这里是用OKHttp重写Glide底层的网络请求
        z okHttpClient = (new z.a()).T(true).e(30L, TimeUnit.SECONDS).S(30L, TimeUnit.SECONDS)
                .V(30L, TimeUnit.SECONDS).U(sslSettings.sslSocketFactory, sslSettings.trustManager)
                .c();
        // Each call builds a new client. Models of the registered class decoding to InputStream go
        // through WeddingModelLoader with that client.
        registry.r(com.bumptech.glide.load.p.g_2.class, InputStream.class, new WeddingModelLoader.Factory(okHttpClient));
    }
}
