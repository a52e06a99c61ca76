/*
 * Process-wide holder for a single BluFi session with one Bluetooth device, built on BlufiClient.
 * Callers register the GATT and BluFi callbacks first and then call connect, which closes any
 * previous client and opens a new one with those callbacks. Security negotiation, Wi-Fi
 * configuration, status, version, scan and custom-data requests are forwarded to the current
 * client and ignored when there is none. The connected flag is written only through
 * setGattConnected and onDestroy, and isConnect relies on it together with the stored device.
 */
package vip.qdpower.volta.main;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.text.TextUtils;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;

public class BluFiRepertory {
    public static final long GATT_WRITE_TIMEOUT = 5000L;
    public static final int DEFAULT_MTU_LENGTH = 512;
    private BlufiClient mBlufiClient;
    private BluetoothDevice mDevice;
    /**
     * volatile so a write made on one thread is seen by readers on another.
     */
    private volatile boolean mGattConnected;
    /**
     * The two callbacks are read only inside connect, so changing them afterwards does not affect
     * the current client.
     */
    private volatile BluetoothGattCallback mBluetoothGattCallback;
    private volatile BlufiCallback mBlufiCallback;

    /**
     * Limits reConnect to one attempt per connect call; connect resets it to false.
     */
    private boolean isReConnect = false;

    public boolean isGattConnected() {
        return mGattConnected;
    }

    public void setGattConnected(boolean mGattConnected) {
        this.mGattConnected = mGattConnected;
    }

    public void setBluetoothGattCallback(BluetoothGattCallback mBluetoothGattCallback) {
        this.mBluetoothGattCallback = mBluetoothGattCallback;
    }

    public void setBlufiCallback(BlufiCallback mBlufiCallback) {
        this.mBlufiCallback = mBlufiCallback;
    }

    private BluFiRepertory() {
        init();
    }

    public void init() {
    }


    public static BluFiRepertory getInstance() {
        return BluFiRepertory.SingletonHolder.instance;
    }

    /**
     * The JVM initialises this nested class on its first use in getInstance, which creates the
     * instance lazily and exactly once without explicit locking.
     */
    private static class SingletonHolder {
        private static final BluFiRepertory instance = new BluFiRepertory();
    }

    /**
     * 设置限制包长度
     *
     * @param postLengthLimit
     */
    public void setPostPackageLengthLimit(int postLengthLimit) {
        // Has no effect before connect. A client created by a later connect does not inherit the
        // limit, so it must be set again.
        if (mBlufiClient != null) {
            mBlufiClient.setPostPackageLengthLimit(postLengthLimit);
        }
    }

    /**
     * Whether the given device is the currently connected one
     */
    public boolean isConnect(BluetoothDevice device) {
        if (mDevice == null || device == null) {
            return false;
        }

        if (!mGattConnected) {
            return false;
        }

        // Compares MAC addresses, so a different BluetoothDevice object for the same hardware
        // still matches.
        return mDevice.getAddress().equals(device.getAddress());
    }

    /**
     * Connect BLE device
     */
    public void connect(Context context, BluetoothDevice device) {
        // Closes and clears any previous client first, so only one session exists at a time and
        // the connected flag starts out false.
        onDestroy();
        this.mDevice = device;
        isReConnect = false;
        mBlufiClient = new BlufiClient(context, device);
        mBlufiClient.setGattCallback(mBluetoothGattCallback);
        mBlufiClient.setBlufiCallback(mBlufiCallback);
        mBlufiClient.setGattWriteTimeout(GATT_WRITE_TIMEOUT);
        mBlufiClient.connect();
    }

    /**
     * 蓝牙重连（仅允许一次）
     *
     * @return 是否发起了重连
     */
    public boolean reConnect() {
        // Example: after connect, the first reConnect retries on the same client and returns true;
        // a second one returns false until the next connect.
        if (mBlufiClient != null && !isReConnect) {
            isReConnect = true;
            mBlufiClient.connect();
            return true;
        }
        return false;
    }

    /**
     * 关闭GATT连接
     */
    public void disconnectGatt() {
        if (mBlufiClient != null) {
            mBlufiClient.requestCloseConnection();
        }
    }

    /**
     * 蓝牙配网协商密钥
     */
    public void negotiateSecurity() {
        if (mBlufiClient != null) {
            mBlufiClient.negotiateSecurity();
        }
    }

    /**
     * Configure the SSID, PASSWORD..<br/>
     * go to: {@link BlufiCallback#onPostConfigureParams(BlufiClient, int)}
     */
    public void configure(BlufiConfigureParams params) {
        if (mBlufiClient != null) {
            mBlufiClient.configure(params);
        }
    }

    /**
     * Request the device's status.<br/>
     * go to: {@link BlufiCallback#onDeviceStatusResponse(BlufiClient, int,
     * BlufiStatusResponse)}
     */
    public void requestDeviceStatus() {
        if (mBlufiClient != null) {
            mBlufiClient.requestDeviceStatus();
        }
    }

    public void requestDeviceVersion() {
        if (mBlufiClient != null) {
            mBlufiClient.requestDeviceVersion();
        }
    }

    public void requestDeviceWifiScan() {
        if (mBlufiClient != null) {
            mBlufiClient.requestDeviceWifiScan();
        }
    }

    /**
     * Post custom data to device.The custom data will received in
     * {@link BlufiCallback#onReceiveCustomData(BlufiClient, int, byte[])}.<br/>
     * go to: {@link BlufiCallback#onPostCustomDataResult(BlufiClient, int, byte[])}
     *
     * @param customData Custom data with string type.
     */
    public void postCustomData(String customData) {
        // Null or empty strings are dropped without sending anything.
        if (mBlufiClient != null && !TextUtils.isEmpty(customData)) {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] data = customData.getBytes();
            mBlufiClient.postCustomData(data);
        }
    }

    public void onDestroy() {
        // Does nothing when there is no client. isReConnect is left as it is, because connect
        // resets it.
        if (mBlufiClient != null) {
            mBlufiClient.close();
            mDevice = null;
            mBlufiClient = null;
            mGattConnected = false;
        }
    }

}
