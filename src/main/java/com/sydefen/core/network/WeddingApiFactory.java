package com.sydefen.core.network;

import com.sydefen.core.api.WeddingApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds no cache. Every get() asks the provider for a Retrofit and creates a new WeddingApi from
 * it.
 */
public final class WeddingApiFactory implements Provider<WeddingApi> {
    private final Provider<Retrofit> retrofitProvider;

    public WeddingApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public final WeddingApi get() {
        return provideWeddingApi(this.retrofitProvider.get());
    }

    /**
     * A null result from the module is turned into a NullPointerException carrying this message.
     */
    public static WeddingApi provideWeddingApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideWeddingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
