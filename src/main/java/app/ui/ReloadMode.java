/*
 * Declared in the order labels, icons, shapes, and ordinal values follow that order.
 */
package app.ui;

// What a stored-items reload rebuilds: labels (and sort/search keys), icons (cleared to be drawn again), or icons in a new shape.
public enum ReloadMode {
    ALL_LABELS,
    ALL_ICONS,
    ICON_SHAPES
}
