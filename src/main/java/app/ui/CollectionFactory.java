/*
 * Supplies a new empty collection on each get call: kind 0 yields an insertion-ordered
 * LinkedHashMap, and any other kind yields an ArrayList.
 */
package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CollectionFactory implements CollectionSupplier {
    public final int kind;

    public CollectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new LinkedHashMap();
            default:
                return new ArrayList();
        }
    }
}
