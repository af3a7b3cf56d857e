/*
 * Provider that builds a new Retrofit on each get(), first asking the injected OkHttpClient
 * provider for a client. When that provider is an OkHttpClientFactory, each Retrofit also gets a
 * fresh client.
 */
package com.sydefen.core.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider<Retrofit> {
    private final Provider<OkHttpClient> okHttpProvider;

    public RetrofitFactory(Provider<OkHttpClient> okHttpProvider) {
        this.okHttpProvider = okHttpProvider;
    }

    public Retrofit get() {
        return provideRetrofit(this.okHttpProvider.get());
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
