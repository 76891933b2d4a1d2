/*
 * Three modes mirroring Kotlin's; the enum itself carries no behavior.
 */
package app.ui;

// How a lazy value guards its initializer across threads (Kotlin's LazyThreadSafetyMode).
public enum LazyMode2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
