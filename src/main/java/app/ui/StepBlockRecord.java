package app.ui;

// A step block record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface StepBlockRecord {
}
