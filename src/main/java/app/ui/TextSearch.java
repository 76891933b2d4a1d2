/*
 * Turns a default-argument call into a plain call to Kotlin's indexOf by applying the mask before
 * delegating.
 */
package app.ui;

import kotlin.text.StringsKt;

// Kotlin's CharSequence.indexOf(String, startIndex, ignoreCase) with its default-argument mask
// (bit 2: startIndex defaults to 0, bit 4: ignoreCase defaults to false); -1 when absent.
public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Mask 6 ignores both given values and searches from 0, case-sensitively; mask 0 uses
        // startIndex and ignoreCase as passed.
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
