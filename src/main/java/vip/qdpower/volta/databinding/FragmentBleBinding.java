/*
 * Declares typed handles for the BLE fragment layout, a bindable fragment variable, and static
 * factories that inflate or bind the layout. The short inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal or bind with the fragment_ble layout id and return the concrete subclass, which
 * fills the final view fields through the protected constructor. Subclasses write the fragment
 * through setFragment, and getFragment reads it back.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBleBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.header.ClassicsHeader classicsHeader;
    @NonNull
    public final vip.qdpower.volta.view.AutoFitRecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView scanBle;
    @NonNull
    public final android.widget.FrameLayout statusBarView;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @Bindable
    protected vip.qdpower.volta.main.fragment.BleHomeFragment mFragment;

    protected FragmentBleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.header.ClassicsHeader classicsHeader
        , vip.qdpower.volta.view.AutoFitRecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView scanBle
        , android.widget.FrameLayout statusBarView
        , android.widget.RelativeLayout titleLayout
    ) {
        // _localFieldCount is passed straight to ViewDataBinding; the views arrive already
        // resolved from the layout and stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsHeader = classicsHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scanBle = scanBle;
        this.statusBarView = statusBarView;
        this.titleLayout = titleLayout;
    }
    /**
     * FragmentBleBindingImpl stores the fragment, sets its dirty bit and requests a rebind so the
     * scan button's click handler follows the new value.
     */
    public abstract void setFragment(@Nullable vip.qdpower.volta.main.fragment.BleHomeFragment Fragment);
    @Nullable
    public vip.qdpower.volta.main.fragment.BleHomeFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentBleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentBleBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.fragment_ble, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's XML layout parameters are not applied until it is
        // added to a container.
        return androidx.databinding.ViewDataBinding.<FragmentBleBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.fragment_ble, null, false, component);
    }
    @NonNull
    public static FragmentBleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from fragment_ble; the cast assumes that layout.
        return (FragmentBleBinding)bind(component, view, vip.qdpower.volta.R.layout.fragment_ble);
    }
}
