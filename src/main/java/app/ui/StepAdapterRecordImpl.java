package app.ui;

// The step adapter record implementation; encoded with StepAdapterEncoder.
public final class StepAdapterRecordImpl implements StepAdapterRecord {
}
