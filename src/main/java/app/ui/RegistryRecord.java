package app.ui;

// A registry record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface RegistryRecord {
}
