package app.ui;

// A lifecycle owner whose coroutine scope is registered as a definition (ActivityScopeProvider.resolveScope).
public interface ScopeOwner extends androidx.lifecycle.LifecycleOwner {
}
