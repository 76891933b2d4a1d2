package app.ui;

// A other record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface OtherRecord {
}
