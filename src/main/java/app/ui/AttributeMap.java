/*
 * A mutable store of attributes keyed by creation-extras keys: get reads entries, setAttribute
 * adds or replaces them, and construction copies entries from another instance.
 */
package app.ui;

public final class AttributeMap extends AttributeBase {
    public AttributeMap() {
        // The no-argument form starts from the entries of AttributeDefaults.EMPTY.
        this(AttributeDefaults.EMPTY);
    }

    @Override
    public final Object get(androidx.lifecycle.viewmodel.CreationExtras.Key attributeKey) {
        return this.attributes.get(attributeKey);
    }

    public final void setAttribute(androidx.lifecycle.viewmodel.CreationExtras.Key attributeKey, Object obj) {
        this.attributes.put(attributeKey, obj);
    }

    public AttributeMap(AttributeBase base) {
        this.attributes.putAll(base.attributes);
    }
}
