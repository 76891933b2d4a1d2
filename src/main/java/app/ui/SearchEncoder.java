/*
 * Stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
package app.ui;

// The encoder registered for search records.
public final class SearchEncoder {
    public static final SearchEncoder INSTANCE = new SearchEncoder();

    private SearchEncoder() {
    }
}
