package app.ui;

// The intent record implementation; encoded with IntentEncoder.
public final class IntentRecordImpl implements IntentRecord {
}
