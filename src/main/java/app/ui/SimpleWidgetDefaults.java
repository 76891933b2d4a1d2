/*
 * A WidgetDefaults told apart only by its name, which toString returns unchanged.
 */
package app.ui;

// A named WidgetDefaults without further data.
public final class SimpleWidgetDefaults extends WidgetDefaults {
    public final String name;

    public SimpleWidgetDefaults(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
