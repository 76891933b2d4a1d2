package app.ui;

// A step adapter record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface StepAdapterRecord {
}
