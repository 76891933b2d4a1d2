package app.ui;

// The registry record implementation; encoded with RegistryEncoder.
public final class RegistryRecordImpl implements RegistryRecord {
}
