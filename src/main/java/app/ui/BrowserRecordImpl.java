package app.ui;

// The browser record implementation; encoded with BrowserEncoder.
public final class BrowserRecordImpl implements BrowserRecord {
}
