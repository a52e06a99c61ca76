/*
 * Holds the views of the dialog_wifi_option layout and the static factories that produce them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, falling back
 * to DataBindingUtil's default component. bind instead wraps a root view that is already inflated.
 * All five fields are final and filled once by the constructor, so a subclass must supply each
 * view cast to its declared type.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the Wi-Fi option dialog layout: cancel button, title and the Wi-Fi list. The layout
 * has no variables; its root is the rootLayout field.
 */
public abstract class DialogWifiOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cancel;
    /**
     * Declared as the app's AutoFitRecyclerView, so the view behind this field must be that class.
     */
    @NonNull
    public final vip.qdpower.volta.view.AutoFitRecyclerView recyclerView;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;

    /**
     * Parameters are in alphabetical field order, independent of the layout's order, so the caller
     * must match them by name.
     */
    protected DialogWifiOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cancel
        , vip.qdpower.volta.view.AutoFitRecyclerView recyclerView
        , android.widget.FrameLayout rootLayout
        , android.widget.TextView title
        , android.widget.RelativeLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static DialogWifiOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWifiOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogWifiOptionBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_wifi_option, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWifiOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWifiOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DialogWifiOptionBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_wifi_option, null, false, component);
    }
    @NonNull
    public static DialogWifiOptionBinding bind(@NonNull android.view.View view) {
        // Falls back to the component held by DataBindingUtil; the two-argument form lets a caller
        // pass its own.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWifiOptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of dialog_wifi_option; the result is cast to this type.
        return (DialogWifiOptionBinding)bind(component, view, vip.qdpower.volta.R.layout.dialog_wifi_option);
    }
}
