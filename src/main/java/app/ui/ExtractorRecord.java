package app.ui;

// A extractor record, as registered with an EncoderRegistry (AppUtils.registerServices).
public interface ExtractorRecord {
}
