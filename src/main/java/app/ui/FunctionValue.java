/*
 * A script value that can be called with an evaluator and arguments.
 */
package app.ui;

import java.util.List;

/** A script function value. */
public abstract class FunctionValue extends DynamicValue {
    public abstract DynamicValue call(Evaluator evaluator, List<DynamicValue> args);

    @Override
    public Object getValue() {
        // The function object is itself its own value.
        return this;
    }
}
