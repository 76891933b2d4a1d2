package app.ui;

// Two-argument function, mostly a suspend block (receiver, continuation): Kotlin's Function2.
public interface SuspendFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
