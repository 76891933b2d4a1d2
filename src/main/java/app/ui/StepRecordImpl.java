package app.ui;

// The step record implementation; encoded with StepEncoder.
public final class StepRecordImpl implements StepRecord {
}
