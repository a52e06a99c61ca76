/*
 * Declares typed handles for a BLE list row's connect text, icon and name, with static factories
 * and no bindable variables. The short inflate and bind overloads fetch DataBindingUtil's default
 * component and forward to the deprecated ones. Those call inflateInternal or bind with the
 * item_ble layout id and return the subclass, which fills the three final fields.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView connectBluFi;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;

    protected ItemBleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView connectBluFi
        , android.widget.ImageView icon
        , android.widget.TextView name
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the views arrive already resolved and
        // stay fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectBluFi = connectBluFi;
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static ItemBleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies layout parameters and the row is returned
        // unattached.
        return androidx.databinding.ViewDataBinding.<ItemBleBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.item_ble, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row's XML layout parameters wait until it is added to a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemBleBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.item_ble, null, false, component);
    }
    @NonNull
    public static ItemBleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from item_ble; the cast assumes that layout.
        return (ItemBleBinding)bind(component, view, vip.qdpower.volta.R.layout.item_ble);
    }
}
