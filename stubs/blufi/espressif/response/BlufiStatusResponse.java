package blufi.espressif.response;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for Espressif's lib-blufi BlufiStatusResponse (the library is not served), written from the app's
 * callers and the published BluFi protocol description: the device's Wi-Fi connection status report (data
 * frame subtype 0x0F). Its content is the op mode, the station connection state (0 = connected), the number of
 * stations connected to the softAP, then entries of (data subtype, length, value), of which the station SSID
 * (subtype 0x02) is kept.
 */
public class BlufiStatusResponse {
    private final int opMode;
    private final int staConnectionStatus;
    private final int softAPConnectionCount;
    private String staSSID;

    /**
     * Unlike the library class, which has a no-argument constructor and setters, this one parses
     * the frame itself; fewer than three bytes throws ArrayIndexOutOfBoundsException.
     */
    public BlufiStatusResponse(byte[] data) {
        opMode = data[0] & 0xFF;
        staConnectionStatus = data[1] & 0xFF;
        softAPConnectionCount = data[2] & 0xFF;
        for (int i = 3; i + 1 < data.length; i += 2 + (data[i + 1] & 0xFF)) {
            if (data[i] == 0x02) {
                staSSID = new String(Arrays.copyOfRange(data, i + 2, i + 2 + (data[i + 1] & 0xFF)), StandardCharsets.UTF_8);
            }
        }
    }

    /** Whether the device's station is connected to the access point. */
    public boolean isStaConnectWifi() {
        return staConnectionStatus == 0;
    }

    @Override
    public String toString() {
        return "opMode=" + opMode + ", staConnectionStatus=" + staConnectionStatus
                + ", softAPConnectionCount=" + softAPConnectionCount + ", staSSID=" + staSSID;
    }
}
