/*
 * Mutable dialog controller. Its fields are set by the constructor or later, and the no-argument
 * form leaves them null.
 */
package app.ui;

// Controller of a dialog shown by the dialog manager; notifyOnClose asks for onDismiss when it closes.
public class HeaderController {
    /**
     * False unless set, so a dialog gets no onDismiss call by default.
     */
    public boolean notifyOnClose;
    public Object action;
    public HeaderSource source;
    public Action headerAction;

    public HeaderController() {
    }

    public HeaderController(Object action, HeaderSource source, Action headerAction) {
        this.action = action;
        this.source = source;
        this.headerAction = headerAction;
    }
}
