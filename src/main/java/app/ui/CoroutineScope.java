package app.ui;

// kotlinx.coroutines' CoroutineScope.
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
