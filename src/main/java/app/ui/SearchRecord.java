package app.ui;

// A search record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface SearchRecord {
}
