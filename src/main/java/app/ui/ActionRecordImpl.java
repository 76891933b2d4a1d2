package app.ui;

// The action record implementation; encoded with ActionEncoder.
public final class ActionRecordImpl implements ActionRecord {
}
