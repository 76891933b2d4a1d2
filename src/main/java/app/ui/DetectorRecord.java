package app.ui;

// A detector record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface DetectorRecord {
}
