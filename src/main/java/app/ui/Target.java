package app.ui;

// A registered suspend function object: invoke(argument, continuation), Kotlin's Function2.
public interface Target extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
