/*
 * Collects the Wi-Fi network and password to send to a BluFi device in station mode, then saves
 * them and posts the resulting BlufiConfigureParams on the EventBus. loadLocalSsids fills the form
 * from saved passwords and the current connection. scanWifi scans, removes duplicate SSIDs and
 * shows a picker that writes the chosen SSID into the SSID field. configure checks the form, finds
 * the network's frequency and rejects 5 GHz networks with a hint dialog. The SSID field's tag
 * carries the raw SSID bytes between these steps, and mWifiManager must be assigned before any of
 * the three public entry points runs, because each one uses it.
 */
package vip.qdpower.volta.main.vm;

import android.app.Application;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import blufi.espressif.params.BlufiConfigureParams;

import com.dravefen.databinding.rxjava3.CommonDisposableObserver;
import com.dravefen.databinding.rxjava3.ComposeUtil;
import com.dravefen.databinding.vm.BaseViewModel;
import com.dravefen.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import vip.qdpower.volta.R;
import vip.qdpower.volta.constants.BlufiSsidSharedPref;
import vip.qdpower.volta.databinding.ActivityBlufiConfigureOptionBinding;
import vip.qdpower.volta.view.dialog.ConfirmDialog;
import vip.qdpower.volta.view.dialog.WifiOptionDialog;

public class BluFiConfigureOptionsViewModel extends
        BaseViewModel<ActivityBlufiConfigureOptionBinding, Object> {

    private static final String TAG = "BluFiConfigureOptionsViewModel";

    /**
     * Deduplicated results of the last scan, or null before any scan; checkSta searches it for a
     * frequency when the chosen SSID is not the connected one.
     */
    public List<ScanResult> mWifiList;
    public String currConfigSsid;
    private WifiOptionDialog wifiOptionDialog;

    public WifiManager mWifiManager;
    /**
     * SSID to saved password, filled from shared preferences; entries are only added, so calling
     * loadLocalSsids again merges rather than replaces.
     */
    public HashMap<String, String> localSsidMap = new HashMap<>();

    public BluFiConfigureOptionsViewModel(Application application) {
        super(application);
    }

    /**
     * When the connection is not valid, getConnectionSSID returns an empty string rather than
     * null, so the SSID field is still overwritten in that case.
     */
    public void loadLocalSsids() {
        Map<String, ?> all = BlufiSsidSharedPref.getAllMapData();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            localSsidMap.put(entry.getKey(), entry.getValue().toString());
        }
        String ssid = getConnectionSSID();
        if (ssid != null) {
            currConfigSsid = ssid;
            dataBinding.ssidEditText.setText(ssid);
            String pwd = localSsidMap.get(ssid);
            dataBinding.wifiPasswordEditText.setText(pwd == null ? "" : pwd);
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                // Keeps the exact SSID octets in the field's tag for checkSta; the tag is null if
                // the reflective read fails, and checkSta then encodes the text instead.
                byte[] ssidBytes = getSSIDRawData(wifiInfo);
                dataBinding.ssidEditText.setTag(ssidBytes);
            }
        }
    }

    public void scanWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            ToastUtils.showShort(dataBinding.getActivity().getString(R.string.wifi_unavailable));
            return;
        }

        CommonDisposableObserver<List<ScanResult>> wifiObserver = new CommonDisposableObserver<List<ScanResult>>(mView) {
            @Override
            public void onNext(List<ScanResult> scanResults) {
                mWifiList = scanResults;
                Log.d(TAG, "onNext: ");
                showWifiListDialog(scanResults);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };

        Observable
                .just(mWifiManager)
                .flatMap(new Function<WifiManager, Observable<List<ScanResult>>>() {
                    // Shared by every call of the filter below; it is reset before each item, so
                    // it only carries the result of the current comparison.
                    private boolean contain = false;
                    @Override
                    public Observable<List<ScanResult>> apply(WifiManager wifiManager) throws Exception {
                        // Sleeping 1.5 s after startScan gives the scan time to refresh
                        // getScanResults; this blocks whatever thread runs the flatMap, and an
                        // interruption simply ends the wait early.
                        wifiManager.startScan();
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                        }
                        // SSIDs already emitted, so the first result seen for each SSID wins: for
                        // A, B, A (second access point) and an empty name, only A and B pass.
                        List<ScanResult> sacnRets = new ArrayList<>();

                        // Drop results without an SSID and keep only the first result per SSID
                        return Observable.fromIterable(wifiManager.getScanResults())
                                .filter(result -> {
                                    if (TextUtils.isEmpty(result.SSID)) {
                                        return false;
                                    }
                                    contain = false;
                                    for (ScanResult scanRet : sacnRets) {
                                        if (scanRet.SSID.equals(result.SSID)) {
                                            contain = true;
                                            break;
                                        }
                                    }
                                    if (!contain) {
                                        sacnRets.add(result);
                                    }
                                    return !contain;
                                })
                                .toList()
                                .map(new Function<List<ScanResult>, List<ScanResult>>() {
                                    @Override
                                    public List<ScanResult> apply(List<ScanResult> scanResults) throws Exception {

                                        // Emptied once the list is built so the next apply starts
                                        // with no remembered SSIDs.
                                        sacnRets.clear();

                                        return scanResults;
                                    }
                                })
                                .toObservable();
                    }
                })
                .compose(ComposeUtil.compose(mView, true))
                .subscribeWith(wifiObserver);
        addDisposable(wifiObserver);
    }

    /**
     * The dialog and its click listener are created once and reused on later scans; an empty
     * result list shows a toast instead of the dialog.
     */
    private void showWifiListDialog(List<ScanResult> scanResults) {
        if (wifiOptionDialog == null) {
            wifiOptionDialog = new WifiOptionDialog(dataBinding.getActivity());
            wifiOptionDialog.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Picking a network sets both the visible SSID and the raw bytes in the tag,
                    // which may be null and then falls back to text encoding in checkSta.
                    ScanResult scanResult = wifiOptionDialog.getItem(position);
                    currConfigSsid = scanResult.SSID;
                    dataBinding.ssidEditText.setText(currConfigSsid);
                    byte[] ssidRaw = getSSIDRawData(scanResult);
                    dataBinding.ssidEditText.setTag(ssidRaw);

                    wifiOptionDialog.dismiss();
                }
            });
        }

        if (scanResults.size() == 0) {
            ToastUtils.showShort(dataBinding.getActivity()
                    .getString(R.string.wifi_no_found));
        } else {
            String ssid = dataBinding.ssidEditText.getText().toString();
            wifiOptionDialog.setDataList(scanResults, ssid);
            wifiOptionDialog.show();
        }
    }

    /**
     * checkInfo returns null when the SSID is empty or the network is 5 GHz; in both cases the
     * user has already been shown a toast or dialog.
     */
    public void configure() {
        BlufiConfigureParams params = checkInfo();
        if (params == null) {
            Log.d(TAG, "configure: Generate configure params null");
            return;
        }

        finishWithParams(params);
    }

    private BlufiConfigureParams checkInfo() {
        BlufiConfigureParams params = new BlufiConfigureParams();
        params.setOpMode(OP_MODE_STA);
        if (checkSta(params)) {
            return params;
        }
        return null;
    }

    /**
     * Frequency is resolved in order: the live connection when its SSID matches, otherwise the
     * first scan result with that SSID. If neither matches, it stays -1, which is not 5 GHz, so
     * the check passes.
     */
    private boolean checkSta(BlufiConfigureParams params) {
        currConfigSsid = dataBinding.ssidEditText.getText().toString();
        if (TextUtils.isEmpty(currConfigSsid)) {
            ToastUtils.showShort(dataBinding.getActivity()
                    .getString(R.string.wifi_ssid_cannot_null));
            return false;
        }
        params.setStaBSSID(currConfigSsid);

        // A tag set earlier by loadLocalSsids or the picker is used even if the text was edited
        // since; only a null tag falls back to getBytes with the platform default charset.
        byte[] ssidBytes = (byte[]) dataBinding.ssidEditText.getTag();
        if (ssidBytes == null) {
            ssidBytes = currConfigSsid.getBytes();
        }
        params.setStaSSIDBytes(ssidBytes);

        String password = dataBinding.wifiPasswordEditText.getText().toString();
        params.setStaPassword(password);

        int frequency = -1;
        if (currConfigSsid.equals(getConnectionSSID())) {
            frequency = getConnectionFrequncy();
        }
        if (frequency == -1) {
            if (mWifiList != null) {
                for (ScanResult scanResult : mWifiList) {
                    if (currConfigSsid.equals(scanResult.SSID)) {
                        frequency = scanResult.frequency;
                        break;
                    }
                }
            }
        }
        // For example, 5180 MHz fails here and shows the hint, while 2437 MHz or the unresolved -1
        // passes.
        if (is5GHz(frequency)) {
            show5GHintDialog();
            return false;
        }
        return true;
    }

    private ConfirmDialog hint5GDialog;

    /**
     * Cancel closes the dialog and finishes the activity; any other button only dismisses it,
     * leaving the form open and nothing posted.
     */
    private void show5GHintDialog() {
        if (hint5GDialog == null) {
            hint5GDialog = new ConfirmDialog(dataBinding.getRoot().getContext());
            hint5GDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hint5GDialog.dismiss();
                    if (R.id.tv_cancel == view.getId()) {
                        mView.activityFinish();
                    }
                }
            });
        }

        String viewData = dataBinding.getRoot().getContext().
                getString(R.string.not_support_5g_wifi_continue_to_network);
        String btnLeft = dataBinding.getRoot().getContext().
                getString(R.string.cancel);
        String btnRight = dataBinding.getRoot().getContext().
                getString(R.string.continue_);

        hint5GDialog.setViewData(viewData);
        hint5GDialog.setBtnData(btnLeft, btnRight);
        hint5GDialog.show();
    }

    /**
     * Reads the hidden getWifiSsid and getOctets methods by reflection; any of the caught
     * failures, or a null WifiSsid, gives null.
     */
    public byte[] getSSIDRawData(WifiInfo info) {
        try {
            Method method = info.getClass().getMethod("getWifiSsid");
            method.setAccessible(true);
            Object wifiSsid = method.invoke(info);
            if (wifiSsid == null) {
                return null;
            }
            method = wifiSsid.getClass().getMethod("getOctets");
            method.setAccessible(true);
            return (byte[]) method.invoke(wifiSsid);
        } catch (NoSuchMethodException | IllegalAccessException
                | InvocationTargetException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as the WifiInfo variant but reads the wifiSsid field of ScanResult; static because it
     * uses no instance state.
     */
    public static byte[] getSSIDRawData(ScanResult result) {
        try {
            Field field = result.getClass().getField("wifiSsid");
            field.setAccessible(true);
            Object wifiSsid = field.get(result);
            if (wifiSsid == null) {
                return null;
            }
            Method method = wifiSsid.getClass().getMethod("getOctets");
            method.setAccessible(true);
            return (byte[]) method.invoke(wifiSsid);
        } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when Wi-Fi is off or there is no connection info, an empty string when
     * isValidWifiInfo rejects it, otherwise the SSID without surrounding quotes: "Home" in quotes
     * becomes Home, while a lone quote character is left unchanged by the length check.
     */
    public String getConnectionSSID() {
        if (!mWifiManager.isWifiEnabled()) {
            return null;
        }
        final WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        if (!isValidWifiInfo(wifiInfo))
            return "";

        String ssid = wifiInfo.getSSID();
        if (ssid.startsWith("\"") && ssid.endsWith("\"") && ssid.length() >= 2) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Parses WifiInfo.toString(): the first comma-separated piece starting with SSID (any case)
     * decides. For a piece "SSID: Home" the text after the first colon, "Home", is valid; an empty
     * value or "<unknown ssid>" is not, and no such piece also gives false.
     */
    private boolean isValidWifiInfo(WifiInfo wifiInfo) {
        SupplicantState state = wifiInfo.getSupplicantState();
        if (state == SupplicantState.DISCONNECTED) {
            return false;
        }

        String infoString = wifiInfo.toString();
        if (TextUtils.isEmpty(infoString)) {
            return false;
        }
        String[] splits = infoString.split(",");
        if (splits != null && splits.length > 0) {
            for (String split : splits) {
                if (split != null && split.toUpperCase().startsWith("SSID")) {
                    String[] kv = split.split(":");
                    String value = "";
                    if (kv.length >= 2) {
                        value = kv[1].trim();
                    }
                    return value.length() > 0 && !value.equals("<unknown ssid>");
                }
            }
        }
        return false;
    }

    /**
     * Uses -1 as the "unknown" value that checkSta tests for before falling back to the scan list.
     */
    private int getConnectionFrequncy() {
        if (!mWifiManager.isWifiEnabled()) {
            return -1;
        }
        final WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return -1;
        }

        return wifiInfo.getFrequency();
    }

    /**
     * Stores the password under the SSID bytes decoded with the default charset, which is the key
     * loadLocalSsids later looks up by connected SSID text; only station modes 1 and 3 are saved.
     */
    private void saveAP(BlufiConfigureParams params) {
        int opMode = params.getOpMode();
        if (opMode == OP_MODE_STA || opMode == OP_MODE_STASOFTAP) {
            byte[] ssid = params.getStaSSIDBytes();
            String pwd = params.getStaPassword();
            String ssidStr = new String(ssid);
            BlufiSsidSharedPref.putString(ssidStr, pwd);
        }
    }

    private void finishWithParams(BlufiConfigureParams params) {
        saveAP(params);
        EventBus.getDefault().post(params);
    }

    /**
     * Both bounds are exclusive, so exactly 4900 or 5900 counts as not 5 GHz.
     */
    private boolean is5GHz(int freq) {
        return freq > 4900 && freq < 5900;
    }

    private static final int OP_MODE_STA = 1;
    private static final int OP_MODE_STASOFTAP = 3;
}
