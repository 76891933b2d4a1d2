/*
 * Holds the host layout state as mutable public fields, with a listener set that is told of
 * changes.
 */
package app.ui;

// The host layout as injected (HostHolder): window size, insets and toolbar metrics, and the listeners told of changes.
public class AppPreferences extends HostLayout implements HostHolder {
    public final ListenerSet<ItemListener> listeners = new ListenerSet<>();
    public int toolbarMarginTop;
    public int toolbarHeight;
    // Height of the spacer at the top of the panel lists.
    public int topSpacing;
    // Position of the placed widget that the resize debug command works on.
    public int index;

    public AppPreferences() {
        // The size, both insets and the remaining value all start at zero until the host sets real
        // metrics.
        super(0, new HostInsets(0, 0, 0, 0), new HostInsets(0, 0, 0, 0), 0);
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
