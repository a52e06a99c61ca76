package blufi.espressif.params;

import java.util.UUID;

/**
 * Stand-in for Espressif's lib-blufi BlufiParameter (the library is not served), written from the app's
 * callers and the published BluFi protocol description: the GATT UUIDs of the BluFi profile.
 */
public interface BlufiParameter {
    /** The BluFi service, 0xFFFF. */
    UUID UUID_SERVICE = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    /** Phone to device, written: 0xFF01. */
    UUID UUID_WRITE_CHARACTERISTIC = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    /** Device to phone, notified: 0xFF02. */
    UUID UUID_NOTIFICATION_CHARACTERISTIC = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    /** Client Characteristic Configuration descriptor (0x2902) that turns the notifications on. */
    UUID UUID_NOTIFICATION_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
