package app.ui;

// Two-argument function: Kotlin's Function2.
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
