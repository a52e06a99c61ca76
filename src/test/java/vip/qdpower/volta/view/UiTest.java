/*
 * Robolectric tests that build real activities and drive WebActivity, four dialogs and two
 * data-binding layouts, checking the text shown, view visibility, the intents started and which
 * click listeners fire. Each test creates its own host activity through host(). Clicks routed
 * through the shared record listener are appended to clicks, so a test can assert both which
 * buttons reached its listener and in what order. The agreement-link test changes ApiRepertory's
 * base URL and puts it back in a finally block, because that singleton outlives the test.
 */
package vip.qdpower.volta.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravefen.databinding.http.ApiRepertory;
import com.gyf.immersionbar.ImmersionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import vip.qdpower.volta.R;
import vip.qdpower.volta.constants.Constants;
import vip.qdpower.volta.databinding.BannerDotBinding;
import vip.qdpower.volta.databinding.FragmentXBinding;
import vip.qdpower.volta.main.activity.WebActivity;
import vip.qdpower.volta.main.fragment.XFragment;
import vip.qdpower.volta.view.dialog.AgreementPrivacyPolicyDialog;
import vip.qdpower.volta.view.dialog.AgreementPrivacyPolicyDialog1;
import vip.qdpower.volta.view.dialog.ConfirmDialog;
import vip.qdpower.volta.view.dialog.ConfirmHintDialog;
import vip.qdpower.volta.view.dialog.ConfirmTitleDialog;

/** The web page screen, the dialogs and the banner_dot / fragment_x bindings. */
@RunWith(RobolectricTestRunner.class)
public class UiTest {
    /**
     * Filled by record with view ids; JUnit builds a fresh UiTest for every test method, so the
     * list starts empty each time.
     */
    private final List<Integer> clicks = new ArrayList<>();
    private final View.OnClickListener record = v -> clicks.add(v.getId());

    /**
     * setup() takes the activity through create, start and resume, so dialogs built on it have a
     * live window to show in.
     */
    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Reads a TextView of the dialog by id; the cast throws ClassCastException if the id names
     * another kind of view.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    @Test
    public void webActivityShowsUrlUnderTitleAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "Terms").putExtra("url", "http://127.0.0.1/h5/agreement?type=3");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Runs the work queued on the main looper during startup, so it has happened before the
        // title and the loaded URL are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Terms", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/h5/agreement?type=3", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenWebActivityOnTheServersPages() {
        ApiRepertory api = ApiRepertory.getInstance();
        String old = api.getBaseUrl();
        // A port no other test uses lets the later startsWith check prove that the links are built
        // from the current base URL.
        api.reSetBaseUrl("http://127.0.0.1:8/");
        try {
            AppCompatActivity activity = host();
            AgreementPrivacyPolicyDialog1 dialog = new AgreementPrivacyPolicyDialog1(activity);
            dialog.show();
            TextView sub = dialog.binding.tvSubTitle;
            Spanned text = (Spanned) sub.getText();
            ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
            // Sorting by start offset pairs the first link in the text with index 0 of names,
            // titles and types.
            Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
            int[] names = {R.string.user_agreement, R.string.privacy_policy};
            int[] titles = {R.string.user_agreement_, R.string.privacy_policy_};
            // Index 0 is the user agreement (H5 type 3) and index 1 the privacy policy (type 6);
            // Constants.getH5URL turns each type into the expected url extra.
            int[] types = {3, 6};
            assertEquals(2, spans.length);
            for (int i = 0; i < 2; i++) {
                CharSequence linked = text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i]));
                assertEquals(activity.getString(names[i]), linked.toString());
                // The span calls startActivity on the host, which Robolectric records instead of
                // launching, so getNextStartedActivity returns that intent.
                spans[i].onClick(sub);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(activity.getString(titles[i]), started.getStringExtra("title"));
                assertEquals(Constants.getH5URL(types[i]), started.getStringExtra("url"));
                assertTrue(started.getStringExtra("url").startsWith("http://127.0.0.1:8/"));
            }
        } finally {
            // Restores the previous base URL even when an assertion fails, since ApiRepertory is
            // one instance shared by all tests.
            api.reSetBaseUrl(old);
        }
    }

    @Test
    public void confirmDialogCancelDismissesUntilListenerReplacesIt() {
        ConfirmDialog dialog = new ConfirmDialog(host(), record);
        dialog.setViewData("5 GHz");
        dialog.show();
        assertEquals("5 GHz", text(dialog, R.id.tv_hint));
        // tv_confirm reaches record and leaves the dialog open, while tv_cancel, with no listener
        // set yet, only dismisses.
        click(dialog, R.id.tv_confirm);
        assertTrue(dialog.isShowing());
        click(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());

        dialog.show();
        // From here on, tv_cancel goes to record instead of dismissing, which is why the dialog
        // stays shown.
        dialog.setOnClickListener(record);
        click(dialog, R.id.tv_cancel);
        assertTrue(dialog.isShowing());
        // Only two ids are recorded, because the first tv_cancel click dismissed the dialog
        // without reaching record.
        assertEquals(Arrays.asList(R.id.tv_confirm, R.id.tv_cancel), clicks);
    }

    @Test
    public void confirmHintDialogShowsTextHtmlAndLinks() {
        ConfirmHintDialog dialog = new ConfirmHintDialog(host());
        dialog.show();
        dialog.setViewData("Title", "plain");
        assertEquals("Title", text(dialog, R.id.tv_title));
        assertEquals("plain", text(dialog, R.id.tv_hint));

        dialog.setViewDataHtml("Html", "<b>bold</b> text");
        TextView hint = dialog.findViewById(R.id.tv_hint);
        // The markup is parsed: the tags drop out of the text and "bold" (offsets 0 to 4) carries
        // exactly one StyleSpan.
        assertEquals("bold text", hint.getText().toString());
        assertEquals(1, ((Spanned) hint.getText()).getSpans(0, 4, StyleSpan.class).length);

        // A do-nothing ClickableSpan over "here" (offsets 4 to 8) shows that setViewDataSpan keeps
        // the spans and sets LinkMovementMethod so they can be tapped.
        SpannableString link = new SpannableString("tap here");
        link.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }, 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setViewDataSpan("Span", link);
        assertEquals("Span", text(dialog, R.id.tv_title));
        assertTrue(hint.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(1, ((Spanned) hint.getText()).getSpans(0, 8, ClickableSpan.class).length);

        // This dialog takes no listener, and tv_confirm dismisses it.
        click(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmTitleDialogShowsCancelOnlyWhenAsked() {
        AppCompatActivity activity = host();
        ConfirmTitleDialog plain = new ConfirmTitleDialog(activity, record);
        // Built without the cancel flag, the dialog hides tv_cancel, and this holds even before
        // show().
        assertEquals(View.GONE, plain.findViewById(R.id.tv_cancel).getVisibility());

        ConfirmTitleDialog dialog = new ConfirmTitleDialog(activity, true, record);
        dialog.setViewData("Title", "hint");
        dialog.show();
        assertEquals("Title", text(dialog, R.id.tv_title));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // tv_confirm goes to record and keeps the dialog open, while tv_cancel dismisses without
        // reaching record, so clicks ends up holding only tv_confirm.
        click(dialog, R.id.tv_confirm);
        assertTrue(dialog.isShowing());
        click(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(R.id.tv_confirm), clicks);
    }

    @Test
    public void agreementDialogShowsHtmlAndLoadsPolicyWithHeaders() {
        AgreementPrivacyPolicyDialog dialog = new AgreementPrivacyPolicyDialog(host(), record);
        dialog.show();
        // Back is ignored, so the dialog stays up until one of its buttons is used.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // Loaded as it is, not as URL-encoded data, so nothing after a '#' is cut off.
        dialog.setViewData("<p style=\"color:#949ca4\">Policy</p>");
        ShadowWebView web = shadowOf(dialog.binding.webView);
        // The markup is wrapped in a body element and passed to loadDataWithBaseURL as UTF-8 HTML.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<body><p style=\"color:#949ca4\">Policy</p></body>"));
        assertEquals("text/html; charset=UTF-8", web.getLastLoadDataWithBaseURL().mimeType);

        // loadUrl opens the H5 privacy policy (type 6) and sends APPID and LANGUAGE as extra HTTP
        // headers, checked against the values this test environment provides.
        dialog.loadUrl();
        assertEquals(Constants.getH5URL(6), web.getLastLoadedUrl());
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        assertEquals("YOUR_APP_ID", headers.get("APPID"));
        assertEquals("en-US", headers.get("LANGUAGE"));

        click(dialog, R.id.tv_cancel);
        click(dialog, R.id.tv_confirm);
        // Both buttons reach record, in the order they were clicked.
        assertEquals(Arrays.asList(R.id.tv_cancel, R.id.tv_confirm), clicks);
    }

    @Test
    public void bannerDotAndFragmentXBind() {
        AppCompatActivity activity = host();
        BannerDotBinding dot = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.banner_dot, null, false);
        // A freshly inflated banner_dot shows the unselected dot and hides the selected one.
        assertEquals(View.VISIBLE, dot.ivDotSelect.getVisibility());
        assertEquals(View.GONE, dot.ivDotSelected.getVisibility());

        XFragment fragment = new XFragment();
        // commitNow attaches the fragment synchronously, and idling runs anything it posted, so
        // getView and its binding exist on the next lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentXBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertSame(fragment, binding.getFragment());
        // The status bar spacer view is sized to ImmersionBar's status bar height for the
        // fragment.
        assertEquals(ImmersionBar.getStatusBarHeight(fragment), binding.statusBarView.getLayoutParams().height);
    }
}
