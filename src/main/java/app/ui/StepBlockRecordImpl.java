package app.ui;

// The step block record implementation; encoded with StepBlockEncoder.
public final class StepBlockRecordImpl implements StepBlockRecord {
}
