/*
 * Exposes Kotlin's Unit singleton through a static field.
 */
package app.ui;

// Kotlin's Unit under a project name.
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
