/*
 * Holds one shared monitor object; the class cannot be instantiated.
 */
package app.ui;

// Lock shared by the emoji text helpers.
public final class EmojiRegistry {
    public static final Object lock = new Object();

    private EmojiRegistry() {
    }
}
