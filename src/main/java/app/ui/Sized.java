/*
 * A BaseNode subtype that can report how many elements it has.
 */
package app.ui;

public interface Sized extends BaseNode {
    int size();
}
