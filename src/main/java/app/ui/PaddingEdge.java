package app.ui;

// The edge of a list row that takes the list's padding.
public class PaddingEdge {
    public static final PaddingEdge PADDING_TOP = new PaddingEdge("PADDING_TOP");
    public final String name;

    public PaddingEdge(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
