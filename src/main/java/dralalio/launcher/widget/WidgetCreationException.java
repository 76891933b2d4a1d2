package dralalio.launcher.widget;

// Creating an app widget failed (no id, binding refused, or the provider is gone).
public class WidgetCreationException extends Exception {
    public WidgetCreationException(String message) {
        super(message);
    }

    public WidgetCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
