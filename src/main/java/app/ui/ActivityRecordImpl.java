package app.ui;

// The activity record implementation; encoded with ActivityEncoder.
public final class ActivityRecordImpl implements ActivityRecord {
}
