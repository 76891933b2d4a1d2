package app.ui;

// One-argument function: Kotlin's Function1.
public interface ColorInput extends kotlin.jvm.functions.Function1<Object, Object> {
}
