package app.ui;

// Click handler of a tile button: gets the clicked view (Kotlin's Function1).
public interface ButtonAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
