/*
 * Immutable pair passed as one value; both references are stored as given.
 */
package app.ui;

// What the item manager builds its app items with: their environment and the factory of their icons.
public final class GridInfo {
    public final WidgetEnvironment environment;
    public final DrawableFactory drawableFactory;

    public GridInfo(WidgetEnvironment environment, DrawableFactory drawableFactory) {
        this.environment = environment;
        this.drawableFactory = drawableFactory;
    }
}
