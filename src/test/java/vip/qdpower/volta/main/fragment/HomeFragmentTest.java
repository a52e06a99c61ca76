package vip.qdpower.volta.main.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dravefen.databinding.http.ApiRepertory;
import com.dravefen.utils.SPUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendStub;
import vip.qdpower.volta.R;
import vip.qdpower.volta.main.activity.BluFiConfigureActivity;
import vip.qdpower.volta.main.activity.MainActivity;
import vip.qdpower.volta.view.web.BaseWebView;
import vip.qdpower.volta.zxing.activity.CustomScanningActivity;

/** HomeFragment as MainActivity's first page, its config served by BackendStub. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private BackendStub stub;
    private ActivityController<MainActivity> controller;
    private HomeFragment fragment;
    private BaseWebView web;
    private ShadowWebView shadowWeb;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(new File("stubs/backend/data.json"));
        ApiRepertory.getInstance().reSetBaseUrl(stub.getBaseUrl());
        SPUtils.putBoolean("isPermission", true);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        stub.stop();
    }

    private void launch() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("f0") != null);
        fragment = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        web = fragment.requireView().findViewById(R.id.webView);
        shadowWeb = shadowOf(web);
    }

    private void launchLoaded() throws Exception {
        launch();
        waitFor(() -> h5Url().equals(shadowWeb.getLastLoadedUrl()));
    }

    private String h5Url() {
        return stub.getBaseUrl() + "h5/index.html";
    }

    private View errorLayout() {
        return fragment.requireView().findViewById(R.id.errorLayout);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The page opens a qd:// link; returns the URL the WebView loaded last. */
    private String bridge(String params) {
        boolean handled = shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, "qd://qdpower.vip?params=" + Uri.encode(params));
        assertTrue(handled);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowWeb.getLastLoadedUrl();
    }

    private static String reply(String json) {
        return "javascript:onCallBack('" + json + "')";
    }

    private Intent nextStarted() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void pageLoadShowsErrorLayoutAndRetries() throws Exception {
        ApiRepertory.getInstance().reSetBaseUrl("http://127.0.0.1:1/"); // nothing listens: the request fails
        launch();
        waitFor(() -> errorLayout().getVisibility() == View.VISIBLE);
        assertNull(shadowWeb.getLastLoadedUrl());

        shadowWeb.performSuccessfulPageLoadClientCallbacks(); // from now on a load ends with onPageFinished
        ApiRepertory.getInstance().reSetBaseUrl(stub.getBaseUrl());
        errorLayout().performClick();
        waitFor(() -> errorLayout().getVisibility() == View.GONE);
        assertEquals(h5Url(), shadowWeb.getLastLoadedUrl());
        assertEquals("YOUR_APP_KEY", stub.getLastHeaders().getFirst("APPID"));
        assertEquals("en", stub.getLastHeaders().getFirst("LANGUAGE"));
        ProgressBar progressBar = fragment.requireView().findViewById(R.id.progress_bar);
        assertEquals(View.GONE, progressBar.getVisibility());
        shadowWeb.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        assertEquals(40, progressBar.getProgress());

        WebViewClient client = shadowWeb.getWebViewClient();
        client.onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", h5Url());
        client.onPageFinished(web, h5Url());
        assertEquals(View.VISIBLE, errorLayout().getVisibility());
        errorLayout().performClick();
        waitFor(() -> errorLayout().getVisibility() == View.GONE);

        SPUtils.putString("KEY_LANGUAGE", "fr"); // the backend has no "fr" config: an error reCode
        errorLayout().performClick();
        waitFor(() -> errorLayout().getVisibility() == View.VISIBLE);
        assertEquals("fr", stub.getLastHeaders().getFirst("LANGUAGE"));
    }

    @Test
    public void bridgeRepliesToEachAction() throws Exception {
        launchLoaded();
        String loaded = shadowWeb.getLastLoadedUrl();
        assertEquals(loaded, bridge("")); // a link without a form does nothing
        bridge("{\"action\":1,\"data\":{\"key\":\"k\",\"value\":\"v 'x'\"}}");
        assertEquals("v 'x'", SPUtils.getString("k", null));
        assertEquals(reply("{\"action\":2,\"rel\":{\"key\":\"k\",\"value\":\"v \\\\u0027x\\\\u0027\"}}"),
                bridge("{\"action\":2,\"data\":\"{\\\"key\\\":\\\"k\\\"}\"}"));
        bridge("{\"action\":3,\"data\":{\"key\":\"k\"}}");
        assertEquals(reply("{\"action\":2,\"rel\":{\"key\":\"k\",\"value\":\"\"}}"), bridge("{\"action\":2,\"data\":{\"key\":\"k\"}}"));
        assertEquals(reply("{\"action\":2,\"rel\":{\"key\":\"never\",\"value\":\"\"}}"), bridge("{\"action\":2,\"data\":{\"key\":\"never\"}}"));
        bridge("{\"action\":1,\"data\":{\"key\":\"count\",\"value\":42}}"); // a number stays as written
        assertEquals(reply("{\"action\":2,\"rel\":{\"key\":\"count\",\"value\":\"42\"}}"), bridge("{\"action\":2,\"data\":{\"key\":\"count\"}}"));

        assertEquals(reply("{\"action\":7,\"rel\":{\"language\":\"en\"}}"), bridge("{\"action\":7}"));
        bridge("{\"action\":6,\"data\":{\"language\":\"zh-CN\"}}");
        assertEquals("zh-CN", SPUtils.getString("KEY_LANGUAGE", null));
        assertEquals(reply("{\"action\":7,\"rel\":{\"language\":\"zh\"}}"), bridge("{\"action\":7}"));
        assertEquals(reply("{\"action\":8,\"rel\":{\"language\":\"zh-CN\",\"timeZone\":\"" + TimeZone.getDefault().getID() + "\"}}"),
                bridge("{\"action\":8}"));
        assertEquals(reply("{\"action\":10,\"rel\":{\"version\":\"2.0.0\"}}"), bridge("{\"action\":10}"));
        assertEquals(reply("{\"action\":12,\"rel\":\"YOUR_APP_KEY\"}"), bridge("{\"action\":12}"));

        bridge("{\"action\":4}");
        assertEquals(BluFiConfigureActivity.class.getName(), nextStarted().getComponent().getClassName());
        bridge("{\"action\":11,\"data\":\"https://qdpower.vip/volta.apk\"}");
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://qdpower.vip/volta.apk"), view.getData());

        // action 9: refused, then granted (the QR code is written under Pictures)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        bridge("{\"action\":9,\"data\":\"https://qdpower.vip\"}");
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reply("{\"action\":9,\"rel\":3}"), shadowWeb.getLastLoadedUrl());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        bridge("{\"action\":9,\"data\":\"https://qdpower.vip\"}");
        waitFor(() -> reply("{\"action\":9,\"rel\":1}").equals(shadowWeb.getLastLoadedUrl()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
    }

    @Test
    public void telDialsAndOtherLinksStayOut() throws Exception {
        launchLoaded();
        WebViewClient client = shadowWeb.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:10086"), dial.getData());
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:care@qdpower.vip"));
        assertNull(nextStarted());
        assertEquals(h5Url(), shadowWeb.getLastLoadedUrl());

        Uri market = Uri.parse("market://details?id=vip.qdpower.volta");
        client.onPageStarted(web, market.toString(), null); // no app resolves it
        assertNull(nextStarted());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.store";
        info.activityInfo.name = "Store";
        shadowOf(controller.get().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), info);
        client.onPageStarted(web, market.toString(), null);
        assertEquals(market, nextStarted().getData());
    }

    @Test
    public void chosenPictureReachesTheChooserCallback() throws Exception {
        launchLoaded();
        List<Uri[]> values = new ArrayList<>();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // PictureSelector ignores opens 600 ms apart
        assertTrue(shadowWeb.getWebChromeClient().onShowFileChooser(web, values::add, null));
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", nextStarted().getComponent().getClassName());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(1, config.maxSelectNum);
        config.onResultCallListener.onCancel(); // the WebView gets null, so the page can choose again
        assertEquals(1, values.size());
        assertNull(values.get(0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowWeb.getWebChromeClient().onShowFileChooser(web, values::add, null);
        LocalMedia media = new LocalMedia();
        media.setRealPath("/sdcard/DCIM/photo.jpg");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        assertEquals(2, values.size());
        assertArrayEquals(new Uri[]{Uri.fromFile(new File("/sdcard/DCIM/photo.jpg"))}, values.get(1));
    }

    @Test
    public void scanResultReachesThePage() throws Exception {
        launchLoaded();
        bridge("{\"action\":5}");
        Intent scan = nextStarted();
        assertEquals(CustomScanningActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA); // the camera starts
        CustomScanningActivity scanner = Robolectric.buildActivity(CustomScanningActivity.class, scan).setup().get();
        assertNotNull(scanner.findViewById(R.id.previewView));
        scanner.onScanResultCallback(new AnalyzeResult<>(new byte[0], 0, null, new Result("QD-0042", null, null, BarcodeFormat.QR_CODE)));
        assertTrue(scanner.isFinishing());
        assertEquals(reply("{\"action\":5,\"rel\":\"QD-0042\"}"), shadowWeb.getLastLoadedUrl());
    }
}
