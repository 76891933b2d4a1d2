/*
 * Holds a shared no-op dialog binder that returns Unit at once, without touching the view or
 * suspending.
 */
package app.ui;

// Content binders of dialog layouts; EMPTY binds nothing (the layout is shown as inflated).
public final class LayoutDefaults {
    public static final SuspendFunction EMPTY = (view, continuation) -> UnitResult.INSTANCE;

    private LayoutDefaults() {
    }
}
