package app.ui;

// A core adapter record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface CoreAdapterRecord {
}
