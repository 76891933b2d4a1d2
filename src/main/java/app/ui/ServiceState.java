/*
 * Carries one mutable field, owner, which is assigned after construction.
 */
package app.ui;

// What ServiceCallCoroutine runs the task runner for: the key of its screen (owner).
public final class ServiceState {
    public ItemKey owner;
}
