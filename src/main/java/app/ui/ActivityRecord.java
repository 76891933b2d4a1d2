package app.ui;

// A activity record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface ActivityRecord {
}
