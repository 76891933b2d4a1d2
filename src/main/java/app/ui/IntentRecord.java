package app.ui;

// A intent record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface IntentRecord {
}
