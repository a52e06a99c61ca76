package com.dravefen.databinding.http;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ResponseBodyUtil {
    /**
     * 读取响应体字符串（body.string() 已按 BOM 感知的字符集解码并关闭 source），出错时返回空字符串。
     **/
    public static String string(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            return "";
        }
    }
}
