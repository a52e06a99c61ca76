/*
 * Declares the binding type for one banner indicator dot, holding its two image views and static
 * factories for the banner_dot layout. There is no layout variable, so there is no setter and
 * nothing for a binding pass to change, and the two images can only be changed through the public
 * fields. The factories pass banner_dot to the data binding library, which builds the concrete
 * subclass.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for one banner indicator dot: the unselected and the selected image.
 */
public abstract class BannerDotBinding extends ViewDataBinding {
    /**
     * Both images are final and set once from the views the subclass finds.
     */
    @NonNull
    public final android.widget.ImageView ivDotSelect;
    @NonNull
    public final android.widget.ImageView ivDotSelected;

    protected BannerDotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDotSelect
        , android.widget.ImageView ivDotSelected
    ) {
        // Passes the component, the root and the observed-field count to ViewDataBinding before
        // storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDotSelect = ivDotSelect;
        this.ivDotSelected = ivDotSelected;
    }

    /**
     * Can be called once per dot; with attachToRoot true the new dot is added to root as it is
     * created.
     */
    @NonNull
    public static BannerDotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannerDotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BannerDotBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.banner_dot, root, attachToRoot, component);
    }
    @NonNull
    public static BannerDotBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannerDotBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BannerDotBinding>inflateInternal(inflater, vip.qdpower.volta.R.layout.banner_dot, null, false, component);
    }
    /**
     * Attaches to a dot view that was inflated without this class.
     */
    @NonNull
    public static BannerDotBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BannerDotBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of banner_dot; the result is cast to this type.
        return (BannerDotBinding)bind(component, view, vip.qdpower.volta.R.layout.banner_dot);
    }
}
