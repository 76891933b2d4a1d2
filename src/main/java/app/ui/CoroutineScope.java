package app.ui;

// kotlinx.coroutines' CoroutineScope (also what hands a list binder its scope).
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope, ScopeProvider {
}
