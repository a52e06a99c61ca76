/*
 * Runs a three-second Bluetooth LE scan and publishes matching devices to BleAdapter once a
 * second. scan first checks that Bluetooth and location are both on, and if either is off it shows
 * a toast and ends the pull-to-refresh. Otherwise it clears earlier results and starts the
 * scanner. The callback keeps only devices whose name starts with "QD", keyed by address, and each
 * one-second tick publishes them strongest signal first; the third tick stops the scan and
 * finishes the refresh.
 */
package vip.qdpower.volta.main.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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
import vip.qdpower.volta.databinding.FragmentBleBinding;
import vip.qdpower.volta.main.adapter.BleAdapter;

public class BleHomeViewModel extends BaseViewModel<FragmentBleBinding, Object> {
    /**
     * Prefix required of device names. If it were empty, onLeScan would keep every device,
     * including unnamed ones.
     */
    private String mBlufiFilter = "QD";

    public BleAdapter mBleAdapter = new BleAdapter();
    /**
     * Keyed by device address, so repeated advertisements from one device replace its entry.
     * Twenty adverts from the same device still give one list row with the latest RSSI.
     */
    private Map<String, ScanResult> mDeviceMap = new HashMap<>();
    private ScanCallback mScanCallback = new ScanCallback();

    public BleHomeViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("MissingPermission")
    public void scan(boolean isFullSearch){
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner mLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if(!mBluetoothAdapter.isEnabled() || mLEScanner == null){
            ToastUtils.showShort(dataBinding.getFragment().getString(R.string.bluetooth_unavailable));
            dataBinding.refreshLayout.finishRefresh();
            return;
        }

        LocationManager locationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Scans can return no results while location services are off on many Android versions, so
        // the scan is refused before it starts.
        if(locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)){
            ToastUtils.showShort(dataBinding.getFragment().getString(R.string.location_info_gps_unavailable));
            dataBinding.refreshLayout.finishRefresh();
            return;
        }

        // Old results are cleared before the new scan starts, so the list empties immediately and
        // rebuilds from this scan only.
        mDeviceMap.clear();
        mBleAdapter.setDataList(null);
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // No scan filters are passed, so every advertisement arrives and onLeScan does the name
        // filtering.
        mLEScanner.startScan(null, settings, mScanCallback);

        // intervalRange(1, 3, 1, 1, SECONDS) emits 1, 2 and 3 at one, two and three seconds. Only
        // the value 3 marks the end.
        addDisposable(Flowable.intervalRange(1, 3, 1, 1, TimeUnit.SECONDS)
                .compose(ComposeUtil.composeFlowable(mView, isFullSearch)).subscribeWith(new CommonSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        onIntervalScanUpdate(aLong >= 3);
                    }
                }));
    }

    /**
     * Every tick publishes a fresh sorted snapshot of the map. On the final tick the scan is
     * stopped before the last snapshot is taken.
     */
    private void onIntervalScanUpdate(boolean isFinish) {
        if (isFinish){
            stopScan();
            dataBinding.refreshLayout.finishRefresh();
        }
        // 按信号强度从强到弱排序
        ArrayList<ScanResult> list = new ArrayList<>(mDeviceMap.values());
        Collections.sort(list, (o1, o2) -> {
            Integer r1 = o1.getRssi();
            Integer r2 = o2.getRssi();
            // Comparing r2 with r1 sorts in descending order, so -40 dBm comes before -70 dBm.
            return r2.compareTo(r1);
        });

        mBleAdapter.setDataList(list);
    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null while Bluetooth is off, so stopping is skipped in
        // that case.
        if (scanner != null) {
            scanner.stopScan(mScanCallback);
        }
    }

    /**
     * Routes both single and batched results into onLeScan. A failed start adds nothing, so the
     * ticks publish an empty list.
     */
    private class ScanCallback extends android.bluetooth.le.ScanCallback {

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onLeScan(result);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onLeScan(result);
        }

        @SuppressLint("MissingPermission")
        private void onLeScan(ScanResult result) {
            BluetoothDevice device = result.getDevice();
            String name = device.getName();
            // The prefix check is case-sensitive, and a device with no name is dropped whenever a
            // filter is set. For example, "QD-01" is kept while "qd-01" and unnamed devices are
            // not.
            if (!TextUtils.isEmpty(mBlufiFilter) && (name == null || !name.startsWith(mBlufiFilter))) {
                return;
            }

            mDeviceMap.put(result.getDevice().getAddress(), result);
        }
    }
}
