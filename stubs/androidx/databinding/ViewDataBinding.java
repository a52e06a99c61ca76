package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime (not served by the registry): the base of
 * every generated *Binding. It maps the views of a processed layout into slots (mapBindings), keeps
 * the binding on its root view (setRootTag) and runs executeBindings on the main thread after a
 * change (requestRebind, executePendingBindings).
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    // Tag prefix of views with a bound expression; the slot number follows it ("binding_3").
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

    // True from requestRebind until the posted pass starts, so several changes share one pass.
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /**
     * Marks every binding dirty and schedules a pass.
     */
    public abstract void invalidateAll();

    /**
     * Returns true when some variable changed since the last pass.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Sets the variable with this BR id; returns false when the layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /**
     * Applies the dirty expressions to the views.
     */
    protected abstract void executeBindings();

    /**
     * Called when an observed field changes. No layout here observes fields, so nothing changes.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Posts one pass of executePendingBindings to the main thread, unless one is already pending.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Runs executeBindings now if anything is dirty. Must be called on the main thread.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /**
     * Keeps this binding on its root view, where getBinding finds it. The generated constructors
     * clear the layout tag first, so the root's tag then holds only the binding.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Returns the binding stored on this root view by setRootTag, or null.
     */
    static ViewDataBinding getBinding(View v) {
        if (v != null && v.getTag() instanceof ViewDataBinding) {
            return (ViewDataBinding) v.getTag();
        }
        return null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the view tree under root and returns its views by slot: the root (tag "layout/..._0")
     * in slot 0, a view tagged "binding_N" in slot N, and a view whose id is a key of viewsWithIds
     * in that key's slot. No layout here has includes, so includes is not read.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            final int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            final int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /**
     * The include table of a layout (type only: no layout here includes another).
     */
    protected static final class IncludedLayouts {
        private IncludedLayouts() {
        }
    }
}
