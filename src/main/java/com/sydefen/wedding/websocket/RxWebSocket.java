/*
 * Wraps an OkHttp WebSocket in an RxJava Observable of WebSocketInfo. Each subscription opens its
 * own socket with the current Config. A failure resubscribes after the delay, with no limit on the
 * number of attempts. A server close completes the stream, so no reconnect follows it.
 */
package com.sydefen.wedding.websocket;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A WebSocket as an Observable: subscribing connects to the url, each opening and each text
 * message arrive on the main thread, a failure connects again after the configured interval, and
 * disposing closes the socket.
 */
public class RxWebSocket {

    private static Config config = new Config.Builder().build();

    public static void setConfig(Config newConfig) {
        config = newConfig;
    }

    public static Observable<WebSocketInfo> get(String url) {
        // The config is captured when get is called, so a later setConfig affects only later get
        // calls, not this stream's reconnects.
        final Config current = config;
        return Observable.<WebSocketInfo>create(emitter -> {
            WebSocket webSocket = current.client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    emitter.onNext(new WebSocketInfo(webSocket, null, true));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    emitter.onNext(new WebSocketInfo(webSocket, text, false));
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    // tryOnError drops the error when the stream is already disposed, instead of
                    // passing it to RxJava's global error handler.
                    emitter.tryOnError(t);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    emitter.onComplete();
                }
            });
            // Runs when the emitter terminates or is disposed, including on an error before a
            // retry, so the old socket is closed with the normal-closure code before a new one
            // opens.
            emitter.setCancellable(() -> webSocket.close(1000, null));
        }).retryWhen(errors -> errors.delay(current.reconnectInterval, current.reconnectIntervalTimeUnit))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
