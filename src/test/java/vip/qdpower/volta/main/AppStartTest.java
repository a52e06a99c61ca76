/*
 * Tests the app's start under Robolectric against a BackendStub that is started fresh for each
 * test and that ApiRepertory is pointed at. Each test builds MainActivity or WelcomeActivity and
 * polls with waitFor until the consent dialog or a toast shows up, then checks the request
 * headers, the applied language, the agree and cancel paths with the stored isPermission flag, the
 * two-second welcome delay, and the toast shown when the server cannot be reached. consentDialog()
 * is the shared probe for whether an AgreementPrivacyPolicyDialog is on screen.
 */
package vip.qdpower.volta.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dravefen.databinding.http.ApiRepertory;
import com.dravefen.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import vip.qdpower.volta.R;
import vip.qdpower.volta.main.activity.MainActivity;
import vip.qdpower.volta.main.activity.WelcomeActivity;
import vip.qdpower.volta.main.fragment.BleHomeFragment;
import vip.qdpower.volta.main.fragment.HomeFragment;
import vip.qdpower.volta.view.dialog.AgreementPrivacyPolicyDialog;

/** App start, first-launch consent, welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Set in setUp and stopped in tearDown, so every test talks to its own server instance.
     */
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(new File("stubs/backend/data.json"));
        ApiRepertory.getInstance().reSetBaseUrl(stub.getBaseUrl());
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Waits at most about 5 s of wall time (200 rounds of 25 ms), idling the main looper each
     * round. The last check asserts, so a timeout fails here with "condition not reached" instead
     * of a null pointer further on.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * ShadowDialog keeps the latest dialog even after it has been dismissed. The isShowing check
     * makes a closed consent dialog count as absent, and any other dialog type also yields null.
     */
    private static AgreementPrivacyPolicyDialog consentDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AgreementPrivacyPolicyDialog && d.isShowing() ? (AgreementPrivacyPolicyDialog) d : null;
    }

    @Test
    public void appStartSendsHeadersAndAppliesStoredLanguage() throws Exception {
        // The cast gives access to BaseApp's onConfigurationChanged, which the second half of the
        // test calls directly.
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for the consent dialog first means the app has already sent a request, so
        // getLastHeaders reflects a real call from the app.
        waitFor(() -> consentDialog() != null);
        assertEquals("ANDROID", stub.getLastHeaders().getFirst("CLIENT"));
        assertEquals("2.0.0", stub.getLastHeaders().getFirst("VERSION"));
        assertEquals("en-US", stub.getLastHeaders().getFirst("LANGUAGE"));

        // The language is written under KEY_LANGUAGE first. The configuration change is then given
        // a copy of the current configuration, and the app's locale must switch to "zh".
        SPUtils.putString("KEY_LANGUAGE", "zh");
        app.onConfigurationChanged(new Configuration(app.getResources().getConfiguration()));
        assertEquals("zh", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void firstLaunchConsentAgreeShowsPagesAndIsRemembered() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> consentDialog() != null);
        AgreementPrivacyPolicyDialog dialog = consentDialog();
        assertTrue(shadowOf(dialog.binding.webView).getLastLoadDataWithBaseURL().data.contains("Privacy"));

        dialog.binding.tvConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing must persist isPermission as true. The later relaunch depends on this flag to
        // skip the dialog.
        assertTrue(SPUtils.getBoolean("isPermission", false));
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        assertEquals(2, pager.getAdapter().getItemCount());
        // ViewPager2 only creates the second page when it is shown. Both fragments can exist in
        // the fragment manager only after the switch to item 1.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertTrue(pages.stream().anyMatch(f -> f instanceof HomeFragment));
        assertTrue(pages.stream().anyMatch(f -> f instanceof BleHomeFragment));

        // The reset clears the dialog from the first activity. Otherwise consentDialog() could
        // still see it and the null assertion for the relaunch would test nothing.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(consentDialog());
    }

    @Test
    public void firstLaunchConsentCancelFinishes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> consentDialog() != null);
        // Cancelling must finish the activity and leave isPermission unset or false.
        consentDialog().binding.tvCancel.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SPUtils.getBoolean("isPermission", false));
    }

    @Test
    public void welcomeScreenShowsConsentAfterTwoSecondsOrGoesToMain() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The two idles advance the looper clock by 1900 ms and then 200 ms. Nothing shows before
        // 2 s, and the consent request has started by 2100 ms.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(consentDialog());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitFor(() -> consentDialog() != null);
        consentDialog().binding.tvConfirm.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // With consent now stored, a second welcome screen opens MainActivity straight after its 2
        // s delay, without a dialog.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentServerFailureIsReported() throws Exception {
        // Stopping the server before launch makes the consent request fail. The app must then show
        // the generic request-error toast from the databinding module and no consent dialog.
        stub.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(
                com.dravefen.databinding.R.string.problem_with_request_try_again_later), ShadowToast.getTextOfLatestToast());
        assertNull(consentDialog());
    }
}
