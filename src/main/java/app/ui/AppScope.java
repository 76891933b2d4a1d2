package app.ui;

// The application-wide coroutine scope as injected: Kotlin's CoroutineScope.
public interface AppScope extends kotlinx.coroutines.CoroutineScope {
}
