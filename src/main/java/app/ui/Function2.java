package app.ui;

// Two-argument function: Kotlin's Function2.
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
