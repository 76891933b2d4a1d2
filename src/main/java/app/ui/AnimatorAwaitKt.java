package app.ui;

/** Top-level helper functions. */
public abstract class AnimatorAwaitKt {
    // The field's current text as a String (empty when it has none).
    public static String readText(android.widget.TextView field) {
        return String.valueOf(field.getText());
    }
}
