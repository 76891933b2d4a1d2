/*
 * Implementations may return COROUTINE_SUSPENDED, so callers must check for it before using the
 * result.
 */
package app.ui;

// Creates a widget as a suspend call: returns the result, or COROUTINE_SUSPENDED and later resumes
// the completion (a WidgetCreationState when re-entered).
public interface WidgetCreator {
    Object createWidget(int index, ResultListener2 completion);
}
