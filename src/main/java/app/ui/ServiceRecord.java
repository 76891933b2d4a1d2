package app.ui;

// A service record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface ServiceRecord {
}
