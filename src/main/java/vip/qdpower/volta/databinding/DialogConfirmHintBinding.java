/*
 * Holds the views of the dialog_confirm_hint layout, a title, a hint and one confirm button, and
 * exposes static inflate and bind factories. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. DataBindingUtil's default component fills
 * in when the caller passes none. bind attaches to a root view that is already inflated. The final
 * fields are set only by the constructor, so a subclass must supply all three views.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the one-button hint dialog.
 */
public abstract class DialogConfirmHintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters come as tvConfirm, tvHint, tvTitle, the reverse of the subclass's slot numbers,
     * so the subclass passes slots 3, 2, 1.
     */
    protected DialogConfirmHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvHint
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogConfirmHintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmHintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true the view is
        // also added to it.
        return androidx.databinding.ViewDataBinding.<DialogConfirmHintBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_confirm_hint, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConfirmHintBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmHintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and stays unattached.
        return androidx.databinding.ViewDataBinding.<DialogConfirmHintBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_confirm_hint, null, false, component);
    }
    @NonNull
    public static DialogConfirmHintBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmHintBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of dialog_confirm_hint; the result is cast to this type.
        return (DialogConfirmHintBinding)bind(component, view, vip.qdpower.volta.R.layout.dialog_confirm_hint);
    }
}
