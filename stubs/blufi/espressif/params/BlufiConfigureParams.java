package blufi.espressif.params;

/**
 * Stand-in for Espressif's lib-blufi BlufiConfigureParams (the library is not served), written from the app's
 * callers and the published BluFi protocol description: what BlufiClient.configure sends. Only the station
 * fields the app sets are here.
 */
public class BlufiConfigureParams {
    /** Wi-Fi op mode: 0 none, 1 station, 2 softAP, 3 softAP and station. */
    private int opMode;
    /** Kept as set; the station configuration sends the SSID and password, not the BSSID. */
    private String staBSSID;
    private byte[] staSSIDBytes;
    private String staPassword;

    public int getOpMode() {
        return opMode;
    }

    public void setOpMode(int opMode) {
        this.opMode = opMode;
    }

    public void setStaBSSID(String staBSSID) {
        this.staBSSID = staBSSID;
    }

    public byte[] getStaSSIDBytes() {
        return staSSIDBytes;
    }

    public void setStaSSIDBytes(byte[] staSSIDBytes) {
        this.staSSIDBytes = staSSIDBytes;
    }

    public String getStaPassword() {
        return staPassword;
    }

    public void setStaPassword(String staPassword) {
        this.staPassword = staPassword;
    }
}
