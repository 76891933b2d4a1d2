package app.ui;

// A fragment record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface FragmentRecord {
}
