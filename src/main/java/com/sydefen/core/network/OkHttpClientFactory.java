/*
 * Dagger-style provider whose get() builds a fresh OkHttpClient through NetworkModule each time,
 * and throws a NullPointerException if that returns null.
 */
package com.sydefen.core.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
    public OkHttpClient get() {
        return provideOkHttpClient();
    }

    public static OkHttpClient provideOkHttpClient() {
        return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
