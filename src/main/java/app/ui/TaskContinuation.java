package app.ui;

// A Kotlin coroutine Continuation as the item loaders take it.
public interface TaskContinuation extends kotlin.coroutines.Continuation<Object> {
}
