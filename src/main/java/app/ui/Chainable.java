/*
 * Declares one method that takes another Chainable.
 */
package app.ui;

public interface Chainable {
    void chain(Chainable chainable);
}
