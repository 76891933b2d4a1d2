/*
 * A stateless singleton; the private constructor makes INSTANCE the only object.
 */
package app.ui;

// The encoder registered for extractor records.
public final class ExtractorEncoder {
    public static final ExtractorEncoder INSTANCE = new ExtractorEncoder();

    private ExtractorEncoder() {
    }
}
