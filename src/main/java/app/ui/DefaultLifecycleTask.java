/*
 * Final subclass of AbstractLifecycleTask that adds no members of its own.
 */
package app.ui;

public final class DefaultLifecycleTask extends AbstractLifecycleTask {
}
