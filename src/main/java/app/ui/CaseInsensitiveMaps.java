/*
 * Keeps EvalEx operators in three TreeMaps ordered by String.CASE_INSENSITIVE_ORDER. addOperator
 * files each operator by its own flags, and each getter reads only its matching map, so one symbol
 * can stand for different operators in prefix, postfix and infix position.
 */
package app.ui;

import com.ezylang.evalex.config.OperatorDictionaryIfc;
import com.ezylang.evalex.operators.OperatorIfc;

import java.util.Comparator;
import java.util.TreeMap;

/**
 * Three string-keyed maps whose lookups ignore case, so "Key" and "key" share one entry: the
 * EvalEx operator dictionary, keyToData for prefix, keyToClass for postfix, keyToSource for infix.
 */
public final class CaseInsensitiveMaps implements OperatorDictionaryIfc {
    public final TreeMap keyToData;
    public final TreeMap keyToClass;
    public final TreeMap keyToSource;

    public CaseInsensitiveMaps() {
        TreeMap treeMap;
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        // All three maps use the same comparator, so putting "AND" after "and" replaces the value
        // but keeps the first key spelling.
        treeMap = new TreeMap(comparator);
        this.keyToData = treeMap;
        treeMap = new TreeMap(comparator);
        this.keyToClass = treeMap;
        treeMap = new TreeMap(comparator);
        this.keyToSource = treeMap;
    }

    @Override
    public final void addOperator(String operatorString, OperatorIfc operator) {
        // Prefix is checked first, so an operator that reports both prefix and postfix is stored
        // only as prefix, and one that reports neither is filed as infix.
        if (operator.isPrefix()) {
            this.keyToData.put(operatorString, operator);
        } else if (operator.isPostfix()) {
            this.keyToClass.put(operatorString, operator);
        } else {
            this.keyToSource.put(operatorString, operator);
        }
    }

    @Override
    public final OperatorIfc getPrefixOperator(String operatorString) {
        // Returns null when nothing is registered under the string; the cast is unchecked because
        // the maps are raw.
        return (OperatorIfc) this.keyToData.get(operatorString);
    }

    @Override
    public final OperatorIfc getPostfixOperator(String operatorString) {
        return (OperatorIfc) this.keyToClass.get(operatorString);
    }

    @Override
    public final OperatorIfc getInfixOperator(String operatorString) {
        return (OperatorIfc) this.keyToSource.get(operatorString);
    }
}
