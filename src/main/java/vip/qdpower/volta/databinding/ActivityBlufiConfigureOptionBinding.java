/*
 * Declares the view fields and the activity variable for the Wi-Fi provisioning screen, and the
 * static factories that build a binding from a layout inflater or from an existing root view.
 * Every factory passes the same layout resource to the data binding library, which creates the
 * concrete subclass. The view fields are assigned once in the constructor and never change
 * afterwards, while the activity variable changes only through setActivity. The overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the Wi-Fi provisioning layout: SSID and password fields, the Wi-Fi list, password
 * eye, confirm and back buttons, and the activity variable that their events go to.
 */
public abstract class ActivityBlufiConfigureOptionBinding extends ViewDataBinding {
    /**
     * Confirm button; its clicks, like those of icWifi, ivBack and wifiPasswordShowHide, go to the
     * activity's onClick once an activity is set.
     */
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.ImageView icWifi;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.EditText ssidEditText;
    @NonNull
    public final android.widget.EditText wifiPasswordEditText;
    @NonNull
    public final android.widget.ImageView wifiPasswordShowHide;
    /**
     * The subclass reads this during a binding pass; getActivity returns it as last set, and it is
     * null until setActivity runs.
     */
    @Bindable
    protected vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity mActivity;

    /**
     * Receives views already found in the inflated tree, in the order listed; the subclass passes
     * zero for _localFieldCount, so no observable field is watched.
     */
    protected ActivityBlufiConfigureOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirm
        , android.widget.ImageView icWifi
        , android.widget.ImageView ivBack
        , android.widget.EditText ssidEditText
        , android.widget.EditText wifiPasswordEditText
        , android.widget.ImageView wifiPasswordShowHide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.icWifi = icWifi;
        this.ivBack = ivBack;
        this.ssidEditText = ssidEditText;
        this.wifiPasswordEditText = wifiPasswordEditText;
        this.wifiPasswordShowHide = wifiPasswordShowHide;
    }
    /**
     * Passing null removes the click listeners and the SSID text watcher on the next binding pass.
     */
    public abstract void setActivity(@Nullable vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity Activity);
    @Nullable
    public vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot false the new view is returned detached, and root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityBlufiConfigureOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlufiConfigureOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBlufiConfigureOptionBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_blufi_configure_option, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent container.
     */
    @NonNull
    public static ActivityBlufiConfigureOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlufiConfigureOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBlufiConfigureOptionBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.activity_blufi_configure_option, null, false, component);
    }
    @NonNull
    public static ActivityBlufiConfigureOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBlufiConfigureOptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of activity_blufi_configure_option; the result is cast to this type.
        return (ActivityBlufiConfigureOptionBinding)bind(component, view, vip.qdpower.volta.R.layout.activity_blufi_configure_option);
    }
}
