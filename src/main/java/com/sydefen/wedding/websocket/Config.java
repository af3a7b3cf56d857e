/*
 * Holds the settings RxWebSocket reads on each get call: the OkHttpClient that opens sockets and
 * the delay before reconnecting after a failure. Builder fills in defaults, so build with no
 * setters gives a new OkHttpClient and a one-second delay.
 */
package com.sydefen.wedding.websocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The client RxWebSocket connects with and how long it waits before connecting again after a
 * failure.
 */
public class Config {

    /**
     * Package-private, so RxWebSocket reads these fields directly.
     */
    final OkHttpClient client;
    final long reconnectInterval;
    final TimeUnit reconnectIntervalTimeUnit;

    private Config(Builder builder) {
        this.client = builder.client;
        this.reconnectInterval = builder.reconnectInterval;
        this.reconnectIntervalTimeUnit = builder.reconnectIntervalTimeUnit;
    }

    public static class Builder {
        private OkHttpClient client = new OkHttpClient();
        private long reconnectInterval = 1;
        private TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /**
         * The amount and its unit are set together. For example, (500, MILLISECONDS) gives a
         * half-second wait between a failure and the next attempt.
         */
        public Builder setReconnectInterval(long reconnectInterval, TimeUnit timeUnit) {
            this.reconnectInterval = reconnectInterval;
            this.reconnectIntervalTimeUnit = timeUnit;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
