/*
 * Concrete binding for the Wi-Fi provisioning screen: it collects the layout's views, then on each
 * binding pass wires four clickable views and the SSID text watcher to the current activity.
 * Changes are tracked in mDirtyFlags, where bit 0 marks a new activity and bit 1 a full
 * invalidation. setActivity and invalidateAll set bits and request a pass, and executeBindings
 * takes and clears them under the same lock before it touches any view. Listener objects are
 * created once, kept in fields, and pointed at the activity on each pass.
 */
package vip.qdpower.volta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.qdpower.volta.BR;
import vip.qdpower.volta.R;

public class ActivityBlufiConfigureOptionBindingImpl extends ActivityBlufiConfigureOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the password field is located by its id, into slot 6; the other views are located
        // by binding tags in the layout.
        sViewsWithIds.put(R.id.wifiPasswordEditText, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private ActivityBlufiConfigureOptionBindingImpl.OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;
    /**
     * Like the click listener above, this is built on the first pass that has a non-null activity
     * and is reused afterwards.
     */
    @Nullable
    private ActivityBlufiConfigureOptionBindingImpl.AfterTextChangedImpl mActivityOnAfterTextChangedSsidAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActivityBlufiConfigureOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are found through their layout tags, 6 comes from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBlufiConfigureOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to views as follows: 1 is ivBack, 2 the SSID field, 3 icWifi, 4 the eye
        // icon, 5 confirm and 6 the password field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.confirm.setTag(null);
        this.icWifi.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared before setRootTag stores this binding on the root. The SSID
        // field's tag is free afterwards: the activity keeps the SSID bytes there.
        this.mboundView0.setTag(null);
        this.ssidEditText.setTag(null);
        this.wifiPasswordShowHide.setTag(null);
        setRootTag(root);
        // Bit 1 makes the first pass run every view update even before an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending activity bit is folded into the full
                // redo that bit 1 triggers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than activity returns false and changes nothing.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.activity hear of the change at once; requestRebind only schedules
        // executeBindings, so the views change later.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setActivity during the pass sets a
            // fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity activity = mActivity;
        ActivityBlufiConfigureOptionBindingImpl.OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;
        ActivityBlufiConfigureOptionBindingImpl.AfterTextChangedImpl activityOnAfterTextChangedSsidAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Mask 0x3 covers both bits: after setActivity alone dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // activity::onClick
                    activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                    // activity::onAfterTextChangedSsid
                    activityOnAfterTextChangedSsidAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mActivityOnAfterTextChangedSsidAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mActivityOnAfterTextChangedSsidAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mActivityOnAfterTextChangedSsidAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(activity));
                }
        }
        // All four clickable views get the same listener instance, and setTextWatcher gets only
        // the after-change callback, with the other three slots null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirm.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.icWifi.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ssidEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, activityOnAfterTextChangedSsidAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.wifiPasswordShowHide.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity value;
        /**
         * Retargets the shared instance; for a null activity it returns null, so no listener
         * without a target is handed out.
         */
        public OnClickListenerImpl setValue(vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four clickable views share this listener, so the activity's onClick receives the
            // clicked view and has to tell the views apart by it.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity value;
        public AfterTextChangedImpl setValue(vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChangedSsid(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
