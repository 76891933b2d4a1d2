package app.ui;

// The other record implementation; encoded with OtherEncoder.
public final class OtherRecordImpl implements OtherRecord {
}
