/*
 * Immutable pair naming an attribute and its ConstraintAttribute type, which tells what kind of
 * value the named setter takes.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintAttribute;

// A custom view attribute that is animated: the setter name ("set" + name) and its value type.
public final class InterpolatedAttribute {
    public final String name;
    public final ConstraintAttribute.AttributeType type;

    public InterpolatedAttribute(String name, ConstraintAttribute.AttributeType type) {
        this.name = name;
        this.type = type;
    }
}
