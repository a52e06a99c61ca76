package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.params.BlufiParameter;
import blufi.espressif.response.BlufiStatusResponse;

/**
 * Stand-in for Espressif's lib-blufi BlufiClient (the library is not served), written from the app's callers
 * (BluFiRepertory, BluFiConfigureActivity) and the published BluFi protocol description; only the members the
 * app calls are here.
 * <p>
 * A GATT client of the BluFi service 0xFFFF: frames go to the device by writes to 0xFF01, and come back as
 * notifications of 0xFF02. A frame is type (subtype << 2 | kind, kind 0 control, 1 data), frame control (bit 0
 * encrypted, bit 1 checksum, bit 2 device to phone, bit 4 more fragments follow), sequence, data length, data,
 * and with the checksum bit a CRC16 of sequence, length and plain data. A message longer than the post package
 * length limit is cut into fragments; each fragment but the last carries the fragment bit and starts with the
 * two-byte little-endian length of the content still to come.
 * <p>
 * The app's BluetoothGattCallback gets the GATT events first, on the thread Android calls them on; BlufiCallback
 * methods are delivered on the main looper. Writes run one at a time on a worker thread, each waiting for its
 * onCharacteristicWrite; a write not acknowledged within the GATT write timeout is reported as
 * onError(CODE_GATT_WRITE_TIMEOUT). Of the device's answers, the Wi-Fi status report (onDeviceStatusResponse),
 * the error report (onError with the device's code) and the key negotiation answer are read; the version, Wi-Fi
 * list and custom data answers have no reader in the app and are only logged.
 */
public class BlufiClient {
    private static final String TAG = "BlufiClient";

    private static final int TYPE_CTRL = 0;
    private static final int TYPE_DATA = 1;
    private static final int CTRL_SET_SECURITY_MODE = 0x01;
    private static final int CTRL_SET_OP_MODE = 0x02;
    private static final int CTRL_CONNECT_WIFI = 0x03;
    private static final int CTRL_GET_WIFI_STATUS = 0x05;
    private static final int CTRL_GET_VERSION = 0x07;
    private static final int CTRL_CLOSE_CONNECTION = 0x08;
    private static final int CTRL_GET_WIFI_LIST = 0x09;
    private static final int DATA_NEGOTIATE = 0x00;
    private static final int DATA_STA_SSID = 0x02;
    private static final int DATA_STA_PASSWORD = 0x03;
    private static final int DATA_WIFI_STATUS = 0x0F;
    private static final int DATA_ERROR = 0x12;
    private static final int DATA_CUSTOM = 0x13;
    private static final int FC_ENCRYPTED = 0x01;
    private static final int FC_CHECKSUM = 0x02;
    private static final int FC_FRAGMENT = 0x10;
    /** Bit of the station in the op mode: station (1) and softAP with station (3). */
    private static final int OP_MODE_STA_BIT = 0x01;
    /** Security mode of the frames the device sends: data frames with checksum and encryption. */
    private static final int SECURITY_DATA_CHECKSUM_ENCRYPTED = 0x03;
    /** The default ATT MTU, and the 3 bytes of a write's ATT header (opcode and handle). */
    private static final int DEFAULT_MTU = 23;
    private static final int ATT_HEADER_LENGTH = 3;

    private final Context mContext;
    private final BluetoothDevice mDevice;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mWriteExecutor = Executors.newSingleThreadExecutor();
    private final LinkedBlockingQueue<Integer> mWriteResults = new LinkedBlockingQueue<>();
    /** Content of the fragments received so far of the message being reassembled. */
    private final ByteArrayOutputStream mReceivedContent = new ByteArrayOutputStream();
    private BluetoothGattCallback mUserGattCallback;
    private BlufiCallback mUserBlufiCallback;
    private long mGattWriteTimeout;
    private int mPostPackageLengthLimit;
    private volatile int mMtu = DEFAULT_MTU;
    private volatile BluetoothGatt mGatt;
    private volatile BluetoothGattCharacteristic mWriteChar;
    private volatile BluetoothGattCharacteristic mNotifyChar;
    /** Sequence of the next frame sent; it starts at 0 on every connection. */
    private int mSendSequence;
    /** DH values of a negotiation in progress, then the AES key that protects the data frames. */
    private BigInteger mDhPrime;
    private BigInteger mDhPrivateKey;
    private volatile byte[] mAesKey;

    public BlufiClient(Context context, BluetoothDevice device) {
        mContext = context;
        mDevice = device;
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        mUserGattCallback = callback;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        mUserBlufiCallback = callback;
    }

    /**
     * Milliseconds a write waits for its acknowledgement; 0 waits without limit.
     */
    public void setGattWriteTimeout(long timeout) {
        mGattWriteTimeout = timeout;
    }

    /**
     * Largest frame written at once. Without a limit set, frames fit the ATT payload of the MTU in use.
     */
    public void setPostPackageLengthLimit(int lengthLimit) {
        mPostPackageLengthLimit = lengthLimit;
    }

    public void connect() {
        mSendSequence = 0;
        mMtu = DEFAULT_MTU;
        mAesKey = null;
        mReceivedContent.reset();
        mGatt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? mDevice.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE)
                : mDevice.connectGatt(mContext, false, mGattCallback);
    }

    /**
     * Asks the device to drop the BLE link.
     */
    public void requestCloseConnection() {
        mWriteExecutor.execute(() -> post(TYPE_CTRL, CTRL_CLOSE_CONNECTION, null));
    }

    /**
     * Diffie-Hellman key agreement in negotiation data frames: the length of the parameters (0x00, then two bytes
     * big-endian), then the parameters (0x01, then p, g and the phone's public key, each as a two-byte big-endian
     * length and its bytes). The device answers with its public key (see onNegotiationAnswer).
     */
    public void negotiateSecurity() {
        mWriteExecutor.execute(() -> {
            SecureRandom random = new SecureRandom();
            mDhPrime = BigInteger.probablePrime(1024, random);
            mDhPrivateKey = new BigInteger(1023, random);
            BigInteger generator = BigInteger.valueOf(2);
            ByteArrayOutputStream params = new ByteArrayOutputStream();
            for (BigInteger value : new BigInteger[]{mDhPrime, generator, generator.modPow(mDhPrivateKey, mDhPrime)}) {
                byte[] bytes = unsigned(value);
                params.write(bytes.length >> 8);
                params.write(bytes.length & 0xFF);
                params.write(bytes, 0, bytes.length);
            }
            byte[] content = new byte[params.size() + 1];
            content[0] = 0x01;
            System.arraycopy(params.toByteArray(), 0, content, 1, params.size());
            int status = post(TYPE_DATA, DATA_NEGOTIATE, new byte[]{0x00, (byte) (params.size() >> 8), (byte) params.size()});
            if (status == BlufiCallback.STATUS_SUCCESS) status = post(TYPE_DATA, DATA_NEGOTIATE, content);
            if (status != BlufiCallback.STATUS_SUCCESS) postNegotiateResult(status);
        });
    }

    /**
     * Sends the op mode and, for a station, its SSID bytes and password, then asks the device to connect; the
     * result goes to onPostConfigureParams.
     */
    public void configure(BlufiConfigureParams params) {
        mWriteExecutor.execute(() -> {
            int status = post(TYPE_CTRL, CTRL_SET_OP_MODE, new byte[]{(byte) params.getOpMode()});
            if ((params.getOpMode() & OP_MODE_STA_BIT) != 0) {
                if (status == BlufiCallback.STATUS_SUCCESS) status = post(TYPE_DATA, DATA_STA_SSID, params.getStaSSIDBytes());
                if (status == BlufiCallback.STATUS_SUCCESS) status = post(TYPE_DATA, DATA_STA_PASSWORD, params.getStaPassword().getBytes(StandardCharsets.UTF_8));
                if (status == BlufiCallback.STATUS_SUCCESS) status = post(TYPE_CTRL, CTRL_CONNECT_WIFI, null);
            }
            int result = status;
            mMainHandler.post(() -> mUserBlufiCallback.onPostConfigureParams(this, result));
        });
    }

    /**
     * The device answers with its Wi-Fi status report (onDeviceStatusResponse).
     */
    public void requestDeviceStatus() {
        mWriteExecutor.execute(() -> post(TYPE_CTRL, CTRL_GET_WIFI_STATUS, null));
    }

    public void requestDeviceVersion() {
        mWriteExecutor.execute(() -> post(TYPE_CTRL, CTRL_GET_VERSION, null));
    }

    public void requestDeviceWifiScan() {
        mWriteExecutor.execute(() -> post(TYPE_CTRL, CTRL_GET_WIFI_LIST, null));
    }

    public void postCustomData(byte[] data) {
        mWriteExecutor.execute(() -> post(TYPE_DATA, DATA_CUSTOM, data));
    }

    /**
     * Stops the write thread and closes the GATT client.
     */
    public void close() {
        mWriteExecutor.shutdownNow();
        if (mGatt != null) {
            mGatt.close();
        }
    }

    /**
     * Writes one message as one frame, or as fragments when it does not fit the length limit. Returns
     * STATUS_SUCCESS, the GATT status of the write that failed, or CODE_GATT_WRITE_TIMEOUT. Write thread only.
     */
    private int post(int type, int subtype, byte[] data) {
        if (data == null) data = new byte[0];
        boolean secure = type == TYPE_DATA && mAesKey != null;
        int frameLimit = mPostPackageLengthLimit > 0 ? mPostPackageLengthLimit : mMtu - ATT_HEADER_LENGTH;
        // 4 header bytes, and 2 checksum bytes on protected frames; the length field is one byte
        int dataLimit = Math.min(255, frameLimit - 4 - (secure ? 2 : 0));
        int offset = 0;
        do {
            int remaining = data.length - offset;
            boolean fragment = remaining > dataLimit;
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (fragment) {
                content.write(remaining & 0xFF);
                content.write(remaining >> 8);
            }
            int length = fragment ? dataLimit - 2 : remaining;
            content.write(data, offset, length);
            offset += length;
            int status = write(frame(type, subtype, fragment, secure, content.toByteArray()));
            if (status != BlufiCallback.STATUS_SUCCESS) return status;
        } while (offset < data.length);
        return BlufiCallback.STATUS_SUCCESS;
    }

    private byte[] frame(int type, int subtype, boolean fragment, boolean secure, byte[] data) {
        int sequence = mSendSequence++ & 0xFF;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(subtype << 2 | type);
        frame.write((fragment ? FC_FRAGMENT : 0) | (secure ? FC_ENCRYPTED | FC_CHECKSUM : 0));
        frame.write(sequence);
        frame.write(data.length);
        if (secure) {
            int checksum = checksum(sequence, data);
            byte[] encrypted = aes(Cipher.ENCRYPT_MODE, sequence, data);
            frame.write(encrypted, 0, encrypted.length);
            frame.write(checksum & 0xFF);
            frame.write(checksum >> 8);
        } else {
            frame.write(data, 0, data.length);
        }
        return frame.toByteArray();
    }

    private int write(byte[] frame) {
        BluetoothGatt gatt = mGatt;
        BluetoothGattCharacteristic characteristic = mWriteChar;
        if (gatt == null || characteristic == null) return BluetoothGatt.GATT_FAILURE;
        mWriteResults.clear();
        characteristic.setValue(frame);
        if (!gatt.writeCharacteristic(characteristic)) return BluetoothGatt.GATT_FAILURE;
        Integer status;
        try {
            status = mWriteResults.poll(mGattWriteTimeout > 0 ? mGattWriteTimeout : Long.MAX_VALUE, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // close() stopped the write thread
            return BluetoothGatt.GATT_FAILURE;
        }
        if (status != null) return status;
        Log.w(TAG, "write not acknowledged in " + mGattWriteTimeout + " ms");
        mMainHandler.post(() -> mUserBlufiCallback.onError(this, BlufiCallback.CODE_GATT_WRITE_TIMEOUT));
        return BlufiCallback.CODE_GATT_WRITE_TIMEOUT;
    }

    /**
     * One notification of 0xFF02: a frame, or a fragment of a message.
     */
    private void onNotification(byte[] frame) {
        int type = frame[0] & 0x03;
        int subtype = (frame[0] & 0xFF) >> 2;
        int sequence = frame[2] & 0xFF;
        byte[] data = Arrays.copyOfRange(frame, 4, 4 + (frame[3] & 0xFF));
        if ((frame[1] & FC_ENCRYPTED) != 0) data = aes(Cipher.DECRYPT_MODE, sequence, data);
        if ((frame[1] & FC_CHECKSUM) != 0
                && checksum(sequence, data) != ((frame[4 + data.length] & 0xFF) | (frame[5 + data.length] & 0xFF) << 8)) {
            Log.w(TAG, "checksum error, frame " + sequence + " dropped");
            return;
        }
        if ((frame[1] & FC_FRAGMENT) != 0) {
            mReceivedContent.write(data, 2, data.length - 2);
            return;
        }
        mReceivedContent.write(data, 0, data.length);
        byte[] content = mReceivedContent.toByteArray();
        mReceivedContent.reset();
        if (type != TYPE_DATA) return;
        switch (subtype) {
            case DATA_NEGOTIATE:
                mWriteExecutor.execute(() -> onNegotiationAnswer(content));
                break;
            case DATA_WIFI_STATUS:
                BlufiStatusResponse response = new BlufiStatusResponse(content);
                Log.d(TAG, "device status: " + response);
                mMainHandler.post(() -> mUserBlufiCallback.onDeviceStatusResponse(this, BlufiCallback.STATUS_SUCCESS, response));
                break;
            case DATA_ERROR:
                int errCode = content[0] & 0xFF;
                mMainHandler.post(() -> mUserBlufiCallback.onError(this, errCode));
                break;
            default:
                Log.d(TAG, "device data of subtype " + subtype + ": " + content.length + " bytes");
        }
    }

    /**
     * The device's public key: the MD5 of the shared secret becomes the AES-128 key of the data frames, and the
     * device is told to protect its data frames too. Write thread only.
     */
    private void onNegotiationAnswer(byte[] devicePublicKey) {
        byte[] secret = unsigned(new BigInteger(1, devicePublicKey).modPow(mDhPrivateKey, mDhPrime));
        try {
            mAesKey = MessageDigest.getInstance("MD5").digest(secret);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        postNegotiateResult(post(TYPE_CTRL, CTRL_SET_SECURITY_MODE, new byte[]{SECURITY_DATA_CHECKSUM_ENCRYPTED}));
    }

    private void postNegotiateResult(int status) {
        mMainHandler.post(() -> mUserBlufiCallback.onNegotiateSecurityResult(this, status));
    }

    /**
     * AES-128 in CFB mode; the IV is the frame's sequence followed by zeros.
     */
    private byte[] aes(int mode, int sequence, byte[] data) {
        byte[] iv = new byte[16];
        iv[0] = (byte) sequence;
        try {
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(mode, new SecretKeySpec(mAesKey, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * CRC16 (polynomial 0x1021, bits inverted before and after) of sequence, data length and plain data.
     */
    private static int checksum(int sequence, byte[] data) {
        byte[] checked = new byte[data.length + 2];
        checked[0] = (byte) sequence;
        checked[1] = (byte) data.length;
        System.arraycopy(data, 0, checked, 2, data.length);
        int crc = 0xFFFF;
        for (byte b : checked) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return ~crc & 0xFFFF;
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 && bytes.length > 1 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mUserGattCallback.onConnectionStateChange(gatt, status, newState);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mUserGattCallback.onServicesDiscovered(gatt, status);
            if (status != BluetoothGatt.GATT_SUCCESS) return;
            BluetoothGattService service = gatt.getService(BlufiParameter.UUID_SERVICE);
            mWriteChar = service == null ? null : service.getCharacteristic(BlufiParameter.UUID_WRITE_CHARACTERISTIC);
            mNotifyChar = service == null ? null : service.getCharacteristic(BlufiParameter.UUID_NOTIFICATION_CHARACTERISTIC);
            BluetoothGattDescriptor descriptor = mNotifyChar == null ? null
                    : mNotifyChar.getDescriptor(BlufiParameter.UUID_NOTIFICATION_DESCRIPTOR);
            if (descriptor != null) {
                gatt.setCharacteristicNotification(mNotifyChar, true);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // The next GATT operation waits for onDescriptorWrite, which reports the service as prepared.
                if (gatt.writeDescriptor(descriptor)) return;
            }
            postGattPrepared(gatt, service);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            mUserGattCallback.onDescriptorWrite(gatt, descriptor, status);
            if (descriptor.getCharacteristic() == mNotifyChar) {
                postGattPrepared(gatt, mNotifyChar.getService());
            }
        }

        private void postGattPrepared(BluetoothGatt gatt, BluetoothGattService service) {
            BluetoothGattCharacteristic writeChar = mWriteChar;
            BluetoothGattCharacteristic notifyChar = mNotifyChar;
            mMainHandler.post(() -> mUserBlufiCallback.onGattPrepared(BlufiClient.this, gatt, service, writeChar, notifyChar));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) mMtu = mtu;
            mUserGattCallback.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (characteristic == mWriteChar) mWriteResults.offer(status);
            mUserGattCallback.onCharacteristicWrite(gatt, characteristic, status);
        }

        // Before API 33 Android calls this form, which reads the value from the characteristic.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            mUserGattCallback.onCharacteristicChanged(gatt, characteristic);
            if (characteristic.getUuid().equals(BlufiParameter.UUID_NOTIFICATION_CHARACTERISTIC)) {
                onNotification(characteristic.getValue());
            }
        }

        // From API 33 Android calls this form only.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            mUserGattCallback.onCharacteristicChanged(gatt, characteristic, value);
            if (characteristic.getUuid().equals(BlufiParameter.UUID_NOTIFICATION_CHARACTERISTIC)) {
                onNotification(value);
            }
        }
    };
}
