package app.ui;

/** A context element that sets thread-local state while a coroutine runs (kotlinx ThreadContextElement). */
public interface ThreadLocalElement extends kotlinx.coroutines.ThreadContextElement<Object> {
}
