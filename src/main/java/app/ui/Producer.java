package app.ui;

// Kotlin's () -> R function type.
public interface Producer extends kotlin.jvm.functions.Function0<Object> {
}
