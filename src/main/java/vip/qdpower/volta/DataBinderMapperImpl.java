/*
 * Turns a layout resource id and its root view into the matching generated binding class, and maps
 * binding tags and variable ids back to resource ids and names. A resource id first goes through a
 * sparse table to a private code from 1 to 17, and that code picks a switch case. The root view's
 * tag must then equal that case's "layout/<name>_0" string before the binding is built, while
 * unknown ids fall through to null. The string-to-id table and the id-to-name table sit in nested
 * holder classes that are filled when first used.
 */
package vip.qdpower.volta;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vip.qdpower.volta.databinding.ActivityBlufiConfigureBindingImpl;
import vip.qdpower.volta.databinding.ActivityBlufiConfigureOptionBindingImpl;
import vip.qdpower.volta.databinding.ActivityMainBindingImpl;
import vip.qdpower.volta.databinding.ActivityWebBindingImpl;
import vip.qdpower.volta.databinding.ActivityWelcomeBindingImpl;
import vip.qdpower.volta.databinding.BannerDotBindingImpl;
import vip.qdpower.volta.databinding.DialogAgreementPrivacyPolicy1BindingImpl;
import vip.qdpower.volta.databinding.DialogAgreementPrivacyPolicyBindingImpl;
import vip.qdpower.volta.databinding.DialogConfirmBindingImpl;
import vip.qdpower.volta.databinding.DialogConfirmHintBindingImpl;
import vip.qdpower.volta.databinding.DialogConfirmTitleBindingImpl;
import vip.qdpower.volta.databinding.DialogWifiOptionBindingImpl;
import vip.qdpower.volta.databinding.FragmentBleBindingImpl;
import vip.qdpower.volta.databinding.FragmentHomeBindingImpl;
import vip.qdpower.volta.databinding.FragmentXBindingImpl;
import vip.qdpower.volta.databinding.ItemBleBindingImpl;
import vip.qdpower.volta.databinding.ItemWifiBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 is kept to mean
     * the layout is not one of these. Adding a layout takes a new code, an entry in each lookup
     * table, and a switch case with its tag string.
     */
    private static final int LAYOUT_ACTIVITYBLUFICONFIGURE = 1;

    private static final int LAYOUT_ACTIVITYBLUFICONFIGUREOPTION = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYWEB = 4;

    private static final int LAYOUT_ACTIVITYWELCOME = 5;

    private static final int LAYOUT_BANNERDOT = 6;

    private static final int LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY = 7;

    private static final int LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY1 = 8;

    private static final int LAYOUT_DIALOGCONFIRM = 9;

    private static final int LAYOUT_DIALOGCONFIRMHINT = 10;

    private static final int LAYOUT_DIALOGCONFIRMTITLE = 11;

    private static final int LAYOUT_DIALOGWIFIOPTION = 12;

    private static final int LAYOUT_FRAGMENTBLE = 13;

    private static final int LAYOUT_FRAGMENTHOME = 14;

    private static final int LAYOUT_FRAGMENTX = 15;

    private static final int LAYOUT_ITEMBLE = 16;

    private static final int LAYOUT_ITEMWIFI = 17;

    /**
     * Sized for its seventeen entries and filled once in the static block below when the class is
     * initialised, before any getDataBinder call can read it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each resource id gets its own code; two ids sharing a code would send both to the same
        // case and the same tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.activity_blufi_configure, LAYOUT_ACTIVITYBLUFICONFIGURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.activity_blufi_configure_option, LAYOUT_ACTIVITYBLUFICONFIGUREOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.banner_dot, LAYOUT_BANNERDOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy, LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy_1, LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.dialog_confirm_hint, LAYOUT_DIALOGCONFIRMHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.dialog_confirm_title, LAYOUT_DIALOGCONFIRMTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.dialog_wifi_option, LAYOUT_DIALOGWIFIOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.fragment_ble, LAYOUT_FRAGMENTBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.fragment_x, LAYOUT_FRAGMENTX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.item_ble, LAYOUT_ITEMBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(vip.qdpower.volta.R.layout.item_wifi, LAYOUT_ITEMWIFI);
    }

    /**
     * Builds a binding for a single root view. Example: layoutId R.layout.item_wifi looks up to
     * 17, the view's tag must be exactly "layout/item_wifi_0", and the result is a new
     * ItemWifiBindingImpl over that component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A code of 0 means the id is not one of this module's layouts. The method then returns
        // null without reading the tag, so the tag rules below apply only to known layouts.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched, and it fails with a plain
            // RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBLUFICONFIGURE: {
                    // Calling equals on the literal means a non-String tag simply fails the
                    // comparison. The string must match the key stored for this layout in
                    // InnerLayoutIdLookup.
                    if("layout/activity_blufi_configure_0".equals(tag)) {
                        return new ActivityBlufiConfigureBindingImpl(component, view);
                    }
                    // Any other tag value fails here instead of falling through to null, and the
                    // message includes the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_blufi_configure is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBLUFICONFIGUREOPTION: {
                    if("layout/activity_blufi_configure_option_0".equals(tag)) {
                        return new ActivityBlufiConfigureOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_blufi_configure_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWELCOME: {
                    if("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_BANNERDOT: {
                    if("layout/banner_dot_0".equals(tag)) {
                        return new BannerDotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_dot is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY: {
                    if("layout/dialog_agreement_privacy_policy_0".equals(tag)) {
                        return new DialogAgreementPrivacyPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_agreement_privacy_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAGREEMENTPRIVACYPOLICY1: {
                    if("layout/dialog_agreement_privacy_policy_1_0".equals(tag)) {
                        return new DialogAgreementPrivacyPolicy1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_agreement_privacy_policy_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRM: {
                    if("layout/dialog_confirm_0".equals(tag)) {
                        return new DialogConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRMHINT: {
                    if("layout/dialog_confirm_hint_0".equals(tag)) {
                        return new DialogConfirmHintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_hint is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRMTITLE: {
                    if("layout/dialog_confirm_title_0".equals(tag)) {
                        return new DialogConfirmTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_title is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGWIFIOPTION: {
                    if("layout/dialog_wifi_option_0".equals(tag)) {
                        return new DialogWifiOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_wifi_option is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBLE: {
                    if("layout/fragment_ble_0".equals(tag)) {
                        return new FragmentBleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ble is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTX: {
                    if("layout/fragment_x_0".equals(tag)) {
                        return new FragmentXBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_x is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBLE: {
                    if("layout/item_ble_0".equals(tag)) {
                        return new ItemBleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ble is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWIFI: {
                    if("layout/item_wifi_0".equals(tag)) {
                        return new ItemWifiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wifi is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids with no code, since every case in the switch either returns or
        // throws.
        return null;
    }

    /**
     * Variant for a layout with several root views; only the first view's tag is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before the lookup, so the index 0 read below is in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so for every id, known or not, this method ends with null. A
            // known id still throws first when the first view has no tag.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check. For example, "layout/fragment_home_0" gives
     * R.layout.fragment_home.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same value the code table uses for no match.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null test, so a missing tag cannot throw
        // NullPointerException here.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a BR id; for example, 1 gives "activity". SparseArray.get
     * returns null for any id other than 0, 1 or 2.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list with fresh mapper instances on every call: the androidx base adapters
     * mapper first, then one from another package. The capacity of 2 matches the two adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dravefen.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Because this is a static nested holder, its table is built on first access from
     * convertBrIdToString rather than when the outer class loads. Its ids must stay in step with
     * the constants in BR.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "fragment");
        }
    }

    /**
     * Holds the tag-to-resource-id map read by getLayoutId. Its keys must be character for
     * character the same as the tag strings tested in getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        /**
         * There are seventeen entries with an initial capacity of 17. HashMap rounds the table up
         * to 32 slots with a resize threshold of 24 at the default 0.75 load factor, so filling it
         * never resizes.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            sKeys.put("layout/activity_blufi_configure_0", vip.qdpower.volta.R.layout.activity_blufi_configure);
            sKeys.put("layout/activity_blufi_configure_option_0", vip.qdpower.volta.R.layout.activity_blufi_configure_option);
            sKeys.put("layout/activity_main_0", vip.qdpower.volta.R.layout.activity_main);
            sKeys.put("layout/activity_web_0", vip.qdpower.volta.R.layout.activity_web);
            sKeys.put("layout/activity_welcome_0", vip.qdpower.volta.R.layout.activity_welcome);
            sKeys.put("layout/banner_dot_0", vip.qdpower.volta.R.layout.banner_dot);
            sKeys.put("layout/dialog_agreement_privacy_policy_0", vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy);
            sKeys.put("layout/dialog_agreement_privacy_policy_1_0", vip.qdpower.volta.R.layout.dialog_agreement_privacy_policy_1);
            sKeys.put("layout/dialog_confirm_0", vip.qdpower.volta.R.layout.dialog_confirm);
            sKeys.put("layout/dialog_confirm_hint_0", vip.qdpower.volta.R.layout.dialog_confirm_hint);
            sKeys.put("layout/dialog_confirm_title_0", vip.qdpower.volta.R.layout.dialog_confirm_title);
            sKeys.put("layout/dialog_wifi_option_0", vip.qdpower.volta.R.layout.dialog_wifi_option);
            sKeys.put("layout/fragment_ble_0", vip.qdpower.volta.R.layout.fragment_ble);
            sKeys.put("layout/fragment_home_0", vip.qdpower.volta.R.layout.fragment_home);
            sKeys.put("layout/fragment_x_0", vip.qdpower.volta.R.layout.fragment_x);
            sKeys.put("layout/item_ble_0", vip.qdpower.volta.R.layout.item_ble);
            sKeys.put("layout/item_wifi_0", vip.qdpower.volta.R.layout.item_wifi);
        }
    }
}
