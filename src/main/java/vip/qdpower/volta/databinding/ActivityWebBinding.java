/*
 * Holds the back icon, the title and the WebView of the web screen plus the web activity variable,
 * and offers static factories for activity_web. The factories all route through the data binding
 * library with this layout resource, and the library creates the concrete subclass. The overloads
 * without a component argument use DataBindingUtil's default component. The views are fixed at
 * construction, and the activity variable changes only through setActivity.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_web: the back control, the title and the WebView. A click on ivBack goes
 * to the activity's onClick.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Found by its id; no binding expression writes its text.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Also found by its id, and binding passes leave it untouched.
     */
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Source of the click target for ivBack; null until setActivity is called.
     */
    @Bindable
    protected vip.qdpower.volta.main.activity.WebActivity mActivity;

    /**
     * The subclass passes zero for _localFieldCount, so no observable field is watched.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvTitle
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    /**
     * The shown subclass sets the activity bit, notifies observers, and schedules a pass that
     * rewires ivBack.
     */
    public abstract void setActivity(@Nullable vip.qdpower.volta.main.activity.WebActivity Activity);
    @Nullable
    public vip.qdpower.volta.main.activity.WebActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot false the view is returned detached, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_web, null, false, component);
    }
    @NonNull
    public static ActivityWebBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of activity_web; the result is cast to this type.
        return (ActivityWebBinding)bind(component, view, vip.qdpower.volta.R.layout.activity_web);
    }
}
