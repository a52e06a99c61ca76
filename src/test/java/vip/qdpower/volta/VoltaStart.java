/*
 * Runs the app's first launch end to end under Robolectric and saves what each screen shows. It
 * starts BackendStub from stubs/backend/data.json and points ApiRepertory at it before
 * MainActivity is built. It then polls until the consent dialog appears, agrees, waits for the
 * home WebView to load, and switches to the second pager page. At each stop, show() lays out and
 * draws the window into a PNG under target/screenshots and prints the visible texts that
 * collectTexts gathers.
 */
package vip.qdpower.volta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dravefen.databinding.http.ApiRepertory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendStub;
import vip.qdpower.volta.main.activity.MainActivity;
import vip.qdpower.volta.view.dialog.AgreementPrivacyPolicyDialog;

/**
 * The app's start here: Robolectric is its host. Starts the backend stand-in on 127.0.0.1, points the
 * app at it, launches MainActivity as on a first launch, agrees to the privacy policy and saves a
 * screenshot of each screen under target/screenshots while printing what is on screen.
 * Run: mvn -B -q test -Dtest=VoltaStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoltaStart {

    @Test
    public void start() throws Exception {
        // The base URL is reset before the activity is built, so the app's first requests during
        // setup already reach the BackendStub server.
        BackendStub stub = BackendStub.start(new File("stubs/backend/data.json"));
        ApiRepertory.getInstance().reSetBaseUrl(stub.getBaseUrl());
        System.out.println("backend stand-in at " + stub.getBaseUrl());
        // The finally block stops the server even when a wait, the cast or a lookup below throws.
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Dialog dialog = null;
            // Polls for about 10 s of wall time (400 rounds of 25 ms). Each round idles the main
            // looper so work posted from other threads, such as the response that leads to the
            // consent dialog, gets to run.
            for (int i = 0; i < 400 && !(dialog instanceof AgreementPrivacyPolicyDialog); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                dialog = ShadowDialog.getLatestDialog();
            }
            AgreementPrivacyPolicyDialog consent = (AgreementPrivacyPolicyDialog) dialog;
            // Reads the HTML from the shadow's record of the last loadDataWithBaseURL call. The +6
            // skips the six characters of "<body>", so "<body>Hi</body>" prints "Hi".
            String html = shadowOf(consent.binding.webView).getLastLoadDataWithBaseURL().data;
            System.out.println("privacy dialog shows: "
                    + html.substring(html.indexOf("<body>") + 6, html.indexOf("</body>")));
            show("1-privacy-dialog", consent.getWindow().getDecorView());

            // Idling after the click runs whatever the confirm handler posted, before the loop
            // waits for the home WebView's first loadUrl.
            consent.binding.tvConfirm.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            WebView home = activity.findViewById(R.id.webView);
            for (int i = 0; i < 400 && shadowOf(home).getLastLoadedUrl() == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("home page loads " + shadowOf(home).getLastLoadedUrl());
            show("2-home", activity.getWindow().getDecorView());

            ((ViewPager2) activity.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
            // The idle lets ViewPager2 create and bind the second page before it is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            show("3-ble", activity.getWindow().getDecorView());
        } finally {
            stub.stop();
        }
    }

    private static void show(String name, View root) throws Exception {
        // An undrawn view has width 0. It is then measured and laid out at 720×1280 px, which is
        // the 360×640 dp of the @Config qualifiers at xhdpi's scale of 2.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // With GraphicsMode NATIVE, draw renders real pixels into the bitmap, so the PNG shows the
        // screen.
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // mkdirs creates target/screenshots on the first run and does nothing when the folder
        // already exists.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("screen " + name + " (" + out.getPath() + "):" + texts);
    }

    /**
     * Walks the tree depth first. A view that is INVISIBLE or GONE stops the walk for its whole
     * subtree. Only TextViews with non-empty text and some visible on-screen rectangle are
     * recorded, each as " [text]", in the order of the layout.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
