/*
 * Declares the binding type for activity_welcome, holding only the welcome activity variable and
 * the static factories that inflate the layout or attach to an existing root. Each factory hands
 * the layout resource to the data binding library, which creates the concrete subclass. The
 * overloads without a component use DataBindingUtil's default one.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_welcome. The layout has no view with an id, so it only holds the activity
 * variable.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    /**
     * Returned by getActivity; the shown subclass only stores it.
     */
    @Bindable
    protected vip.qdpower.volta.main.activity.WelcomeActivity mActivity;

    /**
     * Takes no view arguments because no view in the layout is referenced by a field.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The shown subclass neither notifies observers nor schedules a pass when this is called.
     */
    public abstract void setActivity(@Nullable vip.qdpower.volta.main.activity.WelcomeActivity Activity);
    @Nullable
    public vip.qdpower.volta.main.activity.WelcomeActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument goes to the library unchanged and may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_welcome, null, false, component);
    }
    /**
     * Attaches to a root view inflated elsewhere rather than inflating a new one.
     */
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of activity_welcome; the result is cast to this type.
        return (ActivityWelcomeBinding)bind(component, view, vip.qdpower.volta.R.layout.activity_welcome);
    }
}
