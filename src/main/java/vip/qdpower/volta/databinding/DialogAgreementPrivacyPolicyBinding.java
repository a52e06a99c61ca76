/*
 * Holds the views of the dialog_agreement_privacy_policy layout, a title, a WebView body and two
 * buttons, and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The shorter forms fill in DataBindingUtil's
 * default component. The constructor stores each view once in a final field, so the subclass that
 * maps the layout must supply all four.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the agreement dialog whose body is a WebView.
 */
public abstract class DialogAgreementPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    /**
     * This is the only field that is not a TextView. The subclass casts its slot to WebView, so
     * the layout must declare that view type under this id.
     */
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Parameters follow alphabetical field order; the subclass reorders its slots to match.
     */
    protected DialogAgreementPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.webView = webView;
    }

    @NonNull
    public static DialogAgreementPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAgreementPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only lends layout parameters; with true the inflated
        // view is added to it.
        return androidx.databinding.ViewDataBinding.<DialogAgreementPrivacyPolicyBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAgreementPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAgreementPrivacyPolicyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout parameters until it is
        // attached elsewhere.
        return androidx.databinding.ViewDataBinding.<DialogAgreementPrivacyPolicyBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy, null, false, component);
    }
    @NonNull
    public static DialogAgreementPrivacyPolicyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAgreementPrivacyPolicyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of dialog_agreement_privacy_policy; the result is cast to this type.
        return (DialogAgreementPrivacyPolicyBinding)bind(component, view, vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy);
    }
}
