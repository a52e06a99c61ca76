/*
 * Abstract binding for the activity_blufi_configure layout. It keeps the layout's four views with
 * ids as final fields, plus the activity variable. Its static inflate and bind methods let the
 * data-binding runtime build the concrete binding for that layout. Subclasses fill the fields in
 * the constructor and implement setActivity; the deprecated overloads take an explicit binding
 * component.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the BluFi device list layout: back and scan buttons, the pull-to-refresh layout and
 * the device list, and the activity variable that their clicks go to.
 */
public abstract class ActivityBlufiConfigureBinding extends ViewDataBinding {
    /**
     * Back button; its clicks go to the activity's onClick.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final vip.qdpower.volta.view.AutoFitRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Scan button, sharing ivBack's click listener.
     */
    @NonNull
    public final android.widget.TextView scanBle;
    @Bindable
    protected vip.qdpower.volta.main.activity.BluFiConfigureActivity mActivity;

    /**
     * _localFieldCount is how many observable fields the binding watches; the views arrive already
     * found in the inflated layout.
     */
    protected ActivityBlufiConfigureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , vip.qdpower.volta.view.AutoFitRecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView scanBle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scanBle = scanBle;
    }
    /**
     * Passing null removes the click listeners from ivBack and scanBle on the next binding pass.
     */
    public abstract void setActivity(@Nullable vip.qdpower.volta.main.activity.BluFiConfigureActivity Activity);
    @Nullable
    public vip.qdpower.volta.main.activity.BluFiConfigureActivity getActivity() {
        // null until setActivity is called.
        return mActivity;
    }

    @NonNull
    public static ActivityBlufiConfigureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlufiConfigureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; with attachToRoot true the
        // layout is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityBlufiConfigureBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_blufi_configure, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBlufiConfigureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlufiConfigureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBlufiConfigureBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_blufi_configure, null, false, component);
    }
    @NonNull
    public static ActivityBlufiConfigureBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlufiConfigureBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of activity_blufi_configure; the result is cast to this type.
        return (ActivityBlufiConfigureBinding)bind(component, view, vip.qdpower.volta.R.layout.activity_blufi_configure);
    }
}
