package app.ui;

// A vm record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface VmRecord {
}
