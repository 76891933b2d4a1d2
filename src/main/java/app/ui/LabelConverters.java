/*
 * Converts between stored text and SortableItem in both directions, passing null through; a round
 * trip keeps only the name, and the second field is left null.
 */
package app.ui;

// Room type converter between the stored normalized label text and its SortableItem.
public final class LabelConverters {
    private LabelConverters() {
    }

    public static SortableItem toNormalizedLabel(String text) {
        return text == null ? null : new SortableItem(text, null);
    }

    public static String fromNormalizedLabel(SortableItem label) {
        return label == null ? null : label.name;
    }
}
