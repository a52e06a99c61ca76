package blufi.espressif;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import blufi.espressif.response.BlufiStatusResponse;

/**
 * Stand-in for Espressif's lib-blufi BlufiCallback (the library is not served), written from the app's callers
 * and the published BluFi protocol description. BlufiClient calls these on the main looper.
 */
public abstract class BlufiCallback {
    public static final int STATUS_SUCCESS = 0;
    /** A GATT write was not acknowledged within the client's GATT write timeout. */
    public static final int CODE_GATT_WRITE_TIMEOUT = -4000;

    /**
     * Service discovery is over. The service or a characteristic is null when the device does not have it.
     */
    public abstract void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                        BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar);

    public abstract void onNegotiateSecurityResult(BlufiClient client, int status);

    /**
     * The configure frames were written (STATUS_SUCCESS), or the GATT status of the write that failed, or
     * CODE_GATT_WRITE_TIMEOUT.
     */
    public abstract void onPostConfigureParams(BlufiClient client, int status);

    public abstract void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response);

    /**
     * CODE_GATT_WRITE_TIMEOUT, or the code of the device's error report (e.g. 11: its Wi-Fi scan failed).
     */
    public abstract void onError(BlufiClient client, int errCode);
}
