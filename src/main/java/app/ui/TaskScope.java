package app.ui;

// The receiver of a launched block: kotlinx.coroutines' CoroutineScope.
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
