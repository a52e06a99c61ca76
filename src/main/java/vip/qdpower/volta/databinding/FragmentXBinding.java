/*
 * Declares typed handles for the fragment_x layout's status bar spacer and title bar, a bindable
 * fragment variable, and static factories. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or bind with the fragment_x layout id, and the resulting subclass fills the two
 * final fields through the protected constructor.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentXBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout statusBarView;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @Bindable
    protected vip.qdpower.volta.main.fragment.XFragment mFragment;

    protected FragmentXBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout statusBarView
        , android.widget.RelativeLayout titleLayout
    ) {
        // _localFieldCount goes straight to ViewDataBinding; both views arrive already resolved
        // and stay fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.titleLayout = titleLayout;
    }
    /**
     * FragmentXBindingImpl stores the reference without flagging a rebind, since its
     * executeBindings reads no variable.
     */
    public abstract void setFragment(@Nullable vip.qdpower.volta.main.fragment.XFragment Fragment);
    @Nullable
    public vip.qdpower.volta.main.fragment.XFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentXBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentXBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies only layout parameters and the root is
        // returned unattached.
        return androidx.databinding.ViewDataBinding.<FragmentXBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.fragment_x, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentXBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentXBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's XML layout parameters wait until it is added to a
        // container.
        return androidx.databinding.ViewDataBinding.<FragmentXBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.fragment_x, null, false, component);
    }
    @NonNull
    public static FragmentXBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentXBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from fragment_x.
        return (FragmentXBinding)bind(component, view, vip.qdpower.volta.R.layout.fragment_x);
    }
}
