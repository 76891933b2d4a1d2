package app.ui;

// The core adapter record implementation; encoded with CoreAdapterEncoder.
public final class CoreAdapterRecordImpl implements CoreAdapterRecord {
}
