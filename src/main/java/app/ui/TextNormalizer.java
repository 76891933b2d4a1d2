/*
 * Declares a single method that maps text to its compared form; the folding itself is left to
 * implementations.
 */
package app.ui;

// Folds text into the form search queries and names are compared in.
public interface TextNormalizer {
    String normalize(String text);
}
