/*
 * Holds one shared AttributeBase instance; the class itself cannot be created.
 */
package app.ui;

// The shared empty set of view-model creation extras.
public final class AttributeDefaults {
    public static final AttributeBase EMPTY = new AttributeBase() {
    };

    private AttributeDefaults() {
    }
}
