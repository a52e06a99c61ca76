/*
 * Builds the HTTP stack for the app: one OkHttpClient with a header interceptor and timeouts, and
 * one cached Retrofit per base URL, all sharing that client. Callers get the single instance from
 * getInstance, set headers with addHeader, and switch servers with reSetBaseUrl before calling
 * getApiService. getApiService creates the service from the Retrofit cached for the current base
 * URL. Every lookup or build also stores its result in mRetrofit, which serves as the fallback
 * when the base URL is empty.
 */
package com.dravefen.databinding.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRepertory {
  public static final int DEFAULT_TIMEOUT = 60;
  public static final int DEFAULT_CONNECT_TIMEOUT = 10;

  private OkHttpClient okHttpClient;
  private Retrofit mRetrofit;
  private Api mTApi;

  private HeaderInterceptor headerInterceptor = new HeaderInterceptor();

  /**
   * volatile, so a URL set by reSetBaseUrl on one thread is seen by getApiService on another.
   */
  private volatile String baseUrl = Api.baseApiUrl;
  //Retrofit管理
  private final HashMap<String, Retrofit> mRetrofitMap = new HashMap<>();

  /**
   * Private: only SingletonHolder constructs it, once, when getInstance first loads that class.
   */
  private ApiRepertory() {
    init();
  }

  public void init() {
    // The header interceptor runs before logging; connecting times out after 10 s, reading and
    // writing after 60 s.
    okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).build();
    mRetrofit = createRetrofit(baseUrl);
    mRetrofitMap.put(baseUrl, mRetrofit);
  }

  /**
   * Returns the Retrofit cached for this URL or builds and caches a new one; Retrofit rejects a
   * base URL with a path that does not end in '/'. Also overwrites mRetrofit as a side effect.
   */
  private Retrofit createRetrofit(String baseUrl) {
    mRetrofit = mRetrofitMap.get(baseUrl);
    if (mRetrofit == null) {
      mRetrofit = new Retrofit.Builder()
              .baseUrl(baseUrl)
              .addConverterFactory(GsonConverterFactory.create())
              .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
              .client(okHttpClient)
              .build();
      mRetrofitMap.put(baseUrl, mRetrofit);
    }
    return mRetrofit;
  }

  /**
   * An empty or null value removes the header instead of sending it blank.
   */
  public void addHeader(String key, String value) {
    if (TextUtils.isEmpty(value)) {
      headerInterceptor.removeHeader(key);
    } else {
      headerInterceptor.addHeader(key, value);
    }
  }

  public static ApiRepertory getInstance() {
    return SingletonHolder.instance;
  }

  private static class SingletonHolder {
    private static final ApiRepertory instance = new ApiRepertory();
  }

  @SuppressWarnings("unchecked")
  public <TApi extends Api> TApi getApiService(Class<TApi> apiClass) {
    // With an empty or null baseUrl, falls back to whichever Retrofit was last looked up.
    if (!TextUtils.isEmpty(baseUrl)) {
      mRetrofit = createRetrofit(baseUrl);
    }
    mTApi = mRetrofit.create(apiClass);
    return (TApi) mTApi;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  /**
   * A null URL is stored but leaves mRetrofit unchanged, so getApiService keeps using the previous
   * server.
   */
  public String reSetBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
    if (this.baseUrl != null) {
      mRetrofit = createRetrofit(this.baseUrl);
    }
    return this.baseUrl;
  }

  /**
   * Drops only the Retrofit cached for baseUrl; the next lookup for it builds a new one.
   */
  public void clear(Class<Api> apiClass, String baseUrl) {
    mRetrofitMap.remove(baseUrl);
  }

  public void clear() {
    mRetrofitMap.clear();
  }
}
