/*
 * A marker subtype of the event observer interface that declares no members of its own.
 */
package app.ui;

public interface SheetObserver extends EventObserver {}
