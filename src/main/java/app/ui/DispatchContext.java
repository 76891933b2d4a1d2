package app.ui;

/** The context a result is dispatched in: a coroutine context. */
public interface DispatchContext extends kotlin.coroutines.CoroutineContext {
}
