package app.ui;

// The extractor record implementation; encoded with ExtractorEncoder.
public final class ExtractorRecordImpl implements ExtractorRecord {
}
