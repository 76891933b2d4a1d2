/*
 * Keeps the widget environment that the hotseat's items are built with, fixed at construction.
 */
package app.ui;

// Makes the hotseat's widget items; host is the environment they are built with.
public final class HotseatFactory {
    public final WidgetEnvironment host;

    public HotseatFactory(WidgetEnvironment host) {
        this.host = host;
    }
}
