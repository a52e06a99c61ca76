/*
 * Abstract data-binding holder for the item_wifi layout. It exposes the four views of one Wi-Fi
 * list row as final fields. Static factories either inflate the layout or wrap a view that is
 * already inflated. Each non-deprecated factory forwards to its deprecated twin with the default
 * binding component, and those twins pass the layout id to the ViewDataBinding helpers, which
 * build and return the concrete binding.
 */
package vip.qdpower.volta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.qdpower.volta.R;

public abstract class ItemWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView name;

  /**
   * The view arguments arrive already found by the subclass, so each field is non-null as soon as
   * construction finishes.
   */
  protected ItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, ImageView icon, RelativeLayout itemLayout, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.icon = icon;
    this.itemLayout = itemLayout;
    this.name = name;
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. attachToRoot behaves as in LayoutInflater, so
    // true needs a non-null root.
    return ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached row, so any layout params from a parent are not
    // applied until it is added somewhere.
    return ViewDataBinding.<ItemWifiBinding>inflateInternal(inflater, R.layout.item_wifi, null, false, component);
  }

  public static ItemWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use
   * {@link #bind(View)}
   */
  @Deprecated
  public static ItemWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_wifi, because the base bind resolves the binding
    // from that layout id.
    return (ItemWifiBinding)bind(component, view, R.layout.item_wifi);
  }
}
