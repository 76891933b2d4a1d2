package app.ui;

/** The coroutine context a task runs in. */
public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
