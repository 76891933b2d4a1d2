/*
 * Enum-like: three shared constants whose toString is their name; no equals is defined, so two
 * instances with the same name are still different objects.
 */
package app.ui;

// The edge of a list row that takes the list's padding.
public class PaddingEdge {
    public static final PaddingEdge PADDING_TOP = new PaddingEdge("PADDING_TOP");
    public static final PaddingEdge AT_A_GLANCE_ABOVE_WIDGET = new PaddingEdge("AT_A_GLANCE_ABOVE_WIDGET");
    public static final PaddingEdge AT_A_GLANCE_BELOW_WIDGET = new PaddingEdge("AT_A_GLANCE_BELOW_WIDGET");
    public final String name;

    public PaddingEdge(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
