package app.ui;

// The fragment record implementation; encoded with FragmentEncoder.
public final class FragmentRecordImpl implements FragmentRecord {
}
