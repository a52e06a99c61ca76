/*
 * Keeps the scan button's click listener in step with the bound BLE fragment. setFragment and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then snapshots and clears those bits; if either is set, it points one cached
 * OnClickListenerImpl at the current fragment and installs it on scanBle. Bit 0x1 stands for the
 * fragment and 0x2 for a full refresh, so the mask 0x3 reacts to both.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.qdpower.volta.R;

public class FragmentBleBindingImpl extends FragmentBleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.classicsHeader, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private FragmentBleBindingImpl.OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (vip.qdpower.volta.view.AutoFitRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // As with the root, the scan button's marker tag is removed once mapBindings has matched
        // it to slot 1.
        this.scanBle.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x2, the
        // refresh bit.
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
        // Id 2 is the fragment variable; any other id gets false, so the caller can tell the value
        // was not applied.
        if (2 == variableId) {
            setFragment((vip.qdpower.volta.main.fragment.BleHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable vip.qdpower.volta.main.fragment.BleHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR-ing keeps any refresh bit already pending; for example, after invalidateAll (0x2)
            // this gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind that applies the change to the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a bit set during the rest of this pass
            // is left for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        vip.qdpower.volta.main.fragment.BleHomeFragment fragment = mFragment;
        // Stays null when the fragment is null, which clears scanBle's click listener below.
        FragmentBleBindingImpl.OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Example: setFragment(f) leaves 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // retargeted to f. With no pending bits, nothing here or below runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // reuse the cached listener and point it at the current fragment
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.scanBle.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vip.qdpower.volta.main.fragment.BleHomeFragment value;
        public OnClickListenerImpl setValue(vip.qdpower.volta.main.fragment.BleHomeFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the fragment's onClick with the clicked view; value is set
            // before the listener is attached.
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
