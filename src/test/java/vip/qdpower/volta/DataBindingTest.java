/*
 * Robolectric tests for the generated binding code. Every layout known to DataBinderMapperImpl is
 * inflated and checked for its class, its views and its root tag. The WebActivity binding is
 * checked for its activity variable and back click. The mapper's lookups and error paths are
 * probed, and two view bindings are built from inflated and hand-built view trees. Inflation uses
 * a themed context so theme attributes in the layouts resolve.
 */
package vip.qdpower.volta;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravefen.databinding.databinding.DialogLoadingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import vip.qdpower.volta.databinding.ActivityWebBinding;
import vip.qdpower.volta.databinding.ItemWifiBinding;
import vip.qdpower.volta.databinding.ViewWebviewBinding;
import vip.qdpower.volta.main.activity.WebActivity;

/** The data-binding layouts through the mapper, and the two view bindings. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The app theme wraps the application context so layouts that use theme attributes can
     * inflate.
     */
    private final Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyMappedLayoutInflatesToItsImplWithItsViews() throws Exception {
        // The layout table is private, so reflection reads it. 17 is the number of data-binding
        // layouts, and adding or removing one changes it.
        Field f = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) f.get(null);
        assertEquals(17, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            // A root tag has the form layout/<name>_0, for example layout/item_wifi_0, and the
            // mapper turns it back into the layout id.
            assertEquals(name, layoutId, mapper.getLayoutId("layout/" + name + "_0"));
            // Builds the expected class from the layout name: item_wifi becomes ItemWifi, giving
            // vip.qdpower.volta.databinding.ItemWifiBindingImpl.
            StringBuilder impl = new StringBuilder("vip.qdpower.volta.databinding.");
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertEquals(impl + "BindingImpl", binding.getClass().getName());
            // Every public View field must be non-null after inflation; a failure names the layout
            // and the field.
            for (Field view : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            // the root keeps its binding: BRVAH's bind(View) on it gives the same one
            assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
            // Runs the queued binding pass on the main looper; after that nothing may remain
            // pending.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(name, binding.hasPendingBindings());
        }
    }

    @Test
    public void activityVariableWiresTheBackClick() {
        Intent intent = new Intent(context, WebActivity.class).putExtra("title", "T").putExtra("url", "http://127.0.0.1/");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // setContentView put the layout root as the first child of the content view, so the
        // binding is fetched from there.
        ActivityWebBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(activity, binding.getActivity());
        assertEquals("T", binding.tvTitle.getText().toString());
        binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mapperLookups() {
        assertEquals("activity", mapper.convertBrIdToString(BR.activity));
        assertEquals("fragment", mapper.convertBrIdToString(BR.fragment));
        // Id 3 has no name in the mapper, so the lookup gives null.
        assertNull(mapper.convertBrIdToString(3));
        // view_webview uses view binding, so the data-binding mapper does not know its tag and
        // returns 0. A null tag also gives 0, and a view-binding layout gives a null binder.
        assertEquals(0, mapper.getLayoutId("layout/view_webview_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertNull(mapper.getDataBinder(null, new View(context), R.layout.view_webview));
        // an item row inflated without data binding (as BRVAH does) binds by its root tag
        View row = inflater.inflate(R.layout.item_wifi, null);
        ItemWifiBinding item = DataBindingUtil.bind(row);
        assertSame(row, item.itemLayout);
    }

    @Test
    public void wrongOrMissingRootTagThrows() {
        View view = inflater.inflate(R.layout.item_ble, null);
        try {
            // A root tagged for item_ble, passed with item_wifi's id, is rejected, and the message
            // names both.
            mapper.getDataBinder(null, view, R.layout.item_wifi);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for item_wifi is invalid. Received: layout/item_ble_0", e.getMessage());
        }
        try {
            // A view with no tag at all fails with a different message.
            mapper.getDataBinder(null, new LinearLayout(context), R.layout.item_wifi);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        try {
            // Binding a view that is not a binding layout root throws.
            DataBindingUtil.bind(new TextView(context));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void viewBindings() {
        ViewWebviewBinding web = ViewWebviewBinding.inflate(inflater);
        // In view_webview the web view is a direct child of the root.
        assertSame(web.getRoot(), web.webView.getParent());
        DialogLoadingBinding loading = DialogLoadingBinding.inflate(inflater);
        // In dialog_loading the root itself is the dialogView field, and message starts out with
        // the library's loading string.
        assertSame(loading.getRoot(), loading.dialogView);
        assertEquals(context.getString(com.dravefen.databinding.R.string.loading), loading.message.getText().toString());
        // the first missing view is named: progress_bar is there, webView is not
        RelativeLayout root = new RelativeLayout(context);
        ProgressBar bar = new ProgressBar(context);
        bar.setId(R.id.progress_bar);
        root.addView(bar);
        try {
            ViewWebviewBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            // The message gives the full resource name of the missing id, including package and
            // type.
            assertEquals("Missing required view with ID: vip.qdpower.volta:id/webView", e.getMessage());
        }
    }
}
