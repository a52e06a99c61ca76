/*
 * Holds the four TextViews of the dialog_confirm_title layout, title, hint, cancel and confirm,
 * and provides static inflate and bind factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. They substitute DataBindingUtil's default
 * component when none is given. bind wraps a root view already inflated from this layout. The
 * fields are final and set only in the constructor, so a subclass must hand over every view.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the confirm dialog with a title.
 */
public abstract class DialogConfirmTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow alphabetical field order, tvCancel, tvConfirm, tvHint, tvTitle; the
     * subclass maps its slots 3, 4, 2, 1 onto them.
     */
    protected DialogConfirmTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvHint
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogConfirmTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only provides layout parameters and the view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<DialogConfirmTitleBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_confirm_title, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConfirmTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is detached and carries no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogConfirmTitleBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_confirm_title, null, false, component);
    }
    @NonNull
    public static DialogConfirmTitleBinding bind(@NonNull android.view.View view) {
        // Uses the component currently held by DataBindingUtil as its default.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of dialog_confirm_title; the result is cast to this type.
        return (DialogConfirmTitleBinding)bind(component, view, vip.qdpower.volta.R.layout.dialog_confirm_title);
    }
}
