package app.ui;

// A scan's result, handed from the activity to its main fragment (AppUtils.forwardToFragment).
public interface ScanResult {
}
