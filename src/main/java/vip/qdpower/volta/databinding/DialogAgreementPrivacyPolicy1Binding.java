/*
 * Declares the view fields of the dialog_agreement_privacy_policy_1 layout and the static ways to
 * obtain them. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout
 * id. When the caller gives no component, they pass DataBindingUtil's default component. bind
 * wraps a root that is already inflated. The fields are final and set once in the constructor, so
 * a subclass must hand over every view it found.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the agreement dialog whose body is a text with links.
 */
public abstract class DialogAgreementPrivacyPolicy1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvSubTitle;

    /**
     * Parameters arrive in alphabetical field order, not layout order, so a subclass must pass
     * each view to the matching parameter.
     */
    protected DialogAgreementPrivacyPolicy1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvSubTitle
    ) {
        // The count passed up sizes the observed-field tracking in ViewDataBinding; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static DialogAgreementPrivacyPolicy1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAgreementPrivacyPolicy1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<DialogAgreementPrivacyPolicy1Binding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy_1, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAgreementPrivacyPolicy1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAgreementPrivacyPolicy1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root view is created detached and without parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogAgreementPrivacyPolicy1Binding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy_1, null, false, component);
    }
    @NonNull
    public static DialogAgreementPrivacyPolicy1Binding bind(@NonNull android.view.View view) {
        // Uses whatever DataBindingUtil holds as the default component; callers that need another
        // one use the two-argument overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAgreementPrivacyPolicy1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of dialog_agreement_privacy_policy_1; the result is cast to this type.
        return (DialogAgreementPrivacyPolicy1Binding)bind(component, view, vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy_1);
    }
}
