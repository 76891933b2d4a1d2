/*
 * The declared order sets the ordinals, so compareTo ranks DESTROYED lowest and RESUMED highest.
 */
package app.ui;

/** Lifecycle states of an activity, in order. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
