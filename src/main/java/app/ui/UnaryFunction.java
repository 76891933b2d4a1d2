package app.ui;

// One-argument function: Kotlin's Function1.
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
