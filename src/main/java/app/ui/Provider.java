/*
 * A single-method interface that hands out an object on demand.
 */
package app.ui;

public interface Provider {
    Object provide();
}
