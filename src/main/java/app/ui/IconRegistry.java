/*
 * A singleton: the private constructor leaves Companion as the only instance.
 */
package app.ui;

// Holder of the built-in icons' companion object.
public final class IconRegistry {
    public static final IconRegistry Companion = new IconRegistry();

    private IconRegistry() {
    }
}
