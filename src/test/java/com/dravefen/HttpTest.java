/*
 * Robolectric tests for the HTTP layer. Each test starts BackendStub from a JSON file, points the
 * ApiRepertory singleton at it and builds ApiService from it. The tests then check request
 * headers, response envelopes, file downloads, and how both RxJava observer types turn exceptions
 * into messages for IView.showLoadFail. The singleton's base URL and extra headers outlive a
 * single test, which is why setUp and tearDown reset them.
 */
package com.dravefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravefen.databinding.IView;
import com.dravefen.databinding.R;
import com.dravefen.databinding.http.ApiRepertory;
import com.dravefen.databinding.http.BaseDataBean;
import com.dravefen.databinding.http.ResponseBodyUtil;
import com.dravefen.databinding.rxjava3.CommonDisposableObserver;
import com.dravefen.databinding.rxjava3.CommonSubscriber;
import com.dravefen.databinding.rxjava3.QzdsException;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.function.BiConsumer;

import backend.BackendStub;
import okhttp3.ResponseBody;
import okio.Okio;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import vip.qdpower.volta.http.ApiService;
import vip.qdpower.volta.main.bean.H5UrlBean;
import vip.qdpower.volta.main.bean.MapBean;

/** ApiRepertory against the backend stand-in, ResponseBodyUtil, the error mapping. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {
    private BackendStub stub;
    private ApiService api;

    @Before
    public void setUp() throws IOException {
        stub = BackendStub.start(new File("stubs/backend/data.json"));
        // The singleton keeps its base URL between tests, so it is pointed at this run's stub
        // before the service is built.
        ApiRepertory.getInstance().reSetBaseUrl(stub.getBaseUrl());
        api = ApiRepertory.getInstance().getApiService(ApiService.class);
    }

    @After
    public void tearDown() {
        // An empty value removes the header, as the first test checks, so a failing test cannot
        // carry X-TEST into the next one.
        ApiRepertory.getInstance().addHeader("X-TEST", "");
        stub.stop();
    }

    @Test
    public void headersAreAddedAndRemovedAndErrorsAreNotSuccess() {
        ApiRepertory.getInstance().addHeader("X-TEST", "1");
        BaseDataBean<H5UrlBean> ok = api.getH5UrlConfig("YOUR_APP_KEY", "en-GB").blockingFirst();
        assertTrue(ok.isSuccess());
        assertEquals(stub.getBaseUrl() + "h5/index.html", ok.getRel().getH5Url());
        // The stub records the headers of the last request, so these checks see the call just
        // made. CLIENT and VERSION are added by ApiRepertory, not by the test.
        assertEquals("1", stub.getLastHeaders().getFirst("X-TEST"));
        assertEquals("ANDROID", stub.getLastHeaders().getFirst("CLIENT"));
        assertEquals("2.0.0", stub.getLastHeaders().getFirst("VERSION"));

        ApiRepertory.getInstance().addHeader("X-TEST", "");
        // This endpoint answers with an error envelope. The stream still emits a bean instead of
        // failing, with isSuccess false and reCode ERROR.
        BaseDataBean<MapBean> error = api.getPrivacyPolicy("YOUR_APP_KEY", "fr", "authorization").blockingFirst();
        assertFalse(error.isSuccess());
        assertEquals("ERROR", error.getReCode());
        assertNull(stub.getLastHeaders().getFirst("X-TEST"));
    }

    @Test
    public void versionAndFilesAreRead() throws IOException {
        // rel is typed Object here, so the JSON object arrives as a Map and its fields are read by
        // key.
        BaseDataBean<Object> version = api.getLatestVersion(1).blockingFirst();
        assertTrue(version.isSuccess());
        assertEquals("2.0.0", ((Map<?, ?>) version.getRel()).get("version"));

        String url = stub.getBaseUrl() + "download/notes.txt";
        // The same file is fetched through two endpoints, and both take a full URL instead of a
        // path on the base URL.
        assertEquals("Volta 2.0.0: first release.", ResponseBodyUtil.string(api.downloadLatestFeature(url).execute().body()));
        assertEquals("Volta 2.0.0: first release.", ResponseBodyUtil.string(api.getData(url).execute().body()));
        // An empty body of length zero reads as an empty string, not null.
        assertEquals("", ResponseBodyUtil.string(ResponseBody.create(null, 0, Okio.buffer(Okio.source(new ByteArrayInputStream(new byte[0]))))));
    }

    @Test
    public void observerMapsErrors() {
        // Both observer kinds run through the same cases, so their error mapping must agree.
        assertErrorMapping((view, e) -> Observable.error(e).subscribe(new CommonDisposableObserver<Object>(view) {
            @Override
            public void onNext(Object o) {
            }
        }));
    }

    @Test
    public void subscriberMapsErrors() {
        assertErrorMapping((view, e) -> Flowable.error(e).subscribe(new CommonSubscriber<Object>(view) {
            @Override
            public void onNext(Object o) {
            }
        }));
    }

    private static void assertErrorMapping(BiConsumer<IView, Throwable> deliver) {
        Context context = RuntimeEnvironment.getApplication();
        // Each row holds an exception, whether the device has a network, and the expected message.
        // A ConnectException maps to network_error with no network but to the try-again text when
        // connected. The other exceptions, tested with a network, keep their own message.
        Object[][] cases = {
                {new QzdsException("bad sign"), true, "bad sign"},
                {new ConnectException(), false, context.getString(R.string.network_error)},
                {new ConnectException(), true, context.getString(R.string.problem_with_request_try_again_later)},
                {new SocketTimeoutException(), true, context.getString(R.string.network_connect_timed_out)},
                {new IllegalStateException("other"), true, "other"}};
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Object[] c : cases) {
            // true installs a connected Wi-Fi network; false clears the active network so the code
            // sees none.
            shadowOf(cm).setActiveNetworkInfo((Boolean) c[1] ? ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
            // One-slot array so the anonymous view can hand back the message. Observable.error and
            // Flowable.error signal during subscribe, so the slot is filled before the assertion
            // runs.
            String[] shown = new String[1];
            deliver.accept(new IView() {
                public void showLoading() {
                }

                public void hideLoading() {
                }

                public void showLoadFail(String errMsg) {
                    shown[0] = errMsg;
                }

                public void activityFinish() {
                }
            }, (Throwable) c[0]);
            // The exception's toString labels the failing row.
            assertEquals(c[0].toString(), c[2], shown[0]);
        }
    }
}
