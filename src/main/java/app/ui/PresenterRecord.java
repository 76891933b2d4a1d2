package app.ui;

// A presenter record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface PresenterRecord {
}
