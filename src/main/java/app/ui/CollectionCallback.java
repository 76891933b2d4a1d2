/*
 * Single-method callback that receives a raw, untyped Collection.
 */
package app.ui;

import java.util.Collection;

public interface CollectionCallback {
    void accept(Collection collection);
}
