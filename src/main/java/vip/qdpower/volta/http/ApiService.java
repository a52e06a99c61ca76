/*
 * Retrofit endpoint declarations for the app's backend. The config lookups and the version check
 * return RxJava Observables wrapping a BaseDataBean, keyed by APPID and LANGUAGE headers where
 * present. Two calls fetch raw response bodies from a full URL given at call time.
 */
package vip.qdpower.volta.http;

import androidx.annotation.NonNull;

import com.dravefen.databinding.http.Api;
import com.dravefen.databinding.http.BaseDataBean;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import vip.qdpower.volta.main.bean.H5UrlBean;
import vip.qdpower.volta.main.bean.MapBean;

public interface ApiService extends Api {
    /**
     * Relative paths below resolve against this value, which BaseApp installs in the shared
     * repository. It must end with a slash for Retrofit to append them.
     */
    public static final String baseApiUrl = "https://api.backend-service.example/";

    @GET("service/app/config/basic/info")
    Observable<BaseDataBean<H5UrlBean>> getH5UrlConfig(@NonNull @Header("APPID") String appId, @NonNull @Header("LANGUAGE") String language);


    @GET("service/app/config/other/info")
    Observable<BaseDataBean<MapBean>> getPrivacyPolicy(@NonNull @Header("APPID") String appId, @NonNull @Header("LANGUAGE") String language, @NonNull @Query("key") String key);

    @GET("service/app/version")
    Observable<BaseDataBean<Object>> getLatestVersion(@Query("platform") int platform);

    @GET
    @Streaming
    Call<ResponseBody> downloadLatestFeature(@Url String filePath);

    @GET
    Call<ResponseBody> getData(@Url String filePath);
}
