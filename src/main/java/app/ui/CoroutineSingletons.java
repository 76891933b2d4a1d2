package app.ui;

// Markers of a coroutine step: COROUTINE_SUSPENDED is returned by a body that suspends.
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
