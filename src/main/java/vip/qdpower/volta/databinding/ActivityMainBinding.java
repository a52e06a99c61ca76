/*
 * Holds the ViewPager2 of the main screen and the main activity variable, and offers static
 * factories that inflate activity_main or attach to an already inflated root. Every factory hands
 * the layout resource to the data binding library, which creates the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for activity_main: the page container and the activity variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Found by its id when the binding is built; the field is final, so it always points at the
     * same pager.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;
    /**
     * Kept for getActivity; the shown subclass stores it without scheduling any view update.
     */
    @Bindable
    protected vip.qdpower.volta.main.activity.MainActivity mActivity;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager2 = viewPager2;
    }

    /**
     * In the shown subclass this only stores the value; it neither notifies observers of
     * BR.activity nor requests a pass.
     */
    public abstract void setActivity(@Nullable vip.qdpower.volta.main.activity.MainActivity Activity);
    @Nullable
    public vip.qdpower.volta.main.activity.MainActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the view is returned
     * detached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of activity_main; the result is cast to this type.
        return (ActivityMainBinding)bind(component, view, vip.qdpower.volta.R.layout.activity_main);
    }
}
