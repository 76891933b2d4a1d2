/*
 * An immutable holder; host is typed Object, so callers must cast it.
 */
package app.ui;

// The result shown after a dialog's positive button: the screen it is shown on.
public class ResultEvent {
    public final Object host;

    public ResultEvent(Object host) {
        this.host = host;
    }
}
