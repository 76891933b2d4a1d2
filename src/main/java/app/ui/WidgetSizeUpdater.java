/*
 * A Runnable so the resize can be posted and run later; run passes widthDp and heightDp twice with
 * no options bundle, telling the view one fixed size.
 */
package app.ui;

// Tells the widget in a host view the size, in dp, it is shown at.
public final class WidgetSizeUpdater implements Runnable {
    public final ViewHolder2 view;
    public final int widthDp;
    public final int heightDp;

    public WidgetSizeUpdater(ViewHolder2 view, int widthDp, int heightDp) {
        this.view = view;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final void run() {
        view.updateAppWidgetSize(null, widthDp, heightDp, widthDp, heightDp);
    }
}
