package app.ui;

// A group record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface GroupRecord {
}
