package app.ui;

// The workflow record implementation; encoded with WorkflowEncoder.
public final class WorkflowRecordImpl implements WorkflowRecord {
}
