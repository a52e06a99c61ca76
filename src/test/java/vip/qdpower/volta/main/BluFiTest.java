/*
 * Drives the BluFi screens and the BLE tab under Robolectric's Bluetooth shadows, which play an
 * ESP device. scanned() feeds scan results to every registered scanner callback. connected() taps
 * a device, adds a BluFi GATT service and reports the connection. configure() then fills in the
 * Wi-Fi options and waits for the four frames the client writes. Frames written to the write
 * characteristic collect in the frames field, and reportStatus injects the device's answer through
 * the GATT callback of the shared gatt field. Every launched activity is kept in controllers so
 * tearDown can destroy it.
 */
package vip.qdpower.volta.main;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.BLUETOOTH_SCAN;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravefen.databinding.http.ApiRepertory;
import com.dravefen.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import blufi.espressif.params.BlufiParameter;
import vip.qdpower.volta.R;
import vip.qdpower.volta.constants.BlufiSsidSharedPref;
import vip.qdpower.volta.main.activity.BluFiConfigureActivity;
import vip.qdpower.volta.main.activity.BluFiConfigureOptionsActivity;
import vip.qdpower.volta.main.activity.MainActivity;
import vip.qdpower.volta.main.fragment.BleHomeFragment;
import vip.qdpower.volta.view.dialog.ConfirmDialog;
import vip.qdpower.volta.view.dialog.ConfirmHintDialog;
import vip.qdpower.volta.view.dialog.WifiOptionDialog;

/**
 * BluFi device list, Wi-Fi provisioning, BLE tab. The ESP device is played through
 * Robolectric's Bluetooth shadows: scan results, GATT connection, service, notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class BluFiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller created by launch lands here so that tearDown destroys it. A test that
     * destroys a screen itself removes its controller first, so no activity goes through destroy
     * twice.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** Frames the BluFi client wrote to 0xFF01. */
    private final List<byte[]> frames = new CopyOnWriteArrayList<>();
    /**
     * Set by scanned() to the device of the QD-strong result. connected() and the retry test look
     * up its GATT connections through this field.
     */
    private BluetoothDevice strongDevice;
    /**
     * Holds the first GATT connection the app opened to strongDevice, set in connected().
     * reportStatus and the MTU test deliver callbacks on it.
     */
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notifyChar;

    @Before
    public void setUp() {
        // Starts every test with the permissions granted, location on and Bluetooth on. Tests that
        // need one of these off change it themselves.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        // Destroyed screens leave EventBus and close the shared BluFi connection.
        for (ActivityController<?> controller : controllers) controller.pause().stop().destroy();
    }

    /**
     * Runs the activity through setup (create, start, resume) and records the controller for
     * tearDown.
     */
    private <T extends android.app.Activity> T launch(Class<T> activityClass) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Unlike AppStartTest.waitFor, each round advances the looper clock by 10 ms, so delayed posts
     * also run. Across 400 rounds, up to about 4 s of simulated time can pass while waiting.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * The address is built by appending n to "11:22:33:44:55:0", so n must be a single digit: n =
     * 3 gives 11:22:33:44:55:03. The scan record is null and the timestamp is 0.
     */
    private static ScanResult result(String name, int rssi, int n) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:0" + n);
        shadowOf(device).setName(name);
        return new ScanResult(device, null, rssi, 0);
    }

    /** Delivers three scan results, one not named QD..., and waits for the list of the other two. */
    private RecyclerView scanned(RecyclerView list) throws InterruptedException {
        // Only callbacks that are already registered receive results, so the screen must have
        // started a scan before this runs. For the BLE tab, that is the scanBle click. "Other" has
        // the strongest RSSI (-30) yet must be filtered out by its name. QD-strong is delivered
        // last but must end up first.
        ScanResult strong = result("QD-strong", -40, 3);
        strongDevice = strong.getDevice();
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result("Other", -30, 1));
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result("QD-weak", -80, 2));
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, strong);
        }
        waitFor(() -> list.getChildCount() == 2);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        // Returns null and throws if the row at that adapter position is not currently laid out.
        // Callers only ask for rows 0 and 1 after scanned() has seen two children.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.name)).getText().toString();
    }

    /** The BluFi service of the device: 0xFF01 records what is written to it. */
    private BluetoothGattService blufiService() {
        BluetoothGattService service = new BluetoothGattService(BlufiParameter.UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The write characteristic is an anonymous subclass, so every frame the client writes
        // passes through setValue. A clone is stored so that later changes to the passed array
        // don't alter what was recorded.
        service.addCharacteristic(new BluetoothGattCharacteristic(BlufiParameter.UUID_WRITE_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                frames.add(value.clone());
                return super.setValue(value);
            }
        });
        // Kept in a field because reportStatus must hand this same characteristic object to
        // onCharacteristicChanged.
        notifyChar = new BluetoothGattCharacteristic(BlufiParameter.UUID_NOTIFICATION_CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notifyChar.addDescriptor(new BluetoothGattDescriptor(BlufiParameter.UUID_NOTIFICATION_DESCRIPTOR, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notifyChar);
        return service;
    }

    private static void tapConnect(RecyclerView list) {
        // After scanned(), row 0 is QD-strong, so this connects to strongDevice.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.connectBluFi).performClick();
    }

    /** Taps the strongest device and plays it: GATT connected, BluFi service found, MTU granted. */
    private BluFiConfigureActivity connected() throws InterruptedException {
        BluFiConfigureActivity activity = launch(BluFiConfigureActivity.class);
        tapConnect(scanned(activity.findViewById(R.id.recyclerView)));
        // The tap makes the app open a connection, and the first recorded one is used. The retry
        // test shows that later failures add more entries to this list.
        gatt = shadowOf(strongDevice).getBluetoothGatts().get(0);
        // The service must be discoverable before the connection is reported, so that the
        // discovery the app runs after connecting finds it.
        shadowOf(gatt).addDiscoverableService(blufiService());
        shadowOf(gatt).notifyConnection(strongDevice.getAddress());
        // Idling runs the callbacks posted from connection, discovery and MTU, which start the
        // options screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private BluFiConfigureOptionsActivity configure(String ssid, String password) throws InterruptedException {
        connected();
        // Launched explicitly because the test only checks that the options screen was requested
        // and doesn't follow the intent. The screen uses the BluFi connection already opened by
        // connected().
        BluFiConfigureOptionsActivity options = launch(BluFiConfigureOptionsActivity.class);
        ((EditText) options.findViewById(R.id.ssidEditText)).setText(ssid);
        ((EditText) options.findViewById(R.id.wifiPasswordEditText)).setText(password);
        options.findViewById(R.id.confirm).performClick();
        // op mode, station SSID, station password, connect
        waitFor(() -> frames.size() == 4);
        return options;
    }

    /**
     * Builds the expected frame: byte 0 is the type, byte 1 stays 0, byte 2 is the sequence, byte
     * 3 is the data length, and the UTF-8 data follows. For example, frame(0x09, 1, "HomeNet")
     * gives 11 bytes: 09 00 01 07 and then the seven letters. The length fits in one byte only, so
     * it suits the short strings used here.
     */
    private static byte[] frame(int type, int sequence, String data) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[4 + bytes.length];
        frame[0] = (byte) type;
        frame[2] = (byte) sequence;
        frame[3] = (byte) bytes.length;
        System.arraycopy(bytes, 0, frame, 4, bytes.length);
        return frame;
    }

    /** The device's Wi-Fi status report (data subtype 0x0F): station op mode, station state, no softAP client. */
    private void reportStatus(int stationState) {
        // The array arrives as a notification on notifyChar through the app's own GATT callback.
        // Only the byte at index 5 changes with stationState, and the tests pass 0 for a connected
        // station and 1 for a failed one. The idle lets the app's UI update run before hint() is
        // read.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notifyChar, new byte[]{0x3D, 0x04, 0, 3, 1, (byte) stationState, 0});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String hint() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null result means the latest dialog is not a ConfirmHintDialog, which the tests read
        // as "no result shown yet".
        return dialog instanceof ConfirmHintDialog ? ((TextView) dialog.findViewById(R.id.tv_hint)).getText().toString() : null;
    }

    @Test
    public void scanListsQdDevicesStrongestFirst() throws Exception {
        RecyclerView list = scanned(launch(BluFiConfigureActivity.class).findViewById(R.id.recyclerView));
        assertEquals("QD-strong", name(list, 0));
        assertEquals("QD-weak", name(list, 1));
    }

    @Test
    public void permissionRefusedBluetoothOffAndLocationOffShowTheirToasts() throws Exception {
        // Only BLUETOOTH_SCAN is denied, and the results array marks the second requested
        // permission as denied. Even so, the expected toast is the location-permission text.
        shadowOf(app).denyPermissions(BLUETOOTH_SCAN);
        BluFiConfigureActivity activity = launch(BluFiConfigureActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(app.getString(R.string.location_permission_required), ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(BLUETOOTH_SCAN);
        // Each step restores the previous condition and breaks the next one, so that every scanBle
        // click hits exactly one failing check.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        activity.findViewById(R.id.scanBle).performClick();
        assertEquals(app.getString(R.string.bluetooth_unavailable), ShadowToast.getTextOfLatestToast());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        activity.findViewById(R.id.scanBle).performClick();
        assertEquals(app.getString(R.string.location_info_gps_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectThenMtuOpensOptionsAndAConnectedDeviceOpensThemAtOnce() throws Exception {
        BluFiConfigureActivity activity = connected();
        // No MTU callback has been played at this point. The connected-and-discovered path alone
        // is enough to start the options screen.
        assertEquals(BluFiConfigureOptionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A refused MTU leaves the link up with 20-byte posts, so the options open all the same.
        shadowOf(gatt).getGattCallback().onMtuChanged(gatt, 23, BluetoothGatt.GATT_FAILURE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluFiConfigureOptionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Tapping the device that is already linked must open the options again without a second
        // GATT connection, so the count of connections stays at 1.
        tapConnect(activity.findViewById(R.id.recyclerView));
        assertEquals(BluFiConfigureOptionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, shadowOf(strongDevice).getBluetoothGatts().size());
    }

    @Test
    public void failedConnectionRetriesOnceThenConnectFailed() throws Exception {
        BluFiConfigureActivity activity = launch(BluFiConfigureActivity.class);
        tapConnect(scanned(activity.findViewById(R.id.recyclerView)));
        // Status 133 with a DISCONNECTED state is reported on each attempt in turn. The first
        // failure must lead to exactly one new connection, and the second must end the retries.
        for (int attempt = 0; attempt < 2; attempt++) {
            assertEquals(attempt + 1, shadowOf(strongDevice).getBluetoothGatts().size());
            BluetoothGatt failing = shadowOf(strongDevice).getBluetoothGatts().get(attempt);
            shadowOf(failing).getGattCallback().onConnectionStateChange(failing, 133, BluetoothProfile.STATE_DISCONNECTED);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, shadowOf(strongDevice).getBluetoothGatts().size());
        // After the second failure, the connect_failed toast shows and no screen is started.
        assertEquals(app.getString(R.string.connect_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void configureWritesSsidAndPasswordFramesAndStoresThePair() throws Exception {
        configure("HomeNet", "secret12");
        // Index 0 is the op-mode frame, so the SSID is at index 1 with sequence 1 and the password
        // at index 2 with sequence 2.
        assertArrayEquals(frame(0x09, 1, "HomeNet"), frames.get(1));
        assertArrayEquals(frame(0x0D, 2, "secret12"), frames.get(2));
        // A successful send also stores the pair in BlufiSsidSharedPref, keyed by SSID.
        assertEquals("secret12", BlufiSsidSharedPref.getAllMapData().get("HomeNet"));
    }

    @Test
    public void statusReportOfConnectedStationShowsConnected() throws Exception {
        configure("HomeNet", "secret12");
        reportStatus(0);
        // The success hint must name the SSID that was configured.
        assertEquals(app.getString(R.string.network_configuration_succeeded_connected_to, "HomeNet"), hint());
    }

    @Test
    public void statusReportOfFailedStationShowsFailureHint() throws Exception {
        configure("HomeNet", "wrong");
        reportStatus(1);
        assertEquals(app.getString(R.string.network_configuration_failed_please_reconfigure), hint());
    }

    @Test
    public void noAnswerShowsFailureHintAfterTenSeconds() throws Exception {
        configure("HomeNet", "secret12");
        // The timeout counts from the confirm click: no hint after 9 s of looper time, and the
        // failure hint exactly at 10 s.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertNull(hint());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.network_configuration_failed_please_reconfigure), hint());
    }

    @Test
    public void aLaterAttemptKeepsItsOwnTenSecondsAndClosingTheScreenEndsTheWait() throws Exception {
        // hint is the TextView of the dialog shown for the first report. A second confirm after 5
        // s starts a new attempt. Another 5 s makes 10 s since the first confirm, yet the text
        // must stay "connected", so the first attempt's timer must not fire. Destroying the screen
        // while the second attempt is pending must keep its timeout from firing as well.
        BluFiConfigureOptionsActivity options = configure("HomeNet", "secret12");
        reportStatus(0);
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint);
        String connected = app.getString(R.string.network_configuration_succeeded_connected_to, "HomeNet");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        options.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(connected, hint.getText().toString());

        // Removing the controller keeps tearDown from destroying this activity a second time.
        ActivityController<?> controller = controllers.remove(controllers.size() - 1);
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(connected, hint.getText().toString());
    }

    @Test
    public void emptySsidIsRefusedAndWithoutGattLinkTheScreenCloses() {
        // Launched without connected(), so no GATT link exists. The SSID check comes first, then
        // the link check, which shows a toast and closes the screen.
        BluFiConfigureOptionsActivity options = launch(BluFiConfigureOptionsActivity.class);
        options.findViewById(R.id.confirm).performClick();
        assertEquals(app.getString(R.string.wifi_ssid_cannot_null), ShadowToast.getTextOfLatestToast());

        ((EditText) options.findViewById(R.id.ssidEditText)).setText("HomeNet");
        options.findViewById(R.id.confirm).performClick();
        assertEquals(app.getString(R.string.bluetooth_disconnected), ShadowToast.getTextOfLatestToast());
        assertTrue(options.isFinishing());
    }

    @Test
    public void eyeTogglesPasswordVisibility() {
        BluFiConfigureOptionsActivity options = launch(BluFiConfigureOptionsActivity.class);
        EditText password = options.findViewById(R.id.wifiPasswordEditText);
        options.findViewById(R.id.wifiPasswordShowHide).performClick();
        // Each tap toggles the input type between the visible-password variation and the hidden
        // password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        options.findViewById(R.id.wifiPasswordShowHide).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    private static android.net.wifi.ScanResult wifi(String ssid) {
        android.net.wifi.ScanResult result = new android.net.wifi.ScanResult();
        result.SSID = ssid;
        // 2437 MHz lies in the 2.4 GHz band, unlike the 5180 MHz (5 GHz) network in the test
        // below.
        result.frequency = 2437;
        return result;
    }

    @Test
    public void wifiListShowsUniqueSsidsAndPickingOneFillsIt() throws Exception {
        WifiManager wifiManager = app.getSystemService(WifiManager.class);
        // "Home" appears twice and must collapse into one row, so the dialog lists two entries.
        // The row matching the SSID already typed in is the selected one.
        shadowOf(wifiManager).setScanResults(Arrays.asList(wifi("Home"), wifi("Home"), wifi("Cafe")));
        BluFiConfigureOptionsActivity options = launch(BluFiConfigureOptionsActivity.class);
        EditText ssid = options.findViewById(R.id.ssidEditText);
        ssid.setText("Home");
        options.findViewById(R.id.ic_wifi).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WifiOptionDialog);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(list.getChildAt(0).findViewById(R.id.check).isSelected());
        assertFalse(list.getChildAt(1).findViewById(R.id.check).isSelected());
        list.getChildAt(1).performClick();
        assertEquals("Cafe", ssid.getText().toString());

        // Once Wi-Fi is turned off, the same button must show the wifi_unavailable toast instead
        // of opening the list.
        wifiManager.setWifiEnabled(false);
        options.findViewById(R.id.ic_wifi).performClick();
        assertEquals(app.getString(R.string.wifi_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void currentFiveGhzNetworkIsFilledInAndAsksToConfirm() {
        // The stored pair lets the screen fill in the password for the current network. Its 5 GHz
        // frequency is what makes confirm show ConfirmDialog instead of sending frames, and cancel
        // there closes the screen.
        BlufiSsidSharedPref.putString("Fast5G", "pw5");
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Fast5G");
        shadowOf(info).setFrequency(5180);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        BluFiConfigureOptionsActivity options = launch(BluFiConfigureOptionsActivity.class);
        assertEquals("Fast5G", ((EditText) options.findViewById(R.id.ssidEditText)).getText().toString());
        assertEquals("pw5", ((EditText) options.findViewById(R.id.wifiPasswordEditText)).getText().toString());

        options.findViewById(R.id.confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(options.isFinishing());
    }

    @Test
    public void bleTabListsQdDevicesAfterScanBle() throws Exception {
        // MainActivity needs the backend, and setting isPermission beforehand skips the consent
        // dialog. The server is stopped in finally, while the activity itself is destroyed by
        // tearDown because it came from launch.
        BackendStub stub = BackendStub.start(new File("stubs/backend/data.json"));
        ApiRepertory.getInstance().reSetBaseUrl(stub.getBaseUrl());
        SPUtils.putBoolean("isPermission", true);
        try {
            MainActivity activity = launch(MainActivity.class);
            ((ViewPager2) activity.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment ble = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BleHomeFragment).findFirst().get();
            // The scanBle click starts the scan whose callbacks scanned() then feeds. Without it,
            // no callback would be registered and the wait for two rows would fail.
            ble.getView().findViewById(R.id.scanBle).performClick();
            RecyclerView list = scanned(ble.getView().findViewById(R.id.recyclerView));
            assertEquals("QD-strong", name(list, 0));
        } finally {
            stub.stop();
        }
    }
}
