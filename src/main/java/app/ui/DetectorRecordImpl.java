package app.ui;

// The detector record implementation; encoded with DetectorEncoder.
public final class DetectorRecordImpl implements DetectorRecord {
}
