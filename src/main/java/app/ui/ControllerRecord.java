package app.ui;

// A controller record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface ControllerRecord {
}
