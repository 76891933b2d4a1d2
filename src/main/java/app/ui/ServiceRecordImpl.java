package app.ui;

// The service record implementation; encoded with ServiceEncoder.
public final class ServiceRecordImpl implements ServiceRecord {
}
