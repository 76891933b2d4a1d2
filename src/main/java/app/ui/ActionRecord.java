package app.ui;

// A action record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface ActionRecord {
}
