package app.ui;

// Two-argument function: Kotlin's Function2 (one with SuspendFunction, so either is taken where the other is asked).
public interface TwoArgFunction extends SuspendFunction {
}
