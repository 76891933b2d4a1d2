/*
 * A singleton: the private constructor leaves INSTANCE as the only object, and it passes its fixed
 * message to LinksUnsupportedAction.
 */
package app.ui;

// Dialog telling that the system has no link verification state for the app.
public final class NoLinkStateAction extends LinksUnsupportedAction {
    public static final NoLinkStateAction INSTANCE = new NoLinkStateAction();

    private NoLinkStateAction() {
        super("No link verification state found.");
    }
}
