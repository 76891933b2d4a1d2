package app.ui;

// The search record implementation; encoded with SearchEncoder.
public final class SearchRecordImpl implements SearchRecord {
}
