/*
 * Stores EvalEx functions by name in a sorted map that ignores case, so lookups succeed whatever
 * capitals the expression uses.
 */
package app.ui;

import com.ezylang.evalex.config.FunctionDictionaryIfc;
import com.ezylang.evalex.functions.FunctionIfc;

import java.util.TreeMap;

// EvalEx function dictionary whose names ignore case.
public final class FunctionSet implements FunctionDictionaryIfc {
    /**
     * Names that differ only in case share one key, so adding "sum" after "SUM" replaces the first
     * function.
     */
    public final TreeMap<String, FunctionIfc> functions = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    @Override
    public final void addFunction(String name, FunctionIfc function) {
        this.functions.put(name, function);
    }

    @Override
    public final FunctionIfc getFunction(String name) {
        // Returns null for a name that was never added.
        return this.functions.get(name);
    }
}
