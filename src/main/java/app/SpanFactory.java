/*
 * Static factory with no instances.
 */
package app;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

// Text spans.
public final class SpanFactory {
    private SpanFactory() {
    }

    // A span that sets text in typeface.
    public static Object createSpan(Typeface typeface) {
        // This TypefaceSpan constructor exists only from API 28; the span is returned as Object,
        // so callers cast it.
        return new TypefaceSpan(typeface);
    }
}
