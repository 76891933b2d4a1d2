/*
 * A plain enum with two values and no fields of its own.
 */
package app.ui;

// How a haptic cue is played: one pulse or two.
public enum HapticPattern {
    SINGLE,
    DOUBLE
}
