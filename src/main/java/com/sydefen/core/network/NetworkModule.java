/*
 * Builds the HTTP stack: an OkHttp client with platform-default TLS trust, fixed timeouts and two
 * interceptors; a Retrofit on top of it using the API host and a shared Gson; and the WeddingApi
 * proxy from that Retrofit. Each method returns a new object on every call, and the factories in
 * this package call them.
 */
package com.sydefen.core.network;

import com.sydefen.core.api.WeddingApi;
import com.sydefen.core.api.HttpsUtils;
import com.sydefen.core.network.header.HeaderInterceptor;
import com.sydefen.core.network.header.ResponseCodeInterceptor;
import com.sydefen.core.config.AppUrls;

import com.hjq.gson.factory.GsonFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class NetworkModule {
    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }

    public Retrofit provideRetrofit(OkHttpClient okHttp) {
        // The base URL is the apiHost fixed when AppUrls was initialised; Retrofit requires it to
        // end in "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppUrls.UrlConfig.getApiHost())
                .client(okHttp)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .build();
        return retrofit;
    }

    public WeddingApi provideWeddingApi(Retrofit retrofit) {
        return retrofit.create(WeddingApi.class);
    }

    private static OkHttpClient cachedOkHttpClient;

    public OkHttpClient provideOkHttpClient() {
        HttpsUtils.SslSettings sslParams = HttpsUtils.getSslSocketFactory();
        OkHttpClient.Builder client = new OkHttpClient
                .Builder()
                .retryOnConnectionFailure(true) //  重试
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);

        client.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .hostnameVerifier(PlatformHostnameVerifier.INSTANCE);

        // Application interceptors run in the order added, so ResponseCodeInterceptor sees each
        // request before HeaderInterceptor does, and sees its response after.
        client.addInterceptor(new ResponseCodeInterceptor());

        client.addInterceptor(new HeaderInterceptor());

        cachedOkHttpClient = client.build();

        return client.build();
    }
}
