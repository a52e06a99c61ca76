/*
 * Scans for BLE devices with a list-and-refresh UI and sends every connection and BluFi event of
 * the shared BluFiRepertory singleton to the two inner callback classes, which initData installs
 * and onDestroy clears. GattCallback keeps the singleton's connected flag in step with the link
 * and retries through reConnect on failure. BlufiCallbackMain checks the discovered service and
 * characteristics, requests the MTU, and turns BluFi configure and status results into
 * ConfigureActionEvent posts on EventBus: 1 for success, 2 for failure. The needed permissions are
 * requested again before each scan, and a scan starts only if they are granted.
 */
package vip.qdpower.volta.main.activity;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiParameter;
import blufi.espressif.response.BlufiStatusResponse;

import com.dravefen.databinding.DataBindingActivity;
import com.dravefen.databinding.ItemListener;
import com.dravefen.databinding.rxjava3.AsyncUtil;
import com.dravefen.utils.AppUtils;
import com.dravefen.utils.DpUtil;
import com.dravefen.utils.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import vip.qdpower.volta.R;
import vip.qdpower.volta.databinding.ActivityBlufiConfigureBinding;
import vip.qdpower.volta.main.BluFiRepertory;
import vip.qdpower.volta.main.event.ConfigureActionEvent;
import vip.qdpower.volta.main.vm.BluFiConfigureViewModel;

/**
 * Lists nearby BLE devices and connects to the chosen one through the shared BluFiRepertory
 * singleton. The options screen opens once the MTU request is answered (a refused MTU leaves 20-byte
 * posts), or right away if the device is already connected.
 */
public class BluFiConfigureActivity extends DataBindingActivity<BluFiConfigureViewModel, ActivityBlufiConfigureBinding> implements ItemListener {

    /**
     * Plain launch intent; the screen takes no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, BluFiConfigureActivity.class));
    }

    private final static String TAG = "BluFiConfigureActivity";
    @Override
    protected BluFiConfigureViewModel createViewModel() {
        // Calling create() on the factory directly builds a new view model each time rather than
        // reusing one held by a ViewModelStore.
        this.viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(AppUtils.getApp()).create(BluFiConfigureViewModel.class);
        return viewModel;
    }

    @Override
    protected void initData() {
        dataBinding.setActivity(this);
        // The adapter reports row clicks to onItemClick through this listener.
        viewModel.mBleAdapter.setItemListener(this);
        dataBinding.recyclerView.setSpanCount(1);
        dataBinding.recyclerView.setAdapter(viewModel.mBleAdapter);
        // Only the first row gets a 10dp top gap, so the list starts below the header edge while
        // the rows stay packed together.
        dataBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // During a removal animation this can be NO_POSITION (-1), which falls to the
                // zero-offset branch.
                final int position = parent.getChildAdapterPosition(view);
                final int space = DpUtil.dp2px(10);
                if (position == 0) outRect.top = space;
                else outRect.top = 0;
            }
        });
        // Pull-to-refresh rescans without the loading dialog, since the refresh header already
        // shows progress.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> scanBle(false));
        // The callbacks are installed before the first scan so a connection started from this list
        // reports back here.
        BluFiRepertory.getInstance().setBluetoothGattCallback(new GattCallback());
        BluFiRepertory.getInstance().setBlufiCallback(new BlufiCallbackMain());
        scanBle(true);
    }

    /**
     * Built on first use and then kept for later rescans.
     */
    private String[] permissions = null;

    private void scanBle(boolean isShowLoading) {
        if (permissions == null) {
            // From Android 12 (S), BLE scanning and connecting need BLUETOOTH_SCAN and
            // BLUETOOTH_CONNECT as well as fine location; older versions ask only for location.
            permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            } : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        }
        // The base class hands back one Boolean for the whole request; only true starts a scan.
        requestPermissions(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                if (result) viewModel.scan(isShowLoading);
                else {
                    // Stops the pull-to-refresh spinner, because no scan will run to end it.
                    dataBinding.refreshLayout.finishRefresh();
                    ToastUtils.showShort(getString(R.string.location_permission_required));
                }
            }
        }, permissions);
    }

    /**
     * Click handler for the layout views, reached through the activity set on the binding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.scanBle:
                scanBle(true);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item can be null, so it is checked before its device is used.
        ScanResult scanResult = viewModel.mBleAdapter.getItem(position);
        if (view.getId() == R.id.connectBluFi) {
            if (scanResult != null) {
                BluetoothDevice device = scanResult.getDevice();
                // A device the singleton already reports as connected skips the connect and opens
                // the options screen at once.
                if (BluFiRepertory.getInstance().isConnect(device)) {
                    BluFiConfigureOptionsActivity.startActivity(dataBinding.getRoot().getContext());
                } else {
                    // This loading dialog is hidden by onMtuChanged, or by
                    // onConnectionStateChange once reConnect() gives up.
                    viewModel.getIView().showLoading();
                    // The application context is passed, not this activity, so the connection is
                    // not tied to this screen's context.
                    BluFiRepertory.getInstance().connect(view.getContext().getApplicationContext(), device);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The singleton keeps no callback of this destroyed screen.
        BluFiRepertory.getInstance().setBluetoothGattCallback(null);
        BluFiRepertory.getInstance().setBlufiCallback(null);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_blufi_configure;
    }

    /**
     * Platform GATT events for the current link: they keep BluFiRepertory's connected flag current
     * and close the gatt whenever the link drops.
     */
    private class GattCallback extends BluetoothGattCallback {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String devAddr = gatt.getDevice().getAddress();
            Log.d(TAG, String.format(Locale.ENGLISH, "GattCallback.onConnectionStateChange addr=%s, status=%d, newState=%d",
                    devAddr, status, newState));
            // With a success status, only CONNECTED and DISCONNECTED are acted on; other states
            // such as CONNECTING leave the flag as it is.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        BluFiRepertory.getInstance().setGattConnected(true);
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        // A disconnected gatt is closed so its client is released; a new
                        // connection needs a new gatt.
                        gatt.close();
                        BluFiRepertory.getInstance().setGattConnected(false);
                        break;
                }
            } else {
                // Any non-success status closes the link and asks the singleton to retry; the user
                // is told only when reConnect returns false.
                gatt.close();
                BluFiRepertory.getInstance().setGattConnected(false);
                if (!BluFiRepertory.getInstance().reConnect()) {
                    viewModel.getIView().hideLoading();
                    ToastUtils.showShort(getString(R.string.connect_failed));
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            Log.d(TAG, String.format(Locale.ENGLISH, "GattCallback onMtuChanged status=%d, mtu=%d", status, mtu));
            // The MTU answer is the point where the link is treated as ready; a refused MTU keeps the
            // link at the default size. The screen change is posted to the UI thread because this
            // callback runs on a binder thread.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // 20 bytes is the default ATT MTU of 23 less the 3-byte header, the size that fits
                // without a larger MTU.
                BluFiRepertory.getInstance().setPostPackageLengthLimit(20);
            }
            AsyncUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.getIView().hideLoading();
                    BluFiConfigureOptionsActivity.startActivity(dataBinding.getRoot().getContext());
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Log.d(TAG, String.format(Locale.ENGLISH, "GattCallback onServicesDiscovered status=%d", status));
            // A failed discovery drops the link, which then arrives at onConnectionStateChange as
            // a disconnect.
            if (status != BluetoothGatt.GATT_SUCCESS) gatt.disconnect();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d(TAG, String.format(Locale.ENGLISH, "GattCallback.onDescriptorWrite status=%d", status));
            // Only the write to the BluFi notification descriptor is logged; writes to other
            // descriptors are ignored.
            if (descriptor.getUuid().equals(BlufiParameter.UUID_NOTIFICATION_DESCRIPTOR) &&
                    descriptor.getCharacteristic().getUuid()
                            .equals(BlufiParameter.UUID_NOTIFICATION_CHARACTERISTIC)) {
                Log.d(TAG, String.format(Locale.ENGLISH, "GattCallback onDescriptorWrite Set notification enable %s",
                        (status == BluetoothGatt.GATT_SUCCESS ? " complete" : " failed")));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A failed write drops the link rather than retrying.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
                Log.d(TAG, String.format(Locale.ENGLISH, "GattCallback.onCharacteristicWrite error status %d", status));
            }
        }
    }

    /**
     * BluFi protocol events from BlufiClient; the outcome of a configure attempt reaches the
     * options screen as a ConfigureActionEvent posted on EventBus.
     */
    private class BlufiCallbackMain extends BlufiCallback {

        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            // Service, write characteristic and notify characteristic are checked in that order,
            // and the first one missing drops the link.
            if (service == null) {
                Log.d(TAG, "BlufiCallbackMain.onGattPrepared Discover service failed");
                gatt.disconnect();
                return;
            }
            if (writeChar == null) {
                Log.d(TAG, "BlufiCallbackMain.onGattPrepared Get write characteristic failed");
                gatt.disconnect();
                return;
            }
            if (notifyChar == null) {
                Log.d(TAG, "BlufiCallbackMain.onGattPrepared Get notification characteristic failed");
                gatt.disconnect();
                return;
            }
            Log.d(TAG, "BlufiCallbackMain.onGattPrepared Discover service and characteristics success");
            // 512 is the largest ATT attribute value. The size actually granted arrives in
            // onMtuChanged, which follows only a true return from requestMtu; a false return is
            // handled as a refused MTU.
            int mtu = BluFiRepertory.DEFAULT_MTU_LENGTH;
            Log.d(TAG, "BlufiCallbackMain.onGattPrepared Request MTU " + mtu);
            boolean requestMtu = gatt.requestMtu(mtu);
            if (!requestMtu) {
                Log.d(TAG, "BlufiCallbackMain.onGattPrepared Request mtu failed");
                Log.d(TAG, "BlufiCallbackMain.onGattPrepared+" + String.format(Locale.ENGLISH, "Request mtu %d failed", mtu));
                // A new GattCallback is enough because onMtuChanged uses only the outer activity
                // and the singleton, none of the instance's own state, so this runs the same
                // 20-byte fallback and opens the options screen.
                new GattCallback().onMtuChanged(gatt, mtu, BluetoothGatt.GATT_FAILURE);
            }
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            // STATUS_SUCCESS (0) is treated as success in every BlufiClient callback here.
            if (status == STATUS_SUCCESS) {
                Log.d(TAG, "BlufiCallbackMain.onNegotiateSecurityResult Negotiate security complete");
            } else {
                Log.d(TAG, "BlufiCallbackMain.onNegotiateSecurityResult Negotiate security failed， code=" + status);
            }
        }

        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {
            if (status == STATUS_SUCCESS) {
                Log.d(TAG, "BlufiCallbackMain.onPostConfigureParams Post configure params complete");
            } else {
                Log.d(TAG, "BlufiCallbackMain.onPostConfigureParams Post configure params failed, code=" + status);
                // A failed post sends failure event 2 so the options screen ends its wait before
                // its timeout.
                EventBus.getDefault().post(new ConfigureActionEvent(2));
            }
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
            // Success needs both a success status and a station connected to Wi-Fi; a successful
            // reply whose station is not connected also posts failure event 2.
            if (status == STATUS_SUCCESS && response.isStaConnectWifi()) EventBus.getDefault().post(new ConfigureActionEvent(1));
            else EventBus.getDefault().post(new ConfigureActionEvent(2));
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            // -4000: GATT 写超时
            if (errCode == CODE_GATT_WRITE_TIMEOUT) {
                // After a write timeout the client is closed and the flag cleared, so the options
                // screen's next configure attempt finds the link down, shows a toast and closes.
                client.close();
                BluFiRepertory.getInstance().setGattConnected(false);

            } else if (errCode == 11) {
                Log.d(TAG, "BlufiCallbackMain.onError 请求获取设备扫描的wifi列表失败, code=" + errCode);
            }
        }
    }
}
