/*
 * Holds the base URL that ApiRepertory starts its Retrofit from.
 */
package com.dravefen.databinding.http;

public interface Api {
    String baseApiUrl = "https://api.service.example/";
}
