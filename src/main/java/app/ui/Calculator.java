/*
 * A single-method contract that maps expression text to result text.
 */
package app.ui;

// Evaluates a typed search query as a math expression; null when it is not one.
public interface Calculator {
    String evaluate(String expression);
}
