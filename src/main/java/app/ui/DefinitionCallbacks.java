/*
 * A mutable holder whose onClose action is null until it is assigned.
 */
package app.ui;

// Koin's definition Callbacks: onClose gets the instance when it is dropped.
public final class DefinitionCallbacks {
    public Action onClose;
}
