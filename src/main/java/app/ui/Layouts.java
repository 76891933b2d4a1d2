/*
 * Singleton holder: the private constructor leaves Companion as the only instance.
 */
package app.ui;

// Holder of the Layouts companion object.
public final class Layouts {
    public static final Layouts Companion = new Layouts();

    private Layouts() {
    }
}
