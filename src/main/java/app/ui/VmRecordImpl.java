package app.ui;

// The vm record implementation; encoded with VmEncoder.
public final class VmRecordImpl implements VmRecord {
}
