package app.ui;

// A workflow record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface WorkflowRecord {
}
