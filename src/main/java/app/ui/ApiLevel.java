/*
 * Wraps one final int, for example 33, set by the constructor.
 */
package app.ui;

/** An Android API level (e.g. the lowest one a feature needs). */
public final class ApiLevel {
    public final int level;

    public ApiLevel(int level) {
        this.level = level;
    }
}
