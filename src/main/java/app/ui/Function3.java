package app.ui;

// Three-argument function: Kotlin's Function3.
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
