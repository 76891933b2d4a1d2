/*
 * Single-method interface that maps one script value to another.
 */
package app.ui;

/** Evaluates script values (an expression to its result). */
public interface Evaluator {
    DynamicValue evaluate(DynamicValue value);
}
