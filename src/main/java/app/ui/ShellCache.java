/*
 * Static state only: slots is a final one-element array, so its single entry can change while the
 * field stays final.
 */
package app.ui;

// The cached main shell: when enabled, the latest shell built is kept in slots[0].
public final class ShellCache {
    public static boolean enabled = true;
    public static final ShellProcess[] slots = new ShellProcess[1];

    private ShellCache() {
    }
}
