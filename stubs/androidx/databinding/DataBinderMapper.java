/*
 * Declares the same abstract lookups as the library class, with collectDependencies empty by
 * default, as in androidx.
 */
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.databinding:databinding-runtime (not served by the registry): the base of
 * the generated mappers from layout ids and root tags to binding classes.
 */
public abstract class DataBinderMapper {
    /**
     * Returns the binding for a root view inflated from layoutId, or null if this mapper does not
     * know the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/item_wifi_0", or 0 if unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Returns the BR name of a variable id, or null if unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on.
     */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
