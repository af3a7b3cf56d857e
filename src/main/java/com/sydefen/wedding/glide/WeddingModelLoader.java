/*
 * Lets Glide turn a GlideUrl into an InputStream. Each load is handed to a ModelStreamFetcher
 * built with the Call.Factory given at construction. The nested Factory passes its client to every
 * loader it builds, so all loaders share that one client.
 */
package com.sydefen.wedding.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

public class WeddingModelLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory client;

    public WeddingModelLoader(Call.Factory client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
        // The GlideUrl itself is the cache key here, and width, height and options play no part in
        // building the load.
        return new LoadData<>(url, new ModelStreamFetcher(client, url));
    }

    @Override
    public boolean handles(GlideUrl url) {
        // Returning true makes this loader claim every GlideUrl it is offered.
        return true;
    }

    /**
     * Factory for {@link WeddingModelLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory client;

        public Factory(Call.Factory client) {
            this.client = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new WeddingModelLoader(client);
        }

        /**
         * The client is not created here, so teardown has nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
