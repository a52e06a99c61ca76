/*
 * Declares typed handles for the home fragment layout's error panel, message text, root, status
 * bar spacer and web view, plus a bindable fragment variable and static factories. The short
 * inflate and bind overloads fetch DataBindingUtil's default component and forward to the
 * deprecated ones. Those call inflateInternal or bind with the fragment_home layout id and return
 * the concrete subclass, which fills these final fields through the protected constructor.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout errorLayout;
    @NonNull
    public final android.widget.TextView errorMsg;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout statusBarView;
    @NonNull
    public final vip.qdpower.volta.view.web.DWebView web;
    @Bindable
    protected vip.qdpower.volta.main.fragment.HomeFragment mFragment;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout errorLayout
        , android.widget.TextView errorMsg
        , android.widget.RelativeLayout rootLayout
        , android.widget.FrameLayout statusBarView
        , vip.qdpower.volta.view.web.DWebView web
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the views arrive already resolved and
        // stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.errorMsg = errorMsg;
        this.rootLayout = rootLayout;
        this.statusBarView = statusBarView;
        this.web = web;
    }
    /**
     * FragmentHomeBindingImpl stores the fragment, marks it dirty and requests a rebind that
     * attaches the error panel's click listener.
     */
    public abstract void setFragment(@Nullable vip.qdpower.volta.main.fragment.HomeFragment Fragment);
    @Nullable
    public vip.qdpower.volta.main.fragment.HomeFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's XML layout parameters are not applied until it is
        // added to a container.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.fragment_home, null, false, component);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from fragment_home; the cast assumes that layout.
        return (FragmentHomeBinding)bind(component, view, vip.qdpower.volta.R.layout.fragment_home);
    }
}
