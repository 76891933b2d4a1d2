/*
 * Holds no state, and the private constructor leaves Companion as the only entry point.
 */
package app.ui;

// Opening entries from a list: Companion builds their intents.
public final class LinkActions {
    public static final IntentFactory Companion = new IntentFactory();

    private LinkActions() {
    }
}
