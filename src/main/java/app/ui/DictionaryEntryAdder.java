/*
 * A Consumer meant for forEach over a map's entries: each entry's key becomes the name and its
 * value the definition added to the one dictionary it holds.
 */
package app.ui;

import com.ezylang.evalex.config.FunctionDictionaryIfc;
import com.ezylang.evalex.config.OperatorDictionaryIfc;
import com.ezylang.evalex.functions.FunctionIfc;
import com.ezylang.evalex.operators.OperatorIfc;

import java.util.Map;
import java.util.function.Consumer;

// Adds a name -> definition entry to an EvalEx dictionary: mode 1 operators, mode 0 functions.
public final class DictionaryEntryAdder implements Consumer<Map.Entry> {
    public final int mode;
    public final Object dictionary;

    public DictionaryEntryAdder(int mode, Object dictionary) {
        this.mode = mode;
        this.dictionary = dictionary;
    }

    @Override
    public final void accept(Map.Entry entry) {
        // Any mode other than 1 takes the function branch; the dictionary and the entry value must
        // fit the chosen branch, or the casts throw ClassCastException.
        if (this.mode == 1) {
            ((OperatorDictionaryIfc) this.dictionary).addOperator((String) entry.getKey(), (OperatorIfc) entry.getValue());
        } else {
            ((FunctionDictionaryIfc) this.dictionary).addFunction((String) entry.getKey(), (FunctionIfc) entry.getValue());
        }
    }
}
