package app.ui;

// One-argument function: Kotlin's Function1.
public interface Action extends kotlin.jvm.functions.Function1<Object, Object> {
}
