/*
 * Robolectric tests for the shared utilities. They cover AES with the per-install key from
 * SecretKeyManager and with an explicit key, and the language choice between the stored setting
 * and the system locale. They also cover saving a bitmap and registering it with the media
 * scanner, ComposeUtil's loading and thread switching, and toasts sent from a background thread.
 * waitFor drives the main looper by hand, so queued main-thread work runs while a condition is
 * awaited.
 */
package com.dravefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.dravefen.databinding.IView;
import com.dravefen.databinding.rxjava3.ComposeUtil;
import com.dravefen.utils.AESUtils;
import com.dravefen.utils.FileUtil;
import com.dravefen.utils.LanguageUtil;
import com.dravefen.utils.SPUtils;
import com.dravefen.utils.SecretKeyManager;
import com.dravefen.utils.ToastUtils;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** AES with the install key and a given key, language, image saving, threads and loading. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void aesRoundTripsAndReturnsBadInput() {
        String key = SecretKeyManager.getInstance().getSecretKeyAES();
        // The install key is 16 characters long, and a second call returns the same value.
        assertEquals(16, key.length());
        assertEquals(key, SecretKeyManager.getInstance().getSecretKeyAES());
        String secret = AESUtils.encrypt("wifi-password");
        assertNotEquals("wifi-password", secret);
        assertEquals("wifi-password", AESUtils.decrypt(secret));
        assertEquals("wifi-password", AESUtils.decrypt(key, AESUtils.encrypt(key, "wifi-password")));
        // Text that is not Base64 comes back unchanged from decrypt instead of raising an error.
        assertEquals("no base64 here", AESUtils.decrypt("0123456789abcdef", "no base64 here"));
        // "short key" is 9 characters, not 16, so encryption fails and gives null.
        assertNull(AESUtils.encrypt("short key", "wifi-password")); // no plain text passed off as encrypted
    }

    @Test
    public void storedLanguageWinsOverSystemLocale() {
        // With nothing stored, the Robolectric default locale applies: false gives only the
        // language, true adds the region.
        assertEquals("en", LanguageUtil.getCurrentLanguage(false));
        assertEquals("en-US", LanguageUtil.getCurrentLanguage(true));
        SPUtils.putString("KEY_LANGUAGE", "zh-CN");
        assertEquals("zh", LanguageUtil.getCurrentLanguage(false));
        assertEquals("zh-CN", LanguageUtil.getCurrentLanguage(true));
        // A stored value without a region is returned as it is, even when the region is requested.
        SPUtils.putString("KEY_LANGUAGE", "fr");
        assertEquals("fr", LanguageUtil.getCurrentLanguage(true));
    }

    @Test
    public void saveImgFileWritesAndScansOrReturnsNull() {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "Pictures/qr");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The directory does not exist yet, so saveImgFile creates it, writes a file inside it and
        // hands that file's path to the media scanner.
        File file = FileUtil.saveImgFile(context, bitmap, dir.getPath());
        assertEquals(dir, file.getParentFile());
        assertTrue(file.length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
        // The saved file's own path is used as the directory here, which cannot be created, so
        // null comes back.
        assertNull(FileUtil.saveImgFile(context, bitmap, file.getPath()));
    }

    @Test
    public void composeShowsLoadingAroundBackgroundWorkAndDeliversOnMain() throws Exception {
        FakeView view = new FakeView();
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<String> delivered = new AtomicReference<>();
        // The callable records its thread and sleeps 100 ms, so the loading flag can be seen while
        // the work runs.
        Observable.fromCallable(() -> {
            worker.set(Thread.currentThread());
            Thread.sleep(100);
            return "done";
        }).compose(ComposeUtil.compose(view)).subscribe(
                s -> delivered.set(s + " main=" + (Looper.myLooper() == Looper.getMainLooper()) + " loading=" + view.loading));
        // Loading is shown during subscribe, before any work completes.
        assertTrue(view.loading);
        waitFor(() -> !view.loading);
        // The text reads "done main=true loading=true": the value arrives on the main looper while
        // loading is still shown, so hideLoading runs only after delivery.
        assertEquals("done main=true loading=true", delivered.get());
        assertNotEquals(Looper.getMainLooper().getThread(), worker.get());

        AtomicReference<Long> last = new AtomicReference<>();
        // With false as the second argument, loading is still shown exactly once for the two
        // items.
        Flowable.just(1L, 2L).compose(ComposeUtil.composeFlowable(view, false)).subscribe(last::set);
        waitFor(() -> last.get() != null && last.get() == 2L);
        assertEquals(1, view.shown);
    }

    @Test
    public void toastFromAnotherThreadIsShown() throws Exception {
        // The toast is requested from a plain thread; it only appears once waitFor idles the main
        // looper.
        Thread thread = new Thread(() -> ToastUtils.showShort("from binder"));
        thread.start();
        thread.join();
        waitFor(() -> "from binder".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about 4 seconds. Each round first runs the main looper's
        // queued tasks, then sleeps so background threads can progress.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static class FakeView implements IView {
        /**
         * volatile because the flag is written and read on different threads.
         */
        volatile boolean loading;
        int shown;

        public void showLoading() {
            loading = true;
            shown++;
        }

        public void hideLoading() {
            loading = false;
        }

        public void showLoadFail(String errMsg) {
        }

        public void activityFinish() {
        }
    }
}
