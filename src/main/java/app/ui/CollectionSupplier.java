/*
 * Takes no arguments, so one lambda can serve as any supplier.
 */
package app.ui;

/** Supplies a new instance (a collection, map or object) each time get is called. */
public interface CollectionSupplier {
    Object get();
}
