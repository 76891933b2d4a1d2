/*
 * Holds one SettableResult, created with the object and never replaced.
 */
package app.ui;

/** Completes its target result (the result a chained task hands back). */
public final class TaskCompletion {
    public final SettableResult target = new SettableResult();
}
