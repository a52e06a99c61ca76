/*
 * Immutable EventBus message holding the scanned text, fixed at construction.
 */
package vip.qdpower.volta.zxing.event;

/**
 * Posted on EventBus by CustomScanningActivity with the text of the code it read.
 */
public class ScanCodeResultEvent {
    private final String qrResult;

    public ScanCodeResultEvent(String qrResult) {
        this.qrResult = qrResult;
    }

    public String getQrResult() {
        return qrResult;
    }
}
