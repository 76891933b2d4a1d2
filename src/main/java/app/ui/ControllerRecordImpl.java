package app.ui;

// The controller record implementation; encoded with ControllerEncoder.
public final class ControllerRecordImpl implements ControllerRecord {
}
