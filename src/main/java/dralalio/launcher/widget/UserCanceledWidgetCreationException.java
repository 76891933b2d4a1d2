package dralalio.launcher.widget;

// The user left the widget's bind or configuration step, so no widget was created.
public class UserCanceledWidgetCreationException extends WidgetCreationException {
    public UserCanceledWidgetCreationException() {
        super("Widget creation canceled by the user");
    }
}
