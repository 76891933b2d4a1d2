package app.ui;

/** Key of a coroutine context element. */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key {
}
