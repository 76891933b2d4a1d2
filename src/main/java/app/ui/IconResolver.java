/*
 * Each method takes the label text and returns its key as a String.
 */
package app.ui;

// Computes the keys a label is sorted and searched by.
public interface IconResolver {
    String computeSortKey(String label);

    String computeSearchKey(String label);
}
