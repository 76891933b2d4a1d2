/*
 * Singleton OverrideSource built with a null source; it stands for no overrides.
 */
package app.ui;

/** No flag overrides. */
public final class EmptyOverrideSource extends OverrideSource {
    public static final EmptyOverrideSource INSTANCE = new EmptyOverrideSource();

    private EmptyOverrideSource() {
        super(null);
    }
}
