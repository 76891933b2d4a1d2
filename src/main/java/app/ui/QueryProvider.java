/*
 * Implementations give the id that serves as the key of their items.
 */
package app.ui;

// A search source; its id keys the items it supplies.
public interface QueryProvider {
    String getId();
}
