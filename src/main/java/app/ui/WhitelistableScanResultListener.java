/*
 * Receives each ScanResult through a single callback method.
 */
package app.ui;

// A fragment that takes scan results.
public interface WhitelistableScanResultListener {
    void onScanResult(ScanResult result);
}
