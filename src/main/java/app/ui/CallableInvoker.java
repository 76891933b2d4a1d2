/*
 * Callback taking an evaluator and its argument values, returning one DynamicValue.
 */
package app.ui;

import java.util.List;

/** A callback the array functions call with (element, index, array). */
public interface CallableInvoker {
    DynamicValue invoke(Evaluator evaluator, List<DynamicValue> args);
}
