/*
 * Each values call builds a new view over this map rather than caching one.
 */
package app.ui;

import java.util.Collection;

/** A NodeMap whose values view is a MapViewSet (kind 2) walked by ValueIterator. */
public class ListMap extends NodeMap {
    @Override
    public Collection values() {
        return new MapViewSet(this, 2);
    }
}
