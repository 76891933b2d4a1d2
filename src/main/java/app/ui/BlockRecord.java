package app.ui;

// A block record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface BlockRecord {
}
