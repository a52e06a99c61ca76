/*
 * Holds the three TextViews of the dialog_confirm layout, a hint plus cancel and confirm buttons,
 * and provides static factories for them. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout id. They use DataBindingUtil's default
 * component when none is given. bind wraps a root view that already exists. A subclass must pass
 * every view to the constructor because the fields are final.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the two-button confirm dialog.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvHint;

    /**
     * The parameter order is tvCancel, tvConfirm, tvHint. This differs from the slot order in the
     * subclass, so the two must be changed together.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is detached and has no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_confirm, null, false, component);
    }
    @NonNull
    public static DialogConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of dialog_confirm; the result is cast to this type.
        return (DialogConfirmBinding)bind(component, view, vip.qdpower.volta.R.layout.dialog_confirm);
    }
}
