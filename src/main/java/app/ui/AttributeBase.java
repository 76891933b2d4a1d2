/*
 * Backs CreationExtras.get with a plain insertion-ordered map; a key with no entry yields null.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

// Extra values handed to a view-model factory: AndroidX CreationExtras, keyed entries in attributes.
public abstract class AttributeBase extends androidx.lifecycle.viewmodel.CreationExtras {
    /**
     * A raw map, so keys and values of any type can be stored.
     */
    public final Map attributes = new LinkedHashMap();

    @Override
    public Object get(androidx.lifecycle.viewmodel.CreationExtras.Key key) {
        return attributes.get(key);
    }
}
