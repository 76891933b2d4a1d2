/*
 * One static helper turns typed query text into a tidied String.
 */
package app.ui;

// Text clean-up for typed web queries.
public final class UrlUtils {
    private UrlUtils() {
    }

    // The query trimmed, with runs of whitespace made single spaces.
    public static CharSequence normalize(CharSequence query) {
        // Example: "  a <tab> b " becomes "a b".
        return query.toString().trim().replaceAll("\\s+", " ");
    }
}
