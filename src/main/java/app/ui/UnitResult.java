/*
 * A singleton that stands in for "no value", under four names.
 */
package app.ui;

// The single "no value" result that functions and coroutine bodies return (Kotlin's Unit).
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
    /**
     * All names point to the same object, so comparing results with == works whichever name was
     * used.
     */
    public static final UnitResult UNIT = INSTANCE;
    public static final UnitResult DONE = INSTANCE;
    public static final UnitResult value = INSTANCE;

    private UnitResult() {
    }

    @Override
    public String toString() {
        // Prints the same text as Kotlin's Unit.
        return "kotlin.Unit";
    }
}
