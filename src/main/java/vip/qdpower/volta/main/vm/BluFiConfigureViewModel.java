/*
 * Scans for Bluetooth LE devices whose name starts with the filter prefix and shows them in
 * mBleAdapter, strongest signal first. scan checks Bluetooth and location, clears old results and
 * starts a low-latency scan. A one-second timer then refreshes the list three times, and on the
 * third tick it stops the scan and ends the pull-to-refresh. The scan callback writes into
 * mDeviceMap, which the timer reads, keyed by device address, so a device seen again replaces its
 * earlier result.
 */
package vip.qdpower.volta.main.vm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.location.LocationManagerCompat;

import com.dravefen.databinding.rxjava3.CommonSubscriber;
import com.dravefen.databinding.rxjava3.ComposeUtil;
import com.dravefen.databinding.vm.BaseViewModel;
import com.dravefen.utils.ToastUtils;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.ActivityBlufiConfigureBinding;
import vip.qdpower.volta.main.adapter.BleAdapter;

public class BluFiConfigureViewModel extends BaseViewModel<ActivityBlufiConfigureBinding, Object> {

    /**
     * An empty prefix turns off name filtering in onLeScan.
     */
    private String mBlufiFilter = "QD";

    public BleAdapter mBleAdapter = new BleAdapter();

    private Map<String, ScanResult> mDeviceMap;

    private ScanCallback mScanCallback = new ScanCallback();

    public BluFiConfigureViewModel(Application application) {
        super(application);
        mDeviceMap = new HashMap<>();
    }

    public void scan(boolean isRefresh) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothLeScanner bleScanner = bluetoothAdapter.getBluetoothLeScanner();
        // Either failed check ends the refresh animation here, because no timer will be started to
        // end it.
        if (!bluetoothAdapter.isEnabled() || bleScanner == null) {
            ToastUtils.showShort(dataBinding.getActivity().getString(R.string.bluetooth_unavailable));
            dataBinding.refreshLayout.finishRefresh();
            return;
        }

        LocationManager locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
            ToastUtils.showShort(dataBinding.getActivity().getString(R.string.location_info_gps_unavailable));
            dataBinding.refreshLayout.finishRefresh();
            return;
        }

        // Clearing before starting the scan makes the list show only devices from this run.
        mDeviceMap.clear();
        mBleAdapter.setDataList(null);
        bleScanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), mScanCallback);

        // Refresh the list every second and stop scanning after the third tick
        addDisposable(Flowable.intervalRange(1, 3, 1, 1, TimeUnit.SECONDS)
                .compose(ComposeUtil.composeFlowable(mView, isRefresh))
                .subscribeWith(new CommonSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        onIntervalScanUpdate(aLong >= 3);
                    }
                }));
    }

    /**
     * Sorting compares the second device's RSSI with the first's, so order is descending: -40 dBm
     * comes before -70 dBm.
     */
    private void onIntervalScanUpdate(boolean complete) {
        if (complete) {
            stopScan();
            dataBinding.refreshLayout.finishRefresh();
        }

        List<ScanResult> devices = new ArrayList<>(mDeviceMap.values());
        Collections.sort(devices, (dev1, dev2) -> {
            Integer rssi1 = dev1.getRssi();
            Integer rssi2 = dev2.getRssi();
            return rssi2.compareTo(rssi1);
        });
        mBleAdapter.setDataList(devices);
    }

    /**
     * Public so the screen can end a scan early; it does nothing when no scanner is available.
     */
    public void stopScan() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        final BluetoothLeScanner bleScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bleScanner != null) {
            bleScanner.stopScan(mScanCallback);
        }
    }

    private class ScanCallback extends android.bluetooth.le.ScanCallback {

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult lsResult : results) {
                onLeScan(lsResult);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onLeScan(result);
        }

        /**
         * With the filter set, devices with a null name are dropped along with names that lack the
         * prefix.
         */
        private void onLeScan(ScanResult lsResult) {
            String name = lsResult.getDevice().getName();
            if (!TextUtils.isEmpty(mBlufiFilter)
                    && (name == null || !name.startsWith(mBlufiFilter)))
                return;

            mDeviceMap.put(lsResult.getDevice().getAddress(), lsResult);
        }
    }
}
