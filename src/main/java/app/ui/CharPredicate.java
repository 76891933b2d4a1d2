package app.ui;

// Predicate on one character: Kotlin's (Char) -> Boolean.
public interface CharPredicate extends kotlin.jvm.functions.Function1<Object, Object> {
}
