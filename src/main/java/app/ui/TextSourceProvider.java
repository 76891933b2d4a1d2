/*
 * Holds the source as an untyped Object, fixed at construction, which users must cast to the type
 * they expect.
 */
package app.ui;

// Hands the fast scroller the source its section texts come from.
public final class TextSourceProvider {
    public final Object textSource;

    public TextSourceProvider(Object textSource) {
        this.textSource = textSource;
    }
}
