package app.ui;

// The presenter record implementation; encoded with PresenterEncoder.
public final class PresenterRecordImpl implements PresenterRecord {
}
