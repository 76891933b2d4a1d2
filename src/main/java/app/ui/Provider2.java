package app.ui;

// No-argument function: Kotlin's Function0.
public interface Provider2 extends kotlin.jvm.functions.Function0<Object> {
}
