/*
 * Keeps the error panel's click listener in step with the bound home fragment. setFragment and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings snapshots and clears those bits; when either is set, it retargets one cached
 * OnClickListenerImpl at the current fragment and installs it on errorLayout. Bit 0x1 marks a
 * fragment change and 0x2 a full refresh.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.qdpower.volta.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.web, 3);
        sViewsWithIds.put(R.id.errorMsg, 4);
    }
    // listeners
    @Nullable
    private FragmentHomeBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (vip.qdpower.volta.view.web.DWebView) bindings[3]
            );
        // Marker tags on the error panel and the root are removed once mapBindings has matched
        // them to slots 1 and 0.
        this.errorLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the fragment variable; other ids return false, so the caller knows nothing was
        // set.
        if (2 == variableId) {
            setFragment((vip.qdpower.volta.main.fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable vip.qdpower.volta.main.fragment.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR-ing keeps a pending refresh bit; after invalidateAll (0x2) this gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step leaves any bit set during the rest of this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        vip.qdpower.volta.main.fragment.HomeFragment fragment = mFragment;
        // Stays null for a null fragment, which removes errorLayout's click listener below.
        FragmentHomeBindingImpl.OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Example: the constructor's invalidateAll leaves 0x2 with no fragment yet, so errorLayout
        // gets a null listener. A later setFragment(f) leaves 0x1 and attaches a listener that
        // calls f.onClick.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // reuse the cached listener and point it at the current fragment
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.errorLayout.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vip.qdpower.volta.main.fragment.HomeFragment value;
        public OnClickListenerImpl setValue(vip.qdpower.volta.main.fragment.HomeFragment value) {
            this.value = value;
            // A null target yields a null listener, so no handler is attached that would
            // dereference null on a click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
