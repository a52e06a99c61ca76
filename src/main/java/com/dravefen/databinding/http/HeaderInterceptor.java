/*
 * OkHttp interceptor that copies a shared set of name/value pairs onto each outgoing request
 * before passing it on.
 */
package com.dravefen.databinding.http;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored headers to every request. The map is read on OkHttp's threads while headers
 * are added or removed on others.
 */
public class HeaderInterceptor implements Interceptor {
    /**
     * ConcurrentHashMap allows iteration while entries change and rejects null keys or values with
     * NullPointerException.
     */
    private final Map<String, String> headers = new ConcurrentHashMap<>();

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void removeHeader(String key) {
        headers.remove(key);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header() replaces any header of that name already on the request.
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
