package app.ui;

// A step record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface StepRecord {
}
