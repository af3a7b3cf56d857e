/*
 * Watches responses in an OkHttp chain and, for JSON bodies, posts app-wide LiveEventBus events
 * based on their "code" field. intercept forwards the request, then reads the body from a clone of
 * the buffered source, skipping bodies whose encoding isContentEncoded rejects. Code "907" posts a
 * token event, and "999" posts a one-key login event and then a logout event. The same response is
 * returned unchanged on every path.
 */
package com.sydefen.core.network.header;

import com.sydefen.core.event.EventKeys;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * Inspects the "code" field of JSON responses and posts login or token events.
 */
public final class ResponseCodeInterceptor implements Interceptor {

    /**
     * Returns true only when Content-Encoding is present and is neither "identity" nor "gzip",
     * compared ignoring case; a missing header counts as not encoded.
     */
    private final boolean isContentEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return (contentEncoding == null || StringsKt.equals(contentEncoding, "identity", true) || StringsKt.equals(contentEncoding, "gzip", true)) ? false : true;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Charset charset;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        // An unknown length is reported as -1, so only an explicit 0 triggers the early return
        // below.
        Long contentLength = responseBody != null ? Long.valueOf(responseBody.contentLength()) : null;
        if (HttpHeaders.promisesBody(response) && !isContentEncoded(response.headers())) {
            Buffer bufferCopy = null;
            BufferedSource source = responseBody != null ? responseBody.source() : null;
            if (source != null) {
                // Pulls the whole body into the source's buffer without consuming it, so the
                // downstream reader still gets every byte.
                source.request(Long.MAX_VALUE);
            }
            Buffer buffer = source != null ? source.getBuffer() : null;
            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
            Charset utf8 = Charset.forName("UTF-8");
            // charset(utf8) falls back to UTF-8 when the type names no charset; with no content
            // type, charset stays null and the body is never read.
            if (contentType == null || (charset = contentType.charset(utf8)) == null) {
                charset = null;
            }
            if (contentLength != null && contentLength.longValue() == 0) {
                return response;
            }
            if (charset != null && buffer != null) {
                // Reading the clone leaves the original buffer intact for the caller.
                bufferCopy = buffer.clone();
            }
            // String.valueOf turns a missing copy into the text "null", which fails the "data"
            // check below.
            String strMessage = String.valueOf(bufferCopy != null ? bufferCopy.readString(charset) : null);
            try {
                if (StringsKt.contains(strMessage, "data", false)) {
                    JSONObject json = new JSONObject(strMessage);
                    // Throws when the body has no "data" field
                    Object data = json.get("data");
                    String code = new JSONObject(strMessage).getString("code");
                    if (code != null) {
                        // The cases are the hashes of "907" (56320) and "999" (56601); equals
                        // guards against other strings with the same hash.
                        switch (code.hashCode()) {
                            case 56320:
                                if (code.equals("907")) {
                                    LiveEventBus.get(EventKeys.Companion.getTokenGetAgain(), String.class).post("Token失效");
                                    break;
                                } else {
                                    return response;
                                }
                            case 56601:
                                if (code.equals("999")) {
                                    LiveEventBus.get("one_key_login", String.class).post("oneKeyLogin");
                                    LiveEventBus.get(EventKeys.Companion.getExitLogout(), String.class).post("");
                                    break;
                                } else {
                                    return response;
                                }
                            default:
                                return response;
                        }
                    }
                }
            } catch (Exception e2) {
                // JSON errors, including a missing "data" or "code", are only logged, and the
                // response is still returned.
                e2.printStackTrace();
            }
        }
        return response;
    }
}
