package app.ui;

// A browser record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface BrowserRecord {
}
