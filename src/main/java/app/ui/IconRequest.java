/*
 * iconName is fixed at construction, and the class is open for subclassing.
 */
package app.ui;

// A request for an icon by name (from an icon pack).
public class IconRequest {
    public final String iconName;

    public IconRequest(String iconName) {
        this.iconName = iconName;
    }
}
