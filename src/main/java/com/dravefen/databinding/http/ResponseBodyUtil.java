/*
 * Reads an OkHttp ResponseBody as text and turns read failures into an empty string, so callers
 * get a String instead of an exception.
 */
package com.dravefen.databinding.http;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

public class ResponseBodyUtil {
    /**
     * 读取响应体字符串；为空时按 BOM 感知的字符集从 source 再读取一次，出错时返回空字符串。
     **/
    public static String string(ResponseBody body) {
        try {
            // Consumes and closes the body, so it can be read only once.
            String s = body.string();
            if (TextUtils.isEmpty(s)) {
                BufferedSource source = body.source();
                MediaType contentType = body.contentType();
                // The charset comes from Content-Type and defaults to UTF-8; bomAwareCharset
                // overrides it when the bytes start with a byte order mark.
                return source.readString(Util.bomAwareCharset(
                        source, contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8));
            }
            return s;
        } catch (IOException | IllegalStateException e) { // body.string() closed the source: re-reading it throws
            return "";
        }
    }
}
